/*
 * Turns numbers and numeric strings into display text. The grouped formats split digits into
 * threes and then turn commas into dots. formatCompact shortens values with K, Tr and Tỷ suffixes
 * or adds a đ currency sign. toHtml turns markup into a Spanned. Every function is static and
 * keeps no state.
 */
package unnamed

import android.os.Build
import android.text.Html
import android.text.Spanned
import java.text.DecimalFormat

object NumberFormatter2 {
    private const val DEFAULT_FORMAT = "###,###,###"

    @JvmStatic
    fun formatFloat(number: Float?): String {
        if (number != null) {
            // The pattern has no fraction digits, so the value is rounded to a whole number: where
            // the locale groups with commas, 1234567.6 becomes "1,234,568" and then "1.234.568".
            val formatView = DecimalFormat(DEFAULT_FORMAT)
            var formattedText = formatView.format(number) ?: ""
            formattedText = formattedText.replace(",".toRegex(), ".")
            return formattedText
        }
        return "0"
    }

    @JvmStatic
    fun formatInteger(number: Int?): String {
        val formatView = DecimalFormat(DEFAULT_FORMAT)
        // A null number is formatted as 0, giving "0".
        return formatView.format(number?.toLong() ?: 0).replace(",".toRegex(), ".")

    }

    @JvmStatic
    fun formatLong(number: Long?): String {
        val formatView = DecimalFormat(DEFAULT_FORMAT)
        return formatView.format(number ?: 0).replace(",".toRegex(), ".")
    }

    @JvmStatic
    fun formatNumericString(number: String?): String {
        // A non-empty string that is not a number makes toDouble throw NumberFormatException.
        return if (number.isNullOrEmpty().not()) {
            val formatView = DecimalFormat(DEFAULT_FORMAT)
            formatView.format(number?.toDouble()).replace(",".toRegex(), ".")
        }else
            ""

    }

    @JvmStatic
    fun formatIntegerString(number: Int?): String {
        // A null count is shown as "1", not "0".
        return number?.toString() ?: "1"
    }

    @JvmStatic
    fun formatDiscount(isDiscountPercent: Boolean?, number: Int?): String {
        // The percent form prints the number as it is; otherwise the number is shown in thousands
        // using integer division, so 25500 gives "25k".
        return if (isDiscountPercent == true) "${number?.toString()}%"
        else "${(number?.div(1000))}k"
    }

    @JvmStatic
    fun formatCompact(number: Long?, isPercent: Boolean = false, isCapitalD: Boolean = false): String {
        val listPrice = number ?: 0
        // isPercent takes priority over every range; values below 1000, including negatives, fall
        // to the else branch and get a đ suffix.
        return when {
            isPercent -> "$listPrice%"
            listPrice in 1000..999999 -> {
                val headLocal = listPrice / 1000
                // Only one digit is kept after the comma, and it is truncated: 1250 gives head 1
                // and remain 2, so "1,2K", while 1000 gives "1K".
                val remain = listPrice % 1000 / 100
                val remainStr = if (remain != 0L) ",${remain}" else ""
                "${headLocal}${remainStr}K"
            }
            listPrice in 1000000..999999999 -> {
                val headLocal = listPrice / 1000000
                // 2750000 gives head 2 and remain 7, so the result is "2,7Tr".
                val remain = listPrice % 1000000 / 100000
                val remainStr = if (remain != 0L) ",${remain}" else ""
                "${headLocal}${remainStr}Tr"
            }
            // The upper bound is inclusive, so 10000000000 produces "10 Tỷ" in this branch rather
            // than the next one.
            listPrice in 1000000000..10000000000 -> {
                val headLocal = listPrice / 1000000000
                val remain = listPrice % 1000000000 / 100000000
                val remainStr = if (remain != 0L) ",${remain}" else ""
                "${headLocal}${remainStr} Tỷ"
            }
            // Larger values are also shown in Tỷ, so 25000000000 gives
            // "25 Tỷ".
            listPrice >= 10000000000 -> {
                val headLocal = listPrice / 1000000000
                val remain = listPrice % 1000000000 / 100000000
                val remainStr = if (remain != 0L) ",${remain}" else ""
                "$headLocal$remainStr Tỷ"
            }
            else -> {
                return "$listPrice${if (isCapitalD) "Đ" else "đ"}"
            }
        }
    }

    @JvmStatic
    fun formatDecimalString(number: String?): String {
        var formattedText = ""
        // Input that fails the isNumeric check returns an empty string without being parsed.
        if (number?.isEmpty() == false && StringUtils3.TextFormatter.isNumeric(number))
        {
            val formatView = DecimalFormat(DEFAULT_FORMAT)
            formattedText = formatView.format(number?.toDouble()) ?: ""
            formattedText = formattedText.replace(",".toRegex(), ".")
        }
        return formattedText
    }

    @JvmStatic
    fun toHtml(text: String?): Spanned {
        return when{
            // Null or empty text gives an empty Spanned instead of passing null to Html.
            text.isNullOrEmpty() -> Html.fromHtml("")
            // From API 24 the overload with flags is used in legacy mode; older releases use the
            // overload without flags. Both pass no image getter and an HtmlTagHandler.
            Build.VERSION.SDK_INT >= 24 -> Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, null, HtmlTagHandler())
            else -> Html.fromHtml(text, null, HtmlTagHandler())
        }
    }
}
