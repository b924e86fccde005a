/*
 * Callback contract pairing a View with an action to run for it.
 */
package unnamed

import android.view.View

interface ViewActionListener {
    val view: View
    fun onAction()
}
