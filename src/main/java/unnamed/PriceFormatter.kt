/*
 * Turns numbers and numeric strings into dot-grouped display text, and builds styled Spanned text
 * from HTML snippets. Every number formatter here uses the same grouping pattern with no fraction
 * digits, then swaps commas for dots. The HTML helpers use the API 24+ fromHtml overload in legacy
 * mode and fall back to the older overload below that level.
 */
package unnamed

import android.os.Build
import android.text.Html
import android.text.Spanned

import java.text.DecimalFormat

object PriceFormatter {
    /**
     * Format fix cho product price hoặc bất cứ con số nào
     */
    @JvmStatic
    fun formatFloat(amount: Float?): String {
        // A null amount gives "0". Otherwise the fraction is rounded away: for example 1999.6
        // becomes "2,000" and then "2.000" where the locale groups with commas.
        return if (amount != null) {
            Regex(",").replace(DecimalFormat("###,###,###").format(amount.toDouble()) ?: "", ".")
        } else {
            "0"
        }
    }

    @JvmStatic
    fun formatInteger(amount: Int?): String {
        // Null counts as zero, so this returns "0" rather than an empty string.
        return DecimalFormat("###,###,###").format(amount?.toLong() ?: 0)
            ?.let { Regex(",").replace(it, ".") } ?: ""
    }

    @JvmStatic
    fun formatLong(amount: Long?): String {
        return DecimalFormat("###,###,###").format(amount ?: 0)
            ?.let { Regex(",").replace(it, ".") } ?: ""
    }

    /**
     * Hàm format rating của seller
     */
    @JvmStatic
    fun formatSellerRating(sellingRating: Int): Spanned {
        // A rating of zero or below shows the unrated text instead of a colored number.
        val htmlString = if (sellingRating > 0) {
            "<font color=#eb4f38>$sellingRating</font> Điểm uy tín"
        } else {
            "Shop chưa được đánh giá"
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htmlString)
        }
    }

    /**
     * Hàm format rate theo mức giá
     */
    @JvmStatic
    fun formatOrderLevel(orderLevel: Int, value: String): Spanned {
        val htmlString =
            "<font>Mức </font>$orderLevel: <font color=#69A228>$value</font> cho đơn hàng từ"
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htmlString)
        }
    }

    /**
     * Hàm này để hiển thị html với tag handler riêng, trả về rỗng nếu null
     */
    @JvmStatic
    fun fromHtmlSafe(htmlSpannable: String?): Spanned {
        // Null input yields an empty Spanned instead of throwing. Non-null input is parsed with
        // HtmlListTagHandler as the tag handler.
        return if (htmlSpannable != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(htmlSpannable, Html.FROM_HTML_MODE_LEGACY, null, HtmlListTagHandler())
            } else {
                Html.fromHtml(htmlSpannable, null, HtmlListTagHandler())
            }
        } else {
            Html.fromHtml("")
        }
    }

    fun formatNumberString(amount: String?): String {
        // Empty or non-numeric input, as judged by StringUtils2, returns an empty string. Numeric
        // text is parsed as a double and grouped, so "1234567" gives "1.234.567".
        return if (StringUtils2.isEmpty(amount) || !StringUtils2.isNumber(amount)) {
            ""
        } else Regex(",").replace(
            DecimalFormat("###,###,###").format((amount ?: "0").toDouble()) ?: "",
            "."
        )
    }

    fun formatDecimalString(amount: String?): String {
        return if (StringUtils2.isEmpty(amount) || !StringUtils2.isNumber(amount)) {
            ""
        } else Regex(",").replace(
            DecimalFormat("###,###,###").format(amount?.toDouble()) ?: "",
            "."
        )
    }

    @JvmStatic
    fun floatToString(amount: Float?): String {
        // Null becomes "0.0" here, unlike integerToString, which returns an empty string for null.
        return (amount ?: 0f).toString()
    }

    @JvmStatic
    fun integerToString(amount: Int?): String {
        return amount?.toString() ?: ""
    }
}
