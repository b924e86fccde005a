/*
 * Static provider that returns the result of module.provideOrderUseCase4 for the given repository,
 * passed through Preconditions3.checkNotNull with a message stating that a @Provides method must
 * not return null.
 */
package unnamed;

import com.garlano.list_order.domain.repository.OrderRepository;

import javax.inject.Provider;

public final class OrderRepositoryProvider implements Provider {

    public static ListOrderRepository provideOrderRepository(
            OrderModule module, OrderRepository orderRepository) {
        return Preconditions3.checkNotNull(module.provideOrderUseCase4(orderRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
