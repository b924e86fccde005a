package unnamed

/**
 * Null-safe string checks used across the app, with the phone and e-mail rules of [TextFormatter].
 */
object StringUtils3 {

    @JvmField
    val textFormatter: TextFormatter = unnamed.TextFormatter

    @JvmField
    val TextFormatter: TextFormatter = unnamed.TextFormatter

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isNullOrBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** True when the text is missing or blank. */
    @JvmStatic
    fun s(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isEmptyUrl(url: String?): Boolean = url.isNullOrBlank() || url.trim().equals("null", ignoreCase = true)

    /** Protocol-relative addresses ("//host/path") get https; others are returned trimmed. */
    @JvmStatic
    fun normalizeUrl(url: String?): String? {
        val u = url?.trim() ?: return null
        return if (u.startsWith("//")) "https:$u" else u
    }

    /** Trims and collapses runs of white space; null stays null. */
    @JvmStatic
    fun normalize(text: String?): String? = text?.trim()?.replace(Regex("\\s+"), " ")

    /** Trims a value read from the server; null stays null. */
    @JvmStatic
    fun sanitize(text: String?): String? = text?.trim()

    @JvmStatic
    fun isNumeric(text: CharSequence?): Boolean = unnamed.TextFormatter.isNumeric(text)

    @JvmStatic
    fun isValidPhone(text: CharSequence?): Boolean = unnamed.TextFormatter.isValidPhone(text)

    @JvmStatic
    fun isPhone(text: CharSequence?): Boolean = unnamed.TextFormatter.isPhoneFormat(text)

    @JvmStatic
    fun isPhoneFormat(text: CharSequence?): Boolean = unnamed.TextFormatter.isPhoneFormat(text)

    @JvmStatic
    fun isPhoneNumber(text: CharSequence?): Boolean = unnamed.TextFormatter.isValidPhone(text)

    @JvmStatic
    fun isValidEmail(text: CharSequence?): Boolean = unnamed.TextFormatter.isValidEmail(text)

    /** The letters an avatar shows for a name: first letters of the first and last words. */
    @JvmStatic
    fun toAvatarName(name: String?, upperCase: Boolean?): String {
        val words = name?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() } ?: return ""
        if (words.isEmpty()) return ""
        val letters = if (words.size == 1) words[0].take(1) else words.first().take(1) + words.last().take(1)
        return if (upperCase == true) letters.uppercase() else letters
    }

    @JvmStatic
    fun formatName(name: String?, upperCase: Boolean): String = toAvatarName(name, upperCase)
}
