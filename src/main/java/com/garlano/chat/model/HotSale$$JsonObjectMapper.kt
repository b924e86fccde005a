/*
 * Reads and writes HotSale as JSON with the streaming Jackson parser and generator. parse checks
 * that it stands on an object, then walks each field name and hands the value token to parseField,
 * which fills the matching property and ignores unknown names. serialize writes the same three
 * keys but leaves out any null property. So after a round trip a null field comes back as the
 * constructor default, not as null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the model's class name plus the "$$JsonObjectMapper" suffix.
class `HotSale$$JsonObjectMapper` : JsonMapper<HotSale>() {
    /**
     * Called either at stream start, where there is no current token yet and it advances once, or
     * while already on a value. A JSON null, scalar or array is skipped whole and yields null
     * instead of a HotSale.
     */
    override fun parse(jp: JsonParser): HotSale? {
        val instance = HotSale()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // skipChildren jumps past an object or array that parseField left unread, such as an
            // unknown key holding {...}. After a fully read array the token is END_ARRAY, so it
            // does nothing.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: HotSale?, fieldName: String?, jp: JsonParser) {
        if ("background_color" == fieldName) {
            // Any non-array value for background_color, including JSON null, sets the list to null
            // rather than keeping the default empty one.
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<String?>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(jp.getValueAsString(null))
                }
                instance!!.backgroundColor = collection
            } else {
                instance!!.backgroundColor = null
            }
        } else if ("background_image" == fieldName) {
            instance!!.backgroundImage = jp.getValueAsString(null)
        } else if ("html" == fieldName) {
            instance!!.html = jp.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: HotSale?,
        jgen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // writeStartAndEnd is false when a caller has already opened the enclosing object and
        // wants only these fields written into it.
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        val backgroundColors = `object`!!.backgroundColor
        if (backgroundColors != null) {
            jgen.writeFieldName("background_color")
            jgen.writeStartArray()
            for (color in backgroundColors) {
                // Null entries are dropped, so ["#fff", null] is written as ["#fff"] and the list
                // comes back one element shorter.
                if (color != null) {
                    jgen.writeString(color)
                }
            }
            jgen.writeEndArray()
        }
        if (`object`.backgroundImage != null) {
            jgen.writeStringField("background_image", `object`.backgroundImage)
        }
        if (`object`.html != null) {
            jgen.writeStringField("html", `object`.html)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
