package com.garlano.model

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder
import unnamed.StringUtils2

class ChatMessageReceipt : ExtensionElement {
    companion object {
        const val NAMESPACE = "urn:xmpp:chatstates"
        const val ELEMENT_NAME = "received"
        const val OFFLINE = "offline"
        const val COMPOSING = "composing"
        const val DISPLAYED = "displayed"
        const val DELIVERED = "delivered"
    }

    var id: String? = null
    var chatId: String? = null
    var offline: Boolean = false
    var delivered: Boolean = false
    var displayed: Boolean = false
    var composing: Boolean = false

    override fun toXML(): XmlStringBuilder {
        val xml = XmlStringBuilder()
        xml.prelude(this)
        xml.rightAngleBracket()
        if (!StringUtils2.isEmpty(id)) xml.element("id", id)
        if (!StringUtils2.isEmpty(chatId)) xml.element("chat_id", chatId)
        if (offline) xml.element(OFFLINE, "1")
        if (delivered) xml.element(DELIVERED, "1")
        if (displayed) xml.element(DISPLAYED, "1")
        if (composing) xml.element(COMPOSING, "1")
        xml.closeElement(elementName)
        return xml
    }

    override fun getElementName() = ELEMENT_NAME

    override fun getNamespace() = NAMESPACE
}
