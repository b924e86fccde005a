/*
 * Formats numbers for display. A badge count that is null or negative shows "0", and anything
 * above 99 shows "99+". A currency amount gets Vietnamese digit grouping and a đ suffix, with null
 * giving "0đ".
 */
package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun formatBadgeCount(value: Int?): String {
    val safeValue = value ?: 0
    val numberRegex: Regex = "\\d+(?:\\.\\d+)?".toRegex()
    if (!safeValue.toString().matches(numberRegex)) return "0"
    return if (safeValue <= 99) {
        safeValue.toString()
    } else {
        "99+"
    }
}

fun formatCurrencyVnd(value: Int?): String {
    if (value == null) return "0đ"
    val symbols = DecimalFormatSymbols(Locale("vi", "vn"))
    val formatter = DecimalFormat("#,###đ", symbols)
    return formatter.format(value)
}
