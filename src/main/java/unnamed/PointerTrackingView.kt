/*
 * Keeps one finger as the active pointer during multi-touch. onTouchEvent sets the active pointer
 * id on down, clears it on up or cancel, and moves it to a remaining finger on pointer-up. It then
 * turns that id into an index for this event and passes the event to the base class. The two
 * getters read coordinates at that index.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.view.MotionEvent

@TargetApi(Build.VERSION_CODES.ECLAIR)
open class PointerTrackingView(context: Context) : BaseTouchView(context) {
    /**
     * -1 means no pointer is active. It is set on ACTION_UP or ACTION_CANCEL.
     */
    protected var activePointerId = -1
    protected var activePointerIndex = 0
    /**
     * If the stored index does not fit this event, getX throws and the primary pointer's x is
     * returned instead. This happens when findPointerIndex returned -1.
     */
    override fun getActivePointerX(ev: MotionEvent): Float {
        return try {
            ev.getX(activePointerIndex)
        } catch (e: Exception) {
            ev.x
        }
    }

    override fun getActivePointerY(ev: MotionEvent): Float {
        return try {
            ev.getY(activePointerIndex)
        } catch (e: Exception) {
            ev.y
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> activePointerId = ev.getPointerId(0)
            MotionEvent.ACTION_MOVE -> {
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> activePointerId = -1
            MotionEvent.ACTION_POINTER_DOWN -> {
            }
            MotionEvent.ACTION_POINTER_UP -> {
                //--- get the index of the pointer that left the screen ---
                val pointerIndex = MotionEventCompat2.getPointerIndex(ev.action)
                val pointerId = ev.getPointerId(pointerIndex)
                if (pointerId == activePointerId) {
                    // find a new pointer to be active one
                    val newIndex = if (pointerIndex == 0) 1 else 0
                    activePointerId = ev.getPointerId(newIndex)
                    setTouchX(ev.getX(newIndex))
                    setTouchY(ev.getY(newIndex))
                }
            }
        }
        // With no active pointer, id 0 is looked up instead. A -1 result from findPointerIndex is
        // caught by the getters.
        activePointerIndex = ev.findPointerIndex(if (activePointerId != -1) activePointerId else 0)
        // Exceptions from the base handler are swallowed, and the event is still reported as
        // consumed.
        try {
            return super.onTouchEvent(ev)
        } catch (e: Exception) {
        }
        return true
    }
}
