package unnamed

import java.text.Normalizer
import java.util.Locale

/**
 * String checks and clean-ups the screens share: emptiness, numbers, image urls and Vietnamese
 * text without its accents (for matching what a user types).
 */
object StringUtils2 {

    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s == null || s.isEmpty()

    @JvmStatic
    fun isNotEmpty(s: CharSequence?): Boolean = !isEmpty(s)

    @JvmStatic
    fun isNullOrEmpty(s: CharSequence?): Boolean = isEmpty(s)

    @JvmStatic
    fun isBlank(s: CharSequence?): Boolean = s == null || s.isBlank()

    // Digits only, as in a quantity or an id.
    @JvmStatic
    fun isNumeric(s: CharSequence?): Boolean = !isEmpty(s) && s!!.all { it in '0'..'9' }

    // Any number a price field may hold, e.g. "12", "-3", "4.5".
    @JvmStatic
    fun isNumber(s: CharSequence?): Boolean = !isBlank(s) && s.toString().trim().toDoubleOrNull() != null

    @JvmStatic
    fun orEmpty(s: String?): String = s ?: ""

    @JvmStatic
    fun toInt(s: CharSequence?): Int = s?.toString()?.trim()?.toIntOrNull() ?: 0

    // Protocol-relative urls ("//host/a.jpg") get https; anything else is returned as is.
    @JvmStatic
    fun normalizeUrl(url: String?): String {
        val u = url?.trim() ?: return ""
        return if (u.startsWith("//")) "https:$u" else u
    }

    @JvmStatic
    fun formatUrl(url: String?): String = normalizeUrl(url).replace(" ", "%20")

    // Lower-case without accents: "Hà Nội" -> "ha noi".
    @JvmStatic
    fun normalize(s: String?): String {
        val lower = (s ?: "").trim().lowercase(Locale.ROOT).replace('đ', 'd')
        return Normalizer.normalize(lower, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
    }

    // A review percentage with no decimals when whole: 98.0 -> "98", 97.5 -> "97.5".
    @JvmStatic
    fun formatReviewPercent(percent: Float): String =
        if (percent % 1f == 0f) percent.toInt().toString() else String.format(Locale.US, "%.1f", percent)

    @JvmStatic
    fun nullToEmpty(s: String?): String = s ?: ""

    @JvmStatic
    fun safeUrl(url: String?): String = normalizeUrl(url)

    // An id or count given as text: digits only, and short enough to fit a Long.
    @JvmStatic
    fun isNumberVerify(s: CharSequence?): Boolean = isNumeric(s) && s!!.length <= 18

    // Counts with dots between thousands, as prices are shown: 12345 -> "12.345".
    @JvmStatic
    fun formatNumber(n: Number?): String =
        java.text.DecimalFormat("###,###,###").format(n?.toLong() ?: 0L).replace(',', '.')

    // Text that comes with HTML entities or tags (comments, replies) as plain text.
    @JvmStatic
    fun decodeText(s: String?): String =
        androidx.core.text.HtmlCompat.fromHtml(s ?: "", androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}
