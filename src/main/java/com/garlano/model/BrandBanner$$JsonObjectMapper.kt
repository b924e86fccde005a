/*
 * Converts BrandBanner to and from JSON, where the keys "img_url", "url" and "name" map to
 * urlImage, deepLink and name. parse walks the object key by key through parseField and skips
 * values under any other key. serialize writes only the properties that are not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `BrandBanner$$JsonObjectMapper`: JsonMapper<BrandBanner>() {
    override fun parse(jsonParser: JsonParser): BrandBanner? {
        // The instance starts with the constructor's empty-string defaults. A key missing from the
        // JSON therefore leaves "", while a key holding a JSON null sets null.
        var instance = BrandBanner()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: BrandBanner, fieldName: String?, jsonParser: JsonParser) {
        if ("url" == fieldName) {
            instance.deepLink = jsonParser.getValueAsString(null)
        } else if ("name" == fieldName) {
            instance.name = jsonParser.getValueAsString(null)
        } else if ("img_url" == fieldName) {
            instance.urlImage = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        instance: BrandBanner,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out, so a banner whose deepLink is null parses back with
        // deepLink "" rather than null.
        if (instance.deepLink != null) {
            jsonGenerator.writeStringField("url", instance.deepLink)
        }
        if (instance.name != null) {
            jsonGenerator.writeStringField("name", instance.name)
        }
        if (instance.urlImage != null) {
            jsonGenerator.writeStringField("img_url", instance.urlImage)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
