/*
 * Converts SyntheticResult to and from JSON, mapping its listSynthetic property to the key data
 * and handing each array element to the ItemSyntheticModel mapper kept in the companion. parse
 * walks the object's keys through parseField, where only data is recognised. serialize writes the
 * list back as an array of nested objects.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `SyntheticResult$$JsonObjectMapper` : JsonMapper<SyntheticResult>() {

    override fun parse(jsonParser: JsonParser): SyntheticResult? {
        val instance = SyntheticResult()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the value of any key other than data when that value is an object or array, so
            // the loop stays on the next key.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: SyntheticResult, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "data" -> {
                // A value that is not an array, such as JSON null, leaves listSynthetic null
                // rather than the empty-list default. An empty array, as in {"data": []}, gives a
                // list of size 0.
                if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                    val collection = mutableListOf<ItemSyntheticModel>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        val subInstance = ITEMSYNTHETICMODEL_TYPE_CONVERTER.parse(jsonParser)
                        collection.add(subInstance)
                    }
                    instance.listSynthetic = collection
                } else {
                    instance.listSynthetic = null
                }
            }
        }
    }

    override fun serialize(`object`: SyntheticResult, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lslist = `object`.listSynthetic
        // A null list writes no data key at all, so parsing the output keeps the constructor
        // default, an empty list, instead of null.
        if (lslist != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (lsItem in lslist) {
                if (lsItem != null) {
                    ITEMSYNTHETICMODEL_TYPE_CONVERTER.serialize(lsItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val ITEMSYNTHETICMODEL_TYPE_CONVERTER = LoganSquare.mapperFor(ItemSyntheticModel::class.java)
    }
}
