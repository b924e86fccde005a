/*
 * A toast that inflates a custom layout as its view during construction and centers it.
 * showMessage writes text into that layout, sets the duration and shows it.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.garlano.ui.customview.SendoTextView

class ToastHelper(context: Context) : Toast(context) {
    private var contentView: View? = null

    init {
        initView(context)
    }

    fun initView(context: Context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.baseui_custom_toast_layout, null, false)
        // The inflated layout replaces the toast's default view.
        view = contentView
        setGravity(Gravity.CENTER, 0, 0)
    }

    fun showMessage(txtContent: String, duration: Int) {
        val contentView = contentView
        if (contentView != null) {
            // The layout's txtContent view must be a SendoTextView, or this cast throws.
            val txtMessage = contentView.findViewById<View>(R.id.txtContent) as SendoTextView
            txtMessage.text = txtContent
        }
        // duration is passed straight to the toast, so it should be one of Toast's duration
        // constants.
        setDuration(duration)

        this.show()
    }
}
