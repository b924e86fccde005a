/*
 * Smack IQ that carries a text content, returned by toString, and writes nothing inside its child
 * element.
 */
package unnamed

import org.jivesoftware.smack.packet.IQ

internal class BodyIq(name: String): IQ(name) {
    var content: String? = ""

    override fun getIQChildElementBuilder(buf: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        buf.rightAngleBracket()
        return buf
    }

    override fun toString(): String {
        return content ?: ""
    }
}
