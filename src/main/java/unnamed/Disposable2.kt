/*
 * Declares one no-argument dispose method for implementers to define.
 */
package unnamed

interface Disposable2 {
    fun dispose()
}
