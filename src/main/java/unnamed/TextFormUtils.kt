/*
 * Copies a TextForm's text, size, colour and font onto a TextView.
 */
package unnamed

import android.widget.TextView

object TextFormUtils {

    @JvmStatic
    fun applyTextForm(textView: TextView, textForm: TextForm) {
        textView.text = textForm.text
        textView.textSize = textForm.textSize.toFloat()
        textView.setTextColor(textForm.textColor)

        textForm.typeface?.let { typeface ->
            textView.typeface = typeface
        } ?: run {
            // With no typeface set, the view's current typeface is kept and only typefaceStyle is
            // applied to it.
            textView.setTypeface(textView.typeface, textForm.typefaceStyle)
        }
    }
}
