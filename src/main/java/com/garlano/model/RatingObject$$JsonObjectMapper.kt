/*
 * Maps RatingObject to and from JSON. parse walks one object's fields and passes each to
 * parseField. parseField reads "image_count" and "total_count" as nullable ints and reads "data"
 * as an array of Rating objects, which it stores in ratingList. serialize writes image_count, data
 * and total_count in that order and skips null properties and null list entries. Other field names
 * are ignored, and parse steps over their values.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `RatingObject$$JsonObjectMapper` : JsonMapper<RatingObject>() {
        companion object {
                private val COM_SENDO_MODEL_RATING__JSONOBJECTMAPPER: JsonMapper<Rating> = LoganSquare.mapperFor(Rating::class.java)
        }

        /**
         * Returns null for any value that is not an object, after skipping it so the parser ends
         * up past that value.
         */
        override fun parse(parser: JsonParser): RatingObject? {
                val instance = RatingObject()
                if (parser.currentToken() == null) parser.nextToken()
                if (parser.currentToken() != JsonToken.START_OBJECT) {
                        parser.skipChildren()
                        return null
                }
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                        val fieldName = parser.currentName()
                        parser.nextToken()
                        parseField(instance, fieldName, parser)
                        // Steps over a nested value that parseField left unread, so the loop lands
                        // on the next field name.
                        parser.skipChildren()
                }
                return instance
        }

        override fun parseField(instance: RatingObject, fieldName: String?, parser: JsonParser) {
                when (fieldName) {
                        "image_count" -> {
                                // JSON null stores null and replaces the default 0; any other
                                // token goes through getValueAsInt, which turns "12" into 12 and
                                // gives 0 for text it cannot read as an int.
                                instance.imageCount = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
                        }
                        "data" -> {
                                // Any value that is not an array, JSON null included, sets
                                // ratingList to null.
                                if (parser.currentToken() == JsonToken.START_ARRAY) {
                                        val result = ArrayList<Rating>()
                                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                                                result.add(COM_SENDO_MODEL_RATING__JSONOBJECTMAPPER.parse(parser))
                                        }
                                        instance.ratingList = result
                                } else {
                                        instance.ratingList = null
                                }
                        }
                        "total_count" -> {
                                instance.totalCount = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
                        }
                }
        }


        /**
         * The order of the writes fixes the key order in the output; writeStartAndEnd is false
         * when the caller has already opened the enclosing object.
         */
        override fun serialize(instance: RatingObject, generator: JsonGenerator, writeStartAndEnd: Boolean) {
                if (writeStartAndEnd) generator.writeStartObject()
                instance.imageCount?.let {
                        generator.writeNumberField("image_count", it)
                }
                if (instance.ratingList != null) {
                        generator.apply {
                                writeFieldName("data")
                                writeStartArray()
                                instance.ratingList?.let {
                                        it.forEach {
                                                // Null entries are skipped, so the written array can
                                                // be shorter than ratingList.
                                                it?.let {
                                                        COM_SENDO_MODEL_RATING__JSONOBJECTMAPPER.serialize(it, generator, true)
                                                }
                                        }
                                }
                                writeEndArray()
                        }
                }
                instance.totalCount?.let {
                        generator.writeNumberField("total_count", it)
                }
                if (writeStartAndEnd) generator.writeEndObject()
        }
}
