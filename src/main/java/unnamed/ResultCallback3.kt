/*
 * Callback contract for receiving items, a string error and a completion signal.
 */
package unnamed

interface ResultCallback3<T> {
    fun onItem(item: T)
    fun onError2(error:String)
    fun onComplete()
}
