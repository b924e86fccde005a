/*
 * Converts CartAddingRes to and from JSON using the keys code, message and data, with data handed
 * to LoganSquare's mapper for CartAddingData. parse checks for an opening object and then feeds
 * each key and its value to parseField. serialize writes data, code and message in that order and
 * leaves out any field that is null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CartAddingRes$$JsonObjectMapper`: JsonMapper<CartAddingRes>() {
    companion object {
        private val COM_SENDO_MODEL_CARTADDINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartAddingData::class.java)
    }

    override fun parse(jsonParser: JsonParser): CartAddingRes? {
        var instance: CartAddingRes? = CartAddingRes()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A top-level value that is not an object returns null once any contents it has are
        // skipped.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // Passes over the value of an unknown key that opens an object or array. For handled
            // keys the parser is already on the value's last token.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CartAddingRes, fieldName: String, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            instance.data = COM_SENDO_MODEL_CARTADDINGDATA__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("code" == fieldName) {
            // For example, "code": 200 stores 200, "code": null stores null, and an absent key
            // keeps the default 0.
            instance.errorCode = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("message" == fieldName) {
            instance.message = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: CartAddingRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.data != null) {
            jsonGenerator.writeFieldName("data")
            // Passing true makes the nested mapper write its own braces, because only the field
            // name has been written here.
            COM_SENDO_MODEL_CARTADDINGDATA__JSONOBJECTMAPPER.serialize(`object`.data, jsonGenerator, true)
        }
        if (`object`.errorCode != null) {
            jsonGenerator.writeNumberField("code", `object`.errorCode!!)
        }
        if (`object`.message != null) {
            jsonGenerator.writeStringField("message", `object`.message)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
