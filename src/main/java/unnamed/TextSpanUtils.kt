/*
 * Replaces the first occurrence of atText in the TextView's text with a vertically centered
 * drawable sized width by height pixels. It returns without change if the drawable cannot be
 * loaded.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView

import androidx.core.content.ContextCompat

fun TextView.insertDrawableSpan(atText: String, drawableRes: Int, width: Int, height: Int) {
    val span = SpannableStringBuilder(this.text)
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    drawable ?: return
    drawable.mutate()
    drawable.setBounds(0, 0, width, height)
    // atText must be present, because a missing match gives a start of -1, which setSpan rejects.
    span.setSpan(
        VerticallyCenteredImageSpan(drawable),
        this.text.indexOf(atText),
        this.text.indexOf(atText) + atText.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    setText(span, TextView.BufferType.SPANNABLE)
}
