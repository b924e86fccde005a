/*
 * Holds a visibility flag that is set once at construction and only read afterwards.
 */
package unnamed

class VisibilityFlag(isShow: Boolean) {
    private var visible: Boolean = isShow
    fun isVisible() = visible
}
