/*
 * Converts RedeemVoucherData into RedeemVoucherEntity by copying five same-named fields one to
 * one. Nothing is transformed, so the two models' field types must stay compatible.
 */
package unnamed

import com.garlano.cart.data.model.RedeemVoucherData
import com.garlano.cart.domain.model.RedeemVoucherEntity
import javax.inject.Inject

class RedeemVoucherMapper @Inject constructor() :
    Mapper2<RedeemVoucherData, RedeemVoucherEntity>() {
    override fun map(from: RedeemVoucherData): RedeemVoucherEntity {
        return with(from) {
            RedeemVoucherEntity(
                inputSendoVouchers = inputSendoVouchers,
                sendoVoucher = sendoVoucher,
                shopItems = shopItems,
                totalOrder = totalOrder,
                hasFlashSaleDeal = hasFlashSaleDeal
            )
        }
    }

}
