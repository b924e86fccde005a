package unnamed

import android.content.Context
import android.location.Geocoder
import java.util.Locale

/**
 * Text checks and formats shared by the screens: phone numbers (Vietnamese mobile numbers, written
 * 0xxxxxxxxx or +84xxxxxxxxx), e-mail addresses, digit strings and short counts.
 */
object TextFormatter {

    private val PHONE_REGEX = Regex("^(\\+?84|0)(3|5|7|8|9)\\d{8}$")
    private val PHONE_CHARS_REGEX = Regex("^\\+?[0-9 .\\-]+$")
    private val EMAIL_REGEX = Regex("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$")
    private val NUMERIC_REGEX = Regex("^-?\\d+(\\.\\d+)?$")
    private val SPECIAL_CHARS_REGEX = Regex("[^\\p{L}\\p{N}\\s]")

    /** Strips the spaces, dots and dashes people type inside a phone number. */
    @JvmStatic
    fun phoneDigits(text: CharSequence?): String = text?.toString()?.replace(Regex("[ .\\-]"), "") ?: ""

    @JvmStatic
    fun isValidPhone(text: CharSequence?): Boolean = PHONE_REGEX.matches(phoneDigits(text))

    /** True when the input is written like a phone number (digits, an optional leading +), valid or not. */
    @JvmStatic
    fun isPhoneFormat(text: CharSequence?): Boolean {
        val s = text?.toString()?.trim() ?: return false
        return s.isNotEmpty() && PHONE_CHARS_REGEX.matches(s)
    }

    @JvmStatic
    fun isValidEmail(text: CharSequence?): Boolean = EMAIL_REGEX.matches(text?.toString()?.trim() ?: "")

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** Digits with an optional sign and one decimal part: "1700000000000" and "12.5" pass, "", "12a" and "1,5" do not. */
    @JvmStatic
    fun isNumeric(text: CharSequence?): Boolean = text != null && NUMERIC_REGEX.matches(text)

    @JvmStatic
    fun countSpecialCharacters(text: CharSequence?): Int = text?.let { SPECIAL_CHARS_REGEX.findAll(it).count() } ?: 0

    /** A count as shown on badges: 999, 1,2k, 3,4tr. */
    @JvmStatic
    fun formatCount(count: Number?): String {
        val n = count?.toLong() ?: 0L
        return when {
            n < 1_000L -> n.toString()
            n < 1_000_000L -> compact(n / 1_000.0) + "k"
            else -> compact(n / 1_000_000.0) + "tr"
        }
    }

    @JvmStatic
    fun encode(count: Number?): String = formatCount(count)

    @JvmStatic
    fun formatAddress(context: Context, latitude: Double, longitude: Double): String {
        return try {
            @Suppress("DEPRECATION")
            val address = Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
                ?: return ""
            (0..address.maxAddressLineIndex).joinToString(", ") { address.getAddressLine(it) }
        } catch (e: Exception) {
            ""
        }
    }

    private fun compact(value: Double): String {
        val rounded = Math.floor(value * 10) / 10
        return if (rounded % 1.0 == 0.0) rounded.toLong().toString() else rounded.toString().replace('.', ',')
    }
}
