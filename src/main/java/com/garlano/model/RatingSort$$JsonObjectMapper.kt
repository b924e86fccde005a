/*
 * Maps RatingSort's two string properties, "name" and "value", to and from JSON. parse steps
 * through one object's fields and hands each to parseField. serialize writes back only the
 * non-null ones. Input that is not an object gives null, and unknown fields are skipped.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `RatingSort$$JsonObjectMapper` : JsonMapper<RatingSort>() {
        override fun parse(parser: JsonParser): RatingSort? {
                val instance = RatingSort()
                // Moves a fresh parser onto its first token; a parser already on a value is left
                // in place.
                if (parser.currentToken() == null) parser.nextToken()
                if (parser.currentToken() != JsonToken.START_OBJECT) {
                        parser.skipChildren()
                        return null
                }
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                        val fieldName = parser.currentName()
                        parser.nextToken()
                        parseField(instance, fieldName, parser)
                        // Steps over nested values that parseField does not read, keeping the loop
                        // on field-name tokens.
                        parser.skipChildren()
                }
                return instance
        }

        override fun parseField(instance: RatingSort, fieldName: String?, parser: JsonParser) {
                when (fieldName) {
                        "name" -> {
                                // getValueAsString(null) returns null for a JSON null value, replacing the
                                // default empty string.
                                instance.name = parser.getValueAsString(null)
                        }
                        "value" -> {
                                // Follows the same rule as name: a number or boolean comes back as
                                // its text, for example 5 reads as "5".
                                instance.value = parser.getValueAsString(null)
                        }
                }
        }

        /**
         * name is written before value, and a null property produces no key at all rather than a
         * JSON null.
         */
        override fun serialize(instance: RatingSort, generator: JsonGenerator, writeStartAndEnd: Boolean) {
                if (writeStartAndEnd) generator.writeStartObject()
                instance.name?.let {
                        generator.writeStringField("name", it)
                }
                instance.value?.let {
                        generator.writeStringField("value", it)
                }

                if (writeStartAndEnd) generator.writeEndObject()
        }
}
