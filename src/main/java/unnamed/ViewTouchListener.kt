/*
 * Callback that receives a touched view along with its MotionEvent.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

interface ViewTouchListener {
    fun onViewTouch(view: View, event: MotionEvent)
}
