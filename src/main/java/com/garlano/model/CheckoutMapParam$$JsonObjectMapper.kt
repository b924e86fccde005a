/*
 * Converts CheckoutMapParam to and from JSON. The JSON key "data" holds a GMapParam, which the
 * GMapParam LoganSquare mapper reads and writes, and it is stored in the address property.
 * "function_name" is a plain string. parse starts from an instance whose properties are both null,
 * so keys missing from the input stay null and serialize then leaves them out.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CheckoutMapParam$$JsonObjectMapper` : JsonMapper<CheckoutMapParam>() {
    override fun parse(jsonParser: JsonParser): CheckoutMapParam? {
        val instance = CheckoutMapParam()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            // A value that is not an object returns null instead of a partly filled instance.
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any object or array under a key that parseField did not read, keeping the loop
            // on field boundaries.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CheckoutMapParam?, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "data" -> {
                // The JSON key and the property name differ: "data" is stored in address.
                instance!!.address = gMapParamMapper.parse(jsonParser)
            }
            "function_name" -> {
                instance!!.functionName = jsonParser.getValueAsString(null)
            }
        }
    }

    override fun serialize(checkoutMapParam: CheckoutMapParam, jsonGenerator: JsonGenerator, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        if (checkoutMapParam.address != null) {
            jsonGenerator.writeFieldName("data")
            // The nested mapper is told to write its own braces, because only the field name has
            // been written so far.
            gMapParamMapper.serialize(checkoutMapParam.address, jsonGenerator, true)
        }
        if (checkoutMapParam.functionName != null) {
            jsonGenerator.writeStringField("function_name", checkoutMapParam.functionName)
        }
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once, when the companion is initialised, and shared by every instance of this
         * mapper.
         */
        private val gMapParamMapper: JsonMapper<GMapParam> = LoganSquare.mapperFor(GMapParam::class.java)
    }
}
