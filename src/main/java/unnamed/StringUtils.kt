package unnamed

/** Checks on text that may be missing: empty, blank, digits only. */
object StringUtils {

    /** The initials of a name for an avatar without a picture: "Nguyen Van An" gives "NA", "" for none. */
    @JvmStatic
    fun getShortName(name: String?): String =
        name?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }?.let { words ->
            if (words.size > 1) "${words.first()[0]}${words.last()[0]}".uppercase() else words.firstOrNull()?.take(1)?.uppercase()
        } ?: ""

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = isEmpty(text)

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !isEmpty(text)

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    /** Text that holds something other than spaces. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !isBlank(text)

    /** Digits only, at least one (ids, OTP codes). */
    @JvmStatic
    fun isNumeric(text: CharSequence?): Boolean = !text.isNullOrEmpty() && text.all { it in '0'..'9' }

    @JvmStatic
    fun isNumber(text: CharSequence?): Boolean = isNumeric(text)

    @JvmStatic
    fun nullToEmpty(text: String?): String = text ?: ""
}
