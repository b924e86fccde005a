package unnamed

/**
 * The app's string checks: blank and numeric tests and light clean-up of values read from the
 * server (only the members the callers use).
 */
object StringUtils3 {
    private val NUMERIC = Regex("^-?\\d+(\\.\\d+)?$")

    /**
     * Numeric test shared by the formatters: digits with an optional sign and one decimal part,
     * so "1700000000000" and "12.5" pass and "", "12a" or "1,5" do not.
     */
    object TextFormatter {
        @JvmStatic
        fun isNumeric(text: String?): Boolean = text != null && NUMERIC.matches(text)
    }

    @JvmField
    val textFormatter = TextFormatter

    @JvmStatic
    fun isNullOrEmpty(text: String?): Boolean = text == null || text.isEmpty()

    /**
     * Trims a value read from the server; null stays null.
     */
    @JvmStatic
    fun sanitize(text: String?): String? = text?.trim()
}
