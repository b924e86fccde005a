/*
 * Converts CategoryRecommendInfo to and from JSON using Jackson's streaming parser and generator,
 * for LoganSquare. parse creates an instance with the class defaults, walks the object's key/value
 * pairs and hands each one to parseField, which fills the property that matches the snake_case
 * key. serialize writes the non-null properties back under the same keys. A key missing from the
 * input keeps its constructor default (0 or the empty string), but an explicit JSON null stores
 * null. Because null properties are omitted on output, they come back as defaults when the JSON is
 * read again.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `CategoryRecommendInfo$$JsonObjectMapper` : JsonMapper<CategoryRecommendInfo>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): CategoryRecommendInfo? {
        val instance = CategoryRecommendInfo()
        // A parser that has not been read yet has no current token, so it is moved once onto the
        // first token. A parser the caller already placed on START_OBJECT is left where it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, such as a JSON null or an array, is skipped whole and
        // gives null instead of an instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads one key, moves onto its value and lets parseField consume it. The loop
        // ends at this object's closing brace, so the order of keys does not matter.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val field = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, field, jsonParser)
            // If parseField did not read the value, for example a nested object under an unknown
            // key, this skips to the end of it so that the next nextToken lands on the following
            // key. On scalar values it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: CategoryRecommendInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("category_level1_id" == fieldName) {
            // A JSON null stores null. Any other value goes through getValueAsInt, which converts
            // a numeric string such as "12" to 12 and gives 0 when the value cannot be converted.
            objectInstance.categoryLv1Id = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("category_level1_name" == fieldName) {
            // getValueAsString(null) gives the text of a string or other scalar value, and null
            // for a JSON null, a nested object or an array.
            objectInstance.categoryLv1Name = jsonParser.getValueAsString(null)
        } else if ("category_level2_id" == fieldName) {
            objectInstance.categoryLv2Id = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("category_level2_name" == fieldName) {
            objectInstance.categoryLv2Name = jsonParser.getValueAsString(null)
        } else if ("category_level3_id" == fieldName) {
            objectInstance.categoryLv3Id = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("category_level3_name" == fieldName) {
            objectInstance.categoryLv3Name = jsonParser.getValueAsString(null)
        }
        else if ("origin_url_path" == fieldName) {
            objectInstance.originUrlPath = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: CategoryRecommendInfo?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // The !! means a null instance throws NullPointerException. Each null property is left out
        // rather than written as a JSON null, so a null categoryLv1Id is written as no key and
        // reads back as 0.
        if (objectInstance!!.categoryLv1Id != null) {
            jsonGenerator.writeNumberField("category_level1_id", objectInstance.categoryLv1Id!!.toInt())
        }
        if (objectInstance.categoryLv1Name != null) {
            jsonGenerator.writeStringField("category_level1_name", objectInstance.categoryLv1Name)
        }
        if (objectInstance.categoryLv2Id != null) {
            jsonGenerator.writeNumberField("category_level2_id", objectInstance.categoryLv2Id!!.toInt())
        }
        if (objectInstance.categoryLv2Name != null) {
            jsonGenerator.writeStringField("category_level2_name", objectInstance.categoryLv2Name)
        }
        if (objectInstance.categoryLv3Id != null) {
            jsonGenerator.writeNumberField("category_level3_id", objectInstance.categoryLv3Id!!.toInt())
        }
        if (objectInstance.categoryLv3Name != null) {
            jsonGenerator.writeStringField("category_level3_name", objectInstance.categoryLv3Name)
        }
        if (objectInstance.originUrlPath != null) {
            jsonGenerator.writeStringField("origin_url_path", objectInstance.originUrlPath)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
