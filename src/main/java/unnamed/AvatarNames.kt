package unnamed

/**
 * The letters a name avatar shows: the first letters of the first two words ("nguyen van an"
 * gives "nv"), or only the first word's letter when [twoLetters] is false or the name has one word.
 * Null or blank gives null.
 */
fun String?.toAvatarName(twoLetters: Boolean = true): String? {
    val words = this?.trim()?.split("\\s+".toRegex())?.filter { it.isNotEmpty() }
    if (words.isNullOrEmpty()) return null
    return if (twoLetters && words.size > 1) words[0].take(1) + words[1].take(1) else words[0].take(1)
}

/** The one-letter avatar of the small shop header: the first word's first letter. */
fun String?.toShortAvatarName(): String? = toAvatarName(false)

/**
 * A relative image path ("/img/a.jpg") served from the media host, a scheme-less one ("//host/a.jpg")
 * over https; a full URL stays as it is.
 */
fun String?.toImageUrl(): String? = when {
    this == null || startsWith("http") -> this
    startsWith("//") -> "https:$this"
    else -> "https://media3.cdn.example$this"
}
