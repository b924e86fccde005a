package unnamed

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The string read as HTML (bold, colours, line breaks of the server texts); null reads as empty. */
val String?.toHtml: Spanned
    get() = HtmlCompat.fromHtml(this ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

fun String?.toHtml(): Spanned = this.toHtml
