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
}
