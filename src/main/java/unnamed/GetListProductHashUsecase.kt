/*
 * Fetches product hashes for an add-to-cart request by delegating straight to
 * OrderRepository.getListProductHash, adding no logic.
 */
package unnamed

import com.garlano.list_order.data.model.AddToCartRequest
import com.garlano.list_order.domain.repository.OrderRepository
import javax.inject.Inject

class GetListProductHashUsecase @Inject constructor(var repo: OrderRepository){
    suspend fun fetchProductHashes(addToCartRequest: AddToCartRequest) = repo.getListProductHash(addToCartRequest)
}
