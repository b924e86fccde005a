package unnamed

import com.garlano.list_order.domain.repository.OrderRepository

/** Provides the order list screen's tab source for the app component (see DaggerAppComponent.listOrderRepository). */
object ListOrderRepositoryFactory {
    @JvmStatic
    fun provideListOrderRepository(module: OrderModule, orderRepository: OrderRepository): ListOrderRepository =
        OrderTabsProvider(orderRepository)
}
