/*
 * Converts ProductImpressionRAD to and from JSON under LoganSquare's JsonMapper contract, using
 * Jackson's streaming parser and generator. parse puts the parser on an object start, then loops
 * over the fields: it advances to each value, hands it to parseField, and skips any nested content
 * so the loop resumes at the next field name. parseField copies the eight known keys into the
 * instance as strings and ignores every other key. serialize writes only non-null properties, and
 * wraps them in braces only when writeStartAndEnd is true, so the fields can also be embedded in
 * an enclosing object.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by its class name.
class `ProductImpressionRAD$$JsonObjectMapper` : JsonMapper<ProductImpressionRAD>() {
    override fun parse(parser: JsonParser): ProductImpressionRAD? {
        // The instance is built with constructor defaults first, so any key absent from the JSON
        // keeps its default, for example blockId stays "search_products".
        val ret = ProductImpressionRAD()
        // A fresh parser has no current token yet, so it is advanced once; a parser already on a
        // token is left where it is.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }

        // A non-object value such as an array or a scalar is skipped as a whole and yields null
        // instead of an instance.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(ret, fieldName, parser)
            // When parseField did not consume an object or array value, this jumps to its end so
            // the next nextToken lands on a field name or END_OBJECT; for scalar values it does
            // nothing.
            parser.skipChildren()
        }
        return ret
    }

    override fun parseField(productImpressionRAD: ProductImpressionRAD, fieldName: String?, jP: JsonParser) {
        when(fieldName) {
            "block_id" -> {
                // getValueAsString(null) gives null for JSON null and for object or array values,
                // and gives text for numbers and booleans, so "pos": 3 is stored as "3".
                productImpressionRAD.blockId = jP.getValueAsString(null)
            }
            "cel_height" -> {
                productImpressionRAD.celHeight = jP.getValueAsString(null)
            }
            "cel_width" -> {
                productImpressionRAD.celWidth = jP.getValueAsString(null)
            }
            "id" -> {
                productImpressionRAD.id= jP.getValueAsString(null)
            }
            "pos" -> {
                productImpressionRAD.position= jP.getValueAsString(null)
            }
            "request_id" -> {
                productImpressionRAD.requestId = jP.getValueAsString(null)
            }
            "time" -> {
                productImpressionRAD.time = jP.getValueAsString(null)
            }
            "type" -> {
                productImpressionRAD.type = jP.getValueAsString(null)
            }
        }
    }

    override fun serialize(`object`: ProductImpressionRAD, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null properties are omitted rather than written as JSON null, so a property set to null
        // comes back from parse as its constructor default, for example blockId returns as
        // "search_products".
        if (`object`.blockId != null) {
            generator.writeStringField("block_id", `object`.blockId)
        }
        if (`object`.celHeight != null) {
            generator.writeStringField("cel_height", `object`.celHeight)
        }
        if (`object`.celWidth != null) {
            generator.writeStringField("cel_width", `object`.celWidth)
        }
        if (`object`.id != null) {
            generator.writeStringField("id", `object`.id)
        }
        if (`object`.position != null) {
            generator.writeStringField("pos", `object`.position)
        }
        if (`object`.requestId != null) {
            generator.writeStringField("request_id", `object`.requestId)
        }
        if (`object`.time != null) {
            generator.writeStringField("time", `object`.time)
        }
        if (`object`.type != null) {
            generator.writeStringField("type", `object`.type)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
