/*
 * Copies each field of a redeem-voucher entity one-to-one into the RedeemVoucher view model, with
 * no conversion or defaults applied.
 */
package unnamed

import com.garlano.cart.domain.model.RedeemVoucherEntity
import javax.inject.Inject

class RedeemVoucherToViewMapper @Inject constructor() : Mapper2<RedeemVoucherEntity, RedeemVoucher>() {

    override fun map(from: RedeemVoucherEntity): RedeemVoucher = RedeemVoucher(
        inputSendoVouchers = from.inputSendoVouchers,
        sendoVoucher = from.sendoVoucher,
        shopItems = from.shopItems,
        totalOrder = from.totalOrder,
        hashFlashSaleDeal = from.hasFlashSaleDeal
    )
}
