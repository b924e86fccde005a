/*
 * Turns list tags into plain text: each opening li adds newline, tab and bullet; each closing ul
 * adds a newline.
 */
package unnamed

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

class HtmlTagHandler : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (tag == "ul" && !opening) output.append("\n")
        if (tag == "li" && opening) output.append("\n\t• ")
    }

}
