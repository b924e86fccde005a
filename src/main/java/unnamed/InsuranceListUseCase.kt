/*
 * Fetches one page of the insurance list for a tab from the order repository, passing a null tab
 * ID on as an empty string.
 */
package unnamed

import com.garlano.list_order.data.model.InsuranceResItem
import com.garlano.list_order.domain.repository.OrderRepository

import javax.inject.Inject

class InsuranceListUseCase @Inject constructor(private var orderRepository: OrderRepository) {

    suspend fun getInsuranceList(tabID: String?, page:Int, size:Int):Pair<String?, List<InsuranceResItem>?> {
        return orderRepository.getListInsuranceFromApi(tabID ?: "", page, size)
    }
}
