/*
 * Creates a RequestSender for a context and scope after checking that both are non-null. The
 * sender gets a new TransportSink over the same context and the context's transport gate.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class SessionFactory implements ComponentFactory2 {
    @Override
    public ComponentInstance createComponent(ComponentContext componentContext, ComponentScope componentScope) {
        ContextHelper.checkNotNull(componentContext, "options is required");
        ContextHelper.checkNotNull(componentScope, "requestDetails is required");
        return new RequestSender(componentContext, new TransportSink(componentContext), componentContext.getTransportGate(), componentScope);
    }
}
