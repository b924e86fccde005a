package unnamed

import java.util.concurrent.CancellationException

/**
 * A [Job2] that exposes the cause of its cancellation.
 */
interface CancellableScope : Job2 {

    /**
     * The exception that led to cancellation of the scope.
     */
    val cancellationException: CancellationException?
}
