/*
 * Maps LoginWebViewParam to and from JSON and hands its nested "data" object to the
 * LoginWebViewParamData mapper. parse reads the outer object field by field. serialize writes
 * "data" as a full nested object and "function_name" as a string, leaving out null properties.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `LoginWebViewParam$$JsonObjectMapper` : JsonMapper<LoginWebViewParam>() {
    override fun parse(jsonParser: JsonParser): LoginWebViewParam? {
        val instance = LoginWebViewParam()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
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

    override fun parseField(instance: LoginWebViewParam, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // The nested mapper reads up to the inner object's end. A JSON null or other
            // non-object value makes it return null, so data becomes null.
            instance.data = dataMapper.parse(jsonParser)
        } else if ("function_name" == fieldName) {
            instance.functionName = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: LoginWebViewParam,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.data != null) {
            jsonGenerator.writeFieldName("data")
            // Passing true makes the nested mapper write its own braces after the field name
            // written above.
            dataMapper.serialize(`object`.data!!, jsonGenerator, true)
        }
        if (`object`.functionName != null) {
            jsonGenerator.writeStringField("function_name", `object`.functionName)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * The mapper is looked up once for the class and shared by every parse and serialize call.
         */
        private val dataMapper = LoganSquare.mapperFor(LoginWebViewParamData::class.java)
    }
}
