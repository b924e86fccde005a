/*
 * Measures the soft keyboard's height with a zero-width, full-height PopupWindow over the activity
 * content, using adjust-resize input mode so that the popup's visible frame shrinks when the
 * keyboard opens. On each global layout of the popup view, handleLayoutChange compares the display
 * height with the bottom of the visible frame. It then reports the open state and the height to
 * the listener. The first layout records a navigation-bar height or a fullscreen offset, which is
 * later subtracted from landscape heights. show() takes effect only once the content view has a
 * window token, and close() clears the listener before dismissing.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

class KeyboardHeightProvider internal constructor(
    val activity: Activity
) : PopupWindow(activity) {
    private var listener: KeyboardHeightListener? = null
    var keyboardHeight: Int = 0
        private set
    var lastHeight: Int = 0
        private set
    private var isFirstLayout = true
    private var isFullscreenMode = false

    private var navigationBarHeight: Int = 0
    private var keyboardOffset: Int = 0

    /**
     * If inflation yields null, no layout listener is registered and handleLayoutChange never runs
     * by itself.
     */
    private val popupView: View? = activity.inflateView(R.layout.popupwindow, null, false)
    private val parentView: View

    init {
        parentView = activity.findViewById(android.R.id.content)
        setContentView(popupView)

        // Adjust-resize makes the popup window shrink above the keyboard, and that shrinking is
        // what the frame measurement detects.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED

        // A width of zero takes up no horizontal space, while MATCH_PARENT height still gives the
        // full vertical span that the measurement needs.
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT

        if (popupView != null) {
            popupView.viewTreeObserver?.addOnGlobalLayoutListener {
                handleLayoutChange()
            }
        }
    }

    fun setListener(listener: KeyboardHeightListener?) {
        this.listener = listener
    }

    fun close() {
        listener = null
        dismiss()
    }

    fun handleLayoutChange() {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)

        val realMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getRealMetrics(realMetrics)

        val r = Rect()

        popupView?.getWindowVisibleDisplayFrame(r)

        val orientation = screenOrientation

        // Difference between the display height and the bottom of the visible frame;
        // a positive value means the keyboard is shown.
        val keyboardHeight = metrics.heightPixels - r.bottom

        // First layout check
        if (isFirstLayout) {
            // Calibration happens only on the first layout, so the offsets are never recomputed
            // afterwards, for example after a rotation.
            isFirstLayout = false

            // A negative difference on the first layout is either the navigation bar
            // (when it equals the difference to the real display height) or a fullscreen offset.
            if (keyboardHeight < 0) {
                // For example, with a metrics height of 2000, a real height of 2100 and a frame
                // bottom of 2100, the difference is −100. That equals 2000 − 2100, so 100 is
                // stored as the navigation-bar height. Any other negative value is treated as a
                // fullscreen offset.
                if (keyboardHeight == metrics.heightPixels - realMetrics.heightPixels) {
                    // Save landscape navigation bar height
                    navigationBarHeight = Math.abs(realMetrics.heightPixels - metrics.heightPixels)
                    isFullscreenMode = false
                } else {
                    isFullscreenMode = true
                    keyboardOffset = Math.abs(keyboardHeight)
                }
            }
        }

        // The open state is sent on every layout, before the height, even when nothing has
        // changed.
        notifyKeyboardState(keyboardHeight > 0)

        if (keyboardHeight == 0) {
            notifyKeyboardHeight(0, orientation)
        } else {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // In portrait the raw difference is reported and kept in lastHeight. The
                // keyboardHeight property changes only in landscape.
                lastHeight = keyboardHeight

                notifyKeyboardHeight(keyboardHeight, orientation)
            } else {
                // For example, a difference of 700 with a stored navigation-bar height of 100
                // reports 600.
                this.keyboardHeight = if (isFullscreenMode)
                    keyboardHeight - keyboardOffset
                else
                    keyboardHeight - navigationBarHeight

                notifyKeyboardHeight(this.keyboardHeight, orientation)
            }
        }
    }

    fun show() {
        // Showing is skipped until the content view is attached, because a popup needs the
        // parent's window token, and it is also skipped if the popup is already showing.
        if (!this.isShowing && parentView.windowToken != null) {
            setBackgroundDrawable(ColorDrawable(0))
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    val screenOrientation: Int
        get() = activity.resources.configuration.orientation

    fun notifyKeyboardHeight(keyboardHeight: Int, orientation: Int) {
        if (listener != null) {
            listener!!.onKeyboardHeightChanged(keyboardHeight, orientation)
        }
    }

    fun notifyKeyboardState(isOpen: Boolean) {
        if (listener != null) {
            listener!!.onKeyboardStateChanged(isOpen)
        }
    }

    interface KeyboardHeightListener {
        fun onKeyboardHeightChanged(height: Int, orientation: Int)
        fun onKeyboardStateChanged(isOpen: Boolean)
    }

    companion object {
        const val TAG = "KeyboardHeightProvider"
    }
}
