/*
 * Reads and writes VerifyGroup as a JSON object with one optional key, is_shipping_grab, using
 * Jackson's streaming parser and generator. parse walks the object's keys and hands each value to
 * parseField, which acts only on that key; serialize writes the key only when the flag is
 * non-null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `VerifyGroup$$JsonObjectMapper` : JsonMapper<VerifyGroup>() {
    override fun parse(jsonParser: JsonParser): VerifyGroup? {
        val instance = VerifyGroup()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object, such as an array or a bare value, yields null rather than
        // an empty VerifyGroup.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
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

    override fun parseField(instance: VerifyGroup, fieldName: String?, jsonParser: JsonParser) {
        if ("is_shipping_grab" == fieldName) {
            // A JSON null clears the flag to null. Other values go through Jackson's boolean
            // coercion, so 1 gives true and 0 or non-boolean text gives false.
            instance.isShippingGrab = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else java.lang.Boolean.valueOf(
                jsonParser.getValueAsBoolean()
            )
        }
    }

    override fun serialize(`object`: VerifyGroup, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.isShippingGrab != null) {
            jsonGenerator.writeBooleanField("is_shipping_grab", `object`.isShippingGrab!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
