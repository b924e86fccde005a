/*
 * Converts FinalPriceForMe to and from JSON with Jackson's streaming parser and generator. parse
 * starts from a default object and moves onto the first token if the parser has not started yet.
 * It returns null when the value is not an object. Otherwise, for each key it steps onto the
 * value, lets parseField assign it, then skips any nested object or array. serialize writes only
 * non-null fields; writeStartAndEnd lets a caller wrap the fields in its own braces or not.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `FinalPriceForMe$$JsonObjectMapper` : JsonMapper<FinalPriceForMe>() {
    public override fun parse(parser: JsonParser): FinalPriceForMe? {
        val obj = FinalPriceForMe()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(obj, fieldName, parser)
            parser.skipChildren()
        }
        return obj
    }

    public override fun parseField(obj: FinalPriceForMe, fieldName: String?, parser: JsonParser) {
        if ("price" == fieldName) {
            // An explicit JSON null stores null; any other token goes through getValueAsInt, which
            // returns Jackson's default of 0 when the value cannot be read as an int.
            obj.price = if ((parser.currentToken() !== JsonToken.VALUE_NULL)) parser.getValueAsInt() else null
        } else if ("title" == fieldName) {
            obj.title = parser.getValueAsString(null)
        }
    }

    public override fun serialize(obj: FinalPriceForMe, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (obj.price != null) {
            generator.writeNumberField("price", obj.price!!)
        }
        if (obj.title != null) {
            generator.writeStringField("title", obj.title)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
