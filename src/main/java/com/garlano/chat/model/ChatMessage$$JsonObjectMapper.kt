/*
 * Converts a ChatMessage to and from JSON as a LoganSquare mapper, working directly on Jackson's
 * streaming parser and generator. parse walks the tokens of one JSON object and hands each key
 * with its value to parseField, which sets the matching property. Nested objects are handed to the
 * four sub-mappers held in the companion. serialize writes the same keys back but skips every null
 * property, so a write followed by a read keeps only the non-null values and refills the rest from
 * the constructor defaults.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * LoganSquare mapper for [ChatMessage]; the class name follows LoganSquare's mapper naming.
 */
class `ChatMessage$$JsonObjectMapper` : JsonMapper<ChatMessage>() {
    /**
     * Each sub-mapper is looked up once, when the companion is initialised, and then shared by
     * every call. message_object and message_object_reply_for both use the ChatMessageObject
     * mapper.
     */
    companion object {
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECT__JSONOBJECTMAPPER: JsonMapper<ChatMessageObject> = LoganSquare.mapperFor(
                ChatMessageObject::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGETOPIC__JSONOBJECTMAPPER: JsonMapper<ChatMessageTopic> = LoganSquare.mapperFor(
                ChatMessageTopic::class.java)
        private val COM_SENDO_CHAT_MODEL_TRANSFERPERSON__JSONOBJECTMAPPER: JsonMapper<TransferPerson> = LoganSquare.mapperFor(
                TransferPerson::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTREFMESSAGE__JSONOBJECTMAPPER: JsonMapper<ChatMessageBotRefMessage> = LoganSquare.mapperFor(
                ChatMessageBotRefMessage::class.java)
    }

    /**
     * Expects the parser to sit either before the object (no current token yet) or on its
     * START_OBJECT; any other value gives null.
     */
    override fun parse(jsonParser: JsonParser): ChatMessage? {
        val instance = ChatMessage()
        // A parser that has not been advanced has no current token, so one step is taken to reach
        // the first token.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // For an array, skipChildren moves to its END_ARRAY so the caller continues after it. A
        // scalar such as JSON null is left in place, and no partly filled instance is returned.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token. The loop ends on the END_OBJECT that matches the
        // opening brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // This steps from the key to its value, because parseField reads the current token as
            // the value.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // This skips the whole value of an unknown key whose value is an object or array, so
            // the next nextToken lands on the following key. After a nested mapper has parsed, the
            // parser sits on an END token and this call does nothing.
            jsonParser.skipChildren()
        }
        // A key missing from the JSON leaves the constructor default in place. For example, an
        // absent message_type stays "message" and an absent can_reply stays false.
        return instance
    }

    /**
     * Unknown keys match no branch and are not read; parse skips them afterwards. Nullable numbers
     * and booleans become null on JSON null rather than keeping their default. String keys use
     * getValueAsString(null), so a JSON number arrives as its text: "product_id": 123 sets
     * productIdStr to "123". isFirstOfDay goes through updateFirstOfDay, so bound views are
     * notified.
     */
    override fun parseField(instance: ChatMessage, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "can_block" -> instance.canBlock = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
            "can_reply" -> instance.canReply = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
            "chat_id" -> instance.chatId = jsonParser.getValueAsString(null)
            "message_object" -> instance.chatMessageObject = COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECT__JSONOBJECTMAPPER.parse(jsonParser)
            "message_object_reply_for" -> instance.chatMessageObjectReplyFor = COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECT__JSONOBJECTMAPPER.parse(
                    jsonParser)
            "topic" -> instance.chatMessageTopic = COM_SENDO_CHAT_MODEL_CHATMESSAGETOPIC__JSONOBJECTMAPPER.parse(jsonParser)
            "contact_phone" -> instance.contactPhone = jsonParser.getValueAsString(null)
            "isFirstOfDay" -> instance.updateFirstOfDay(if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean())
            "is_owner" -> instance.isOwner = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
            "is_read" -> instance.isRead = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
            "content" -> instance.lastMessage = jsonParser.getValueAsString(null)
            "timestamp" -> instance.lastMessageTime = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
            "message_id" -> instance.messageId = jsonParser.getValueAsString(null)
            "message_type" -> instance.messageType = jsonParser.getValueAsString(null)
            "partner_avatar" -> instance.partnerAvatar = jsonParser.getValueAsString(null)
            "partner_fullname" -> instance.partnerFullName = jsonParser.getValueAsString(null)
            "partner_id" -> instance.partnerId = jsonParser.getValueAsString(null)
            "product_id" -> instance.productIdStr = jsonParser.getValueAsString(null)
            "product_image" -> instance.productImage = jsonParser.getValueAsString(null)
            "reaction" -> instance.reaction = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
            "ref_message" -> instance.refMessage = COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTREFMESSAGE__JSONOBJECTMAPPER.parse(jsonParser)
            "shop_id" -> instance.shopIdStr = jsonParser.getValueAsString(null)
            "transfer_person" -> instance.transferPerson = COM_SENDO_CHAT_MODEL_TRANSFERPERSON__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, so a caller can embed them in an
     * object it has already opened. A null property is left out rather than written as JSON null.
     * For example, canBlock = null omits can_block, and reading that output back gives false.
     */
    override fun serialize(`object`: ChatMessage, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.canBlock != null) {
            jsonGenerator.writeBooleanField("can_block", `object`.canBlock!!)
        }
        if (`object`.canReply != null) {
            jsonGenerator.writeBooleanField("can_reply", `object`.canReply!!)
        }
        if (`object`.chatId != null) {
            jsonGenerator.writeStringField("chat_id", `object`.chatId)
        }
        if (`object`.chatMessageObject != null) {
            // The key must be written before the nested mapper writes the value. Passing true
            // makes that mapper emit the nested object's own braces.
            jsonGenerator.writeFieldName("message_object")
            COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECT__JSONOBJECTMAPPER.serialize(`object`.chatMessageObject, jsonGenerator, true)
        }
        if (`object`.chatMessageObjectReplyFor != null) {
            jsonGenerator.writeFieldName("message_object_reply_for")
            COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECT__JSONOBJECTMAPPER.serialize(`object`.chatMessageObjectReplyFor, jsonGenerator, true)
        }
        if (`object`.chatMessageTopic != null) {
            jsonGenerator.writeFieldName("topic")
            COM_SENDO_CHAT_MODEL_CHATMESSAGETOPIC__JSONOBJECTMAPPER.serialize(`object`.chatMessageTopic, jsonGenerator, true)
        }
        if (`object`.contactPhone != null) {
            jsonGenerator.writeStringField("contact_phone", `object`.contactPhone)
        }
        // The key is camelCase here, unlike the others, and must stay the same as the one
        // parseField matches.
        if (`object`.isFirstOfDay != null) {
            jsonGenerator.writeBooleanField("isFirstOfDay", `object`.isFirstOfDay!!)
        }
        if (`object`.isOwner != null) {
            jsonGenerator.writeNumberField("is_owner", `object`.isOwner!!)
        }
        if (`object`.isRead != null) {
            jsonGenerator.writeNumberField("is_read", `object`.isRead!!)
        }
        if (`object`.lastMessage != null) {
            // lastMessage is written under "content" and lastMessageTime under "timestamp"; these
            // are the same keys parseField reads.
            jsonGenerator.writeStringField("content", `object`.lastMessage)
        }
        if (`object`.lastMessageTime != null) {
            jsonGenerator.writeNumberField("timestamp", `object`.lastMessageTime!!)
        }
        if (`object`.messageId != null) {
            jsonGenerator.writeStringField("message_id", `object`.messageId)
        }
        if (`object`.messageType != null) {
            jsonGenerator.writeStringField("message_type", `object`.messageType)
        }
        if (`object`.partnerAvatar != null) {
            jsonGenerator.writeStringField("partner_avatar", `object`.partnerAvatar)
        }
        if (`object`.partnerFullName != null) {
            jsonGenerator.writeStringField("partner_fullname", `object`.partnerFullName)
        }
        if (`object`.partnerId != null) {
            jsonGenerator.writeStringField("partner_id", `object`.partnerId)
        }
        if (`object`.productIdStr != null) {
            jsonGenerator.writeStringField("product_id", `object`.productIdStr)
        }
        if (`object`.productImage != null) {
            jsonGenerator.writeStringField("product_image", `object`.productImage)
        }
        if (`object`.reaction != null) {
            jsonGenerator.writeNumberField("reaction", `object`.reaction!!)
        }
        if (`object`.refMessage != null) {
            jsonGenerator.writeFieldName("ref_message")
            COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTREFMESSAGE__JSONOBJECTMAPPER.serialize(`object`.refMessage, jsonGenerator, true)
        }
        if (`object`.shopIdStr != null) {
            jsonGenerator.writeStringField("shop_id", `object`.shopIdStr)
        }
        if (`object`.transferPerson != null) {
            jsonGenerator.writeFieldName("transfer_person")
            COM_SENDO_CHAT_MODEL_TRANSFERPERSON__JSONOBJECTMAPPER.serialize(`object`.transferPerson, jsonGenerator, true)
        }
        // This closes only the object that was opened at the start of this call.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
