/*
 * Passes voucher redemption to CartApi.redeemVoucher with the observer. Null parameters are
 * replaced with an empty map.
 */
package unnamed

import com.garlano.cart.domain.model.RedeemVoucherEntity

open class RedeemVoucherUseCase(private val cartRepository: CartApi) :
        UseCase<RedeemVoucherEntity>() {
    open fun execute(param: Map<String, *>?, observer: Subscriber<RedeemVoucherEntity>) {
        cartRepository.redeemVoucher(param ?: emptyMap(), observer)
    }
}
