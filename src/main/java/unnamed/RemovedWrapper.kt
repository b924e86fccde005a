/*
 * Wraps an ItemRef so its string form reads Removed[item].
 */
package unnamed

class RemovedWrapper(val item: ItemRef) {
    override fun toString(): String {
        return "Removed[$item]"
    }
}
