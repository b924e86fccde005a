/*
 * Supplies objects for the order feature, each wired to the OrderRepository passed in.
 * bindOrderRepository exposes an OrderRepositoryImpl as the OrderRepository interface. Each
 * provide method calls a constructor, so it returns a new use case, loader, data source, holder or
 * interactor on every call. Three return types are import aliases: OrderDataUsecase is
 * DetailFisRepository, OrderRequestUsecase is ListReasonUsecase, and OrderActionUsecase is
 * PostCancelOrderUsecase.
 */
package unnamed

import com.garlano.list_order.data.OrderRepositoryImpl
import com.garlano.list_order.domain.repository.OrderRepository
import unnamed.DetailFisRepository as OrderDataUsecase
import unnamed.ListReasonUsecase as OrderRequestUsecase
import unnamed.PostCancelOrderUsecase as OrderActionUsecase

class OrderModule {

    fun provideConfirmReceiveOrderUsecase(orderRepository: OrderRepository): ConfirmReceiveOrderUsecase {
        return ConfirmReceiveOrderUsecase(orderRepository)
    }

    fun provideFlashSaleDataSource(orderRepository: OrderRepository): FlashSaleDataSource {
        return FlashSaleDataSource(orderRepository)
    }

    fun provideOrderRepositoryHolder(orderRepository: OrderRepository): OrderRepositoryHolder {
        return OrderRepositoryHolder(orderRepository)
    }

    fun provideOrderTabsProvider(orderRepository: OrderRepository): OrderTabsProvider {
        return OrderTabsProvider(orderRepository)
    }

    /**
     * This actually constructs a PostCancelOrderUsecase through its OrderActionUsecase alias.
     */
    fun provideOrderActionUsecase(orderRepository: OrderRepository): OrderActionUsecase {
        return OrderActionUsecase(orderRepository)
    }

    fun provideOrderListLoader(orderRepository: OrderRepository): OrderListLoader {
        return OrderListLoader(orderRepository)
    }

    fun provideGetListProductHashUsecase(orderRepository: OrderRepository): GetListProductHashUsecase {
        return GetListProductHashUsecase(orderRepository)
    }

    fun provideListRatingUsecase(orderRepository: OrderRepository): ListRatingUsecase {
        return ListRatingUsecase(orderRepository)
    }

    /**
     * This constructs a DetailFisRepository, exposed under the OrderDataUsecase alias.
     */
    fun provideOrderDataUsecase(orderRepository: OrderRepository): OrderDataUsecase {
        return OrderDataUsecase(orderRepository)
    }

    fun provideGetOrderDetailUseCase(orderRepository: OrderRepository): GetOrderDetailUseCase {
        return GetOrderDetailUseCase(orderRepository)
    }

    /**
     * Returns the same implementation object with no wrapping, typed only as the interface.
     */
    fun bindOrderRepository(orderRepositoryImpl: OrderRepositoryImpl): OrderRepository {
        return orderRepositoryImpl
    }

    fun provideOrderShipmentInteractor(orderRepository: OrderRepository): OrderShipmentInteractor {
        return OrderShipmentInteractor(orderRepository)
    }

    /**
     * This constructs a ListReasonUsecase, exposed under the OrderRequestUsecase alias.
     */
    fun provideOrderRequestUsecase(orderRepository: OrderRepository): OrderRequestUsecase {
        return OrderRequestUsecase(orderRepository)
    }
}
