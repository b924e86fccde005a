package unnamed

import com.facebook.FacebookException

/**
 * Callback for an operation that can succeed, be cancelled or fail.
 * @param RESULT Type of object to be passed to result.
 */
interface FacebookCallback<RESULT> {
    /**
     * Called if the caller has completed successfully.
     * @param result Operation-specific result.
     */
    fun onSuccess(result: RESULT)
    /**
     * Called if the caller cancels the operation.
     */
    fun onCancel()
    /**
     * Called if there was an error on the caller.
     * @param error Exception object describing the error.
     */
    fun onError(error: FacebookException)
}
