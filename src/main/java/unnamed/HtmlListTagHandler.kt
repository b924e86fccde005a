package unnamed

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Lets Html.fromHtml render ul and li tags, which it leaves alone without a handler.
 */
class HtmlListTagHandler : Html.TagHandler {
    // Ends an unordered list with a line break and starts each list item with a bullet
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag) {
            "ul" -> if (!opening) output.append("\n")
            "li" -> if (opening) output.append("\n\t• ")
        }
    }
}
