/*
 * Carries one chat message's metadata as a Smack extension element: chat, product, shop, user and
 * partner details, timestamp and type, plus a nested message object and topic. toXML renders each
 * property as a child of a data element and turns the two nested objects into JSON text with
 * LoganSquare. toString uses the same JSON conversion for its nested parts. equals and hashCode
 * cover all sixteen properties, so two extensions match only when every field matches, with the
 * nested objects compared by their own equals.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.LoganSquare
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

/**
 * Every property is nullable. All have a non-null default except chatMessageTopic, which starts
 * null; messageType defaults to "message" and chatMessageObject to a new ChatMessageObject.
 */
class ChatMessageExtension(
    var chatId: String? = "",
    var productId: Int? = 0,
    var productSkuUser: String? = "",
    var shopId: Int? = 0,
    var productImage: String? = "",
    var userAvatar: String? = "",
    var userFullName: String? = "",
    var youAreShop: Int? = 0,
    var partnerFullName: String? = "",
    var partnerAvatar: String? = "",
    var partnerId: String? = "",
    var contactPhone: String? = "",
    var timestamp: Long? = 0,
    var messageType: String? = "message",
    var chatMessageObject: ChatMessageObject? = ChatMessageObject(),
    var chatMessageTopic: ChatMessageTopic? = null
) : ExtensionElement {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // Properties are compared with ==, so boxed Int and Long values match by value, and the
        // nested object and topic rely on their own equals.
        if (other !is ChatMessageExtension)
            return false
        val extension = other as ChatMessageExtension
        if (this.chatId != extension.chatId)
            return false
        if (this.productId != extension.productId)
            return false
        if (this.productSkuUser != extension.productSkuUser)
            return false
        if (this.shopId != extension.shopId)
            return false
        if (this.productImage != extension.productImage)
            return false
        if (this.userAvatar != extension.userAvatar)
            return false
        if (this.userFullName != extension.userFullName)
            return false
        if (this.youAreShop != extension.youAreShop)
            return false
        if (this.partnerFullName != extension.partnerFullName)
            return false
        if (this.partnerAvatar != extension.partnerAvatar)
            return false
        if (this.partnerId != extension.partnerId)
            return false
        if (this.contactPhone != extension.contactPhone)
            return false
        if (this.timestamp != extension.timestamp)
            return false
        if (this.messageType != extension.messageType)
            return false
        if (this.chatMessageObject != extension.chatMessageObject)
            return false
        if (this.chatMessageTopic != extension.chatMessageTopic)
            return false

        return true
    }

    override fun hashCode(): Int {
        // result is nullable only because of the safe calls. It starts as chatId's hash, or 0 for
        // null. Then, for each of the other fifteen properties in the order equals checks them, it
        // is multiplied by 31 and that property's hash (or 0) is added, wrapping on Int overflow.
        // With every property null the result is 0.
        var result = if (chatId == null) 0 else chatId?.hashCode()
        result = result?.times(31)
        result =
            result?.plus(
                if (productId == null) 0 else productId?.hashCode()
                    ?: 0
            )
        result = result?.times(31)
        result =
            result?.plus(
                if (productSkuUser == null) 0 else productSkuUser?.hashCode()
                    ?: 0
            )
        result = result?.times(31)
        result =
            result?.plus(
                if (shopId == null) 0 else shopId?.hashCode()
                    ?: 0
            )
        result = result?.times(31)
        result =
            result?.plus(
                if (productImage == null) 0 else productImage?.hashCode()
                    ?: 0
            )
        result = result?.times(31)
        result =
            result?.plus(
                if (userAvatar == null) 0 else userAvatar?.hashCode()
                    ?: 0
            )
        result = result?.times(31)
        result =
            result?.plus(
                if (userFullName == null) 0 else userFullName?.hashCode()
                    ?: 0
            )
        result = result?.times(31)
        result =
            result?.plus(
                if (youAreShop == null) 0 else youAreShop?.hashCode()
                    ?: 0
            )
        result = result?.times(31)
        result =
            result?.plus(
                if (partnerFullName == null) 0 else partnerFullName?.hashCode()
                    ?: 0
            )
        result = result?.times(31)
        result =
            result?.plus(
                if (partnerAvatar == null) 0 else partnerAvatar?.hashCode()
                    ?: 0
            )
        result = result?.times(31)
        result =
            result?.plus(
                if (partnerId == null) 0 else partnerId?.hashCode()
                    ?: 0
            )
        result = result?.times(31)
        result =
            result?.plus(
                if (contactPhone == null) 0 else contactPhone?.hashCode()
                    ?: 0
            )
        result = result?.times(31)
        result =
            result?.plus(
                if (timestamp == null) 0 else timestamp?.hashCode()
                    ?: 0
            )
        result = result?.times(31)
        result =
            result?.plus(
                if (messageType == null) 0 else messageType?.hashCode()
                    ?: 0
            )
        result = result?.times(31)
        result =
            result?.plus(
                if (chatMessageObject == null) 0 else chatMessageObject?.hashCode()
                    ?: 0
            )
        result = result?.times(31)
        result =
            result?.plus(
                if (chatMessageTopic == null) 0 else chatMessageTopic?.hashCode()
                    ?: 0
            )

        return result ?: 0
    }

    override fun toString(): String {
        var strObjContent: String
        // Any exception from LoganSquare serialization, such as one for a type with no mapper, is
        // caught and leaves this part empty. toString therefore does not fail because of the
        // nested objects.
        try {
            strObjContent = LoganSquare.serialize(chatMessageObject) ?: ""
        } catch (ex: Exception) {
            strObjContent = ""
        }

        var strTopicContent: String
        try {
            strTopicContent = LoganSquare.serialize(chatMessageTopic) ?: ""
        } catch (ex: Exception) {
            strTopicContent = ""
        }

        // Plain fields are concatenated as they are, so a null shows as the text null, while the
        // nested parts show as JSON text or nothing.
        return "chatId = " + this.chatId + ", productId: " + this.productId
            .toString() + ", productSkuUser: " + this.productSkuUser
            .toString() + ", shopId = " + this.shopId
            .toString() + ", productImage: " + this.productImage
            .toString() + ", userAvatar: " + this.userAvatar
            .toString() + ", userFullName: " + this.userFullName
            .toString() + ", youAreShop: " + this.youAreShop
            .toString() + ", partnerFullName: " + this.partnerFullName
            .toString() + ", partnerAvatar: " + this.partnerAvatar
            .toString() + ", contactPhone: " + this.contactPhone
            .toString() + ", timestamp: " + this.timestamp
            .toString() + ", messageType: " + this.messageType
            .toString() + ", message_object: " + strObjContent + ", topic: " + strTopicContent
    }

    /**
     * The element name and the namespace are both the constant "data", so the extension appears as
     * <data xmlns="data">.
     */
    override fun getElementName(): String = EXTENSION_NAMESPACE

    override fun getNamespace(): String = EXTENSION_NAMESPACE

    override fun toXML(): CharSequence {
        val xml = XmlStringBuilder()
        // Opens the root element with its namespace attribute. The first child, type, always holds
        // the literal ChatExtension marker.
        xml.halfOpenElement(elementName).xmlnsAttribute(namespace).rightAngleBracket()
        xml.element("type", "ChatExtension")
        xml.element("chat_id", chatId)
        xml.element("partner_id", partnerId ?: "")
        // Numeric fields go through Kotlin's toString, so a null Int or Long is written as the
        // text null. Nullable strings other than chatId fall back to an empty element instead.
        xml.element("product_id", productId.toString())
        xml.element("product_sku_user", productSkuUser ?: "")
        xml.element("shop_id", shopId.toString())
        xml.element("product_image", productImage ?: "")
        xml.element("user_avatar", userAvatar ?: "")
        xml.element("user_fullname", userFullName ?: "")
        xml.element("you_re_shop", youAreShop.toString())
        xml.element("partner_fullname", partnerFullName ?: "")
        xml.element("partner_avatar", partnerAvatar ?: "")
        xml.element("contact_phone", contactPhone ?: "")
        xml.element("timestamp", timestamp.toString())
        xml.element("message_type", messageType ?: "")

        // The nested message object is embedded as JSON text. A null object or any serialization
        // exception produces an empty message_object element rather than failing the whole
        // element.
        try {
            if (chatMessageObject != null)
                xml.element("message_object", LoganSquare.serialize(chatMessageObject))
            else
                xml.element("message_object", "")
        } catch (e: Exception) {
            xml.element("message_object", "")
        }

        try {
            // The topic follows the same rule: its JSON text when present and serializable,
            // otherwise an empty topic element.
            if (chatMessageTopic != null)
                xml.element("topic", LoganSquare.serialize(chatMessageTopic))
            else
                xml.element("topic", "")
        } catch (e: Exception) {
            xml.element("topic", "")
        }
        // The closing tag is the literal "data", which matches elementName only while
        // EXTENSION_NAMESPACE keeps that value.
        xml.closeElement("data")
        // XmlStringBuilder is itself a CharSequence, so the builder is returned without converting
        // it to a String.
        return xml
    }

    companion object {
        private const val EXTENSION_NAMESPACE = "data"
    }
}
