package unnamed

import com.garlano.cart.domain.model.RedeemVoucherEntity
import javax.inject.Inject

/**
 * Copies fields one to one; the entity's inputSendoVouchers becomes inputSendoVoucher in the view
 * model.
 */
class RedeemVoucherToViewMapper @Inject constructor() : Mapper2<RedeemVoucherEntity, RedeemVoucherViewModel2>() {

    override fun map(from: RedeemVoucherEntity): RedeemVoucherViewModel2 = RedeemVoucherViewModel2(
        inputSendoVoucher = from.inputSendoVouchers,
        sendoVoucher = from.sendoVoucher,
        shopItems = from.shopItems,
        totalOrder = from.totalOrder,
        hasFlashSaleDeal = from.hasFlashSaleDeal
    )
}
