/*
 * Shows a bar inflated from a data-binding layout with a title and an action text, and hides it on
 * demand, on tap or after a timer. Each constructor inflates the layout into this LinearLayout,
 * and the setters look up the title and button views in that root. showAutoDismiss cancels any
 * pending hide through dismiss, shows the bar and posts a new delayed dismiss.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.os.Handler
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.garlano.sdds_component.R.layout as LayoutIds
import unnamed.SnackbarWithActionBinding
import unnamed.ViewIds

class SnackbarWithAction : LinearLayout {

    private var binding: SnackbarWithActionBinding? = null
    private var rootView: View? = null
    private var hideHandler: Handler? = null

    constructor(context: Context) : super(context) {
        inflateLayout(context, null)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context, attrs)
    }

    private fun inflateLayout(context: Context, attrs: AttributeSet?) {
        // The null check stops a second inflation if this is ever called again.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                LayoutIds.snackbar_with_action,
                this,
                true
            )

            rootView = binding?.root
        }
    }

    /**
     * Hiển thị SnackBar tự động ẩn sau [duration] milliseconds
     * @param duration thời gian hiển thị tính bằng milliseconds (default: 10000 = 10s)
     */
    fun showAutoDismiss(duration: Long = 10000L) {
        // Clear bất kỳ hide handler nào đang pending
        dismiss()

        // Show SnackBar
        visibility = View.VISIBLE

        // Tạo handler mới để tự động ẩn sau duration
        hideHandler = Handler()
        // The handler is created with no looper, so it uses the calling thread's looper. Calling
        // showAutoDismiss(3000) twice leaves only the second timer, because the leading dismiss
        // removed the first.
        hideHandler?.postDelayed({
            dismiss()
        }, duration)
    }

    /**
     * Ẩn SnackBar
     */
    fun dismiss() {
        // Remove tất cả pending callbacks
        hideHandler?.removeCallbacksAndMessages(null)
        // Cleared so a later dismiss has no stale handler to touch.
        hideHandler = null

        // Ẩn SnackBar
        visibility = View.GONE
    }

    /**
     * Set action click listener
     */
    fun setActionListener(onClick: () -> Unit) {
        // This replaces any earlier listener. A tap runs the caller's callback first, then hides
        // the bar.
        rootView?.findViewById<SddsSendoTextView>(ViewIds.btnView)?.setOnClickListener {
            onClick()
            dismiss()
        }
    }

    fun setTitle(title: String? = "") {
        // A null title is shown as an empty string.
        rootView?.let { it.findViewById<SddsSendoTextView>(ViewIds.tvTitle).text = title ?: "" }
    }

    fun setTitle(string: SpannableString?) {
        // Unlike the String overload, a null value leaves the current text unchanged.
        string ?: return
        rootView?.let { it.findViewById<SddsSendoTextView>(ViewIds.tvTitle).text = string }
    }

    fun setTitleBtn(title: String? = "") {
        rootView?.let { it.findViewById<SddsSendoTextView>(ViewIds.btnView).text = title ?: "" }
    }

    companion object {
        /**
         * These static forwarders let Java callers set the texts without an instance call.
         */
        @JvmStatic
        fun setTitle(view: SnackbarWithAction, title: String?) {
            view.setTitle(title)
        }

        @JvmStatic
        fun setTitleBtn(view: SnackbarWithAction, title: String?) {
            view.setTitleBtn(title)
        }
    }

}
