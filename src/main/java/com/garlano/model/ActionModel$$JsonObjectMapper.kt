/*
 * Converts ActionModel to and from JSON using Jackson's streaming parser and generator, under
 * LoganSquare's JsonMapper contract. parse walks the field tokens of one object and passes each
 * value to parseField. parseField maps the five snake_case keys onto string properties and ignores
 * any other key. serialize writes only the properties that are not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ActionModel$$JsonObjectMapper` : JsonMapper<ActionModel>() {

    @Throws(IOException::class)
    public override fun parse(jsonParser: JsonParser): ActionModel? {
        val instance = ActionModel()
        // At the top level the parser may not have been advanced yet. One step puts it on the
        // first token.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A non-object value, such as JSON null or an array, is skipped whole and yields null
        // instead of an instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            // Moves from the field name to its value, so parseField reads the value token.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // For an unknown key whose value is an object or array, this skips its contents so the
            // loop resumes at the next field name. It does nothing for scalar values.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    public override fun parseField(objectInstance: ActionModel, fieldName: String?, jsonParser: JsonParser) {
        // getValueAsString(null) turns numbers and booleans into text and gives null for JSON
        // null. A key that is absent keeps the constructor default "".
        when (fieldName) {
            "button_content" -> objectInstance.buttonContent = jsonParser.getValueAsString(null)
            "highlight_color" -> objectInstance.highlightColor = jsonParser.getValueAsString(null)
            "highlight_text" -> objectInstance.highlightText = jsonParser.getValueAsString(null)
            "type" -> objectInstance.type = jsonParser.getValueAsString(null)
            "url" -> objectInstance.url = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    public override fun serialize(`object`: ActionModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // When writeStartAndEnd is false, the fields go into an object the caller has already
        // opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are omitted, so parsing the output again gives "" for them rather than
        // null.
        if (`object`.buttonContent != null) jsonGenerator.writeStringField("button_content", `object`.buttonContent)
        if (`object`.highlightColor != null) jsonGenerator.writeStringField("highlight_color", `object`.highlightColor)
        if (`object`.highlightText != null) jsonGenerator.writeStringField("highlight_text", `object`.highlightText)
        if (`object`.type != null) jsonGenerator.writeStringField("type", `object`.type)
        if (`object`.url != null) jsonGenerator.writeStringField("url", `object`.url)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
