/*
 * Reads and writes RefundInfo as JSON through Jackson tokens. parse checks that the input starts
 * an object, then feeds each key and its value token to parseField. parseField maps six string
 * keys and the numeric "value" key onto the instance and leaves unknown keys untouched. serialize
 * writes each non-null property under the same key names, so a property set to null is left out of
 * the output rather than written as JSON null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `RefundInfo$$JsonObjectMapper` : JsonMapper<RefundInfo>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): RefundInfo? {
        var instance: RefundInfo? = RefundInfo()
        // This step only happens for a parser that has not read anything yet. A nested call
        // arrives already on the value token.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Non-object input, such as null or an array, is skipped and produces null.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            instance?.let { parseField(it, fieldName, jsonParser) }
            // After parseField, this passes over any object or array value that was not consumed,
            // such as an unrecognised nested key.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: RefundInfo?, fieldName: String?, jsonParser: JsonParser) {
        if ("background_url" == fieldName) {
            // getValueAsString(null) gives null for JSON null, arrays and objects. Numbers and
            // booleans come back as their text, so 5 becomes "5".
            instance!!.backgroundUrl = jsonParser.getValueAsString(null)
        } else if ("display_name" == fieldName) {
            instance!!.displayName = jsonParser.getValueAsString(null)
        } else if ("icon_url" == fieldName) {
            instance!!.iconUrl = jsonParser.getValueAsString(null)
        } else if ("text" == fieldName) {
            instance!!.text = jsonParser.getValueAsString(null)
        } else if ("tooltip" == fieldName) {
            instance!!.tooltip = jsonParser.getValueAsString(null)
        } else if ("unit" == fieldName) {
            instance!!.unit = jsonParser.getValueAsString(null)
        } else if ("value" == fieldName) {
            // JSON null becomes null, and any other token is read as a float, so 12.5 gives 12.5f.
            // A non-numeric token such as a string makes floatValue throw.
            instance!!.value = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.floatValue else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: RefundInfo?,
        jsonGenerator: JsonGenerator?,
        writeStartAndEnd: Boolean
    ) {
        // When false, only the fields are written, inside an object the caller has already opened.
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (`object`!!.backgroundUrl != null) {
            jsonGenerator!!.writeStringField("background_url", `object`.backgroundUrl)
        }
        if (`object`.displayName != null) {
            jsonGenerator!!.writeStringField("display_name", `object`.displayName)
        }
        if (`object`.iconUrl != null) {
            jsonGenerator!!.writeStringField("icon_url", `object`.iconUrl)
        }
        if (`object`.text != null) {
            jsonGenerator!!.writeStringField("text", `object`.text)
        }
        if (`object`.tooltip != null) {
            jsonGenerator!!.writeStringField("tooltip", `object`.tooltip)
        }
        if (`object`.unit != null) {
            jsonGenerator!!.writeStringField("unit", `object`.unit)
        }
        // writeNumberField needs a plain float, hence the null check followed by unwrapping.
        if (`object`.value != null) {
            jsonGenerator!!.writeNumberField("value", `object`.value!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
