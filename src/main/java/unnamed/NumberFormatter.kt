/*
 * Shortens counts to whole thousands with a K suffix and turns comma decimal separators into dots.
 */
package unnamed

object NumberFormatter {

    const val MILLI_COUNT: Int = 1000

    @JvmStatic
    fun formatCount(number: Int): String = if (number >= MILLI_COUNT)
        "${NumberFormatter2.formatInteger(number / MILLI_COUNT)}K"
    else
        "${NumberFormatter2.formatInteger(number)}"


    @JvmStatic
    fun normalizeDecimal(number: Any?) = number?.toString()?.replace(",", ".") ?: "0"
}
