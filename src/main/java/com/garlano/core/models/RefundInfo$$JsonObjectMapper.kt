/*
 * Maps RefundInfo to and from JSON with the streaming Jackson API. parse walks one object and
 * passes each key to parseField, which sets the property for the seven known keys; parse then
 * skips any other value. serialize writes only properties that are not null. An instance built
 * from JSON that lacked a key therefore still writes that key with its constructor default.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare looks this mapper up by its class name.
class `RefundInfo$$JsonObjectMapper` : JsonMapper<RefundInfo>() {
    /**
     * Non-object input is skipped and gives null. Otherwise every key of the object is read before
     * the instance is returned.
     */
    override fun parse(jsonParser: JsonParser?): RefundInfo? {
        var instance: RefundInfo? = RefundInfo()
        if (jsonParser!!.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: RefundInfo, fieldName: String, jsonParser: JsonParser) {
        if ("background_url" == fieldName) {
            // Strings come from getValueAsString, which yields null for JSON null, objects and
            // arrays, and converts numbers or booleans to text.
            instance.backgroundUrl = jsonParser.getValueAsString(null)
        } else if ("display_name" == fieldName) {
            instance.displayName = jsonParser.getValueAsString(null)
        } else if ("icon_url" == fieldName) {
            instance.iconUrl = jsonParser.getValueAsString(null)
        } else if ("text" == fieldName) {
            instance.text = jsonParser.getValueAsString(null)
        } else if ("tooltip" == fieldName) {
            instance.tooltip = jsonParser.getValueAsString(null)
        } else if ("unit" == fieldName) {
            instance.unit = jsonParser.getValueAsString(null)
        } else if ("value" == fieldName) {
            // value is read as a float, so a JSON number such as 12.5 is kept, while JSON null
            // stays null rather than becoming 0.
            instance.value = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.floatValue else null
        }
    }

    override fun serialize(instance: RefundInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.backgroundUrl != null) {
            jsonGenerator.writeStringField("background_url", instance.backgroundUrl)
        }
        if (instance.displayName != null) {
            jsonGenerator.writeStringField("display_name", instance.displayName)
        }
        if (instance.iconUrl != null) {
            jsonGenerator.writeStringField("icon_url", instance.iconUrl)
        }
        if (instance.text != null) {
            jsonGenerator.writeStringField("text", instance.text)
        }
        if (instance.tooltip != null) {
            jsonGenerator.writeStringField("tooltip", instance.tooltip)
        }
        if (instance.unit != null) {
            jsonGenerator.writeStringField("unit", instance.unit)
        }
        if (instance.value != null) {
            // The cast unboxes the checked Float? into the float overload of writeNumberField.
            jsonGenerator.writeNumberField("value", instance.value as Float)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
