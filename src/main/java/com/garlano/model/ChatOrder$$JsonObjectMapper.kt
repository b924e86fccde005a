/*
 * Converts ChatOrder objects to and from JSON using a streaming Jackson parser and generator under
 * the LoganSquare JsonMapper contract. parse checks that the current token opens an object. It
 * then reads each field name, advances onto its value and passes both to parseField, which sets
 * the matching property. Elements of the nested Item array are handed to the ChatOrderItem mapper
 * held in the companion object. serialize writes each non-null property under the same JSON keys,
 * so key names stay stable across a round trip.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatOrder$$JsonObjectMapper` : JsonMapper<ChatOrder>() {
    companion object {
        /**
         * Resolved once and shared by every parse and serialize call, so each element of the Item
         * array is read or written by the item mapper.
         */
        private val COM_SENDO_MODEL_CHATORDERITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatOrderItem::class.java)
    }

    override fun parse(jsonParser: JsonParser): ChatOrder? {
        var instance: ChatOrder? = ChatOrder()
        // A fresh parser has no current token yet, so it is advanced once. When this runs for a
        // nested value, the parser already sits on that value's first token and is not moved.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object, such as null or a number, is skipped as a whole and
        // yields null rather than an empty order.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // After parseField, the parser may still sit on the start of an unread object or array
            // under an unknown key. Skipping its children keeps the loop aligned on the next field
            // name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ChatOrder, fieldName: String?, jsonParser: JsonParser) {
        // Keys are matched case-sensitively, and unknown keys have no effect. An explicit JSON
        // null stores null instead of keeping the constructor default of 0.
        if ("Created_at" == fieldName) {
            instance.createdAt = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.longValue else null
        } else if ("Increment_id" == fieldName) {
            instance.incrementId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.longValue else null
        } else if ("Item" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<Any?>()
                // Each element is parsed while the parser sits on its first token. An element that
                // is not an object becomes a null entry in the list.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(COM_SENDO_MODEL_CHATORDERITEM__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.items = collection as List<ChatOrderItem>?
            } else {
                instance.items = null
            }
        } else if ("Status" == fieldName) {
            // getValueAsString(null) gives null for JSON null and for objects or arrays, and the
            // text form for scalar values such as numbers.
            instance.status = jsonParser.getValueAsString(null)
        } else if ("Status_label" == fieldName) {
            instance.statusLabel = jsonParser.getValueAsString(null)
        } else if ("Updated_at" == fieldName) {
            instance.updatedAt = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.longValue else null
        }
    }

    override fun serialize(`object`: ChatOrder, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // writeStartAndEnd is false when the caller has already opened the enclosing object. It is
        // true when this order stands alone or is an array element.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null. Parsing the output
        // therefore leaves them at the ChatOrder defaults (0 or empty string) instead of null.
        if (`object`.createdAt != null) {
            jsonGenerator.writeNumberField("Created_at", `object`.createdAt!!.toLong())
        }
        if (`object`.incrementId != null) {
            jsonGenerator.writeNumberField("Increment_id", `object`.incrementId!!.toLong())
        }
        val lstItems = `object`.items
        if (lstItems != null) {
            jsonGenerator.writeFieldName("Item")
            jsonGenerator.writeStartArray()
            for (chatorderitem in lstItems) {
                // Null items are dropped, so a list of three with one null comes back as two
                // elements.
                if (chatorderitem != null) {
                    COM_SENDO_MODEL_CHATORDERITEM__JSONOBJECTMAPPER.serialize(chatorderitem, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }
        if (`object`.status != null) {
            jsonGenerator.writeStringField("Status", `object`.status)
        }
        if (`object`.statusLabel != null) {
            jsonGenerator.writeStringField("Status_label", `object`.statusLabel)
        }
        if (`object`.updatedAt != null) {
            jsonGenerator.writeNumberField("Updated_at", `object`.updatedAt!!.toLong())
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
