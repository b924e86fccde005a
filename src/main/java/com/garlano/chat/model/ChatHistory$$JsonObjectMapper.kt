/*
 * Reads and writes a ChatHistory with Jackson's streaming parser and generator, behind
 * LoganSquare's mapper interface. parse checks for an object, then for each key steps to its value
 * and hands both to parseField, which assigns the matching property. Nested message_object and
 * topic values go to the mappers LoganSquare holds for those classes. serialize writes each
 * non-null property back under the same key and nests the two objects through those same mappers.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Maps one conversation of the history list, with the keys a chat message uses for the same
 * values (chat_id, partner_*, product_*, shop_id, content, timestamp, message_object, topic ...).
 * A key it does not list is passed over; a JSON null leaves a number null.
 */
class `ChatHistory$$JsonObjectMapper` : JsonMapper<ChatHistory>() {
    override fun parse(parser: JsonParser): ChatHistory? {
        val instance = ChatHistory()
        // A fresh parser has no current token yet, so one step puts it on the first token; a
        // parser already on a value is used as it is.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Any value other than an object, such as an array, is skipped whole and yields null,
        // leaving the parser at the end of that value.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // After a handled field, the parser sits on the value's last token. For an unknown key
            // holding an object or array, skipChildren passes over its contents so the loop
            // resumes at the next key.
            parser.skipChildren()
        }
        return instance
    }

    /**
     * Jackson's getValueAsInt also converts a numeric string such as "12" to 12 and gives 0 for
     * text it cannot read, so only an explicit JSON null stays null.
     */
    private fun intOrNull(parser: JsonParser): Int? =
        if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null

    override fun parseField(instance: ChatHistory, fieldName: String?, parser: JsonParser) {
        // The keys content and timestamp fill lastMessage and lastMessageTime, the latter read as
        // a Long so a value beyond the Int range is not cut. is_online is read as a Boolean and
        // the other flags as Int.
        when (fieldName) {
            "chat_id" -> instance.chatId = parser.getValueAsString(null)
            "partner_id" -> instance.partnerId = parser.getValueAsString(null)
            "partner_avatar" -> instance.partnerAvatar = parser.getValueAsString(null)
            "partner_fullname" -> instance.partnerFullName = parser.getValueAsString(null)
            "is_owner" -> instance.isOwner = intOrNull(parser)
            "product_id" -> instance.productId = intOrNull(parser)
            "product_image" -> instance.productImage = parser.getValueAsString(null)
            "shop_id" -> instance.shopId = intOrNull(parser)
            "content" -> instance.lastMessage = parser.getValueAsString(null)
            "timestamp" -> instance.lastMessageTime =
                if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsLong() else null
            "message_type" -> instance.messageType = parser.getValueAsString(null)
            "contact_phone" -> instance.contactPhone = parser.getValueAsString(null)
            "is_read" -> instance.isRead = intOrNull(parser)
            "is_online" -> instance.isOnline =
                if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
            "conversation_type" -> instance.conversationType = parser.getValueAsString(null)
            "fpt_id" -> instance.setFptId(parser.getValueAsString(null))
            "message_object" -> instance.chatMessageObject = MESSAGE_OBJECT_MAPPER.parse(parser)
            "topic" -> instance.chatMessageTopic = TOPIC_MAPPER.parse(parser)
        }
    }

    override fun serialize(instance: ChatHistory, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, only the fields are written, for a caller that has already
        // opened the object.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // A null property writes no key at all, so parsing this output back leaves the same
        // properties null.
        instance.chatId?.let { generator.writeStringField("chat_id", it) }
        instance.partnerId?.let { generator.writeStringField("partner_id", it) }
        instance.partnerAvatar?.let { generator.writeStringField("partner_avatar", it) }
        instance.partnerFullName?.let { generator.writeStringField("partner_fullname", it) }
        instance.isOwner?.let { generator.writeNumberField("is_owner", it) }
        instance.productId?.let { generator.writeNumberField("product_id", it) }
        instance.productImage?.let { generator.writeStringField("product_image", it) }
        instance.shopId?.let { generator.writeNumberField("shop_id", it) }
        instance.lastMessage?.let { generator.writeStringField("content", it) }
        instance.lastMessageTime?.let { generator.writeNumberField("timestamp", it) }
        instance.messageType?.let { generator.writeStringField("message_type", it) }
        instance.contactPhone?.let { generator.writeStringField("contact_phone", it) }
        instance.isRead?.let { generator.writeNumberField("is_read", it) }
        instance.isOnline?.let { generator.writeBooleanField("is_online", it) }
        instance.conversationType?.let { generator.writeStringField("conversation_type", it) }
        instance.fptId()?.let { generator.writeStringField("fpt_id", it) }
        instance.chatMessageObject?.let {
            generator.writeFieldName("message_object")
            // Nested objects are written with their own braces, hence true, because the field name
            // is already out and the value must be a complete object.
            MESSAGE_OBJECT_MAPPER.serialize(it, generator, true)
        }
        instance.chatMessageTopic?.let {
            generator.writeFieldName("topic")
            TOPIC_MAPPER.serialize(it, generator, true)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * Each mapper is looked up once, when the companion initializes, and shared by every parse
         * and serialize call.
         */
        private val MESSAGE_OBJECT_MAPPER = LoganSquare.mapperFor(ChatMessageObject::class.java)
        private val TOPIC_MAPPER = LoganSquare.mapperFor(ChatMessageTopic::class.java)
    }
}
