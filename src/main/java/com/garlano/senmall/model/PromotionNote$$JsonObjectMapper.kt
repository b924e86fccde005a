/*
 * Reads and writes PromotionNote as a flat JSON object with four string properties. parse checks
 * that the input is an object, then loops over its keys, moving to each value before calling
 * parseField. After each key it skips any nested structure so an unknown key can't derail the
 * loop. serialize writes only non-null properties and can leave out the surrounding braces when
 * the caller embeds the fields in an enclosing object.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `PromotionNote$$JsonObjectMapper` : JsonMapper<PromotionNote>() {
    override fun parse(jp: JsonParser): PromotionNote? {
        val instance: PromotionNote = PromotionNote()
        // A fresh parser has no current token yet, so it is advanced onto the first one.
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // A non-object input is skipped whole and gives null.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            // Steps from the key to its value for parseField.
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips over an object or array value of an unknown key.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: PromotionNote, fieldName: String, jp: JsonParser) {
        if ("display_name" == fieldName) {
            // Each property takes the value's text, or null for JSON null, objects and arrays; the
            // key icon_url fills iconUrl.
            instance.display_name = jp.getValueAsString(null)
        } else if ("icon_url" == fieldName) {
            instance.iconUrl = jp.getValueAsString(null)
        } else if ("text" == fieldName) {
            instance.text = jp.getValueAsString(null)
        } else if ("tooltip" == fieldName) {
            instance.tooltip = jp.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: PromotionNote,
        generator: JsonGenerator,
        writeStartAndEndObject: Boolean
    ) {
        // When this is false the fields go into an object the caller has already opened.
        if (writeStartAndEndObject) {
            generator.writeStartObject()
        }
        // A null property is left out, so parsing the output again restores it as the class
        // default of empty text.
        if (`object`.display_name != null) {
            generator.writeStringField("display_name", `object`.display_name)
        }
        if (`object`.iconUrl != null) {
            generator.writeStringField("icon_url", `object`.iconUrl)
        }
        if (`object`.text != null) {
            generator.writeStringField("text", `object`.text)
        }
        if (`object`.tooltip != null) {
            generator.writeStringField("tooltip", `object`.tooltip)
        }
        if (writeStartAndEndObject) {
            generator.writeEndObject()
        }
    }

}
