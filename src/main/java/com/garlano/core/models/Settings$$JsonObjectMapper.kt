/*
 * Reads and writes Settings as JSON for LoganSquare over a Jackson token stream. parse makes a
 * default Settings, requires the stream to sit on an object, and then hands each field's value to
 * parseField. It skips any nested value afterwards, so unknown or structured fields are passed
 * over. serialize writes only the non-null flags, and writes braces only when writeStartAndEnd is
 * set, so the fields can also be written inside an object that is already open.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Settings$$JsonObjectMapper` : JsonMapper<Settings>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Settings? {
        val instance = Settings()
        // At the start of a stream no token has been read yet, so one is pulled before checking
        // for START_OBJECT.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // This moves from the field name to its value, which is where parseField expects the
            // parser to be.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // This does nothing on scalar values; on an object or array it jumps to the matching
            // end, so the loop resumes at the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Settings, fieldName: String?, jsonParser: JsonParser) {
        if ("on_banner_profile" == fieldName) {
            // An explicit JSON null stores null; any other value goes through Jackson's boolean
            // conversion. A field that is absent keeps the constructor default of true.
            instance.onBannerProfile = if (jsonParser.currentToken() === JsonToken.VALUE_NULL)
                null
            else
                jsonParser.getValueAsBoolean()
        } else if ("on_ndjson_android" == fieldName) {
            instance.onNdJson = if (jsonParser.currentToken() === JsonToken.VALUE_NULL)
                null
            else
                jsonParser.getValueAsBoolean()
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: Settings,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.onBannerProfile != null) {
            jsonGenerator.writeBooleanField("on_banner_profile", `object`.onBannerProfile!!)
        }
        if (`object`.onNdJson != null) {
            jsonGenerator.writeBooleanField("on_ndjson_android", `object`.onNdJson!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
