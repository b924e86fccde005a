package unnamed

/** Text helpers that the order-detail binding calls. */
object TextUtil {
    /** The text a view shows: "" for null; with fromHtml, the plain text of the HTML. */
    @JvmStatic
    fun format(text: String?, fromHtml: Boolean): String =
        if (text == null) "" else if (fromHtml) PriceFormatter.fromHtmlSafe(text).toString() else text
}
