/*
 * Reads and writes TopBarIcon as a flat JSON object whose string keys are image, textColor, title,
 * type and url. parse walks the object's members, passes each value to parseField, then skips any
 * nested value. serialize writes those same keys but leaves out every property that is null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

@Suppress("unused")
class `TopBarIcon$$JsonObjectMapper` : JsonMapper<TopBarIcon>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TopBarIcon? {
        val topBarIcon = TopBarIcon()
        // A parser that has not been advanced yet has no current token, so this step lets parse
        // accept both a fresh parser and one already placed on the object's start.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object, such as an array or a bare string, is skipped whole and
        // reported as null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(topBarIcon, fieldName, jsonParser)
            // If the value was an object or array, parseField read none of it, so this moves to
            // its closing token and the next nextToken lands on the following key.
            jsonParser.skipChildren()
        }
        return topBarIcon
    }

    @Throws(IOException::class)
    override fun parseField(
      topBarIcon: TopBarIcon,
      fieldName: String?,
      jsonParser: JsonParser
    ) {
        // Keys match exactly and other keys are ignored. getValueAsString(null) gives null for
        // JSON null and structured values, and the text form for numbers and booleans.
        if ("image".equals(fieldName)) {
            topBarIcon.imageTopBar = jsonParser.getValueAsString(null)
        } else if ("textColor".equals(fieldName)) {
            topBarIcon.textColorTopBar = jsonParser.getValueAsString(null)
        } else if ("title".equals(fieldName)) {
            topBarIcon.titleTopBar = jsonParser.getValueAsString(null)
        } else if ("type".equals(fieldName)) {
            topBarIcon.typeTopBar = jsonParser.getValueAsString(null)
        } else if ("url".equals(fieldName)) {
            topBarIcon.urlTopBar = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
      topBarIcon: TopBarIcon,
      jsonGenerator: JsonGenerator,
      writeStartAndEnd: Boolean
    ) {
        // The flag is false when the caller has already opened an enclosing object and wants only
        // these fields appended.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (topBarIcon.imageTopBar != null) {
            jsonGenerator.writeStringField("image", topBarIcon.imageTopBar!!)
        }
        if (topBarIcon.textColorTopBar != null) {
            jsonGenerator.writeStringField("textColor", topBarIcon.textColorTopBar!!)
        }
        if (topBarIcon.titleTopBar != null) {
            jsonGenerator.writeStringField("title", topBarIcon.titleTopBar!!)
        }
        if (topBarIcon.typeTopBar != null) {
            jsonGenerator.writeStringField("type", topBarIcon.typeTopBar!!)
        }
        if (topBarIcon.urlTopBar != null) {
            jsonGenerator.writeStringField("url", topBarIcon.urlTopBar!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
