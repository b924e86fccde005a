package unnamed

import android.view.View

/**
 * Callback that receives a view.
 */
interface ViewCallback {
    /**
     * Called with a view.
     *
     * @param view the view
     */
    fun onViewEvent(view: View)
}
