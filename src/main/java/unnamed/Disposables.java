package unnamed;

/**
 * Factory methods for Disposable instances.
 */
public final class Disposables {
    /**
     * Wraps the Runnable into a Disposable.
     * @param run the Runnable to wrap, not null
     */
    public static Disposable fromRunnable(Runnable run) {
        // Null is rejected when the Disposable is created, not later when it is disposed.
        ObjectHelper.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }

    /**
     * Returns the shared empty Disposable instance.
     */
    public static Disposable disposed() {
        // Every call returns the same shared instance.
        return EmptyDisposable.INSTANCE;
    }

    /**
     * Returns a new Disposable wrapping an empty Runnable.
     */
    public static Disposable empty() {
        // Unlike disposed(), each call allocates a new instance.
        return fromRunnable(Functions.EMPTY_RUNNABLE);
    }
}
