package unnamed

/**
 * Implementers must provide both hooks because neither has a default body.
 */
interface ReadAllCallback {
    fun onStart()
    fun onStop()
}
