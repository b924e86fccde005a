/*
 * Reads and writes VoucherPlatform JSON for LoganSquare, mapping the "label" string and the
 * "platform" int. parse checks for an object and loops over its keys, and parseField assigns the
 * known ones. serialize emits only the non-null fields. Absent keys leave label as "" and platform
 * as -1.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `VoucherPlatform$$JsonObjectMapper` : JsonMapper<VoucherPlatform>() {
    override fun parse(jsonParser: JsonParser): VoucherPlatform? {
        val instance = VoucherPlatform()
        // Advance only when the parser has not been started, so this mapper also works when called
        // on a value mid-stream.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, including JSON null, is skipped and returns null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.currentName()
            // Move onto the value before parseField reads it. The skipChildren that follows passes
            // over nested structures under unrecognised keys.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(voucherPlatform: VoucherPlatform, jsonField: String?, jsonParser: JsonParser) {
        if ("label" == jsonField) {
            // For a JSON null, object or array this returns the null default. Other scalars come
            // back as their text, so 7 becomes "7".
            voucherPlatform.label = jsonParser.getValueAsString(null)
        } else if ("platform" == jsonField) {
            // Only an explicit JSON null stores null. A non-numeric value coerces to 0, not to the
            // -1 default.
            voucherPlatform.platform = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    override fun serialize(
        `object`: VoucherPlatform?,
        jsonGenerator: JsonGenerator,
        includeStartAndEndObject: Boolean
    ) {
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        // A null label is omitted rather than written as JSON null.
        if (`object`!!.label != null) {
            jsonGenerator.writeStringField("label", `object`.label)
        }
        if (`object`.platform != null) {
            jsonGenerator.writeNumberField("platform", `object`.platform!!)
        }
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
