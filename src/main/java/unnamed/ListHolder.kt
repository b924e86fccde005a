/*
 * Exposes an ItemList as a SessionStateHolder whose isActive is always false.
 */
package unnamed

class ListHolder(override val sessionState: ItemList) : SessionStateHolder {
    override val isActive: Boolean
        get() = false

    override fun toString(): String {
        return super.toString()
    }
}
