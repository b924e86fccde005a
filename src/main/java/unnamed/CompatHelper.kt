package unnamed

import android.annotation.TargetApi
import android.view.MotionEvent
import android.view.View

/**
 * A compatibility class to handle backward compatibility in accordance with the version number of
 * Android OS.
 */
object CompatHelper {
    @JvmStatic
    fun getActionPointerIndex(action: Int): Int {
        return getPointerIndex(action)
    }

    @JvmStatic
    fun postOnAnimation(view: View, runnable: Runnable) {
        postOnAnimationApi16(view, runnable)
    }

    @TargetApi(11)
    fun getPointerIndex(action: Int): Int {
        // The infix calls run left to right: action is masked first, then shifted down to the
        // pointer index.
        return action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
    }

    @TargetApi(16)
    fun postOnAnimationApi16(view: View, runnable: Runnable?) {
        // View.postOnAnimation needs API 16 and runs the runnable on the next animation frame.
        view.postOnAnimation(runnable)
    }
}
