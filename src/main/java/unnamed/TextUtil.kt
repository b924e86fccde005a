package unnamed

import android.text.TextUtils

/** Text helpers that the order-detail binding, the token registration and the home widgets call. */
object TextUtil {
    /** The text a view shows: "" for null; with fromHtml, the plain text of the HTML. */
    @JvmStatic
    fun format(text: String?, fromHtml: Boolean): String =
        if (text == null) "" else if (fromHtml) PriceFormatter.fromHtmlSafe(text).toString() else text

    /** Android's [TextUtils.isEmpty]: true for null or "". */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = TextUtils.isEmpty(text)
}
