/*
 * Single-method click callback, where the view it receives may be null.
 */
package unnamed

import android.view.View

interface ViewClickListener {
    fun onClick(view: View?)
}
