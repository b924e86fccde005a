/*
 * Reads and writes the JSON form of ChatMessageBotExtraDataVoucher as a LoganSquare JsonMapper,
 * using Jackson's streaming parser and generator. parse walks one object token by token and hands
 * each field to parseField. parseField fills increment_id itself and passes each element of the
 * items array to the detail-voucher mapper held in the companion. serialize mirrors this, writing
 * only properties that are not null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatMessageBotExtraDataVoucher$$JsonObjectMapper` : JsonMapper<ChatMessageBotExtraDataVoucher>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser?): ChatMessageBotExtraDataVoucher? {
        var instance: ChatMessageBotExtraDataVoucher? = ChatMessageBotExtraDataVoucher()
        // A parser that has not yet been advanced has no current token, so it is moved onto the
        // first one. A parser already positioned inside a larger document is left where it is.
        if (jsonParser!!.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            // Any value that is not an object, such as JSON null or an array, is stepped over
            // whole and yields null instead of an instance.
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the rest of a nested object or array that parseField did not consume, so
            // unknown fields cannot throw the loop off its field names. After a scalar or a fully
            // read items array it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatMessageBotExtraDataVoucher?, fieldName: String?, jsonParser: JsonParser?) {
        if ("increment_id".equals(fieldName)) {
            // JSON null gives a null incrementId, while an absent key leaves the constructor
            // default of 0.
            instance!!.incrementId = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("items".equals(fieldName)) {
            // Any value other than an array, including JSON null, clears items.
            if (jsonParser!!.currentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<ChatMessageBotExtraDetailVoucher>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTEXTRADETAILVOUCHER__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance!!.items = list
            } else {
                instance!!.items = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: ChatMessageBotExtraDataVoucher?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (instance!!.incrementId != null) {
            jsonGenerator!!.writeNumberField("increment_id", instance!!.incrementId!!)
        }
        val list = instance!!.items
        if (list != null) {
            jsonGenerator!!.writeFieldName("items")
            jsonGenerator!!.writeStartArray()

            // Null elements are dropped, so a list of three entries with one null writes an array
            // of two objects.
            for (userSessionDataValue in list) {
                if (userSessionDataValue != null) {
                    COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTEXTRADETAILVOUCHER__JSONOBJECTMAPPER.serialize(userSessionDataValue, jsonGenerator, true)
                }
            }
            jsonGenerator!!.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by parse and serialize for every items element.
         */
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTEXTRADETAILVOUCHER__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageBotExtraDetailVoucher::class.java)
    }
}
