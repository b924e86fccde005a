/*
 * Packs chat metadata into a Smack extension element and rebuilds it from a received one. toXML
 * writes each field as a child element of a data element in the data namespace, with the three
 * nested model objects turned into JSON text by LoganSquare. The two secondary constructors read
 * the same child names back from a DefaultExtensionElement, falling back to empty strings and
 * zero, and parse the JSON back into model objects. equals and hashCode cover all 21 properties,
 * while toString covers only a subset.
 */
package unnamed

import android.text.TextUtils
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.chat.model.ChatMessageObject
import com.garlano.chat.model.ChatMessageTopic
import org.jivesoftware.smack.packet.DefaultExtensionElement
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

/**
 * Every property is nullable and mutable. The no-argument form, which both secondary constructors
 * call first, starts with empty strings, zeros, messageType message, an empty ChatMessageObject
 * and no reply or topic, and the secondary constructors then overwrite fields one by one.
 */
class ChatExtension(
        var chatId : String? = "",
        var productId : Int? = 0,
        var productSkuUser : String? = "",
        var shopId : Int? = 0,
        var productImage : String? = "" ,
        var userAvatar : String? = "",
        var userFullName : String? = "",
        var youAreShop : Int? = 0,
        var partnerFullName : String? = "",
        var partnerAvatar : String? = "",
        var partnerId : String? = "",
        var contactPhone : String? = "",
        var timestamp : Long? = 0 ,
        var messageId : String? = "" ,
        var conversationType : String? = "" ,
        var shortcutId : String? = "" ,
        var btnId : String? = "" ,
        var messageType : String? = "message",
        var chatMessageObject : ChatMessageObject? = ChatMessageObject(),
        var chatMessageObjectReplyFor : ChatMessageObject? = null,
        var chatMessageTopic : ChatMessageTopic? = null
) : ExtensionElement {

    /**
     * The element name and the namespace are both data, and toXML uses both for its opening tag.
     */
    override fun getElementName(): String {
        return "data"
    }

    /**
     * Child elements are written in a fixed order between one opening and one closing data tag;
     * the constructors look values up by name, so the order does not matter to them.
     */
    override fun toXML(): CharSequence {
        val xml = XmlStringBuilder()
        // Produces the opening tag with its xmlns attribute before any child is appended.
        xml.halfOpenElement(elementName).xmlnsAttribute(namespace).rightAngleBracket()
        // A fixed type marker, ChatExtension, is sent as the first child; neither constructor
        // reads it back.
        xml.element("type", "ChatExtension")
        // Like the other strings, chatId falls back to an empty string here.
        xml.element("chat_id", chatId ?: "")
        xml.element("partner_id", partnerId ?: "")
        xml.element("product_id", "${productId}")
        xml.element("product_sku_user", productSkuUser ?: "")
        xml.element("shop_id", "${shopId}")
        xml.element("product_image", productImage ?: "")
        xml.element("user_avatar", userAvatar ?: "")
        xml.element("user_fullname", userFullName ?: "")
        xml.element("you_re_shop", "${youAreShop}")
        xml.element("partner_fullname", partnerFullName ?: "")
        xml.element("partner_avatar", partnerAvatar ?: "")
        xml.element("contact_phone", contactPhone ?: "")
        xml.element("conversation_type", conversationType ?: "")
        xml.element("timestamp", "${timestamp}")
        xml.element("message_id", messageId ?: "")
        xml.element("message_type", messageType ?: "")
        xml.element("shortcut_id", shortcutId ?: "")
        xml.element("btn_id", btnId ?: "")
        // LoganSquare.serialize runs before xml.element, so if it throws nothing has been appended
        // yet and the catch writes the empty message_object element instead; each of the three
        // objects therefore yields exactly one element, holding either its JSON or an empty
        // string.
        try {
            if (this.chatMessageObject != null) {
                xml.element("message_object", LoganSquare.serialize(this.chatMessageObject!!))
            } else {
                xml.element("message_object", "")
            }
        } catch (e: Exception) {
            xml.element("message_object", "")
            e.printStackTrace()
        }

        try {
            if (this.chatMessageObjectReplyFor != null) {
                xml.element("message_object_reply_for", LoganSquare.serialize(this.chatMessageObjectReplyFor!!))
            } else {
                xml.element("message_object_reply_for", "")
            }
        } catch (e: Exception) {
            xml.element("message_object_reply_for", "")
            e.printStackTrace()
        }

        try {
            if (this.chatMessageTopic != null) {
                xml.element("topic", LoganSquare.serialize(this.chatMessageTopic!!))
            } else {
                xml.element("topic", "")
            }
        } catch (e: Exception) {
            xml.element("topic", "")
            e.printStackTrace()
        }

        // Closes the data element; the builder itself can be returned because XmlStringBuilder is
        // a CharSequence.
        xml.closeElement(elementName)
        return xml
    }

    override fun getNamespace(): String {
        return "data"
    }

    /**
     * Fills fields by child name after the primary constructor has set its defaults, so any field
     * not assigned below, namely shortcutId and btnId, keeps its default empty string.
     */
    constructor(dpe : DefaultExtensionElement) : this() {
        // Only chatId is copied without a fallback, so it stays null when chat_id is absent.
        this.chatId = dpe.getValue("chat_id")
        // An empty, absent or non-numeric product_id becomes 0. For the other numbers, non-numeric
        // text such as "null" or "12a" throws NumberFormatException out of the constructor.
        this.productId = (if (TextUtils.isEmpty(dpe.getValue("product_id"))) "0" else dpe.getValue("product_id")).toIntOrNull() ?: 0
        // Each optional string from here on maps an absent value to an empty string; a value that
        // is present but empty is kept as it is.
        this.productSkuUser = if (dpe.getValue("product_sku_user") != null) dpe.getValue("product_sku_user") else ""
        this.shopId = (if (TextUtils.isEmpty(dpe.getValue("shop_id"))) "0" else dpe.getValue("shop_id")).toInt()
        this.productImage = if ( dpe.getValue("product_image") != null )dpe.getValue("product_image") else ""
        this.userAvatar = if (dpe.getValue("user_avatar") != null) dpe.getValue("user_avatar") else ""
        this.userFullName = if (dpe.getValue("user_fullname") != null) dpe.getValue("user_fullname") else ""
        this.youAreShop = (if (TextUtils.isEmpty(dpe.getValue("you_re_shop"))) "0" else dpe.getValue("you_re_shop")).toInt()
        this.partnerFullName = if (dpe.getValue("partner_fullname") != null) dpe.getValue("partner_fullname") else ""
        this.partnerAvatar = if (dpe.getValue("partner_avatar") != null) dpe.getValue("partner_avatar") else ""
        this.partnerId = if (dpe.getValue("partner_id") != null) dpe.getValue("partner_id") else ""
        this.contactPhone = if (dpe.getValue("contact_phone") != null) dpe.getValue("contact_phone") else ""
        // timestamp is parsed as a Long, so a value such as 5000000000, beyond Int range, is kept
        // whole.
        this.timestamp = (if (TextUtils.isEmpty(dpe.getValue("timestamp"))) "0" else dpe.getValue("timestamp")).toLong()
        this.messageId = if (dpe.getValue("message_id") != null) dpe.getValue("message_id") else ""
        this.conversationType = if (dpe.getValue("conversation_type") != null) dpe.getValue("conversation_type") else ""
        // An absent message_type gives an empty string, replacing the message default set by the
        // primary constructor.
        this.messageType = if (dpe.getValue("message_type") != null) dpe.getValue("message_type") else ""


        // Both objects share one outer try. A reply that fails to parse becomes null on its own and
        // leaves the already parsed main object in place.
        try {
            // When message_object is absent, chatMessageObject keeps the empty ChatMessageObject
            // from the primary constructor; only a parse failure turns it into null.
            if (dpe.getValue("message_object") != null) {
                this.chatMessageObject = LoganSquare.parse(dpe.getValue("message_object"), ChatMessageObject::class.java)
            }
            try {
                if (dpe.getValue("message_object_reply_for") != null) {
                    // An absent reply leaves chatMessageObjectReplyFor at its null default.
                    this.chatMessageObjectReplyFor = LoganSquare.parse(dpe.getValue("message_object_reply_for"), ChatMessageObject::class.java)
                }
            } catch (e: Exception) {
                this.chatMessageObjectReplyFor = null
                e.printStackTrace()
            }
        } catch (e: Exception) {
            this.chatMessageObject = null
            this.chatMessageObjectReplyFor = null
            e.printStackTrace()
        }

        try {
            // Parsed in its own try, so a bad topic does not touch the message objects; an absent
            // or unparsable topic leaves chatMessageTopic null.
            if (dpe.getValue("topic") != null) {
                this.chatMessageTopic = LoganSquare.parse(dpe.getValue("topic"), ChatMessageTopic::class.java)
            }
        } catch (e: Exception) {
            this.chatMessageTopic = null
            e.printStackTrace()
        }
    }

    /**
     * Same mapping as the single-argument constructor, except that isOrder set to true forces
     * shopId to zero whatever shop_id holds.
     */
    constructor(dpe : DefaultExtensionElement, isOrder : Boolean) : this() {
        this.chatId = dpe.getValue("chat_id")
        this.productId = (if (TextUtils.isEmpty(dpe.getValue("product_id"))) "0" else dpe.getValue("product_id")).toIntOrNull() ?: 0
        this.productSkuUser = if (dpe.getValue("product_sku_user") != null) dpe.getValue("product_sku_user") else ""
        // With isOrder true and shop_id 123, the condition is true, so "0" is parsed and shopId
        // becomes 0; the shop_id text is then never parsed, so it cannot throw here.
        this.shopId = (if (TextUtils.isEmpty(dpe.getValue("shop_id")) || isOrder ) "0" else dpe.getValue("shop_id")).toInt()
        this.productImage = if (dpe.getValue("product_image") != null) dpe.getValue("product_image") else ""
        this.userAvatar = if (dpe.getValue("user_avatar") != null) dpe.getValue("user_avatar") else ""
        this.userFullName = if (dpe.getValue("user_fullname") != null) dpe.getValue("user_fullname") else ""
        this.youAreShop = (if (TextUtils.isEmpty(dpe.getValue("you_re_shop"))) "0" else dpe.getValue("you_re_shop")).toInt()
        this.partnerFullName = if (dpe.getValue("partner_fullname") != null) dpe.getValue("partner_fullname") else ""
        this.partnerAvatar = if (dpe.getValue("partner_avatar") != null) dpe.getValue("partner_avatar") else ""
        this.partnerId = if (dpe.getValue("partner_id") != null) dpe.getValue("partner_id") else ""
        this.contactPhone = if (dpe.getValue("contact_phone") != null) dpe.getValue("contact_phone") else ""
        this.timestamp = (if (TextUtils.isEmpty(dpe.getValue("timestamp"))) "0" else dpe.getValue("timestamp")).toLong()
        this.messageId = if (dpe.getValue("message_id") != null) dpe.getValue("message_id") else ""
        this.conversationType = if (dpe.getValue("conversation_type") != null) dpe.getValue("conversation_type") else ""
        this.messageType = if (dpe.getValue("message_type") != null) dpe.getValue("message_type") else ""


        // Parsing of the JSON children repeats the single-argument constructor exactly; isOrder
        // has no effect past shopId.
        try {
            if (dpe.getValue("message_object") != null) {
                this.chatMessageObject = LoganSquare.parse(dpe.getValue("message_object"), ChatMessageObject::class.java)
            }
            try {
                if (dpe.getValue("message_object_reply_for") != null) {
                    this.chatMessageObjectReplyFor = LoganSquare.parse(dpe.getValue("message_object_reply_for"), ChatMessageObject::class.java)
                }
            } catch (e: Exception) {
                this.chatMessageObjectReplyFor = null
                e.printStackTrace()
            }
        } catch (e: Exception) {
            this.chatMessageObject = null
            this.chatMessageObjectReplyFor = null;
            e.printStackTrace()
        }

        try {
            if (dpe.getValue("topic") != null) {
                this.chatMessageTopic = LoganSquare.parse(dpe.getValue("topic"), ChatMessageTopic::class.java)
            }
        } catch (e: Exception) {
            this.chatMessageTopic = null
            e.printStackTrace()
        }
    }
    /**
     * Serializes only the main message object and the topic, each left as an empty string if it is
     * null or serialization throws; partnerId, shortcutId, btnId and the reply object are not part
     * of the text.
     */
    override fun toString(): String {
        var chatMessageObjectStr = ""
        var topicStr = ""
        try {
            if (chatMessageObject != null) chatMessageObjectStr = LoganSquare.serialize(chatMessageObject!!)
        } catch (e : Exception) {
            e.printStackTrace()
        }

        try {
            if (chatMessageTopic != null) topicStr = LoganSquare.serialize(chatMessageTopic!!)
        } catch (e : Exception) {
            e.printStackTrace()
        }

        return "chatId = " + chatId + ", productId: " + productId +
                ", productSkuUser: " + productSkuUser +
                ", shopId = " + shopId + ", productImage: " + productImage +
                ", userAvatar: " + userAvatar + ", userFullName: " + userFullName +
                ", youAreShop: " + youAreShop +
                ", partnerFullName: " + partnerFullName + ", partnerAvatar: " + partnerAvatar +
                ", contactPhone: " + contactPhone +
                ", conversationType: " + conversationType +
                ", timestamp: "  + timestamp + ", messageId: " + messageId +
                ", messageType: " + messageType + ", message_object: " + chatMessageObjectStr +
                ", topic: " + topicStr
    }

    /**
     * Folds all 21 properties in declaration order: it adds each field's hash (0 when null), then
     * multiplies by 31, and the last field is added without a multiplier. For example, if only
     * chatId were non-null with hash 1, the result is 31 to the twentieth power, wrapped to Int.
     * It uses the same properties as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = 0
        result = (0 + if (null != chatId) chatId.hashCode() else 0) * 31
        result = (result + if (null != productId) productId.hashCode() else 0) * 31
        result = (result + if (null != productSkuUser) productSkuUser.hashCode() else 0) * 31
        result = (result + if (null != shopId) shopId.hashCode() else 0) * 31
        result = (result + if (null != productImage) productImage.hashCode() else 0) * 31
        result = (result + if (null != userAvatar) userAvatar.hashCode() else 0) * 31
        result = (result + if (null != userFullName) userFullName.hashCode() else 0) * 31
        result = (result + if (null != youAreShop) youAreShop.hashCode() else 0) * 31
        result = (result + if (null != partnerFullName) partnerFullName.hashCode() else 0) * 31
        result = (result + if (null != partnerAvatar) partnerAvatar.hashCode() else 0) * 31
        result = (result + if (null != partnerId) partnerId.hashCode() else 0) * 31
        result = (result + if (null != contactPhone) contactPhone.hashCode() else 0) * 31
        result = (result + if (null != timestamp) timestamp.hashCode() else 0) * 31
        result = (result + if (null != messageId) messageId.hashCode() else 0) * 31
        result = (result + if (null != conversationType) conversationType.hashCode() else 0) * 31
        result = (result + if (null != shortcutId) shortcutId.hashCode() else 0) * 31
        result = (result + if (null != btnId) btnId.hashCode() else 0) * 31
        result = (result + if (null != messageType) messageType.hashCode() else 0) * 31
        result = (result + if (null != chatMessageObject) chatMessageObject.hashCode() else 0) * 31
        result = (result + if (null != chatMessageObjectReplyFor) chatMessageObjectReplyFor.hashCode() else 0) * 31
        return result + if (null != chatMessageTopic) chatMessageTopic.hashCode() else 0
    }

    /**
     * Compares all 21 properties with ==, which for the nested model objects calls their own
     * equals, and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatExtension) return false
        if (chatId != other.chatId)  return false
        if (productId != other.productId)  return false
        if (productSkuUser != other.productSkuUser)  return false
        if (shopId != other.shopId)  return false
        if (productImage != other.productImage)  return false
        if (userAvatar != other.userAvatar)  return false
        if (userFullName != other.userFullName)  return false
        if (youAreShop != other.youAreShop)  return false
        if (partnerFullName != other.partnerFullName)  return false
        if (partnerAvatar != other.partnerAvatar)  return false
        if (partnerId != other.partnerId)  return false
        if (contactPhone != other.contactPhone)  return false
        if (timestamp != other.timestamp)  return false
        if (messageId != other.messageId)  return false
        if (conversationType != other.conversationType)  return false
        if (shortcutId != other.shortcutId)  return false
        if (btnId != other.btnId)  return false
        if (messageType != other.messageType)  return false
        if (chatMessageObject != other.chatMessageObject)  return false
        if (chatMessageObjectReplyFor != other.chatMessageObjectReplyFor)  return false
        if (chatMessageTopic != other.chatMessageTopic)  return false
        return true
    }
}
