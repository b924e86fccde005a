/*
 * Builder collects the anchor, the look and the side. show turns them into a TextView placed
 * inside a focusable PopupWindow next to the anchor. The window is kept so that dismiss can close
 * it, and show returns without doing anything when no anchor was set.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A bubble of text shown next to an anchor view (below it for Gravity.BOTTOM, above for
 * Gravity.TOP); a tap outside closes it.
 */
class TooltipPopup private constructor(
    private val context: Context,
    private val anchor: View?,
    private val config: TooltipConfig?,
    private val gravity: Int
) {
    private var popup: PopupWindow? = null

    fun show() {
        val anchorView = anchor ?: return
        val textView = TextView(context).apply {
            text = config?.text
            setTextColor(Color.WHITE)
            config?.let {
                // The size is applied in raw pixels, and only when it is positive, so the default
                // of 0 keeps the TextView's own size.
                if (it.textSize > 0f) setTextSize(TypedValue.COMPLEX_UNIT_PX, it.textSize)
                typeface = it.typeface
                setPadding(it.padding[0], it.padding[1], it.padding[2], it.padding[3])
                background = GradientDrawable().apply {
                    setColor(it.color)
                    cornerRadius = it.cornerRadius
                }
            }
        }
        // The window is focusable (the last argument is true) and outside-touchable; together
        // these let a tap outside close it.
        val window = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
        }
        if (gravity == Gravity.TOP) {
            // The popup has not been laid out yet, so the text is measured unconstrained to learn
            // its height. The y offset then moves the bubble from just below the anchor to just
            // above it. For example, a 48px anchor and a 30px bubble give an offset of -78.
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            window.showAsDropDown(anchorView, 0, -(anchorView.height + textView.measuredHeight))
        } else {
            // Any gravity other than TOP, including the default BOTTOM, drops the bubble below the
            // anchor's bottom-left corner.
            window.showAsDropDown(anchorView)
        }
        popup = window
    }

    fun dismiss() {
        popup?.dismiss()
        // Cleared so that a second dismiss does nothing.
        popup = null
    }

    class Builder(private val context: Context) {
        private var anchor: View? = null
        private var config: TooltipConfig? = null
        private var gravity: Int = Gravity.BOTTOM

        fun setAnchorView(view: View) = apply { anchor = view }
        fun setConfig(config: TooltipConfig) = apply { this.config = config }
        fun setGravity(gravity: Int) = apply { this.gravity = gravity }
        fun build() = TooltipPopup(context, anchor, config, gravity)
    }
}
