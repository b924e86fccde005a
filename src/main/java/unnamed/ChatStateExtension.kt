/*
 * Models an XMPP message extension named received in the urn:xmpp:chatstates namespace. It carries
 * an id, a chat id, a campaign id and four flags. Outgoing instances are built with the id
 * constructor, given their flags, and serialized through toXML. Incoming ones come from
 * fromMessage, which looks the element up on a Smack Message and passes it to the parsing
 * constructor. Flags travel as child elements whose text is 1.
 */
package unnamed

import org.jivesoftware.smack.packet.DefaultExtensionElement
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.util.XmlStringBuilder

class ChatStateExtension : ExtensionElement {
    var campaignId: String? = null
    var chatId: String? = null

    var id: String? = null
    var offline: Boolean = false
    var delivered: Boolean = false
    var displayed: Boolean = false
    var composing: Boolean = false

    constructor(id: String) {
        this.id = id
    }

    /**
     * A null element leaves every flag false and every string null. Only the exact text 1 counts
     * as true, so true, 0 or a missing child all read as false. campaignId is not read here and
     * stays null.
     */
    constructor(dpe: DefaultExtensionElement?) {
        if (dpe != null) {
            this.offline = "1" == dpe.getValue(OFFLINE)
            this.delivered = "1" == dpe.getValue(DELIVERED)
            this.displayed = "1" == dpe.getValue(DISPLAYED)
            this.composing = "1" == dpe.getValue(COMPOSING)
            this.id = dpe.getValue("id")
            this.chatId = dpe.getValue("chat_id")
        }
    }

    override fun toXML(): XmlStringBuilder {
        val xml = XmlStringBuilder()
        // Writes the opening tag with the element name and namespace. An id of a1 with delivered
        // set therefore yields a received element holding <id>a1</id> and
        // <delivered>1</delivered>.
        xml.prelude(this).rightAngleBracket()
        // Each text child is emitted only when its isBlank check fails, so null values are left
        // out of the XML.
        if (!StringUtils.isBlank(id)) {
            xml.element("id", id)
        }
        if (!StringUtils.isBlank(chatId)) {
            xml.element("chat_id", chatId)
        }
        if (!StringUtils.isBlank(campaignId)) {
            xml.element("campaign_id", campaignId)
        }
        // False flags are omitted rather than written as 0, and the parsing constructor reads
        // their absence back as false.
        if (offline) {
            xml.element(OFFLINE, "1")
        }
        if (delivered) {
            xml.element(DELIVERED, "1")
        }
        if (displayed) {
            xml.element(DISPLAYED, "1")
        }
        if (composing) {
            xml.element(COMPOSING, "1")
        }
        xml.closeElement(elementName)
        return xml
    }

    override fun getElementName(): String = RECEIVED

    override fun getNamespace(): String = NAMESPACE

    companion object {
        const val NAMESPACE = "urn:xmpp:chatstates"
        const val RECEIVED = "received"
        const val OFFLINE = "offline"
        const val DELIVERED = "delivered"
        const val DISPLAYED = "displayed"
        const val COMPOSING = "composing"

        val receivedElementName: String
            get() = RECEIVED

        val namespaceName: String
            get() = NAMESPACE

        /**
         * Casts the lookup to a nullable DefaultExtensionElement, so a missing extension or null
         * message reaches the null branch of the constructor.
         */
        fun fromMessage(message: Message?): ChatStateExtension = ChatStateExtension(
            message?.getExtension(receivedElementName, namespaceName) as DefaultExtensionElement?
        )
    }
}
