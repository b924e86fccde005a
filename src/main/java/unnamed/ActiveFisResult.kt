package unnamed

/**
 * Outcome of a FIS activation request: Error carries the server code (1 is taken as success)
 * and its message; Content carries a text to show.
 */
sealed class ActiveFisResult {
    class Error(val code: Int, val message: String? = null) : ActiveFisResult()

    class Content(val text: String?) : ActiveFisResult()
}
