/*
 * Maps ErrorModel to and from a JSON object with message and status keys, using the same parse
 * loop as the other mappers: unknown keys are skipped and a non-object value yields null.
 */
package vn.garlano.pc3.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ErrorModel$$JsonObjectMapper` : JsonMapper<ErrorModel>() {
    override fun parse(jsonParser: JsonParser): ErrorModel? {
        val instance: ErrorModel = ErrorModel()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        } else {
            while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = jsonParser.getCurrentName()
                jsonParser.nextToken()
                parseField(instance, fieldName, jsonParser)
                // Skips a nested value under an unknown key so the loop resumes at the next field
                // name.
                jsonParser.skipChildren()
            }
            return instance
        }
    }

    override fun parseField(instance: ErrorModel, fieldName: String?, jsonParser: JsonParser) {
        if ("message" == fieldName) {
            // A JSON null message keeps the current value.
            instance.message = jsonParser.getValueAsString(instance.message)
        } else {
            if ("status" == fieldName) {
                // Jackson converts a numeric string such as "404" to 404, while a null, an
                // unparsable string or a nested value becomes 0.
                instance.status = jsonParser.getValueAsInt()
            }
        }
    }

    /**
     * Writes message first and then status, which is always present even when it is 0.
     */
    override fun serialize(`object`: ErrorModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.message != null) {
            jsonGenerator.writeStringField("message", `object`.message)
        }
        jsonGenerator.writeNumberField("status", `object`.status)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
