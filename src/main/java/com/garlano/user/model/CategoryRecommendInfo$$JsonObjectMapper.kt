/*
 * Converts CategoryRecommendInfo to and from JSON with Jackson's streaming parser and generator,
 * mapping snake_case keys onto its seven properties. parse checks that the parser is on an object,
 * steps through its keys and hands each value to parseField, which sets the matching property.
 * Keys parseField does not recognise are read past and ignored. serialize writes only the
 * properties that are not null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CategoryRecommendInfo$$JsonObjectMapper` : JsonMapper<CategoryRecommendInfo>() {
    override fun parse(jsonParser: JsonParser): CategoryRecommendInfo? {
        val instance = CategoryRecommendInfo()
        // A fresh parser has no current token yet, so it is advanced once; a parser an outer
        // mapper has already placed on a value is used where it stands.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any non-object, including JSON null or an array, is skipped whole and gives null instead
        // of a partly filled instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If a field held an object or array, this moves past it to its end token so the next
            // loop call lands on the following key; on a scalar it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CategoryRecommendInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("category_level1_id" == fieldName) {
            // JSON null stores null instead of 0, and valueAsInt coerces other tokens: for example
            // the string "12" gives 12, and an unconvertible value gives 0.
            instance.categoryLv1Id = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("category_level1_name" == fieldName) {
            // getValueAsString returns the null default for JSON null, objects and arrays; numbers
            // and booleans come back as their text.
            instance.categoryLv1Name = jsonParser.getValueAsString(null)
        } else if ("category_level2_id" == fieldName) {
            instance.categoryLv2Id = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("category_level2_name" == fieldName) {
            instance.categoryLv2Name = jsonParser.getValueAsString(null)
        } else if ("category_level3_id" == fieldName) {
            instance.categoryLv3Id = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("category_level3_name" == fieldName) {
            instance.categoryLv3Name = jsonParser.getValueAsString(null)
        } else if ("origin_url_path" == fieldName) {
            instance.originUrlPath = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: CategoryRecommendInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.categoryLv1Id != null) {
            jsonGenerator.writeNumberField("category_level1_id", `object`.categoryLv1Id!!)
        }
        if (`object`.categoryLv1Name != null) {
            jsonGenerator.writeStringField("category_level1_name", `object`.categoryLv1Name)
        }
        if (`object`.categoryLv2Id != null) {
            jsonGenerator.writeNumberField("category_level2_id", `object`.categoryLv2Id!!)
        }
        if (`object`.categoryLv2Name != null) {
            jsonGenerator.writeStringField("category_level2_name", `object`.categoryLv2Name)
        }
        if (`object`.categoryLv3Id != null) {
            jsonGenerator.writeNumberField("category_level3_id", `object`.categoryLv3Id!!)
        }
        if (`object`.categoryLv3Name != null) {
            jsonGenerator.writeStringField("category_level3_name", `object`.categoryLv3Name)
        }
        if (`object`.originUrlPath != null) {
            jsonGenerator.writeStringField("origin_url_path", `object`.originUrlPath)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
