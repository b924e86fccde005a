/*
 * Maps HeaderSenFarm to and from JSON. brand_icon, icon and title are read as strings, and
 * description as an array of HeaderItem objects handled by the shared HeaderItem mapper. serialize
 * writes the non-null values back, writing each description element as a full object.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.util.ArrayList

class `HeaderSenFarm$$JsonObjectMapper` : JsonMapper<HeaderSenFarm>() {

    companion object {
        /**
         * Resolved once through LoganSquare and reused for every description element in both
         * directions.
         */
        private val headerItemMapper: JsonMapper<HeaderItem> =
            LoganSquare.mapperFor(HeaderItem::class.java)
    }

    override fun parse(jsonParser: JsonParser): HeaderSenFarm? {
        val instance = HeaderSenFarm()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // The description array ends on END_ARRAY, so skipChildren has no effect after it and only
        // skips values under unknown keys.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: HeaderSenFarm, fieldName: String, jsonParser: JsonParser) {
        when {
            "brand_icon" == fieldName -> instance.brandIcon = jsonParser.getValueAsString(null)
            "description" == fieldName -> if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<HeaderItem>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // For an object element, the HeaderItem mapper reads the whole object and
                    // stops on its END_OBJECT, so the next nextToken reaches the following
                    // element.
                    list.add(headerItemMapper.parse(jsonParser))
                }
                instance.description = list
            } else {
                instance.description = null
            }
            "icon" == fieldName -> instance.icon = jsonParser.getValueAsString(null)
            "title" == fieldName -> instance.title = jsonParser.getValueAsString(null)
            else -> {
            }
        }
    }

    override fun serialize(
        instance: HeaderSenFarm,
        jsonGenerator: JsonGenerator,
        serializeFlat: Boolean
    ) {
        if (serializeFlat) {
            jsonGenerator.writeStartObject()
        }
        if (instance.brandIcon != null) {
            jsonGenerator.writeStringField("brand_icon", instance.brandIcon)
        }
        val descriptionList = instance.description
        if (descriptionList != null) {
            jsonGenerator.writeFieldName("description")
            jsonGenerator.writeStartArray()
            for (headerItem in descriptionList) {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (headerItem != null) {
                    headerItemMapper.serialize(headerItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.icon != null) {
            jsonGenerator.writeStringField("icon", instance.icon)
        }
        if (instance.title != null) {
            jsonGenerator.writeStringField("title", instance.title)
        }
        if (serializeFlat) {
            jsonGenerator.writeEndObject()
        }
    }
}
