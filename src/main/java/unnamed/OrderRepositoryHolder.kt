/*
 * Holds the injected OrderRepository in a public mutable field, assigned once during construction.
 */
package unnamed

import com.garlano.list_order.domain.repository.OrderRepository
import javax.inject.Inject

class OrderRepositoryHolder @Inject constructor(orderRepository: OrderRepository) {
    lateinit var orderRepository: OrderRepository

    init {
        this.orderRepository = orderRepository
    }
}
