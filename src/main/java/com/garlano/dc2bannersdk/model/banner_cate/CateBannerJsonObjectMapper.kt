package com.garlano.dc2bannersdk.model.banner_cate

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `CateBanner$$JsonObjectMapper`: JsonMapper<CateBanner>() {

    override fun parse(jsonParser: JsonParser): CateBanner? {
        val instance = CateBanner()
        // Positions a parser that has not started yet on its first token.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A null or non-object element returns null instead of a banner.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips objects or arrays under keys not read here, keeping the loop aligned on field
            // names.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
            instance: CateBanner,
            fieldName: String?,
            jsonParser: JsonParser
    ) {
        if ("image" == fieldName) {
            // A JSON null keeps the empty default, and a numeric value is returned as its text.
            instance.image = jsonParser.getValueAsString(instance.image)
        } else if ("image_height" == fieldName) {
            instance.imageHeight = jsonParser.getValueAsLong()
        } else if ("image_width" == fieldName) {
            instance.imageWidth = jsonParser.getValueAsLong()
        } else if ("url" == fieldName) {
            instance.url = jsonParser.getValueAsString(instance.url)
        }
    }

    override fun serialize(
            `object`: CateBanner,
            jsonGenerator: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these keys into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.image != null) {
            jsonGenerator.writeStringField("image", `object`.image)
        }
        jsonGenerator.writeNumberField("image_height", `object`.imageHeight)
        jsonGenerator.writeNumberField("image_width", `object`.imageWidth)
        if (`object`.url != null) {
            jsonGenerator.writeStringField("url", `object`.url)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
