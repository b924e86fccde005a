/*
 * Converts ChatOrder to and from JSON with Jackson's streaming API, keyed by capitalised names
 * such as Created_at and Item. parse steps through each field of an object and passes its value
 * token to parseField, which fills the matching property and ignores unknown keys. The Item array
 * is read and written element by element through a ChatOrderItem mapper fetched once from
 * LoganSquare. serialize leaves null properties out of the output.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.garlano.model.ChatOrderItem

class `ChatOrder$$JsonObjectMapper` : JsonMapper<ChatOrder>() {
    /**
     * Looked up once when this mapper is built and reused for every element, both when reading and
     * when writing the Item array.
     */
    private val CHAT_ORDER_ITEM__JSONOBJECTMAPPER: JsonMapper<ChatOrderItem> = LoganSquare.mapperFor(ChatOrderItem::class.java)

    override fun parse(jsonParser: JsonParser): ChatOrder? {
        val instance = ChatOrder()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as an array, is skipped whole and gives null rather
        // than a partly filled ChatOrder.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After parseField this skips any nested object or array the field did not read, such
            // as an unknown key holding one; for Item the array is already consumed, so the parser
            // sits on END_ARRAY and nothing is skipped.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ChatOrder, fieldName: String, jsonParser: JsonParser) {
        if ("Created_at".equals(fieldName)) {
            instance.createdAt = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.getLongValue()
        } else if ("Increment_id".equals(fieldName)) {
            instance.incrementId = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.getLongValue()
        } else if ("Item".equals(fieldName)) {
            // Only a JSON array yields a list, and null or any other token leaves items null; each
            // nextToken lands on an element's first token, which the item mapper parses from.
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                var list: ArrayList<ChatOrderItem>? = ArrayList()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list?.add(CHAT_ORDER_ITEM__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.items = list
            } else {
                instance.items = null
            }
        } else if ("Status".equals(fieldName)) {
            // getValueAsString(null) gives null for a JSON null and turns other scalars into text,
            // so a number 3 becomes "3".
            instance.status = jsonParser.getValueAsString(null)
        } else if ("Status_label".equals(fieldName)) {
            instance.statusLabel = jsonParser.getValueAsString(null)
        } else if ("Updated_at".equals(fieldName)) {
            instance.updatedAt = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.getLongValue()
        }
    }

    override fun serialize(`object`: ChatOrder, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        `object`.createdAt?.let {jsonGenerator.writeNumberField("Created_at", it)  }
        `object`.incrementId?.let {jsonGenerator.writeNumberField("Increment_id", it)  }
        `object`.items?.let { lstItems ->
            jsonGenerator.writeFieldName("Item")
            jsonGenerator.writeStartArray()
            for (item in lstItems) {
                // Null entries are dropped, so a list [a, null, b] is written as a two-element
                // array.
                if (item != null) {
                    CHAT_ORDER_ITEM__JSONOBJECTMAPPER.serialize(item, jsonGenerator,true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        `object`.status?.let { jsonGenerator.writeStringField("Status", it) }
        `object`.statusLabel?.let { jsonGenerator.writeStringField("Status_label", it) }
        `object`.updatedAt?.let {jsonGenerator.writeNumberField("Updated_at", it)  }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
