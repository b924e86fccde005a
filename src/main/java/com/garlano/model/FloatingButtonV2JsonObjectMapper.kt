/*
 * Reads and writes FloatingButtonV2 as JSON through a Jackson streaming parser and generator.
 * parse walks one JSON object and passes each field's value to parseField, then skips any nested
 * content the value left unread. serialize writes the two string fields and leaves out any that
 * are null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `FloatingButtonV2$$JsonObjectMapper` : JsonMapper<FloatingButtonV2>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): FloatingButtonV2? {
        val instance = FloatingButtonV2()
        // A fresh parser has no current token yet, so it takes one step; a parser already on the
        // object's start token is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }
    @Throws(IOException::class)
    override fun parseField(instance:FloatingButtonV2?, fieldName:String?, jsonParser: JsonParser) {
        if ("deep_link" == fieldName) {
            // getValueAsString(null) turns a number or boolean into its text and gives null for a
            // JSON null, object or array, which replaces the empty-string default.
            instance!!.deepLink = jsonParser.getValueAsString(null)
        } else if ("image_url" == fieldName) {
            instance!!.imageUrl = jsonParser.getValueAsString(null)
        }
    }
    @Throws(IOException::class)
    override fun serialize(instance: FloatingButtonV2?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // instance!! throws on a null instance; a null property is omitted rather than written as
        // JSON null.
        if (instance!!.deepLink != null) jsonGenerator.writeStringField("deep_link", instance.deepLink)
        if (instance.imageUrl != null) jsonGenerator.writeStringField("image_url", instance.imageUrl)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
