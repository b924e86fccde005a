/*
 * Maps VerifyGroup to and from JSON with the single nullable boolean key "is_shipping_grab". It
 * uses the same object check, field loop and skipChildren step as the other mappers.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `VerifyGroup$$JsonObjectMapper` : JsonMapper<VerifyGroup>() {
    override fun parse(jsonParser: JsonParser): VerifyGroup? {
        // The default is false, so a missing key gives false while an explicit JSON null gives
        // null.
        val instance = VerifyGroup()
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

    override fun parseField(verifyGroup: VerifyGroup?, fieldName: String?, jsonParser: JsonParser) {
        if ("is_shipping_grab" == fieldName) {
            // Tokens other than null go through Jackson's coercion: for example, 1 gives true and
            // 0 gives false.
            verifyGroup!!.isShippingGrab = (if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean())
        }
    }

    override fun serialize(verifyGroup: VerifyGroup?,
                           jsonGenerator: JsonGenerator,
                           writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Copied into a local val because a mutable property cannot be smart-cast to a non-null
        // Boolean.
        val shippingGrab = verifyGroup!!.isShippingGrab
        // A null value is omitted and will read back as false, not null.
        if (shippingGrab != null) {
            jsonGenerator.writeBooleanField("is_shipping_grab", shippingGrab)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
