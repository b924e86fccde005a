package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView

object SpanUtils {

    /**
     * Makes each phrase of the text view's text clickable with the span at the same index; a phrase
     * the text does not contain is skipped. Only its first occurrence gets the span.
     */
    fun setClickableSpans(textView: TextView, phrases: Array<String>, spans: Array<ClickableSpan>) {
        val text = textView.text?.toString() ?: return
        val spannable = SpannableString(text)
        for (i in phrases.indices) {
            if (i >= spans.size) break
            val start = text.indexOf(phrases[i])
            if (start < 0) continue
            spannable.setSpan(spans[i], start, start + phrases[i].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
