package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells a listener when the soft keyboard opens or closes over an activity: after each layout of
 * the content view, the keyboard counts as open when the visible part of the window is shorter
 * than the root by more than 15% of the root's height. The listener hears only changes, the
 * first one included.
 */
object KeyboardObserver {

    interface Listener {
        fun onVisibilityChanged(visible: Boolean)
    }

    private const val KEYBOARD_RATIO = 0.15

    fun observe(activity: Activity, listener: Listener): ViewTreeObserver.OnGlobalLayoutListener {
        val root: View = activity.findViewById(android.R.id.content)
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private var wasOpen: Boolean? = null
            private val frame = Rect()

            override fun onGlobalLayout() {
                root.getWindowVisibleDisplayFrame(frame)
                val height = root.rootView.height
                val open = height > 0 && height - frame.height() > height * KEYBOARD_RATIO
                if (open != wasOpen) {
                    wasOpen = open
                    listener.onVisibilityChanged(open)
                }
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        return layoutListener
    }
}
