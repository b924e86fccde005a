/*
 * Forwards tab, limit, cursor and filter to the injected OrderRepository and returns its string
 * and order-list pair unchanged.
 */
package unnamed

import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.list_order.presentation.model.ItemOrder
import javax.inject.Inject

class OrderListLoader @Inject constructor(var orderRepository:OrderRepository) {
    suspend fun getListOrder(tabID: String, limit:Int, cursor:String, filter: String):Pair<String, List<ItemOrder>?>{
        return orderRepository.getListOrderFromApi(tabID,limit, cursor,filter)
    }
}
