package unnamed;

import org.jetbrains.annotations.ApiStatus;

/**
 * platform is always SENTRY when built, and name is never null.
 */
public final class SentryTransaction extends Result {

    public Trace trace;

    public Platform platform;

    public final String name;
    public Profiler profiler;

    public final Origin origin;


    @ApiStatus.Internal
    public SentryTransaction(final String name,
                             final Origin origin,
                             final String eventId) {
        // Builds a transaction with no profiler.
        this(name, origin, eventId, null);
    }


    @ApiStatus.Internal
    public SentryTransaction(final String name,
                             final Origin origin,
                             final String eventId,
                             final Profiler profiler) {

        super(eventId);

        this.platform = Platform.SENTRY;
        // A null name throws NullPointerException with the message "name is required".
        this.name = Objects.requireNonNull(name, "name is required");
        this.origin = origin;

        // Set through the setter, not assigned to the field directly.
        setProfiler(profiler);
    }

    /**
     * Gets the trace
     * @return the trace of this transaction
     */
    public Trace getTrace() {
        // Null until a trace is assigned, because no constructor sets it.
        return trace;
    }

    /**
     * Gets the platform
     * @return the platform of this transaction
     */
    public Platform getPlatform() { return platform; }

    /**
     * Gets the transaction name
     * @return the transaction name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the profiler
     * @return the transaction profiler
     */
    public Profiler getProfiler() {
        return profiler;
    }

    /**
     * Gets the origin
     * @return the transaction origin
     */
    public Origin getOrigin() {
        return origin;
    }
}
