/*
 * Converts ChatMessageRes to and from JSON with Jackson streaming tokens for LoganSquare. parse
 * walks the top-level object key by key and hands each value to parseField, which fills the
 * matching property and passes nested objects and list elements to the mappers for their own
 * types; serialize writes the set properties back out under the same keys. An absent key and a
 * JSON null are treated differently: parsing keeps the default for an absent key but stores null
 * for a JSON null, while serializing omits null properties altogether.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix on the model's class name.
class `ChatMessageRes$$JsonObjectMapper` : JsonMapper<ChatMessageRes>() {

    /**
     * Nested mappers are looked up once, when the companion is first initialised, and reused by
     * every parse and serialize call.
     */
    companion object {
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGETOPIC__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageTopic::class.java)
        private val COM_SENDO_CHAT_MODEL_PAGING__JSONOBJECTMAPPER = LoganSquare.mapperFor(Paging::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATORDERINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatOrderInfo::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATSHOPINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatShopInfo::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATDATASHORTCUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatDataShortCut::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATSHOPLIVEINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatShopLiveInfo::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessage::class.java)
    }

    /**
     * Starts from a default-filled instance so keys missing from the JSON keep their defaults. If
     * the parser has not been advanced yet it moves to the first token; any value other than an
     * object start, such as a JSON null or an array, is skipped and gives null.
     */
    override fun parse(jsonParser: JsonParser): ChatMessageRes? {
        var instance: ChatMessageRes? = ChatMessageRes()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a key, moves onto its value and lets parseField consume it; skipChildren
        // then passes over any object or array value left unread, such as one under an unknown
        // key, so the next nextToken lands on a key or the closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            instance?.let { parseField(it, fieldName, jsonParser) }
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys that match no branch are ignored. For the three list keys an array builds a fresh list,
     * while any other token, including a JSON null, sets the property to null instead of keeping
     * the default empty list. Object keys take what the nested mapper returns, which is null for a
     * non-object value, and string keys get null for a JSON null. For example {"history": null}
     * leaves chatMessageList null.
     */
    override fun parseField(instance: ChatMessageRes, fieldName: String?, jsonParser: JsonParser) {
        if ("history" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection: MutableList<ChatMessage> = ArrayList()
                // The message mapper starts on each element's own token and stops on that
                // element's end, so the next nextToken reaches the following element or the array
                // end.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(COM_SENDO_CHAT_MODEL_CHATMESSAGE__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.chatMessageList = collection
            } else {
                instance.chatMessageList = null
            }
        } else if ("topic" == fieldName) {
            instance.chatMessageTopic = COM_SENDO_CHAT_MODEL_CHATMESSAGETOPIC__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("conversation_title" == fieldName) {
            instance.conversationTitle = jsonParser.getValueAsString(null)
        } else if ("conversation_type" == fieldName) {
            instance.conversationType = jsonParser.getValueAsString(null)
        } else if ("shortcuts" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection: MutableList<ChatDataShortCut> = ArrayList()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(COM_SENDO_CHAT_MODEL_CHATDATASHORTCUT__JSONOBJECTMAPPER.parse(jsonParser))
                }
                // Copied into a java.util.ArrayList because listShortcut is declared as ArrayList
                // rather than MutableList.
                instance.listShortcut = java.util.ArrayList<ChatDataShortCut>(collection)
            } else {
                instance.listShortcut = null
            }
        } else if ("order_info" == fieldName) {
            instance.orderInfo = COM_SENDO_CHAT_MODEL_CHATORDERINFO__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("paging" == fieldName) {
            instance.paging = COM_SENDO_CHAT_MODEL_PAGING__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("shop_live_info" == fieldName) {
            instance.shopLiveInfo = COM_SENDO_CHAT_MODEL_CHATSHOPLIVEINFO__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("shop_response_info" == fieldName) {
            instance.shopResInfo = COM_SENDO_CHAT_MODEL_CHATSHOPINFO__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("template" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection: MutableList<String> = ArrayList()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(jsonParser.getValueAsString(null))
                }
                instance.templates = collection
            } else {
                instance.templates = null
            }
        }
    }

    /**
     * writeStartAndEnd decides whether this call writes the enclosing braces; nested mappers are
     * called with true so each nested value becomes its own object. Null properties and null list
     * elements are left out, so parsing the output back gives the constructor defaults for those
     * properties rather than null.
     */
    override fun serialize(`object`: ChatMessageRes, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        `object`.chatMessageList?.let {
            generator.writeFieldName("history")
            generator.writeStartArray()
            for (chatMessage in it) {
                if (chatMessage != null) {
                    COM_SENDO_CHAT_MODEL_CHATMESSAGE__JSONOBJECTMAPPER.serialize(
                        chatMessage,
                        generator,
                        true
                    )
                }
            }
            generator.writeEndArray()
        }
        `object`.chatMessageTopic?.let {
            generator.writeFieldName("topic")
            COM_SENDO_CHAT_MODEL_CHATMESSAGETOPIC__JSONOBJECTMAPPER.serialize(it, generator, true)
        }
        `object`.conversationTitle?.let {
            generator.writeStringField("conversation_title", it)
        }
        `object`.conversationType?.let {
            generator.writeStringField("conversation_type", it)
        }
        `object`.listShortcut?.let {
            generator.writeFieldName("shortcuts")
            generator.writeStartArray()
            for (chatDataShortCut in it) {
                if (chatDataShortCut != null) {
                    COM_SENDO_CHAT_MODEL_CHATDATASHORTCUT__JSONOBJECTMAPPER.serialize(
                        chatDataShortCut,
                        generator,
                        true
                    )
                }
            }
            generator.writeEndArray()
        }
        `object`.orderInfo?.let {
            generator.writeFieldName("order_info")
            COM_SENDO_CHAT_MODEL_CHATORDERINFO__JSONOBJECTMAPPER.serialize(it, generator, true)
        }
        `object`.paging?.let {
            generator.writeFieldName("paging")
            COM_SENDO_CHAT_MODEL_PAGING__JSONOBJECTMAPPER.serialize(it, generator, true)
        }
        `object`.shopLiveInfo?.let {
            generator.writeFieldName("shop_live_info")
            COM_SENDO_CHAT_MODEL_CHATSHOPLIVEINFO__JSONOBJECTMAPPER.serialize(
                it,
                generator,
                true
            )
        }
        `object`.shopResInfo?.let {
            generator.writeFieldName("shop_response_info")
            COM_SENDO_CHAT_MODEL_CHATSHOPINFO__JSONOBJECTMAPPER.serialize(
                it,
                generator,
                true
            )
        }
        // A templates list of "a" and null comes out as ["a"], since null entries are dropped
        // rather than written as JSON null.
        `object`.templates?.let {
            generator.writeFieldName("template")
            generator.writeStartArray()
            for (s in it) {
                if (s != null) {
                    generator.writeString(s)
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
