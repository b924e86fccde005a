/*
 * Maps ImageRatingMetaData, a set of nullable counters plus a page string, to and from a flat JSON
 * object. parse uses the same object check and key loop as the other mappers here and sends each
 * key to parseField. parseField turns JSON null into null and any other token into a number or
 * string. serialize writes each field only when it is non-null. Fields it leaves out come back
 * from parse with the constructor defaults rather than null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ImageRatingMetaData$$JsonObjectMapper` : JsonMapper<ImageRatingMetaData>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ImageRatingMetaData? {
        // The instance starts with every count at 0 and currentPage null. A key missing from the
        // input keeps those values, while an explicit JSON null sets the field to null.
        val instance = ImageRatingMetaData()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips nested objects or arrays under unknown keys, or under known keys whose value
            // was not a scalar, so the loop resumes at the next key.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ImageRatingMetaData, fieldName: String?, jsonParser: JsonParser) {
        if ("count_image".equals(fieldName)) {
            // getValueAsInt coerces rather than fails. A numeric string such as "12" gives 12, and
            // text that is not a number, false, or an object gives 0. Every other count field
            // below follows the same rule.
            instance.count_image = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("count_star_1".equals(fieldName)) {
            instance.count_star_1 = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("count_star_2".equals(fieldName)) {
            instance.count_star_2 = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("count_star_3".equals(fieldName)) {
            instance.count_star_3 = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("count_star_4".equals(fieldName)) {
            instance.count_star_4 = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("count_star_5".equals(fieldName)) {
            instance.count_star_5 = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("current_page".equals(fieldName)) {
            // No VALUE_NULL check is needed here. getValueAsString returns the given default null
            // for JSON null, and the text of any other scalar, so a number 3 becomes "3".
            instance.currentPage = jsonParser.getValueAsString(null)
        } else if ("total_count".equals(fieldName)) {
            instance.totalCount = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("total_page".equals(fieldName)) {
            instance.totalPage = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: ImageRatingMetaData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // When false, the fields are appended to an object the caller has already started.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Output key order differs from constructor order. parse matches keys by name, so it does
        // not depend on that order.
        if (instance.count_image != null) {
            jsonGenerator.writeNumberField("count_image", instance.count_image!!)
        }

        if (instance.count_star_1 != null) {
            jsonGenerator.writeNumberField("count_star_1", instance.count_star_1!!)
        }

        if (instance.count_star_2 != null) {
            jsonGenerator.writeNumberField("count_star_2", instance.count_star_2!!)
        }

        if (instance.count_star_3 != null) {
            jsonGenerator.writeNumberField("count_star_3", instance.count_star_3!!)
        }

        if (instance.count_star_4 != null) {
            jsonGenerator.writeNumberField("count_star_4", instance.count_star_4!!)
        }

        if (instance.count_star_5 != null) {
            jsonGenerator.writeNumberField("count_star_5", instance.count_star_5!!)
        }

        if (instance.currentPage != null) {
            jsonGenerator.writeStringField("current_page", instance.currentPage)
        }

        if (instance.totalCount != null) {
            jsonGenerator.writeNumberField("total_count", instance.totalCount!!)
        }

        if (instance.totalPage != null) {
            jsonGenerator.writeNumberField("total_page", instance.totalPage!!)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
