/*
 * Bridges one asynchronous ApiResponse to a backpressured ResultSubscriber. offerValue() and
 * request() race through compare-and-set on the inherited AtomicInteger state, and whichever call
 * finds the other's step already done moves the state to 3 and calls emit(). fail() sets 3
 * unconditionally and sends onError. Cancellation is delegated to the CancellableSource, so
 * isUnsubscribed() mirrors its cancel state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import rx.exceptions.CompositeException;
import rx.exceptions.OnCompletedFailedException;
import rx.exceptions.OnErrorFailedException;
import rx.exceptions.OnErrorNotImplementedException;

/**
 * Delivers a single response to a backpressured child, followed by completion,
 * once the response is available and has been requested.
 * <p>State: 0 = idle, 1 = requested, 2 = value pending, 3 = terminated.
 * @param <T> the value type
 */
public final class ProducerSubscription<T> extends AtomicInteger implements Subscription,
        Producer {
    public final ResultSubscriber<? super ApiResponse<T>> child;

    public final CancellableSource<T> producer;
    /**
     * Written by offerValue() just before the 0-to-2 transition and read by request() after it
     * wins the 2-to-3 transition.
     */
    public volatile ApiResponse<T> pending;
    public ProducerSubscription(CancellableSource<T> producer,
            ResultSubscriber<? super ApiResponse<T>> child) {
        this.producer = producer;
        this.child = child;
    }

    @Override
    public boolean isUnsubscribed() {
        return producer.isCanceled();
    }

    @Override
    public void unsubscribe() {
        producer.cancel();
    }
    /**
     * Safely emits the given value followed by completion.
     * <p>The method checks for unsubscriptions before each signal.
     *
     * @param value the simple value
     */
    public final void emit(ApiResponse<T> value) {
        // An exception from onNext is routed to onError and onCompleted is skipped; the three Rx
        // failure types, which already describe a failed terminal call, go straight to the plugin
        // error handler instead.
        try {
            if (!isUnsubscribed()) {
                child.onNext(value);
            }
        } catch (OnCompletedFailedException ex) {
            RxJavaPlugins.getInstance().getErrorHandler().handleError(ex);
            return;
        } catch (OnErrorFailedException ex) {
            RxJavaPlugins.getInstance().getErrorHandler().handleError(ex);
            return;
        } catch (OnErrorNotImplementedException ex) {
            RxJavaPlugins.getInstance().getErrorHandler().handleError(ex);
            return;
        } catch (Throwable ex) {
            ErrorUtils.throwIfFatal(ex);
            try {
                child.onError(ex);
            } catch (OnCompletedFailedException ex2) {
                RxJavaPlugins.getInstance().getErrorHandler().handleError(ex2);
            } catch (OnErrorFailedException ex2) {
                RxJavaPlugins.getInstance().getErrorHandler().handleError(ex2);
            } catch (OnErrorNotImplementedException ex2) {
                RxJavaPlugins.getInstance().getErrorHandler().handleError(ex2);
            } catch (Throwable ex2) {
                ErrorUtils.throwIfFatal(ex2);
                // When onError itself throws, the original and the new throwable are reported
                // together so neither is lost.
                CompositeException compositeException = new CompositeException(ex, ex2);
                RxJavaPlugins.getInstance().getErrorHandler().handleError(compositeException);
            }
            return;
        }

        try {
            // Cancellation is checked again because onNext may have cancelled the source.
            if (!isUnsubscribed()) {
                child.onCompleted();
            }
        } catch (OnCompletedFailedException ex) {
            RxJavaPlugins.getInstance().getErrorHandler().handleError(ex);
        } catch (OnErrorFailedException ex) {
            RxJavaPlugins.getInstance().getErrorHandler().handleError(ex);
        } catch (OnErrorNotImplementedException ex) {
            RxJavaPlugins.getInstance().getErrorHandler().handleError(ex);
        } catch (Throwable ex) {
            ErrorUtils.throwIfFatal(ex);
            RxJavaPlugins.getInstance().getErrorHandler().handleError(ex);
        }
    }
    @Override
    public void request(long n) {
        // Zero is ignored; every other n is handled alike, since the state machine delivers at
        // most one value whatever amount is requested.
        if (n == 0) {
            return;
        }
        // The loop retries when a CAS loses to a concurrent offerValue(); e.g. request() reads 0,
        // offerValue() moves 0 to 2, the CAS fails, and the next pass sees 2 and emits.
        for (;;) {
            int s = get();
            if (s == 0) {
                if (compareAndSet(0, 1)) {
                    break;
                }
            } else
            if (s == 1) {
                break;
            } else
            if (s == 2) {
                if (compareAndSet(2, 3)) {
                    emit(pending);
                    break;
                }
            } else
            if (s == 3) {
                break;
            } else {
                throw new IllegalStateException("Unknown state: " + s);
            }
        }
    }
    /**
     * Emits the value right away if it was already requested,
     * otherwise keeps it until it is requested.
     */
    public void offerValue(ApiResponse<T> value) {
        // Storing pending before the 0-to-2 CAS ensures a request() that later sees 2 finds the
        // value; if the CAS fails the loop rereads and may emit directly instead.
        for (;;) {
            int s = get();
            if (s == 0) {
                pending = value;
                if (compareAndSet(0, 2)) {
                    break;
                }
            } else
            if (s == 1) {
                if (compareAndSet(1, 3)) {
                    emit(value);
                    break;
                }
            } else
            if (s == 2 || s == 3) {
                // A second offer, or one after fail(), finds state 2 or 3, so offerValue() must be
                // called at most once.
                throw new AssertionError();
            } else {
                throw new IllegalStateException("Unknown state: " + s);
            }
        }
    }
    /**
     * Safely emits the error signal by calling onError() and
     * also sets the state to terminated.
     * @param ex the error
     */
    public void fail(Throwable ex) {
        set(3);

        // State 3 was set first, so any later request() returns without emitting; onError is
        // skipped entirely if the source is already cancelled.
        if (!isUnsubscribed()) {
            try {
                child.onError(ex);
            } catch (OnCompletedFailedException ex2) {
                RxJavaPlugins.getInstance().getErrorHandler().handleError(ex2);
            } catch (OnErrorFailedException ex2) {
                RxJavaPlugins.getInstance().getErrorHandler().handleError(ex2);
            } catch (OnErrorNotImplementedException ex2) {
                RxJavaPlugins.getInstance().getErrorHandler().handleError(ex2);
            } catch (Throwable ex2) {
                ErrorUtils.throwIfFatal(ex2);
                CompositeException compositeException = new CompositeException(ex, ex2);
                RxJavaPlugins.getInstance().getErrorHandler().handleError(compositeException);
            }
        }
    }
}
