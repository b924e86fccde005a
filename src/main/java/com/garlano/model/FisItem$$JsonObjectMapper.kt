/*
 * Converts FisItem to and from JSON with two string keys, "title" and "content"; any other key is
 * ignored. parse returns null for a non-object value; otherwise it fills a default FisItem key by
 * key. serialize omits null fields and adds braces only when writeStartAndEnd is true, which is
 * how FisData's mapper calls it for each list element.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `FisItem$$JsonObjectMapper` : JsonMapper<FisItem>() {
    public override fun parse(parser: JsonParser): FisItem? {
        val obj: FisItem = FisItem()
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
            // If an unknown key holds an object or array, e.g. {"x":{"y":1}}, this skips to its
            // closing token, so the next nextToken reads the following key.
            parser.skipChildren()
        }
        return obj
    }

    public override fun parseField(obj: FisItem, fieldName: String?, parser: JsonParser) {
        if ("content" == fieldName) {
            // getValueAsString is given null as the default, so a missing or null value stores null.
            obj.content = parser.getValueAsString(null)
        } else if ("title" == fieldName) {
            obj.title = parser.getValueAsString(null)
        }
    }

    public override fun serialize(obj: FisItem, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // These checks matter because parsing may have stored null in the fields.
        if (obj.content != null) {
            generator.writeStringField("content", obj.content)
        }
        if (obj.title != null) {
            generator.writeStringField("title", obj.title)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
