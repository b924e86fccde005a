/*
 * Streams ApplyVoucher to and from JSON for LoganSquare; parse walks one object and passes each
 * value to parseField, which fills the three string fields, and serialize writes back only those
 * that are non-null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ApplyVoucher$$JsonObjectMapper` : JsonMapper<ApplyVoucher>() {
    override fun parse(parser: JsonParser): ApplyVoucher? {
        val `object` = ApplyVoucher()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Non-object input is skipped whole and gives null, not a voucher with empty strings.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // walk the object's fields; anything not consumed by parseField is skipped
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(`object`, fieldName, parser)
            // skipChildren has no effect on scalar values, and for an unknown nested value it
            // moves to the matching end token.
            parser.skipChildren()
        }
        return `object`
    }

    override fun parseField(`object`: ApplyVoucher, fieldName: String?, parser: JsonParser) {
        if ("apply_message" == fieldName) {
            // getValueAsString(null) turns JSON null, objects and arrays into null and numbers or
            // booleans into their text, so a key present with null overwrites the empty-string
            // default with null.
            `object`.apply_message = parser.getValueAsString(null)
        } else if ("apply_type" == fieldName) {
            `object`.apply_type = parser.getValueAsString(null)
        } else if ("apply_url" == fieldName) {
            `object`.apply_url = parser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: ApplyVoucher, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val apply_message = `object`.apply_message
        // Null fields are omitted but empty strings are written, so untouched defaults appear as
        // "" in the output.
        if (apply_message != null) {
            generator.writeStringField("apply_message", apply_message)
        }
        val apply_type = `object`.apply_type
        if (apply_type != null) {
            generator.writeStringField("apply_type", apply_type)
        }
        val apply_url = `object`.apply_url
        if (apply_url != null) {
            generator.writeStringField("apply_url", apply_url)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
