package unnamed

import android.text.SpannableStringBuilder

/** A message text with its site links made clickable, and the links found, in text order. */
class LinkifyResult {
    var spannableString: SpannableStringBuilder? = null
    var listLinked: List<String>? = null

    fun getText(): CharSequence? = spannableString

    fun text(): CharSequence? = spannableString

    fun hasLinks(): Boolean = !listLinked.isNullOrEmpty()

    fun getLinks(): List<String>? = listLinked

    fun links(): List<String>? = listLinked
}
