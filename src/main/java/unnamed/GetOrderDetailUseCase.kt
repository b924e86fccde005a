package unnamed

import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.list_order.presentation.model.ItemDetailOrder
import javax.inject.Inject

/**
 * Loads one order's detail rows together with the action keys of its buttons.
 */
class GetOrderDetailUseCase @Inject constructor(private val repo: OrderRepository) {

    suspend fun getOrderDetail(incrementID: String): Pair<List<ItemDetailOrder>, List<String>> =
        repo.getOrderDetail(incrementID)
}
