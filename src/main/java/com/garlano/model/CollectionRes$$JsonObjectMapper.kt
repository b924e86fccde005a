/*
 * Maps a response object to and from JSON: a message, an error code, a button text and a "data"
 * array of collections. parse and parseField follow the same key loop as the Collection mapper.
 * Each array element is passed to the shared Collection mapper, which in turn uses the product
 * mapper. serialize writes the non-null properties in a fixed order: data, err_code, message,
 * text_button.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CollectionRes$$JsonObjectMapper` : JsonMapper<CollectionRes>() {
    companion object {
        /**
         * Resolved once per class load and shared by every instance of this mapper.
         */
        private val collectionMapper: JsonMapper<Collection> =
            LoganSquare.mapperFor(Collection::class.java)
    }

    override fun parse(jsonParser: JsonParser): CollectionRes? {
        val instance = CollectionRes()
        // Advancing only when no token is current lets this work both on a fresh parser and on one
        // a caller has already placed at an object.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val s = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, s, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: CollectionRes,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        if ("data" == fieldName) {
            // A missing "data" key keeps the empty default list, while a non-array value such as
            // null sets datas to null.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val arrayList = ArrayList<Collection>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    arrayList.add(collectionMapper.parse(jsonParser))
                }
                instance.datas = arrayList
            } else {
                instance.datas = null
            }
        } else if ("err_code" == fieldName) {
            // A JSON null error code becomes null, "5" becomes 5 and unreadable text becomes 0.
            instance.errorCode = if ((jsonParser.currentToken() !== JsonToken.VALUE_NULL)) Integer.valueOf(
                jsonParser.getValueAsInt()
            ) else null
        } else if ("message" == fieldName) {
            instance.message = jsonParser.getValueAsString(null)
        } else if ("text_button" == fieldName) {
            instance.txtCreateCollection = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: CollectionRes,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Each collection is written with writeStartAndEnd true so it appears as a complete object
        // inside the array.
        `object`.datas?.let {
            generator.writeFieldName("data")
            generator.writeStartArray()
            for (collection in it) {
                if (collection != null) {
                    collectionMapper.serialize(
                        collection,
                        generator,
                        true
                    )
                }
            }
            generator.writeEndArray()
        }
        `object`.errorCode?.let {
            generator.writeNumberField("err_code", it)
        }
        `object`.message?.let {
            generator.writeStringField("message", it)
        }
        `object`.txtCreateCollection?.let {
            generator.writeStringField("text_button", it)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
