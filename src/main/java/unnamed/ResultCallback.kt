package unnamed

/**
 * Marker type carrying a result type R; it declares no members.
 */
interface ResultCallback<R>
