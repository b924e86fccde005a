package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

/**
 * Maps the status block, with its numeric code and message text, between JSON and VoucherStatus.
 * parse reads the object's keys one by one and parseField keeps only "code" and "message".
 * serialize writes non-null fields only. Missing keys keep the defaults 0 and "".
 */
class `VoucherStatus$$JsonObjectMapper` : JsonMapper<VoucherStatus>() {
    override fun parse(jsonParser: JsonParser): VoucherStatus? {
        val instance = VoucherStatus()
        // Start the parser when it has not produced a token yet.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Returns null, after skipping the value, when the value is not an object. The response
        // envelope relies on this for a JSON null status.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.currentName()
            // Position on the value for parseField. The skipChildren afterwards steps over nested
            // values of unknown keys.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(voucherStatus: VoucherStatus, jsonField: String?, jsonParser: JsonParser) {
        if ("code" == jsonField) {
            // Explicit null gives null. A value like "404" coerces to 404, and text that is not a
            // number gives 0.
            voucherStatus.code = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("message" == jsonField) {
            // Yields null for JSON null or a structured value, and the text form for numbers or
            // booleans.
            voucherStatus.message = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: VoucherStatus?, jsonGenerator: JsonGenerator, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        // Requires a non-null object through `!!`. A null code or message produces no key.
        if (`object`!!.code != null) {
            jsonGenerator.writeNumberField("code", `object`.code!!)
        }
        if (`object`.message != null) {
            jsonGenerator.writeStringField("message", `object`.message)
        }
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
