/*
 * Parses and writes ExchangeVoucherRes as a flat JSON object through Jackson streaming. parse
 * loops over name/value pairs and dispatches each one to parseField. serialize writes back each
 * property that is not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ExchangeVoucherRes$$JsonObjectMapper` : JsonMapper<ExchangeVoucherRes>() {

    override fun parse(jsonParser: JsonParser): ExchangeVoucherRes? {

        val obj = ExchangeVoucherRes()

        // Advances a fresh parser onto its first token so the START_OBJECT check can see it.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        if (jsonParser.currentToken() == JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = jsonParser.currentName()
                jsonParser.nextToken()
                parseField(obj, fieldName, jsonParser)
                // Skips the remainder of a nested object or array value, so the loop's next token
                // is the following field name.
                jsonParser.skipChildren()
            }

            return obj
        } else {
            // Any non-object input is consumed and gives null instead of an object.
            jsonParser.skipChildren()
            return null
        }
    }

    override fun parseField(obj: ExchangeVoucherRes, fieldName: String?, jsonParser: JsonParser) {

        if ("err_code".equals(fieldName)) {
            // JSON null gives a null errCode rather than getValueAsInt's default of 0. Other
            // values, numeric strings included, go through getValueAsInt, which returns 0 when it
            // cannot convert them.
            obj.errCode = if (jsonParser.currentToken() == JsonToken.VALUE_NULL)
                null
            else
                jsonParser.getValueAsInt()
        } else if ("message".equals(fieldName)) {
            obj.message = jsonParser.getValueAsString(null)
        } else if ("status".equals(fieldName)) {
            obj.status = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(obj: ExchangeVoucherRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {

        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (obj.errCode != null) {
            // errCode is a mutable property, so the null check above does not smart-cast it and !!
            // is required.
            jsonGenerator.writeNumberField("err_code", obj.errCode!!)
        }

        if (obj.message != null) {
            jsonGenerator.writeStringField("message", obj.message)
        }

        if (obj.status != null) {
            jsonGenerator.writeStringField("status", obj.status)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
