package unnamed

import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.list_order.presentation.model.ItemReason
import javax.inject.Inject

/**
 * The reasons a buyer can pick when cancelling an order.
 */
class ListReasonUsecase @Inject constructor(private val repo: OrderRepository) {

    suspend fun fetchReasons(): List<ItemReason> = repo.getListReason()
}
