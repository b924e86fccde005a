/*
 * Converts ProductImpressionVP to and from JSON using the same parse loop as the other mappers.
 * Only the id and time keys are copied. Any other key is ignored, and its nested content is
 * skipped. serialize writes only non-null properties, and writes the braces only when
 * writeStartAndEnd is true.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by its class name.
class `ProductImpressionVP$$JsonObjectMapper` : JsonMapper<ProductImpressionVP>() {
    override fun parse(parser: JsonParser): ProductImpressionVP? {
        val ret = ProductImpressionVP()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }

        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(ret, fieldName, parser)
            parser.skipChildren()
        }
        return ret
    }

    override fun parseField(productImpressionVP: ProductImpressionVP, fieldName: String?, jP: JsonParser) {
        when(fieldName) {
            "id" -> {
                // A numeric id such as 42 is stored as the text "42"; JSON null, objects and
                // arrays give null.
                productImpressionVP.id = jP.getValueAsString(null)
            }
            "time" -> {
                productImpressionVP.time = jP.getValueAsString(null)
            }
        }
    }

    override fun serialize(`object`: ProductImpressionVP, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // A null property is omitted, so after a round trip it comes back as the constructor
        // default of an empty string.
        if (`object`.id != null) {
            generator.writeStringField("id", `object`.id)
        }
        if (`object`.time != null) {
            generator.writeStringField("time", `object`.time)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
