package unnamed

import org.jivesoftware.smack.provider.IQProvider
import org.xmlpull.v1.XmlPullParser

class TextIqProvider(private var elementName: String) : IQProvider<CustomIq>() {

    override fun parse(parser: XmlPullParser, initialDepth: Int): CustomIq {

        var dn = CustomIq(elementName)

        // The parser stands on the element's start tag; nextText reads its text and stops on its
        // end tag, giving "" for an empty element.
        var text = parser.nextText()
        dn.content = text
        return dn
    }
}
