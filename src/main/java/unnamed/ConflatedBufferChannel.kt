/*
 * Open subclass of e0 that passes the callback through and makes r() and s() always return true.
 */
package unnamed

open class ConflatedBufferChannel<E>(
        onUndeliveredElement: ((E) -> Unit)?
) : e0<E>(onUndeliveredElement) {
    final override fun r(): Boolean = true

    final override fun s(): Boolean = true
}
