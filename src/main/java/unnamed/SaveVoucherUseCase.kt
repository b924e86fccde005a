package unnamed

import com.garlano.cart.domain.model.SaveVoucherEntity

/**
 * Saves a voucher code to the user's voucher wallet through CartApi.
 */
open class SaveVoucherUseCase(private val cartRepository: CartApi) : UseCase<SaveVoucherEntity>() {

    open fun execute(params: Map<String, Any?>, observer: Subscriber<SaveVoucherEntity>) {
        cartRepository.saveVoucher(params, observer)
    }
}
