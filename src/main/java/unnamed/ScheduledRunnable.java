package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import rx.exceptions.OnErrorNotImplementedException;

/**
 * Runnable wrapper (with unsubscription support) over an Action0 instance.
 */
public final class ScheduledRunnable extends AtomicReference<Thread> implements Runnable, Subscription {
    private static final long serialVersionUID = -3962399486978279857L;
    /**
     * The inherited AtomicReference holds the thread running the action; it stays null until run
     * starts.
     */
    public final Action0 action;
    public final CompositeSubscription subscriptions;

    /**
     * Creates a ScheduledRunnable by wrapping the given action.
     * @param action the action to wrap, not null
     */
    public ScheduledRunnable(Action0 action) {
        this.action = action;
        // Collects everything to release when this runnable finishes or is unsubscribed.
        this.subscriptions = new CompositeSubscription();
    }
    /**
     * Creates a ScheduledRunnable by wrapping the given action and
     * removing itself from the given parent on unsubscription.
     * @param action the action to wrap, not null
     * @param parent the parent to remove this runnable from, not null
     */
    public ScheduledRunnable(Action0 action, CompositeSubscription parent) {
        this.action = action;
        // The parent link sits in the same composite, so unsubscribing also removes this runnable
        // from the parent.
        this.subscriptions = new CompositeSubscription(new ParentSubscription(this, parent));
    }
    /**
     * Creates a ScheduledRunnable by wrapping the given action and
     * removing itself from the given parent on unsubscription.
     * @param action the action to wrap, not null
     * @param parent the parent to remove this runnable from, not null
     */
    public ScheduledRunnable(Action0 action, SubscriptionList parent) {
        this.action = action;
        this.subscriptions = new CompositeSubscription(new ActionSubscription(this, parent));
    }

    @Override
    public void run() {
        try {
            try {
                // Recorded before the action runs, so FutureSubscription can tell whether cancel
                // comes from inside the action.
                lazySet(Thread.currentThread());

                action.call();
            } catch (OnErrorNotImplementedException e) {
                // Errors are reported, not rethrown, so the finally block still unsubscribes.
                reportError(new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", e));
            } catch (Throwable e) {
                reportError(new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", e));
            }
        } finally {
            // Always runs, releasing futures, parent links and added subscriptions after both
            // success and failure.
            unsubscribe();
        }
    }

    /**
     * Passes the error to the hooks and to the current thread's uncaught exception handler.
     * @param e exception
     */
    public void reportError(Throwable e) {
        RxHooks.onError(e);
        Thread current = Thread.currentThread();
        // Thread.getUncaughtExceptionHandler falls back to the thread group when the thread has no
        // handler of its own.
        current.getUncaughtExceptionHandler().uncaughtException(current, e);
    }

    /**
     * Adds a general Subscription that will be unsubscribed
     * when this runnable is unsubscribed.
     * @param s the subscription to add
     */
    public void add(Subscription s) {
        subscriptions.add(s);
    }
    /**
     * Adds the given Future so that it is cancelled when this
     * ScheduledRunnable is unsubscribed.
     * @param f the future to add
     */
    public void addFuture(Future<?> f) {
        subscriptions.add(new FutureSubscription(f));
    }
    /**
     * Adds a parent so that this runnable is removed from it
     * when it is unsubscribed.
     * @param parent the parent to remove this runnable from
     */
    public void addAction(SubscriptionList parent) {
        // Adds one more parent link; each link removes this runnable from its parent at most once.
        subscriptions.add(new ActionSubscription(this, parent));
    }

    @Override
    public boolean isUnsubscribed() {
        return subscriptions.isUnsubscribed();
    }

    @Override
    public void unsubscribe() {
        // Does nothing when already unsubscribed, so repeated calls have no further effect.
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * Cancels the Future, interrupting it only if this ScheduledRunnable
     * runs on a thread other than the current one.
     */
    public final class FutureSubscription implements Subscription {
        public final Future<?> f;

        public FutureSubscription(Future<?> f) {
            this.f = f;
        }
        @Override
        public void unsubscribe() {
            // Interrupts only when called from a thread other than the one running the action.
            // Before run starts, the stored thread is null, so cancel interrupts.
            if (ScheduledRunnable.this.get() != Thread.currentThread()) {
                f.cancel(true);
            } else {
                f.cancel(false);
            }
        }

        @Override
        public boolean isUnsubscribed() {
            return f.isCancelled();
        }
        
    }

    /**
     * Removes a ScheduledRunnable from its parent CompositeSubscription on unsubscription.
     */
    public static final class ParentSubscription extends AtomicBoolean implements Subscription {
        private static final long serialVersionUID = 247232374289553518L;
        public final ScheduledRunnable s;
        public final CompositeSubscription parent;

        public ParentSubscription(ScheduledRunnable s, CompositeSubscription parent) {
            this.s = s;
            this.parent = parent;
        }
        @Override
        public boolean isUnsubscribed() {
            // Reports the runnable's state, not whether this link has already fired.
            return s.isUnsubscribed();
        }
        @Override
        public void unsubscribe() {
            // compareAndSet lets removal happen at most once, even when unsubscribes run
            // concurrently.
            if (compareAndSet(false, true)) {
                parent.remove(s);
            }
        }
    }
    /**
     * Removes a ScheduledRunnable from its parent SubscriptionList on unsubscription.
     */
    public static final class ActionSubscription extends AtomicBoolean implements Subscription {
        private static final long serialVersionUID = 247232374289553518L;

        public final ScheduledRunnable s;
        public final SubscriptionList parent;

        public ActionSubscription(ScheduledRunnable s, SubscriptionList parent) {
            this.s = s;
            this.parent = parent;
        }
        @Override
        public boolean isUnsubscribed() {
            return s.isUnsubscribed();
        }
        @Override
        public void unsubscribe() {
            // As in ParentSubscription, removal happens at most once.
            if (compareAndSet(false, true)) {
                parent.remove(s);
            }
        }
    }
}
