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
     * Returns the repository's error state, or null when activation succeeded.
     */
    suspend fun activeFis(imei: String, transactionId: String, imagesSelected:  List<ItemGallery>): UiState.Error? {

        return repo.activeFisByImei(imei, transactionId, imagesSelected)
    }
}
