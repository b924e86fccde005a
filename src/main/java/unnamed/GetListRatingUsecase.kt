/*
 * Fetches an order's ratings from the repository by order ID, then either returns them all or
 * keeps only rated or only unrated items through filterRatings.
 */
package unnamed

import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.list_order.presentation.model.ItemListRating
import javax.inject.Inject

class GetListRatingUsecase  @Inject constructor(orderRepository: OrderRepository) {

    lateinit var repo: OrderRepository

    init {
        repo = orderRepository
    }

    /**
     * isRating is ignored when isGetAllRating is true.
     */
    suspend fun excute(orderID: String, isRating: Boolean, isGetAllRating: Boolean): List<ItemListRating> {
        val listClone = repo.getListRating(orderID)
        return if (isGetAllRating){
            listClone
        } else filterRatings(
                isRating = isRating,
                originalList = listClone
        )
    }

    /**
     * Splits on an exact star value of 0.0f and keeps input order; for stars [0, 4.5, 0], isRating
     * true gives [4.5] and false gives both zeros.
     */
    fun filterRatings(isRating: Boolean, originalList: List<ItemListRating>): List<ItemListRating> {
        val listClone = mutableListOf<ItemListRating>()
        originalList.onEach {
            if (isRating) {
                if (it.star != 0.0f) listClone.add(it)
            } else {
                if (it.star == 0.0f) listClone.add(it)
            }
        }
        return listClone
    }
}
