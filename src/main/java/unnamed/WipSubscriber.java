package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base queue on an AtomicInteger that does not support offer.
 * @param <T> the value type
 */
public abstract class WipSubscriber<T> extends AtomicInteger implements BoundedQueue<T> {


    private static final long serialVersionUID = -1001730202384742097L;

    /**
     * offer always throws. The inherited integer value is the only state held here.
     */
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
