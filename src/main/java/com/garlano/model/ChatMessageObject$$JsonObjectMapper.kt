/*
 * Converts ChatMessageObject to and from JSON for LoganSquare, using a Jackson streaming parser
 * and generator. parse checks that the stream sits on an object start, then for each key moves to
 * its value and hands it to parseField, which fills the matching property. Nested bot, item and
 * product objects go to mappers held in the companion object. serialize writes each non-null
 * property under the same keys that parseField reads, so the two stay symmetric. Keys that
 * parseField does not know are passed over by the skipChildren call in parse's loop.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatMessageObject$$JsonObjectMapper` : JsonMapper<ChatMessageObject>() {


    override fun parse(jsonParser: JsonParser): ChatMessageObject? {
        var obj: ChatMessageObject? = ChatMessageObject()
        // A fresh stream has no current token yet, so step onto the first one. A nested call from
        // another mapper already sits on START_OBJECT and skips this step.
        if (jsonParser.currentToken == null)
            jsonParser.nextToken()
        // Any non-object value, such as JSON null, a scalar or an array, is skipped whole and
        // yields null rather than an empty object.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        // Each pass reads a key, advances to its value and lets parseField consume it.
        // skipChildren then jumps past an object or array that parseField ignored, so the next
        // nextToken lands on a new key or on the closing brace.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(obj!!, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return obj
    }

    override fun parseField(obj : ChatMessageObject, fieldName :String, jsonParser: JsonParser) {
        if ("botContent" == fieldName) {
            obj.botContent = COM_SENDO_MODEL_CHATMESSAGEBOT__JSONOBJECTMAPPER.parse(jsonParser)
        }
        else if ("items" == fieldName) {
            // An array becomes a fresh list, and any other token, JSON null included, sets the
            // list to null. Inside the loop each nextToken lands on an element's START_OBJECT, and
            // the item mapper consumes the element up to its END_OBJECT.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection1 = ArrayList<ChatMessageObjectItem>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection1.add(COM_SENDO_MODEL_CHATMESSAGEOBJECTITEM__JSONOBJECTMAPPER.parse(jsonParser))
                }
                obj.items = collection1
            } else {
                obj.items = null
            }
        }
        else if ("products" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection1 = ArrayList<ChatMessageObjectProduct>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection1.add(COM_SENDO_MODEL_CHATMESSAGEOBJECTPRODUCT__JSONOBJECTMAPPER.parse(jsonParser))
                }
                obj.products = collection1
            } else {
                obj.products = null
            }
        }
        else if ("postback" == fieldName) {
            // getValueAsString(null) returns the text of strings, numbers and booleans, and null
            // for JSON null or for an object or array.
            obj.postback = jsonParser.getValueAsString(null)
        }
        else if ("sub_type" == fieldName) {
            obj.subType = jsonParser.getValueAsString(null)
        }
        else if ("timestamp" == fieldName) {
            // JSON null gives null. Otherwise valueAsLong converts numbers and numeric strings:
            // "17" gives 17, and text it cannot convert gives 0.
            obj.timestamp = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsLong!! else null
        }
        else if ("title" == fieldName) {
            obj.title = jsonParser.getValueAsString(null)
        }
        else if ("type" == fieldName) {
            obj.type = jsonParser.getValueAsString(null)
        }
        else if ("urls" == fieldName!!) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection1 = ArrayList<String>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val item = jsonParser.getValueAsString(null)
                    collection1.add(item)
                }
                obj.urls = collection1
            } else {
                obj.urls = null
            }
        }

    }

    /**
     * Pass writeStartAndEnd as false when the caller has already opened the object and only the
     * fields should be written. Nested mappers are always called with true so they write their own
     * braces.
     */
    override fun serialize(obj: ChatMessageObject, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Null properties are left out rather than written as JSON null. After a round trip parse
        // keeps the constructor defaults, so a null title comes back as "".
        if (obj.botContent != null) {
            jsonGenerator.writeFieldName("botContent")
            COM_SENDO_MODEL_CHATMESSAGEBOT__JSONOBJECTMAPPER.serialize(obj.botContent!!, jsonGenerator, true)
        }

        val lsitItems = obj.items
        if (lsitItems != null) {
            jsonGenerator.writeFieldName("items")
            jsonGenerator.writeStartArray()

            // Null elements are dropped, so a list of 3 with one null is written as an array of 2.
            for (item in lsitItems) {
                if (item != null) {
                    COM_SENDO_MODEL_CHATMESSAGEOBJECTITEM__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        if (obj.postback != null) {
            jsonGenerator.writeStringField("postback", obj.postback)
        }

        val lsitProducts = obj.products
        if (lsitProducts != null) {
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()

            for (product in lsitProducts) {
                if (product != null) {
                    COM_SENDO_MODEL_CHATMESSAGEOBJECTPRODUCT__JSONOBJECTMAPPER.serialize(product, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        if (obj.subType != null) {
            jsonGenerator.writeStringField("sub_type", obj.subType)
        }

        if (obj.timestamp != null) {
            jsonGenerator.writeNumberField("timestamp", obj.timestamp!!)
        }

        if (obj.title != null) {
            jsonGenerator.writeStringField("title", obj.title)
        }

        if (obj.type != null) {
            jsonGenerator.writeStringField("type", obj.type)
        }

        val listUrls = obj.urls
        if (listUrls != null) {
            jsonGenerator.writeFieldName("urls")
            jsonGenerator.writeStartArray()

            for (url in listUrls) {
                if (url != null) {
                    jsonGenerator.writeString(url)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }


    /**
     * These nested mappers are looked up once, when the companion object is initialized, and
     * reused for every parse and serialize call.
     */
    companion object {
        private val COM_SENDO_MODEL_CHATMESSAGEOBJECTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageObjectItem::class.java)
        private val COM_SENDO_MODEL_CHATMESSAGEOBJECTPRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageObjectProduct::class.java)
        private val COM_SENDO_MODEL_CHATMESSAGEBOT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageBot::class.java)
    }

}
