package unnamed

import com.garlano.list_order.domain.repository.OrderRepository
import javax.inject.Inject

/**
 * Tells the server the buyer received the order; a positive result means it was accepted.
 */
class ConfirmReceiveOrderUsecase @Inject constructor(private val repo: OrderRepository) {

    suspend fun confirmReceiveOrder(incrementID: String): Int = repo.postConfirmReceiveOrder(incrementID)
}
