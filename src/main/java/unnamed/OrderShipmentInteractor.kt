/*
 * Fetches an order's shipment items and header through an injected repository, which can be
 * swapped later via setRepository.
 */
package unnamed

import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.list_order.presentation.model.ItemFollowOrder
import com.garlano.list_order.presentation.model.ItemHeaderFollowOrder
import javax.inject.Inject

class OrderShipmentInteractor @Inject constructor(orderRepository: OrderRepository) {
    private lateinit var repo: OrderRepository

    /**
     * Assigns the lateinit field during construction, so getRepository never sees it
     * uninitialized.
     */
    init {
        setRepository(orderRepository)
    }

    suspend fun getOrderShipment2(incrementID: String): Pair<List<ItemFollowOrder>, ItemHeaderFollowOrder> {
        return getRepository().getOrderShipment(incrementID)
    }

    fun getRepository(): OrderRepository {
        return repo
    }

    fun setRepository(orderRepository: OrderRepository) {
        this.repo = orderRepository
    }
}
