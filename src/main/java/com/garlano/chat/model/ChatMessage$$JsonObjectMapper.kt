package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * LoganSquare mapper for [ChatMessage]; the class name follows LoganSquare's mapper naming.
 */
class `ChatMessage$$JsonObjectMapper` : JsonMapper<ChatMessage>() {
    companion object {
        /**
         * Nested mappers are looked up once per class load and reused for every parse and
         * serialize call.
         */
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
     * A fresh instance starts with the constructor defaults, so any key absent from the JSON keeps
     * its default rather than becoming null.
     */
    override fun parse(jsonParser: JsonParser): ChatMessage? {
        val instance = ChatMessage()
        // Advances to the first token when the parser has not started yet, so the same method
        // works both at the top level and when called on a nested value.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object is skipped entirely, and null is returned instead of a
        // partially filled instance.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // For each key, the parser steps onto the value before parseField is called, then skips
        // any children left over. This keeps unknown keys and nested values from desynchronizing
        // the loop.
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    /**
     * Unknown keys fall through and are ignored. A JSON null sets nullable numbers and booleans to
     * null rather than to their defaults. isFirstOfDay goes through updateFirstOfDay so bound
     * views are notified. Fields with no case here, such as userId, chatMaskAsRead and the block
     * flags, never come from JSON.
     */
    override fun parseField(instance: ChatMessage, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "can_block" -> instance.canBlock = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.r()
            "can_reply" -> instance.canReply = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.r()
            "chat_id" -> instance.chatId = jsonParser.B(null)
            "message_object" -> instance.chatMessageObject = COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECT__JSONOBJECTMAPPER.parse(jsonParser)
            "message_object_reply_for" -> instance.chatMessageObjectReplyFor = COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECT__JSONOBJECTMAPPER.parse(
                    jsonParser)
            "topic" -> instance.chatMessageTopic = COM_SENDO_CHAT_MODEL_CHATMESSAGETOPIC__JSONOBJECTMAPPER.parse(jsonParser)
            "contact_phone" -> instance.contactPhone = jsonParser.B(null)
            "isFirstOfDay" -> instance.updateFirstOfDay(if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.r())
            "is_owner" -> instance.isOwner = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
            "is_read" -> instance.isRead = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
            "content" -> instance.lastMessage = jsonParser.B(null)
            "timestamp" -> instance.lastMessageTime = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.y()
            "message_id" -> instance.messageId = jsonParser.B(null)
            "message_type" -> instance.messageType = jsonParser.B(null)
            "partner_avatar" -> instance.partnerAvatar = jsonParser.B(null)
            "partner_fullname" -> instance.partnerFullName = jsonParser.B(null)
            "partner_id" -> instance.partnerId = jsonParser.B(null)
            "product_id" -> instance.productIdStr = jsonParser.B(null)
            "product_image" -> instance.productImage = jsonParser.B(null)
            "reaction" -> instance.reaction = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
            "ref_message" -> instance.refMessage = COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTREFMESSAGE__JSONOBJECTMAPPER.parse(jsonParser)
            "shop_id" -> instance.shopIdStr = jsonParser.B(null)
            "transfer_person" -> instance.transferPerson = COM_SENDO_CHAT_MODEL_TRANSFERPERSON__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    /**
     * Null fields are omitted rather than written as null, so parsing the output leaves them at
     * their constructor defaults instead of null. For example, a null messageType reads back as
     * "message". Start and end markers are written only when the caller asks for a standalone
     * object, letting this mapper also fill an object that is already open.
     */
    override fun serialize(`object`: ChatMessage, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.canBlock != null) {
            jsonGenerator.e("can_block", `object`.canBlock!!)
        }
        if (`object`.canReply != null) {
            jsonGenerator.e("can_reply", `object`.canReply!!)
        }
        if (`object`.chatId != null) {
            jsonGenerator.z("chat_id", `object`.chatId)
        }
        if (`object`.chatMessageObject != null) {
            // The key must be written before the nested mapper writes its own enclosing object,
            // and the nested call passes true so that object is opened and closed.
            jsonGenerator.h("message_object")
            COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECT__JSONOBJECTMAPPER.serialize(`object`.chatMessageObject, jsonGenerator, true)
        }
        if (`object`.chatMessageObjectReplyFor != null) {
            jsonGenerator.h("message_object_reply_for")
            COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECT__JSONOBJECTMAPPER.serialize(`object`.chatMessageObjectReplyFor, jsonGenerator, true)
        }
        if (`object`.chatMessageTopic != null) {
            jsonGenerator.h("topic")
            COM_SENDO_CHAT_MODEL_CHATMESSAGETOPIC__JSONOBJECTMAPPER.serialize(`object`.chatMessageTopic, jsonGenerator, true)
        }
        if (`object`.contactPhone != null) {
            jsonGenerator.z("contact_phone", `object`.contactPhone)
        }
        if (`object`.isFirstOfDay != null) {
            jsonGenerator.e("isFirstOfDay", `object`.isFirstOfDay!!)
        }
        if (`object`.isOwner != null) {
            jsonGenerator.u("is_owner", `object`.isOwner!!)
        }
        if (`object`.isRead != null) {
            jsonGenerator.u("is_read", `object`.isRead!!)
        }
        if (`object`.lastMessage != null) {
            jsonGenerator.z("content", `object`.lastMessage)
        }
        if (`object`.lastMessageTime != null) {
            jsonGenerator.v("timestamp", `object`.lastMessageTime!!)
        }
        if (`object`.messageId != null) {
            jsonGenerator.z("message_id", `object`.messageId)
        }
        if (`object`.messageType != null) {
            jsonGenerator.z("message_type", `object`.messageType)
        }
        if (`object`.partnerAvatar != null) {
            jsonGenerator.z("partner_avatar", `object`.partnerAvatar)
        }
        if (`object`.partnerFullName != null) {
            jsonGenerator.z("partner_fullname", `object`.partnerFullName)
        }
        if (`object`.partnerId != null) {
            jsonGenerator.z("partner_id", `object`.partnerId)
        }
        if (`object`.productIdStr != null) {
            jsonGenerator.z("product_id", `object`.productIdStr)
        }
        if (`object`.productImage != null) {
            jsonGenerator.z("product_image", `object`.productImage)
        }
        if (`object`.reaction != null) {
            jsonGenerator.u("reaction", `object`.reaction!!)
        }
        if (`object`.refMessage != null) {
            jsonGenerator.h("ref_message")
            COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTREFMESSAGE__JSONOBJECTMAPPER.serialize(`object`.refMessage, jsonGenerator, true)
        }
        if (`object`.shopIdStr != null) {
            jsonGenerator.z("shop_id", `object`.shopIdStr)
        }
        if (`object`.transferPerson != null) {
            jsonGenerator.h("transfer_person")
            COM_SENDO_CHAT_MODEL_TRANSFERPERSON__JSONOBJECTMAPPER.serialize(`object`.transferPerson, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
