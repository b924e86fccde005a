/*
 * Converts RatingObject to and from JSON with a Jackson streaming parser and generator, in the
 * form LoganSquare expects of a JsonMapper. parse walks the keys of one JSON object and hands each
 * value to parseField, which fills the matching property. Elements of the data array go through
 * the shared Rating mapper in both directions. serialize leaves out every property that is null
 * rather than writing a JSON null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `RatingObject$$JsonObjectMapper`: JsonMapper<RatingObject>() {
    /**
     * Looked up once when this mapper is created, then reused for every rating element when
     * parsing and when writing.
     */
    private val ratingMapper = LoganSquare.mapperFor(Rating::class.java)

    override fun parse(parser: JsonParser): RatingObject? {
        val ratingObject = RatingObject()
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }

        // Any value other than an object, such as a JSON null, is skipped whole and yields null
        // instead of an empty RatingObject.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            // Moves from the key onto its value, which is where parseField expects the parser to
            // be.
            parser.nextToken()
            parseField(ratingObject, fieldName, parser)
            // After a handled array the parser already sits on END_ARRAY and this does nothing.
            // For an unknown key whose value is an object or array, it skips to the matching end,
            // so unknown keys are ignored.
            parser.skipChildren()
        }

        return ratingObject
    }

    override fun parseField(ratingObject: RatingObject, fieldName: String?, parser: JsonParser) {
        if ("image_count".equals(fieldName)) {
            ratingObject.imageCount = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("data".equals(fieldName)) {
            // Any value that is not an array, JSON null included, leaves ratingList null rather
            // than empty.
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                val localList = mutableListOf<Rating>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element is parsed from its own START_OBJECT, and the mapper stops on
                    // that element's END_OBJECT, so the next nextToken reaches the following
                    // element.
                    val listObject = ratingMapper.parse(parser)
                    localList.add(listObject)
                }
                ratingObject.ratingList = localList
            } else {
                ratingObject.ratingList = null
            }
        } else if ("total_count".equals(fieldName)) {
            ratingObject.totalCount = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        }
    }

    override fun serialize(ratingObject: RatingObject, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (ratingObject.imageCount != null) {
            generator.writeNumberField("image_count", ratingObject.imageCount!!)
        }
        if(ratingObject.ratingList != null) {
            generator.writeFieldName("data")
            generator.writeStartArray()
            for (ratings in ratingObject.ratingList!!) {
                if (ratings != null) {
                    // Each rating is written as a complete object of its own, braces included;
                    // null elements are dropped.
                    ratingMapper.serialize(ratings, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (ratingObject.totalCount != null) {
            generator.writeNumberField("total_count", ratingObject.totalCount!!)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

}
