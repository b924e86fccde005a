/*
 * Converts CheckoutWebViewParamData to and from JSON with Jackson's streaming API. parse reads the
 * keys "error_code", "mesage" and "is_success" into a default instance and skips all other keys.
 * serialize writes them back in that same order and leaves out any property that is null, so a
 * JSON null read in is dropped on the way out.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CheckoutWebViewParamData$$JsonObjectMapper` : JsonMapper<CheckoutWebViewParamData>() {
    override fun parse(jsonParser: JsonParser): CheckoutWebViewParamData? {
        val instance = CheckoutWebViewParamData()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            // Returning null here is what lets a parent mapper store null for a "data" value that
            // is not an object.
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CheckoutWebViewParamData?, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "error_code" -> {
                // JSON null stays null. Other values are coerced by Jackson: "42" becomes 42, 3.9
                // becomes 3, and non-numeric text becomes 0.
                instance!!.errorCode = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
            }
            "mesage" -> {
                // The key is matched exactly as spelled, here and in serialize, so input must use
                // "mesage" to fill message.
                instance!!.message = jsonParser.getValueAsString(null)
            }
            "is_success" -> {
                // JSON null stays null. Otherwise a nonzero integer or the text "true" gives true,
                // and anything else gives false.
                instance!!.success = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) java.lang.Boolean.valueOf(jsonParser.getValueAsBoolean()) else null
            }
        }
    }

    override fun serialize(data: CheckoutWebViewParamData, jsonGenerator: JsonGenerator, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        if (data.errorCode != null) {
            // The value is checked just above, so the non-null assertion holds and the Int is
            // written as a JSON number.
            jsonGenerator.writeNumberField("error_code", data.errorCode!!)
        }
        if (data.message != null) {
            jsonGenerator.writeStringField("mesage", data.message)
        }
        if (data.success != null) {
            jsonGenerator.writeBooleanField("is_success", data.success!!)
        }
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
