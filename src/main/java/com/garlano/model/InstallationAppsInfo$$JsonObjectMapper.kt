/*
 * Reads and writes InstallationAppsInfo as JSON with Jackson's streaming parser and generator.
 * parse checks that it is at an object, then passes each key's value to parseField, which sets the
 * matching property. serialize writes back only the properties that are not null. A null property
 * is therefore left out of the output rather than written as JSON null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `InstallationAppsInfo$$JsonObjectMapper` : JsonMapper<InstallationAppsInfo>() {
    override fun parse(parser: JsonParser): InstallationAppsInfo? {
        val instance = InstallationAppsInfo()
        // Advancing only when no token is current lets parse work both on a new parser and on one
        // already on the object's opening brace.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips any nested object or array under an unrecognised key so the loop resumes at
            // the next key.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: InstallationAppsInfo,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        // JSON null becomes a Kotlin null for the Boolean. Any other token goes through
        // getValueAsBoolean, which coerces numbers and strings instead of failing. The string
        // property reads null for JSON null.
        when {
            "momoAppIsInstalled" == fieldName -> instance.momoAppIsInstalled =
                if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
            "zaloAppIsInstalled" == fieldName -> instance.zaloAppIsInstalled =
                jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        instance: InstallationAppsInfo,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.momoAppIsInstalled != null) {
            jsonGenerator.writeBooleanField("momoAppIsInstalled", instance.momoAppIsInstalled!!)
        }
        if (instance.zaloAppIsInstalled != null) {
            jsonGenerator.writeStringField("zaloAppIsInstalled", instance.zaloAppIsInstalled)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
