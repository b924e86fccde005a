/*
 * Converts RatingOrderRequest to and from JSON with Jackson's streaming API, for use by
 * LoganSquare. parse loops over the keys of one JSON object and passes each value to parseField.
 * parseField matches the key against seven JSON names and sets the property; unknown keys match
 * nothing and are skipped. Option objects are delegated to the OrderProductOptions mapper in both
 * directions, and serialize writes a key only when its property is not null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `RatingOrderRequest$$JsonObjectMapper`: JsonMapper<RatingOrderRequest>() {
    /**
     * Fetched once per mapper and reused for every element of rating_option, both when parsing and
     * when writing.
     */
    private val orderProductOptionsMapper = LoganSquare.mapperFor(OrderProductOptions::class.java)

    override fun parse(parser: JsonParser): RatingOrderRequest? {
        val result = RatingOrderRequest()
        // A fresh parser has no current token yet, so it is moved onto the first one.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }

        // A value that is not an object yields null, after any nested content it has is skipped.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            // Moves from the key onto its value, which is where parseField expects the parser to
            // be.
            parser.nextToken()
            parseField(result, fieldName, parser)
            // Skips the whole value of an unknown key that is an object or array. After a handled
            // array the parser is already on END_ARRAY and does not move.
            parser.skipChildren()
        }
        return result
    }

    override fun parseField(request: RatingOrderRequest, fieldName: String?, parser: JsonParser) {
        if ("image_urls".equals(fieldName)) {
            // Only an array fills the list; any other value, JSON null included, sets imageUrls to
            // null. Each element is read with getValueAsString(null), so a JSON null element is
            // added to the list as null.
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                val javaObject = ArrayList<String>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    val arrayItem = parser.getValueAsString(null)
                    javaObject.add(arrayItem)
                }
                request.imageUrls = javaObject
            } else {
                request.imageUrls = null
            }
        } else if ("product_id".equals(fieldName)) {
            // A JSON null sets productId to null, and any other value goes through Jackson's
            // getValueAsInt conversion.
            request.productId = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("rating_description".equals(fieldName)) {
            // Same rule as image_urls: only an array fills the list, and a non-array value sets
            // ratingDescription to null.
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                val javaObject = ArrayList<String>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    val arrayItem = parser.getValueAsString(null)
                    javaObject.add(arrayItem)
                }
                request.ratingDescription = javaObject
            } else {
                request.ratingDescription = null
            }
        } else if ("rating_option".equals(fieldName)) {
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                val javaObject = ArrayList<OrderProductOptions>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element is parsed from its own START_OBJECT, and the mapper stops on
                    // that element's END_OBJECT, so the next nextToken reaches the following
                    // element.
                    val mapper = orderProductOptionsMapper.parse(parser)
                    javaObject.add(mapper)
                }
                request.ratingOption = javaObject
            } else {
                request.ratingOption = null
            }
        } else if ("rating_id".equals(fieldName)) {
            // A JSON null here is stored as an empty string, since the property is declared non-null.
            request.rating_id = parser.getValueAsString(null) ?: ""
        } else if ("score".equals(fieldName)) {
            request.score = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("star".equals(fieldName)) {
            request.star = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        }
    }

    override fun serialize(request: RatingOrderRequest, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, the fields are written into an object the caller has
        // already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (request.imageUrls != null) {
            generator.writeFieldName("image_urls")
            generator.writeStartArray()
            // Null URLs are dropped, so the written array can be shorter than the list.
            for (urls in request.imageUrls!!) {
                if (urls != null) {
                    generator.writeString(urls)
                }
            }
            generator.writeEndArray()
        }
        if (request.productId != null) {
            generator.writeNumberField("product_id", request.productId!!)

        }
        if (request.ratingDescription != null) {
            generator.writeFieldName("rating_description")
            generator.writeStartArray()
            for (desc in request.ratingDescription!!) {
                if (desc != null) {
                    generator.writeString(desc)
                }
            }
            generator.writeEndArray()
        }
        if (request.ratingOption != null) {
            generator.writeFieldName("rating_option")
            generator.writeStartArray()
            for (options in request.ratingOption!!) {
                if (options != null) {
                    // Each option is written as a complete object of its own, braces included.
                    orderProductOptionsMapper.serialize(options, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (request.rating_id != null) {
            generator.writeStringField("rating_id", request.rating_id)
        }
        if (request.score != null) {
            generator.writeNumberField("score", request.score!!)
        }
        if (request.star != null) {
            generator.writeNumberField("star", request.star!!)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }

}
