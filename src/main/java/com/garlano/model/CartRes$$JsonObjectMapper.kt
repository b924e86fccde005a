/*
 * Maps the CartRes response envelope to and from JSON. parse and parseField follow the usual
 * LoganSquare loop, reading the nested cart object through the Cart mapper and the two scalar
 * fields directly. serialize writes only the properties that are not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CartRes$$JsonObjectMapper` : JsonMapper<CartRes>() {

    override fun parse(jsonParser: JsonParser): CartRes? {
        val instance = CartRes()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CartRes, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // A non-object value under "data" makes the Cart mapper return null, and that null is
            // stored here.
            instance.data = CART_MAPPER.parse(jsonParser)
        } else if ("code" == fieldName) {
            // The JSON key "code" fills error_code; JSON null leaves it null, and an unconvertible
            // value becomes 0.
            instance.error_code = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("message" == fieldName) {
            instance.message = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: CartRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        `object`.data?.run {
            jsonGenerator.writeFieldName("data")
            // Passing true makes the nested mapper write its own braces after the field name.
            CART_MAPPER.serialize(this, jsonGenerator, true)
        }

        `object`.error_code?.run {
            jsonGenerator.writeNumberField("code", this)
        }

        `object`.message?.run {
            jsonGenerator.writeStringField("message", this)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val CART_MAPPER = LoganSquare.mapperFor(Cart::class.java)
    }
}
