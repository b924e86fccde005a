/*
 * A Resettable whose size is the int it was built with and whose reset does nothing.
 */
package unnamed

class TaskHolder(private val taskMode: Int) : Resettable {

    override fun reset() {
    }

    override val size: Int get() {
        return taskMode
    }
}
