/*
 * Converts ChatMessage to and from JSON with Jackson's streaming parser and generator, handling
 * exactly the properties that carry @JsonField keys. parse walks one JSON object and hands each
 * key with its value to parseField, which sets the matching property; serialize writes every
 * non-null property under the same keys. Nested message_object and topic values go to the
 * LoganSquare mappers for their types, looked up once in the companion. Properties without JSON
 * keys, such as userId or isOnline, keep their constructor defaults on parse and are never
 * written.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.chat.model.ChatMessageObject
import com.garlano.chat.model.ChatMessageTopic
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ChatMessage$$JsonObjectMapper` : JsonMapper<ChatMessage>() {

    companion object {
        private val chatMessageObjectMapper = LoganSquare.mapperFor(ChatMessageObject::class.java)

        private val chatMessageTopicMapper = LoganSquare.mapperFor(ChatMessageTopic::class.java)
    }

    /**
     * Returns null when the input is not a JSON object; otherwise keys the input lacks keep the
     * defaults of ChatMessage().
     */
    override fun parse(parser: JsonParser): ChatMessage? {
        val message = ChatMessage()
        // At the start of a stream no token has been read yet, so the parser is advanced once to
        // reach the opening brace.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // For an array value skipChildren consumes it entirely, leaving the caller's parser past
        // it.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // skipChildren after parseField discards the object or array value of an unknown key, so
        // its nested content is never read as fields of this message.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(message, fieldName, parser)
            parser.skipChildren()
        }
        return message
    }

    /**
     * Unknown keys fall through the when and are ignored. Number and boolean keys check for
     * VALUE_NULL first so a JSON null stores null rather than 0 or false; otherwise Jackson
     * coerces the token, so "timestamp": "42" becomes 42L and an unconvertible value becomes 0.
     * isFirstOfDay goes through its setter, so parsing it also notifies binding observers.
     */
    override fun parseField(message: ChatMessage, fieldName: String, parser: JsonParser) {
        when {
            "chat_id" == fieldName -> message.chatId = parser.getValueAsString(null)
            "message_object" == fieldName -> message.setChatMessageObject(chatMessageObjectMapper.parse(parser))
            "topic" == fieldName -> message.setChatMessageTopic(chatMessageTopicMapper.parse(parser))
            "contact_phone" == fieldName -> message.contactPhone = parser.getValueAsString(null)
            "isFirstOfDay" == fieldName -> message.setIsFirstOfDay(if (parser.currentToken() !== JsonToken.VALUE_NULL)
                parser.getValueAsBoolean()
            else
                null)
            "is_owner" == fieldName -> message.isOwner = if (parser.currentToken() !== JsonToken.VALUE_NULL)
                Integer.valueOf(parser.getValueAsInt())
            else
                null
            "is_read" == fieldName -> message.isRead = if (parser.currentToken() !== JsonToken.VALUE_NULL)
                Integer.valueOf(parser.getValueAsInt())
            else
                null
            "content" == fieldName -> message.lastMessage = parser.getValueAsString(null)
            "timestamp" == fieldName -> message.lastMessageTime = if (parser.currentToken() !== JsonToken.VALUE_NULL)
                java.lang.Long.valueOf(parser.getValueAsLong())
            else
                null
            "message_id" == fieldName -> message.messageId = parser.getValueAsString(null)
            "message_type" == fieldName -> message.messageType = parser.getValueAsString(null)
            "partner_avatar" == fieldName -> message.partnerAvatar = parser.getValueAsString(null)
            "partner_fullname" == fieldName -> message.partnerFullName = parser.getValueAsString(null)
            "partner_id" == fieldName -> message.partnerId = parser.getValueAsString(null)
            "product_id" == fieldName -> message.productId = if (parser.currentToken() !== JsonToken.VALUE_NULL)
                Integer.valueOf(parser.getValueAsInt())
            else
                null
            "product_image" == fieldName -> message.productImage = parser.getValueAsString(null)
            "shop_id" == fieldName -> message.shopId = if (parser.currentToken() !== JsonToken.VALUE_NULL)
                Integer.valueOf(parser.getValueAsInt())
            else
                null
        }
    }

    /**
     * Omits null properties instead of writing JSON null, so after a round trip a null field comes
     * back as its constructor default, for example "" or 0. writeStartAndEnd is false when the
     * caller has already opened an object and wants these fields inside it.
     */
    override fun serialize(message: ChatMessage, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (message.chatId != null) {
            generator.writeStringField("chat_id", message.chatId)
        }
        if (message.getChatMessageObject() != null) {
            // The nested mapper is called with true so it writes its own braces as the value of
            // the field name just written.
            generator.writeFieldName("message_object")
            chatMessageObjectMapper.serialize(message.getChatMessageObject(), generator, true)
        }
        if (message.getChatMessageTopic() != null) {
            generator.writeFieldName("topic")
            chatMessageTopicMapper.serialize(message.getChatMessageTopic(), generator, true)
        }
        if (message.contactPhone != null) {
            generator.writeStringField("contact_phone", message.contactPhone)
        }
        if (message.getIsFirstOfDay() != null) {
            generator.writeBooleanField("isFirstOfDay", message.getIsFirstOfDay()!!)
        }
        if (message.isOwner != null) {
            generator.writeNumberField("is_owner", message.isOwner!!)
        }
        if (message.isRead != null) {
            generator.writeNumberField("is_read", message.isRead!!)
        }
        if (message.lastMessage != null) {
            generator.writeStringField("content", message.lastMessage)
        }
        if (message.lastMessageTime != null) {
            generator.writeNumberField("timestamp", message.lastMessageTime!!)
        }
        if (message.messageId != null) {
            generator.writeStringField("message_id", message.messageId)
        }
        if (message.messageType != null) {
            generator.writeStringField("message_type", message.messageType)
        }
        if (message.partnerAvatar != null) {
            generator.writeStringField("partner_avatar", message.partnerAvatar)
        }
        if (message.partnerFullName != null) {
            generator.writeStringField("partner_fullname", message.partnerFullName)
        }
        if (message.partnerId != null) {
            generator.writeStringField("partner_id", message.partnerId)
        }
        if (message.productId != null) {
            generator.writeNumberField("product_id", message.productId!!)
        }
        if (message.productImage != null) {
            generator.writeStringField("product_image", message.productImage)
        }
        if (message.shopId != null) {
            generator.writeNumberField("shop_id", message.shopId!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
