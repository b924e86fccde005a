package unnamed

/**
 * Number parsing for text that comes from arguments and the server: what does not parse gives 0
 * (or null for toIntOrNull) instead of throwing. Checking and formatting stand in StringUtils2.
 */
object NumberUtils {
    @JvmStatic
    fun parseLong(value: String?): Long = value?.trim()?.toLongOrNull() ?: 0L

    @JvmStatic
    fun toIntOrNull(value: String?): Int? = value?.trim()?.toIntOrNull()

    @JvmStatic
    fun isNumeric(value: CharSequence?): Boolean = StringUtils2.isNumeric(value)

    @JvmStatic
    fun formatNumber(n: Number?): String = StringUtils2.formatNumber(n)
}
