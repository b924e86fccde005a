package unnamed

/** The cart's redeemed-voucher state stands as RedeemVoucher; the cart screen uses it under this name. */
typealias RedeemVoucherViewModel2 = RedeemVoucher
