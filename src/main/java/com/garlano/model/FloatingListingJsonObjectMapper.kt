/*
 * Converts FloatingListing to and from JSON with a Jackson streaming parser and generator. parse
 * checks that the input is an object and then reads it field by field: for each field it moves
 * onto the value, lets parseField copy recognised keys into the instance, and skips anything
 * nested. serialize writes the six string properties in alphabetical key order and leaves out
 * nulls.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `FloatingListing$$JsonObjectMapper` : JsonMapper<FloatingListing>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): FloatingListing? {
        val instance = FloatingListing()
        // A parser that has not started has no current token, so it is advanced once; a caller
        // that already positioned it on START_OBJECT is not moved.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object, including JSON null, is skipped as a whole and gives
        // null instead of an empty instance.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token; the loop ends when the closing brace of this
        // object is reached.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // When a value is an object or array that parseField did not consume, this moves past
            // its closing token so that the next nextToken lands on a field name; for scalars it
            // does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: FloatingListing?, fieldName: String?, jsonParser: JsonParser) {
        // Unknown keys fall through every branch and are ignored. Keys missing from the JSON keep
        // their constructor default of null.
        if ("active_image" == fieldName) {
            instance!!.activeImage = jsonParser.getValueAsString(null)
        } else if ("inactive_image" == fieldName) {
            instance!!.inActiveImage = jsonParser.getValueAsString(null)
        } else if ("key" == fieldName) {
            instance!!.key = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            instance!!.title = jsonParser.getValueAsString(null)
        } else if ("tracking_title" == fieldName) {
            instance!!.trackingTitle = jsonParser.getValueAsString(null)
        } else if ("value" == fieldName) {
            instance!!.value = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: FloatingListing?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // instance!! throws if no instance is given; each null property is omitted, so the output
        // contains only the fields that are set.
        if (instance!!.activeImage != null) jsonGenerator.writeStringField("active_image", instance.activeImage)
        if (instance.inActiveImage != null) jsonGenerator.writeStringField("inactive_image", instance.inActiveImage)
        if (instance.key != null) jsonGenerator.writeStringField("key", instance.key)
        if (instance.title != null) jsonGenerator.writeStringField("title", instance.title)
        if (instance.trackingTitle != null) jsonGenerator.writeStringField("tracking_title", instance.trackingTitle)
        if (instance.value != null) jsonGenerator.writeStringField("value", instance.value)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
