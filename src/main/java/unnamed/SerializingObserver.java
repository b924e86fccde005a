/*
 * Emission follows a claim-then-emit pattern. Each signal either claims the emitting flag under
 * the lock and calls downstream outside it, or, if another thread is emitting, is queued for that
 * thread to deliver. drainQueue keeps swapping out and replaying the queue, and releases emitting
 * only when none is left. done is checked before the lock and again inside it, so late signals
 * exit cheaply. dispose and isDisposed delegate to the upstream stored by onSubscribe.
 */
package unnamed;

/**
 * Wraps another Observer and serializes access to onNext, onError and onComplete and
 * ensures the standard protocol (messages = onNext* (onError|onComplete)?).
 * <p>
 * Note that after onError or onComplete are called, further onNext calls are ignored.
 */
public final class SerializingObserver<T> implements Observer2<T>, DisposableResource {
    /**
     * The actual Observer.
     */
    public final Observer2<? super T> downstream;
    /**
     * Flag indicate whether errors should be delayed.
     */
    public final boolean delayErrors;
    /**
     * The internal queue of pending notifications.
     */
    public NotificationQueue<Object> queue;
    /**
     * Indicate an emission is going on, guarded by this.
     */
    public boolean emitting;
    /**
     * Indicate a terminal state has been reached if true, guarded by this.
     */
    public volatile boolean done;
    /**
     * The upstream's handle.
     */
    public DisposableResource upstream;

    public SerializingObserver(Observer2<? super T> actual) {
        this(actual, false);
    }

    public SerializingObserver(Observer2<? super T> actual, boolean delayError) {
        this.downstream = actual;
        this.delayErrors = delayError;
    }

    @Override
    public void onSubscribe(DisposableResource upstream) {
        // Only an upstream accepted by DisposableStates.validate is stored, and then this wrapper
        // is handed downstream, so downstream disposes through this object.
        if (DisposableStates.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        // Requires onSubscribe to have run first, since upstream is null until then.
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        // A null item is treated as a protocol error. Upstream is disposed and an NPE goes through
        // onError, so it is serialized like any other error.
        if (t == null) {
            upstream.dispose();
            Throwable npe = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
            onError(npe);
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread is delivering, so the item is queued in wrapped form for that
            // thread's drain loop to emit in order.
            if (emitting) {
                NotificationQueue<Object> q = queue;
                if (q == null) {
                    q = new NotificationQueue<Object>(4);
                    queue = q;
                }
                q.add(NotificationHelper.next(t));
                return;
            }
            emitting = true;
        }

        // Called outside the lock, so a slow or re-entrant downstream doesn't block other
        // producers; they only queue.
        downstream.onNext(t);
        drainQueue();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // A terminal signal that arrives after termination goes to RxJavaPlugins2 instead of
            // downstream.
            RxJavaPlugins2.onError(t);
            return;
        }
        boolean reportError;

        synchronized (this) {
            if (!done) {
                // While another thread emits, done is set at once so later signals stop, and the
                // error is queued. With delayErrors it is appended after pending items; otherwise
                // it is handed to setFirst instead of being appended.
                if (emitting) {
                    done = true;

                    NotificationQueue<Object> q = queue;

                    if (q == null) {
                        q = new NotificationQueue<Object>(4);
                        queue = q;
                    }
                    Object err = NotificationHelper.error(t);
                    if (delayErrors) {
                        q.add(err);
                    } else {
                        q.setFirst(err);
                    }
                    return;
                }
                done = true;
                emitting = true;
                reportError = false;
            } else {
                // Reached when another thread terminated between the unlocked done check and
                // taking the lock.
                reportError = true;
            }
        }

        if (reportError) {
            RxJavaPlugins2.onError(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // While another thread emits, completion is appended after any pending items for that
            // thread's drain loop.
            if (emitting) {
                NotificationQueue<Object> q = queue;
                if (q == null) {
                    q = new NotificationQueue<Object>(4);
                    queue = q;
                }
                q.add(NotificationHelper.complete());
                return;
            }

            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    public void drainQueue() {
        // Loops because new items can be queued while the previous batch is delivered. emitting is
        // cleared only under the lock once no queue remains, so no queued item is left behind.
        for (; ; ) {
            NotificationQueue<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // A true result from accept ends draining without clearing emitting, so no later
            // emission starts.
            if (q.accept(downstream)) {
                break;
            }
        }
    }
}
