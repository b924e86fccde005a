/*
 * Converts OrderProductOptions to and from JSON for LoganSquare, in the same way as the
 * OrderProduct mapper. parse requires an object and walks its keys. parseField sets label,
 * option_value and print_value, and the value under any other key is skipped. serialize writes
 * only non-null strings, optionally inside its own braces.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

@Suppress("ClassName")
class `OrderProductOptions$$JsonObjectMapper` : JsonMapper<OrderProductOptions>() {
    /**
     * Returns null for a non-object value after skipping it. On success the parser is left on the
     * object's END_OBJECT, which the array loop in OrderProduct's mapper relies on.
     */
    override fun parse(jsonParser: JsonParser): OrderProductOptions? {
        val instance = OrderProductOptions()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * getValueAsString(null) gives null for a JSON null and the text of a number or boolean, so
     * "label": 3 stores "3".
     */
    override fun parseField(instance: OrderProductOptions, fieldName: String, jsonParser: JsonParser) {
        when {
            "label" == fieldName -> instance.label = jsonParser.getValueAsString(null)
            "option_value" == fieldName -> instance.optionValue = jsonParser.getValueAsString(null)
            "print_value" == fieldName -> instance.printValue = jsonParser.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEndObject true, as OrderProduct's mapper passes, the output is a complete
     * object such as {"label":"Size","print_value":"L"}.
     */
    override fun serialize(obj: OrderProductOptions, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        if (obj.label != null) {
            jsonGenerator.writeStringField("label", obj.label)
        }
        if (obj.optionValue != null) {
            jsonGenerator.writeStringField("option_value", obj.optionValue)
        }
        if (obj.printValue != null) {
            jsonGenerator.writeStringField("print_value", obj.printValue)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
