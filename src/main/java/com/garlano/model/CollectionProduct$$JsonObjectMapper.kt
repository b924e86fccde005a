/*
 * Reads and writes CollectionProduct objects using only the keys "images" and "id". parse checks
 * for the starting object and loops over the keys. parseField fills the two properties, and
 * serialize emits only the ones that are not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CollectionProduct$$JsonObjectMapper` : JsonMapper<CollectionProduct>() {
    override fun parse(jsonParser: JsonParser): CollectionProduct? {
        val instance = CollectionProduct()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Calling skipChildren after each field passes over object values under unknown keys, so
        // the loop lands on the next key.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val s = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, s, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: CollectionProduct,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        if ("images" == fieldName) {
            // A non-array value such as null sets images to null, not to the empty default list.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val arrayList = ArrayList<String>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    arrayList.add(jsonParser.getValueAsString(null))
                }
                instance.images = arrayList
            } else {
                instance.images = null
            }
        } else if ("id" == fieldName) {
            // "id": null gives null. Other values go through getValueAsInt, so "7" gives 7 and
            // unreadable text gives 0.
            instance.productId = if ((jsonParser.currentToken() !== JsonToken.VALUE_NULL)) Integer.valueOf(
                jsonParser.getValueAsInt()
            ) else null
        }
    }

    override fun serialize(
        `object`: CollectionProduct,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val images = `object`.images
        if (images != null) {
            generator.writeFieldName("images")
            generator.writeStartArray()
            // Null entries are dropped from the output array, so the list ["a", null] is written
            // as ["a"].
            for (image in images) {
                if (image != null) {
                    generator.writeString(image)
                }
            }
            generator.writeEndArray()
        }
        `object`.productId?.let {
            generator.writeNumberField("id", it)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
