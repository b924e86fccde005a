/*
 * Converts ChatMessageBotPayload to and from JSON with a streaming parser and generator. parse
 * checks that an object starts, then passes each field's value to parseField, which fills the
 * instance and hands each button to a shared button mapper. serialize writes the same three keys
 * back and leaves out nulls.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ChatMessageBotPayload$$JsonObjectMapper` : JsonMapper<ChatMessageBotPayload>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ChatMessageBotPayload? {
        val instance = ChatMessageBotPayload()
        // A parser that has not been advanced yet has no current token, so one step is taken to
        // reach the opening brace.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, including a JSON null, is skipped whole and yields null
        // rather than an empty instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any array or object value that parseField left unread, such as an unknown
            // key's nested value, so the loop resumes at the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatMessageBotPayload, fieldName: String?, jsonParser: JsonParser) {
        if ("buttons" == fieldName) {
            // A null or non-array value sets buttons to null rather than to an empty list. Each
            // element is parsed by the button mapper, starting from the element's own opening
            // token.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<ChatMessageBotButton>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val element = buttonMapper.parse(jsonParser)
                    list.add(element)
                }
                instance.buttons = list
            } else {
                instance.buttons = null
            }
        } else if ("template_type" == fieldName) {
            // getValueAsString(null) gives null for a JSON null, object or array, and gives the
            // text of a number or boolean.
            instance.templateType = jsonParser.getValueAsString(null)
        } else if ("text" == fieldName) {
            instance.text = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        obj: ChatMessageBotPayload,
        jsonGenerator: JsonGenerator,
        writeStartAndEndObject: Boolean
    ) {
        // Passing false lets a caller that already opened an enclosing object write these fields
        // into it.
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }

        val list = obj.buttons
        if (list != null) {
            jsonGenerator.writeFieldName("buttons")
            jsonGenerator.writeStartArray()
            for (buttonsElement in list) {
                // Null entries in the list are dropped from the output array rather than written
                // as JSON null.
                if (buttonsElement != null) {
                    buttonMapper.serialize(buttonsElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj.templateType != null) {
            jsonGenerator.writeStringField("template_type", obj.templateType!!)
        }
        if (obj.text != null) {
            jsonGenerator.writeStringField("text", obj.text!!)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * The button mapper is looked up once for the class and reused for every payload parsed or
         * written.
         */
        private val buttonMapper: JsonMapper<ChatMessageBotButton> = LoganSquare.mapperFor(ChatMessageBotButton::class.java)
    }
}
