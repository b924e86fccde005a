package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ChatMessageBotPayload$$JsonObjectMapper` : JsonMapper<ChatMessageBotPayload>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): ChatMessageBotPayload? {
        // The instance starts with the constructor defaults, so fields missing from the JSON keep
        // "" for strings and null for buttons.
        val instance = ChatMessageBotPayload()
        // When the parser has no current token yet, advance once so the first token can be
        // checked.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object (for example a JSON null) is skipped as a whole value and
        // yields null instead of a half-filled payload.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            // Move from the field name onto its value before parseField reads it.
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skip the rest of the value so an unknown or nested field cannot desynchronise the
            // loop.
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatMessageBotPayload, fieldName: String?, jsonParser: oz3) {
        if ("buttons" == fieldName) {
            // A non-array value, including JSON null, clears buttons instead of throwing.
            if (jsonParser.g() == g04.START_ARRAY) {
                val list = ArrayList<ChatMessageBotButton>()
                while (jsonParser.H() != g04.END_ARRAY) {
                    val element = buttonMapper.parse(jsonParser)
                    // Elements that parse to null are still added, so the list can hold nulls.
                    list.add(element)
                }
                instance.buttons = list
            } else {
                instance.buttons = null
            }
        } else if ("template_type" == fieldName) {
            instance.templateType = jsonParser.B(null)
        } else if ("text" == fieldName) {
            instance.text = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        obj: ChatMessageBotPayload,
        jsonGenerator: zy3,
        writeStartAndEndObject: Boolean
    ) {
        if (writeStartAndEndObject) {
            jsonGenerator.x()
        }

        // Null fields are omitted rather than written as JSON null; parsing the result leaves them
        // at their defaults, not null.
        val list = obj.buttons
        if (list != null) {
            jsonGenerator.h("buttons")
            jsonGenerator.w()
            for (buttonsElement in list) {
                // Null elements are dropped, so a round trip can shorten the list.
                if (buttonsElement != null) {
                    buttonMapper.serialize(buttonsElement, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (obj.templateType != null) {
            jsonGenerator.z("template_type", obj.templateType!!)
        }
        if (obj.text != null) {
            jsonGenerator.z("text", obj.text!!)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.g()
        }
    }

    companion object {
        /**
         * Looked up once per class and shared by every mapper instance.
         */
        private val buttonMapper: JsonMapper<ChatMessageBotButton> = LoganSquare.mapperFor(ChatMessageBotButton::class.java)
    }
}
