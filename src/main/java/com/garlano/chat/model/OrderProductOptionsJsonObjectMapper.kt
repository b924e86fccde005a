/*
 * Converts OrderProductOptions to and from JSON with the same streaming pattern as the
 * OrderProduct mapper, which calls it once for each element of the "attribute" array. parse walks
 * one object and passes each key to parseField; serialize writes each of the three strings only
 * when it is non-null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `OrderProductOptions$$JsonObjectMapper` : JsonMapper<OrderProductOptions>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): OrderProductOptions? {
        val instance = OrderProductOptions()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object value is skipped and yields null; in the OrderProduct mapper that null
        // becomes an element of the option list.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            var fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // getValueAsString does not consume an object or array value, so this skip is what
            // keeps the loop aligned on the next key, even for a known key holding a nested value.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: OrderProductOptions?, fieldName: String?, jsonParser: JsonParser) {
        // A JSON null sets the property to null; keys other than these three are ignored.
        if ("label" == fieldName) {
            instance!!.label = jsonParser.getValueAsString(null)
        } else if ("option_value" == fieldName) {
            instance!!.optionValue = jsonParser.getValueAsString(null)
        } else if ("print_value" == fieldName) {
            instance!!.printValue = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: OrderProductOptions, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        // The default "" is non-null, so an instance built without a given value still writes that
        // key with an empty string.
        if (`object`.label != null) {
            jsonGenerator.writeStringField("label", `object`.label)
        }
        if (`object`.optionValue != null) {
            jsonGenerator.writeStringField("option_value", `object`.optionValue)
        }
        if (`object`.printValue != null) {
            jsonGenerator.writeStringField("print_value", `object`.printValue)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
