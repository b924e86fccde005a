/*
 * Callback for three shop actions (finish, clear and retry), each taking no arguments.
 */
package unnamed

interface ShopActionListener {
    fun onFinish()
    fun onClear()
    fun onRetry()
}
