/*
 * Shows a snackbar-styled layout as a Toast. The constructor inflates the layout and sets it as
 * the toast view. create then pins the toast to the bottom across the full width, raised by
 * yOffset, and writes the title into tvTitle.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView

class SnackbarToast(context: Context) : Toast(context) {
    private var snackView: View? = null

    init {
        initView(context)
    }

    fun initView(context: Context) {
        // The null check keeps repeated initView calls from inflating a second layout.
        if (snackView==null){
            snackView = LayoutInflater.from(context).inflate(R.layout.sdds_snackbar_row_regular_01, null)
        }
        view = snackView
    }

    companion object {
        fun create(context: Context, title: String, yOffset: Int = 0): SnackbarToast {
            val hv = SnackbarToast(context)
            hv.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, yOffset)
            hv.snackView?.findViewById<SddsSendoTextView>(R.id.tvTitle)?.text = title
            return hv
        }
    }
}
