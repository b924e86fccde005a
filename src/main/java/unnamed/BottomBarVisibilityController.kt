/*
 * Keeps at most one pending bottom-bar visibility value and passes it to setVisible when refresh
 * or applyPending runs. Applying clears it, so each value is applied only once.
 */
package unnamed

import com.garlano.sdds_component.sddsComponent.bottombar.BottomBar

class BottomBarVisibilityController(val bottomBar: BottomBar) {
    var pendingVisibility: Boolean? = null

    fun applyPending() {
        pendingVisibility?.let { setVisible(it) }
        pendingVisibility = null
    }

    fun setVisible(aBoolean: Boolean) {
        // Intentionally empty.
    }

    fun refresh() {
        applyPending()
    }
}
