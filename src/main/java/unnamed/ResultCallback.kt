package unnamed

/**
 * Receives the outcome of a wallet request: status false carries the error message.
 */
interface ResultCallback<R> {
    fun onResult(status: Boolean, result: R?, message: String?)
}
