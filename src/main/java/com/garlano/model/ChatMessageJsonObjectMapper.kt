package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.chat.model.ChatMessageObject
import com.garlano.chat.model.ChatMessageTopic
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * LoganSquare looks this mapper up by the class name ChatMessage$$JsonObjectMapper, so the
 * backquoted name must stay as it is.
 */
class `ChatMessage$$JsonObjectMapper` : JsonMapper<ChatMessage>() {

    companion object {
        /**
         * Nested mappers are resolved once and shared by every instance of this mapper.
         */
        private val chatMessageObjectMapper = LoganSquare.mapperFor(ChatMessageObject::class.java)

        private val chatMessageTopicMapper = LoganSquare.mapperFor(ChatMessageTopic::class.java)
    }

    override fun parse(parser: oz3): ChatMessage? {
        // Starts from the constructor defaults, so keys missing from the JSON keep those defaults
        // rather than becoming null.
        val message = ChatMessage()
        // When no token has been read yet, advances to the first one before checking for an object
        // start.
        if (parser.g() == null) {
            parser.H()
        }
        // Any input that is not an object start, such as a JSON null, is skipped and yields null
        // instead of a partly filled message.
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        // Each pass reads a field name, moves onto its value, fills the field, then skips whatever
        // of that value was not consumed, so unknown keys are passed over.
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(message, fieldName, parser)
            parser.I()
        }
        return message
    }

    /**
     * Keys not listed here are ignored. Only the JSON-annotated fields are handled; the
     * database-only fields are never set from JSON.
     */
    override fun parseField(message: ChatMessage, fieldName: String, parser: oz3) {
        when {
            "chat_id" == fieldName -> message.chatId = parser.B(null)
            "message_object" == fieldName -> message.setChatMessageObject(chatMessageObjectMapper.parse(parser))
            "topic" == fieldName -> message.setChatMessageTopic(chatMessageTopicMapper.parse(parser))
            "contact_phone" == fieldName -> message.contactPhone = parser.B(null)
            "isFirstOfDay" == fieldName -> message.setIsFirstOfDay(if (parser.g() !== g04.VALUE_NULL)
                parser.r()
            else
                null)
            "is_owner" == fieldName -> message.isOwner = if (parser.g() !== g04.VALUE_NULL)
                // An explicit JSON null yields null; otherwise the number is read as an int.
                Integer.valueOf(parser.w())
            else
                null
            "is_read" == fieldName -> message.isRead = if (parser.g() !== g04.VALUE_NULL)
                Integer.valueOf(parser.w())
            else
                null
            "content" == fieldName -> message.lastMessage = parser.B(null)
            "timestamp" == fieldName -> message.lastMessageTime = if (parser.g() !== g04.VALUE_NULL)
                // The timestamp is read as a long so values beyond the int range are kept.
                java.lang.Long.valueOf(parser.y())
            else
                null
            "message_id" == fieldName -> message.messageId = parser.B(null)
            "message_type" == fieldName -> message.messageType = parser.B(null)
            "partner_avatar" == fieldName -> message.partnerAvatar = parser.B(null)
            "partner_fullname" == fieldName -> message.partnerFullName = parser.B(null)
            "partner_id" == fieldName -> message.partnerId = parser.B(null)
            "product_id" == fieldName -> message.productId = if (parser.g() !== g04.VALUE_NULL)
                Integer.valueOf(parser.w())
            else
                null
            "product_image" == fieldName -> message.productImage = parser.B(null)
            "shop_id" == fieldName -> message.shopId = if (parser.g() !== g04.VALUE_NULL)
                Integer.valueOf(parser.w())
            else
                null
        }
    }

    /**
     * With writeStartAndEnd false the caller has already opened the object and will close it,
     * which lets this output be embedded in a larger object.
     */
    override fun serialize(message: ChatMessage, generator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }
        // Null fields are left out entirely rather than written as JSON null, so parsing the
        // output gives those fields their constructor defaults instead of null.
        if (message.chatId != null) {
            generator.z("chat_id", message.chatId)
        }
        if (message.getChatMessageObject() != null) {
            generator.h("message_object")
            // true is passed so the nested object writes its own braces after the field name.
            chatMessageObjectMapper.serialize(message.getChatMessageObject(), generator, true)
        }
        if (message.getChatMessageTopic() != null) {
            generator.h("topic")
            chatMessageTopicMapper.serialize(message.getChatMessageTopic(), generator, true)
        }
        if (message.contactPhone != null) {
            generator.z("contact_phone", message.contactPhone)
        }
        if (message.getIsFirstOfDay() != null) {
            generator.e("isFirstOfDay", message.getIsFirstOfDay()!!)
        }
        if (message.isOwner != null) {
            generator.u("is_owner", message.isOwner!!)
        }
        if (message.isRead != null) {
            generator.u("is_read", message.isRead!!)
        }
        if (message.lastMessage != null) {
            generator.z("content", message.lastMessage)
        }
        if (message.lastMessageTime != null) {
            generator.v("timestamp", message.lastMessageTime!!)
        }
        if (message.messageId != null) {
            generator.z("message_id", message.messageId)
        }
        if (message.messageType != null) {
            generator.z("message_type", message.messageType)
        }
        if (message.partnerAvatar != null) {
            generator.z("partner_avatar", message.partnerAvatar)
        }
        if (message.partnerFullName != null) {
            generator.z("partner_fullname", message.partnerFullName)
        }
        if (message.partnerId != null) {
            generator.z("partner_id", message.partnerId)
        }
        if (message.productId != null) {
            generator.u("product_id", message.productId!!)
        }
        if (message.productImage != null) {
            generator.z("product_image", message.productImage)
        }
        if (message.shopId != null) {
            generator.u("shop_id", message.shopId!!)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}
