/*
 * Builds a Toast whose view is a custom layout with a title and an image. The constructor inflates
 * the layout and sets it as the toast view. create then sets the toast to fill the width at the
 * bottom, lifted by yOffset, and fills in the text and image.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.garlano.R
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView

class CustomToast2(context: Context) : Toast(context) {
    private var view: View? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        if (view == null) {
            // Inflated without a parent, since the toast owns the view.
            view = LayoutInflater.from(context).inflate(R.layout.sdds_snackbar_row_regular_02, null)
        }
        setView(view)
    }

    companion object {
        @SuppressLint("RtlHardcoded")
        fun create(context: Context, title: String?, image: Int, yOffset: Int): CustomToast2 {
            val customToast = CustomToast2(context)
            // FILL_HORIZONTAL stretches the view across the screen, and yOffset moves it up from
            // the bottom edge.
            customToast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, yOffset)
            customToast.view?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)?.text = title
            // image must be a drawable resource ID.
            customToast.view?.findViewById<ImageView>(ViewIds6.ivImage)?.setImageResource(image)
            return customToast
        }
    }


}
