/*
 * Styled text with an optional tag list; hasTags is false for null or empty tags.
 */
package unnamed

import android.text.SpannableStringBuilder

internal class RichTextData {
    var text: SpannableStringBuilder? = null
    fun hasTags():Boolean = (tags?.size ?: 0) > 0
    var tags: ArrayList<String>? = null
}
