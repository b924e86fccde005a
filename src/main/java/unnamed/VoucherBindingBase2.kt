package unnamed

/** The name VoucherAdapter4 gives the voucher card binding's base (item_voucher_full's binding, VoucherCardBinding7). */
typealias VoucherBindingBase2 = OutdatedVoucherItemBinding
