/*
 * Dependency-injection helper that gets an OrderListUseCase by passing an OrderRepository to an
 * OrderModule provider method. It fails with the quoted message instead of returning null.
 */
package unnamed;

import com.garlano.list_order.domain.repository.OrderRepository;

import javax.inject.Provider;

public final class OrderRepositoryFactory implements Provider {
    /**
     * Proxies {@link OrderModule#provideOrderUseCase6(OrderRepository)}, rejecting a null result.
     */
    public static OrderListUseCase proxyProvideOrderRepository(OrderModule instance,
                                                               OrderRepository orderRepository) {
        return NullChecks.checkNotNull(instance.provideOrderUseCase6(orderRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
