/*
 * Builds a custom toast placed at the bottom of the screen, using a snackbar-style layout that
 * holds a message and an optional icon.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

class ToastFactory(val context : Context) {
    companion object {
        /**
         * Returns the toast without showing it. The y offset is bottomHeight dp converted to
         * pixels for the context, 140 dp by default, and duration is passed straight through.
         */
        fun makeToast(context: Context?, message: String?, duration:Int, toastType : Int = 0, bottomHeight : Float = 140f) : Toast {
            val view = LayoutInflater.from(context).inflate(R.layout.sdds_message_snackbar_layout,null,false)
            view.findViewById<TextView>(R.id.toastText).text = message

            // 1 shows the success icon, 2 the info icon, anything else hides the icon
            when (toastType) {
                // Types 1 and 2 only set the image and leave the icon's visibility as the layout
                // defines it.
                1 -> {
                    view.findViewById<ImageView>(R.id.toastIcon).setImageResource(R.drawable.icon24_success_solid)
                }
                2 -> {
                    view.findViewById<ImageView>(R.id.toastIcon).setImageResource(R.drawable.ic_16_notification_info_solid)
                }
                else -> {
                    view.findViewById<ImageView>(R.id.toastIcon).setVisibility(View.GONE)
                }
            }

            return Toast(context).also {
                it.apply {
                    it.duration = duration
                    it.setGravity(Gravity.BOTTOM, 0, DimensionUtils.dpToPx(context, bottomHeight).toInt())
                    it.view =  view
                }
            }
        }
    }

}
