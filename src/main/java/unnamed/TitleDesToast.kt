/*
 * A Toast that shows a title and a description in an inflated layout, placed full width at the
 * bottom; create builds one and fills both texts.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView

class TitleDesToast(context: Context): Toast(context) {
    private var view: View? = null

    init {
        inflateView(context)
    }

    fun inflateView(context: Context) {
        // Inflates only when no view is held yet, so repeated calls reuse the same view.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.sdds_snackbar_title_and_des_01, null)
        }
        setView(view)
    }

    companion object Factory {
        fun create(context: Context, title: String, des: String, yOffset: Int): TitleDesToast {
            val toast = TitleDesToast(context)
            // yOffset lifts the toast that many pixels above the bottom edge.
            toast.setGravity(Gravity.FILL_HORIZONTAL.or(Gravity.BOTTOM), 0, yOffset)
            (toast.view?.findViewById<View>(R.id.tvTitle) as SddsSendoTextView?)?.setText(title)
            (toast.view?.findViewById<View>(R.id.tvDes) as SddsSendoTextView?)?.setText(des)
            return toast
        }
    }
}
