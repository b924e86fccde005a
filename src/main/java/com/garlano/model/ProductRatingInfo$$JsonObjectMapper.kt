/*
 * Converts ProductRatingInfo to and from JSON by walking Jackson streaming tokens, following the
 * LoganSquare JsonMapper contract. parse checks that the value opens an object, then for each key
 * moves to its value and hands it to parseField, which sets the matching property and ignores
 * unknown keys. serialize writes each non-null property as a field, optionally inside its own
 * braces. Properties missing from the JSON keep the model's constructor defaults, while an
 * explicit JSON null sets them to null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductRatingInfo$$JsonObjectMapper` : JsonMapper<ProductRatingInfo>() {
    /**
     * Returns null when the current value is not a JSON object, otherwise a new instance with
     * every recognised key applied.
     */
    override fun parse(jsonParser: JsonParser): ProductRatingInfo? {
        val instance = ProductRatingInfo()
        // A fresh parser has no current token yet, so it is advanced once; when called mid-stream
        // the parser already sits on START_OBJECT and is not moved.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // For a bare number, string or array, skipChildren consumes the whole value so an
        // enclosing parse stays aligned before null is returned.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token; the loop ends at the object's closing brace.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            // Steps from the key onto its value, which parseField expects as the current token.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If the value was a nested object or array that parseField did not read, such as an
            // unknown key {"extra":{"a":1}}, this jumps to its end so the next nextToken lands on
            // the following key; for scalars, and for images whose array was already read to
            // END_ARRAY, it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys are matched exactly and case-sensitively; an unmatched key leaves the instance
     * untouched.
     */
    override fun parseField(instance: ProductRatingInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("group".equals(fieldName)) {
            // getValueAsInt coerces leniently: 4.7 gives 4, the string "12" gives 12, and text
            // that is not a number gives 0.
            instance.group = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("images".equals(fieldName)) {
            // Any non-array value for images, including null or a single string, sets the list to
            // null rather than keeping the default empty list.
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val list: ArrayList<String?> = ArrayList()
                // Reads elements in order until END_ARRAY, leaving the parser on that token.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    // A JSON null element is stored as a null entry.
                    val value = jsonParser.getValueAsString(null)
                    list.add(value)
                }
                instance.images = list
            } else {
                instance.images = null
            }
        } else if ("percent_star".equals(fieldName)) {
            // The one Float property is read with getFloatValue, which needs a numeric token,
            // unlike the lenient getValueAsInt used for the Int properties.
            instance.percentStar = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getFloatValue() else null
        } else if ("percent_star1".equals(fieldName)) {
            instance.percentStar1 = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("percent_star12".equals(fieldName)) {
            instance.percentStar12 = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("percent_star2".equals(fieldName)) {
            instance.percentStar2 = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("percent_star3".equals(fieldName)) {
            instance.percentStar3 = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("percent_star4".equals(fieldName)) {
            instance.percentStar4 = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("percent_star45".equals(fieldName)) {
            instance.percentStar45 = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("percent_star5".equals(fieldName)) {
            instance.percentStar5 = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("star1".equals(fieldName)) {
            instance.star1 = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("star12".equals(fieldName)) {
            instance.star12 = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("star2".equals(fieldName)) {
            instance.star2 = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("star3".equals(fieldName)) {
            instance.star3 = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("star4".equals(fieldName)) {
            instance.star4 = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("star45".equals(fieldName)) {
            instance.star45 = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("star5".equals(fieldName)) {
            instance.star5 = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("total_rat_image".equals(fieldName)) {
            instance.totalRatImage = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("total_rat".equals(fieldName)) {
            instance.totalRat = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("total_rated".equals(fieldName)) {
            instance.totalRated = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("total_star".equals(fieldName)) {
            instance.totalStar = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    /**
     * Keys are written in a fixed order: group, images, the percent_star keys, the star keys, then
     * the total keys.
     */
    override fun serialize(`object`: ProductRatingInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are omitted, so a round trip does not keep null: group = null is written
        // as no key, and parsing that output leaves group at the constructor default 0.
        if (`object`.group != null) {
            jsonGenerator.writeNumberField("group", `object`.group!!)
        }
        val list = `object`.images
        if (list != null) {
            jsonGenerator.writeFieldName("images")
            jsonGenerator.writeStartArray()
            for (value in list) {
                // Null entries are dropped, so ["a", null, "b"] is written as ["a","b"].
                if (value != null) {
                    jsonGenerator.writeString(value)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // Written as a floating-point JSON number, matching how parseField reads this key.
        if (`object`.percentStar != null) {
            jsonGenerator.writeNumberField("percent_star", `object`.percentStar!!)
        }
        if (`object`.percentStar1 != null) {
            jsonGenerator.writeNumberField("percent_star1", `object`.percentStar1!!)
        }
        if (`object`.percentStar12 != null) {
            jsonGenerator.writeNumberField("percent_star12", `object`.percentStar12!!)
        }
        if (`object`.percentStar2 != null) {
            jsonGenerator.writeNumberField("percent_star2", `object`.percentStar2!!)
        }
        if (`object`.percentStar3 != null) {
            jsonGenerator.writeNumberField("percent_star3", `object`.percentStar3!!)
        }
        if (`object`.percentStar4 != null) {
            jsonGenerator.writeNumberField("percent_star4", `object`.percentStar4!!)
        }
        if (`object`.percentStar45 != null) {
            jsonGenerator.writeNumberField("percent_star45", `object`.percentStar45!!)
        }
        if (`object`.percentStar5 != null) {
            jsonGenerator.writeNumberField("percent_star5", `object`.percentStar5!!)
        }
        if (`object`.star1 != null) {
            jsonGenerator.writeNumberField("star1", `object`.star1!!)
        }
        if (`object`.star12 != null) {
            jsonGenerator.writeNumberField("star12", `object`.star12!!)
        }
        if (`object`.star2 != null) {
            jsonGenerator.writeNumberField("star2", `object`.star2!!)
        }
        if (`object`.star3 != null) {
            jsonGenerator.writeNumberField("star3", `object`.star3!!)
        }
        if (`object`.star4 != null) {
            jsonGenerator.writeNumberField("star4", `object`.star4!!)
        }
        if (`object`.star45 != null) {
            jsonGenerator.writeNumberField("star45", `object`.star45!!)
        }
        if (`object`.star5 != null) {
            jsonGenerator.writeNumberField("star5", `object`.star5!!)
        }
        if (`object`.totalRatImage != null) {
            jsonGenerator.writeNumberField("total_rat_image", `object`.totalRatImage!!)
        }
        if (`object`.totalRat != null) {
            jsonGenerator.writeNumberField("total_rat", `object`.totalRat!!)
        }
        if (`object`.totalRated != null) {
            jsonGenerator.writeNumberField("total_rated", `object`.totalRated!!)
        }
        if (`object`.totalStar != null) {
            jsonGenerator.writeNumberField("total_star", `object`.totalStar!!)
        }
        // Closes the object only when this call also opened it.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
