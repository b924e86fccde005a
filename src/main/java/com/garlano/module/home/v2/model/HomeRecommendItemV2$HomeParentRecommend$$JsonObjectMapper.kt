/*
 * Reads and writes the parent category object nested inside a recommended item as JSON. parse
 * checks that the value is an object and moves the parser onto each key's value before calling
 * parseField, which sets one of four properties. serialize writes whichever of those properties
 * are non-null, with or without its own braces.
 */
package com.garlano.module.home.v2.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `HomeRecommendItemV2$HomeParentRecommend$$JsonObjectMapper` : JsonMapper<HomeRecommendItemV2.HomeParentRecommend>() {
    open override fun parse(jsonParser: JsonParser): HomeRecommendItemV2.HomeParentRecommend? {
        val instance: HomeRecommendItemV2.HomeParentRecommend = HomeRecommendItemV2.HomeParentRecommend()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // The loop stops on this object's END_OBJECT, which leaves the parser where the enclosing
        // item mapper expects it.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Keys other than the four below are not matched in parseField. skipChildren then
            // steps over any object or array value they carry, so the loop stays on keys.
            jsonParser.skipChildren()
        }
        return instance
    }

    open override fun parseField(instance: HomeRecommendItemV2.HomeParentRecommend, fieldName: String, jsonParser: JsonParser) {
        if ("category_id".equals(fieldName)) {
            // JSON null gives a null categoryId; a value that is not a number gives 0.
            instance.categoryId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("icon".equals(fieldName)) {
            instance.icon = jsonParser.getValueAsString(null)
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString(null)
        } else if ("url_key".equals(fieldName)) {
            instance.urlKey = jsonParser.getValueAsString(null)
        }
    }

    open override fun serialize(obj: HomeRecommendItemV2.HomeParentRecommend, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        if (obj.categoryId != null) {
            jsonGenerator.writeNumberField("category_id", obj.categoryId!!)
        }
        if (obj.icon != null) {
            jsonGenerator.writeStringField("icon", obj.icon)
        }
        if (obj.name != null) {
            jsonGenerator.writeStringField("name", obj.name)
        }
        if (obj.urlKey != null) {
            jsonGenerator.writeStringField("url_key", obj.urlKey)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
