package unnamed

import org.jivesoftware.smack.provider.IQProvider
import org.xmlpull.v1.XmlPullParser

class TextIqProvider(private var elementName: String) : IQProvider<CustomIq>() {

    override fun parse(parser: XmlPullParser, initialDepth: Int): CustomIq {

        var dn = CustomIq(elementName)

        // The two next calls skip the start tag to reach its text node; empty or nested content
        // yields other text.
        parser.next()
        parser.next()
        var text = parser.text
        dn.content = text
        return dn
    }
}
