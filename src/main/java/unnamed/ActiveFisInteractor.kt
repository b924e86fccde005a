package unnamed

import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.rating_order.domain.model.ItemGallery
import javax.inject.Inject

class ActiveFisInteractor @Inject constructor(orderRepository: OrderRepository) {

    /**
     * Assigned in init, so always set after construction.
     */
    lateinit var repo: OrderRepository

    init {
        repo = orderRepository
    }

    /**
     * Returns the repository's state: value 1 when activation succeeded, -1 (with the server's
     * message when it sent one) when it failed.
     */
    suspend fun activeFis(imei: String, transactionId: String, imagesSelected:  List<ItemGallery>): UiState.Error? {

        return repo.activeFisByImei(imei, transactionId, imagesSelected)
    }
}
