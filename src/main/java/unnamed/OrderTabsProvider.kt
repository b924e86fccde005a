/*
 * Exposes the order list tabs and the insurance tabs by handing both suspend calls to the injected
 * OrderRepository. repo is assigned during construction, so it is set before any call.
 */
package unnamed

import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.list_order.presentation.model.ItemInsuranceTab
import com.garlano.list_order.presentation.model.ItemTab
import javax.inject.Inject

class OrderTabsProvider @Inject constructor(orderRepository: OrderRepository) {
    lateinit var repo: OrderRepository

    init {
        repo = orderRepository
    }

    suspend fun getDataTabs(): List<ItemTab> = repo.getDataTabFromApi()
    suspend fun getInsuranceTabs(): List<ItemInsuranceTab> = repo.getDataInsuranceTabFromApi()

}
