/*
 * Maps CartResponseData to and from JSON. Only its "data" key is read; parseField hands that value
 * to the CartResponseData1 mapper, and parse skips every other key. serialize writes the nested
 * object only when it is not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CartResponseData$$JsonObjectMapper` : JsonMapper<CartResponseData>() {

    override fun parse(jsonParser: JsonParser): CartResponseData? {
        val instance = CartResponseData()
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

    override fun parseField(instance: CartResponseData, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // A null or non-object value here stores null, since the nested mapper's parse returns
            // null for anything other than an object.
            instance.data = CART_RESPONSE_DATA1_MAPPER.parse(jsonParser)
        }
    }

    override fun serialize(`object`: CartResponseData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        `object`.data?.run {
            jsonGenerator.writeFieldName("data")
            // The nested mapper writes its own braces because writeStartAndEnd is true.
            CART_RESPONSE_DATA1_MAPPER.serialize(this, jsonGenerator, true)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val CART_RESPONSE_DATA1_MAPPER = LoganSquare.mapperFor(CartResponseData1::class.java)
    }
}
