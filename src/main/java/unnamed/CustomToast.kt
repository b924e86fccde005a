/*
 * Builds a plain Toast that shows the message in the inflated custom_toast_lay layout. When a
 * context with resources is given, the toast is placed bottom-centre, raised by the b_24dp
 * dimension.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.garlano.R

class CustomToast(context: Context) : Toast(context) {
  companion object {
    fun makeToast(context: Context?, message: String?, duration: Int): Toast {
      val toast = Toast(context)
      toast.duration = duration
      val inflater = LayoutInflater.from(context)
      val layout = inflater.inflate(R.layout.custom_toast_lay, null, false)
      val text = layout.findViewById<TextView>(IdResources.toast_text)
      text.text = message
      toast.view = layout
      // Without a context or resources, the toast keeps its default position.
      if (context == null || context.resources == null) return toast
      val b_24dp = context.resources.getDimension(DimenResources3.b_24dp).toInt()
      toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, b_24dp)
      return toast
    }
  }
}
