/*
 * Reads and writes ImgHighlightUrls as a JSON object with the keys "url" and "type". parse walks
 * the object's fields through parseField and returns null for any non-object input. serialize
 * writes each non-null property, and adds the braces only when writeStartAndEnd is true.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ImgHighlightUrls$$JsonObjectMapper` : JsonMapper<ImgHighlightUrls>() {
    override fun parse(jsonParser: JsonParser): ImgHighlightUrls? {
        val instance = ImgHighlightUrls()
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
            // Skips any nested value left unread, such as an unknown key holding an object, so the
            // loop resumes at the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ImgHighlightUrls, fieldName: String?, jsonParser: JsonParser) {
        // The "url" key is stored in the icon property, and serialize writes icon back under
        // "url", so the two names must change together.
        if ("url" == fieldName) {
            instance.icon = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            instance.type = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: ImgHighlightUrls,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.icon != null) {
            jsonGenerator.writeStringField("url", `object`.icon)
        }
        if (`object`.type != null) {
            jsonGenerator.writeStringField("type", `object`.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
