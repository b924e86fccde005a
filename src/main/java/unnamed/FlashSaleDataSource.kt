/*
 * Fetches one page of flash-sale items by delegating straight to the injected order repository.
 */
package unnamed

import com.garlano.list_order.domain.repository.OrderRepository
import javax.inject.Inject

class FlashSaleDataSource @Inject constructor(
    orderRepository: OrderRepository
) {

    /**
     * Assigned in init, so it is set before any fetch can run.
     */
    lateinit var repo: OrderRepository

    init {
        repo = orderRepository
    }

    suspend fun fetchFlashSale(page: String, limit: String): List<FlashSaleItem> =
        repo.getDataFlashSale(page, limit)
}
