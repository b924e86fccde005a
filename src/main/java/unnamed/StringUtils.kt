package unnamed

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Checks on text that may be missing: empty, blank, digits only. */
object StringUtils {

    /** The initials of a name for an avatar without a picture: "Nguyen Van An" gives "NA", "" for none. */
    @JvmStatic
    fun getShortName(name: String?): String =
        name?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }?.let { words ->
            if (words.size > 1) "${words.first()[0]}${words.last()[0]}".uppercase() else words.firstOrNull()?.take(1)?.uppercase()
        } ?: ""

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = isEmpty(text)

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !isEmpty(text)

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    /** Text that holds something other than spaces. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !isBlank(text)

    /** Digits only, at least one (ids, OTP codes). */
    @JvmStatic
    fun isNumeric(text: CharSequence?): Boolean = !text.isNullOrEmpty() && text.all { it in '0'..'9' }

    @JvmStatic
    fun isNumber(text: CharSequence?): Boolean = isNumeric(text)

    @JvmStatic
    fun nullToEmpty(text: String?): String = text ?: ""

    /**
     * Shows content in textView with each occurrence of highlightText in color ("#RRGGBB"; an
     * unreadable colour keeps the text colour) and clickable: a click calls onHighlightClick.
     */
    @JvmStatic
    fun highlight(textView: TextView, content: String, highlightText: String, color: String, onHighlightClick: () -> Unit) {
        val spannable = SpannableString(content)
        val spanColor = try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            null
        }
        var start = if (highlightText.isEmpty()) -1 else content.indexOf(highlightText)
        while (start >= 0) {
            val end = start + highlightText.length
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onHighlightClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    spanColor?.let { ds.color = it }
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = content.indexOf(highlightText, end)
        }
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
