/*
 * Reads and writes the JSON object holding a product list and a total count. parse walks the
 * object's tokens and hands each field name to parseField, with the parser already on that field's
 * value, then skips anything left unread. serialize writes the non-null fields back under the same
 * keys. List items go through one ProductLiveStream mapper, which the companion looks up once and
 * every call shares.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `LiveStreamResponseData$$JsonObjectMapper` : JsonMapper<LiveStreamResponseData>() {

    /**
     * Returns null when the input is not an object. Keys missing from the JSON keep the
     * constructor defaults, so a missing "list" stays an empty list, while an explicit null
     * becomes null.
     */
    override fun parse(jsonParser: JsonParser): LiveStreamResponseData? {
        val instance = LiveStreamResponseData()
        // A fresh parser has no current token yet, so it is advanced once. When called mid-stream,
        // the parser already sits on the object start.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()

            parseField(instance, fieldName, jsonParser)
            // Steps over a nested object or array that parseField did not read, such as one under
            // an unknown key. After a consumed array the parser is on END_ARRAY, so this does
            // nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: LiveStreamResponseData,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("list" == fieldName) { // field: list

            // Anything other than an array, including JSON null, sets list to null. An empty
            // array, "list": [], gives an empty list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<ProductLiveStream>()
                // Each nextToken moves onto the first token of the next element, and the item
                // mapper then reads through that element.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(productLiveStreamMapper.parse(jsonParser))
                }
                instance.list = list
            } else {
                instance.list = null
            }

        } else if ("total" == fieldName) { // field: total

            instance.total = if (jsonParser.currentToken() != JsonToken.VALUE_NULL)
                // getValueAsInt converts numeric strings, so "12" yields 12, and values it cannot
                // convert yield 0.
                jsonParser.getValueAsInt()
            else null

        }
    }

    override fun serialize(
        instance: LiveStreamResponseData,
        jsonGen: JsonGenerator,
        withStartEndObject: Boolean
    ) {
        // Callers pass false to write these fields into an object they have already opened.
        if (withStartEndObject) {
            jsonGen.writeStartObject()
        }// ======================== FIELDS ========================


        // Null fields are left out rather than written as JSON null, and null items inside the
        // list are dropped as well.
        val list = instance.list
        if (list != null) {
            var localObject : ProductLiveStream?
            jsonGen.writeFieldName("list")
            jsonGen.writeStartArray()
            for (item in list) {
                if (item != null) {
                    localObject = item
                    productLiveStreamMapper.serialize(localObject, jsonGen, true)
                }
            }
            jsonGen.writeEndArray()
        }
        if (instance.total != null) {
            jsonGen.writeNumberField("total",
                instance.total as Int
            )
        }
        if (withStartEndObject) {
            jsonGen.writeEndObject()
        }

    }

    companion object {

        // mapper for the items of the product list
        private val productLiveStreamMapper = LoganSquare.mapperFor(ProductLiveStream::class.java)

    }
}
