/*
 * Builds an IQ whose child element is closed with no content, while toString returns the separate
 * content string rather than the stanza XML.
 */
package unnamed

import org.jivesoftware.smack.packet.IQ

class CustomIq(childElementName: String) : IQ(childElementName) {

    var content: String = ""

    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        xml.rightAngleBracket()
        return xml
    }

    override fun toString(): String {
        return content
    }
}
