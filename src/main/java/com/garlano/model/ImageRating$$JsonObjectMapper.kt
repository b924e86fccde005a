/*
 * Maps an ImageRating to and from a flat JSON object of eleven keys, ten read as strings and "id"
 * read as a number. parse checks for an opening brace, moves to each field's value, lets
 * parseField store it and skips any nested content left unread. serialize writes only the non-null
 * properties, in the same alphabetical key order that parseField tests.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ImageRating$$JsonObjectMapper` : JsonMapper<ImageRating>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): ImageRating? {
        val `object` = ImageRating()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // Anything but an object, such as a bare array, is skipped and gives null instead of an
        // instance.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(`object`, fieldName, parser)
            // Skips the rest of an object or array value under a key that parseField does not
            // handle.
            parser.skipChildren()
        }
        return `object`
    }
    @Throws(IOException::class)
    override fun parseField(`object`: ImageRating, fieldName: String?, parser: JsonParser) {
        if ("comment" == fieldName) {
            `object`.comment = parser.getValueAsString(null)
        } else if ("created_time" == fieldName) {
            `object`.createdTime = parser.getValueAsString(null)
        } else if ("customer_name" == fieldName) {
            `object`.customerName = parser.getValueAsString(null)
        } else if ("id" == fieldName) {
            // id is the only numeric field: JSON null gives a null id, and any other token goes
            // through valueAsInt, which turns a numeric string such as "42" into 42.
            `object`.id = if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.valueAsInt)
        } else if ("image_large" == fieldName) {
            `object`.imageLarge = parser.getValueAsString(null)
        } else if ("image_medium" == fieldName) {
            `object`.imageMedium = parser.getValueAsString(null)
        } else if ("image_small" == fieldName) {
            `object`.imageSmall = parser.getValueAsString(null)
        } else if ("star" == fieldName) {
            `object`.star = parser.getValueAsString(null)
        } else if ("time_rating" == fieldName) {
            `object`.time_rating = parser.getValueAsString(null)
        } else if ("title_rating" == fieldName) {
            `object`.title_rating = parser.getValueAsString(null)
        } else if ("update_time" == fieldName) {
            `object`.updateTime = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ImageRating, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Each key appears in the output only when its property is non-null, so a rating with just
        // a comment becomes a one-field object.
        if (`object`.comment != null) {
            generator.writeStringField("comment", `object`.comment)
        }
        if (`object`.createdTime != null) {
            generator.writeStringField("created_time", `object`.createdTime)
        }
        if (`object`.customerName != null) {
            generator.writeStringField("customer_name", `object`.customerName)
        }
        if (`object`.id != null) {
            // id is written as a JSON number, so an id of 7 appears as "id":7 and parses back
            // unchanged; a null id leaves out the key, and a later parse then keeps the
            // constructor default of 0.
            generator.writeNumberField("id", `object`.id!!)
        }
        if (`object`.imageLarge != null) {
            generator.writeStringField("image_large", `object`.imageLarge)
        }
        if (`object`.imageMedium != null) {
            generator.writeStringField("image_medium", `object`.imageMedium)
        }
        if (`object`.imageSmall != null) {
            generator.writeStringField("image_small", `object`.imageSmall)
        }
        if (`object`.star != null) {
            generator.writeStringField("star", `object`.star)
        }
        if (`object`.time_rating != null) {
            generator.writeStringField("time_rating", `object`.time_rating)
        }
        if (`object`.title_rating != null) {
            generator.writeStringField("title_rating", `object`.title_rating)
        }
        if (`object`.updateTime != null) {
            generator.writeStringField("update_time", `object`.updateTime)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
