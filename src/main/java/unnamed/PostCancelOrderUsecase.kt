package unnamed

import com.garlano.list_order.domain.repository.OrderRepository
import javax.inject.Inject

/**
 * Cancels an order with the chosen reason; a positive result means the cancel went through.
 */
class PostCancelOrderUsecase @Inject constructor(private val repo: OrderRepository) {

    suspend fun postCancelReason(incrementID: String, cancelReason: String): Int =
        repo.postCancelOrder(incrementID, cancelReason)
}
