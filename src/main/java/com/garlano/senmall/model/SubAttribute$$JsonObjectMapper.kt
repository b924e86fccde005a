/*
 * Converts a SubAttribute to and from a flat JSON object of twelve keys. parse opens the object
 * and feeds each key to parseField, which sets the matching property, and serialize writes the
 * properties back under the same keys. Several keys differ from the property names: name fills
 * colorName, image_50x50 fills image50, image_500x500 fills image500, selected fills isSelect and
 * is_select_edit fills isEditSelect. background and value go through the class's accessors, not
 * its private fields.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import java.io.IOException

class `SubAttribute$$JsonObjectMapper` : JsonMapper<SubAttribute>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): SubAttribute? {
        val instance = SubAttribute()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // skipChildren after parseField passes over nested objects or arrays under any key, so
        // structured values under unknown keys do not break the loop.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: SubAttribute, fieldName: String?, jsonParser: JsonParser) {
        if ("background" == fieldName) {
            // A JSON null leaves background unset.
            jsonParser.getValueAsString(null)?.let { instance.setBackground(it) }
        } else if ("name" == fieldName) {
            // The other string keys use getValueAsString(null) directly, so a JSON null stores
            // null here, unlike background and value.
            instance.colorName = jsonParser.getValueAsString(null)
        } else if ("color_hex_rgb" == fieldName) {
            instance.color_hex_rgb = jsonParser.getValueAsString(null)
        } else if ("color_id" == fieldName) {
            // The null check has to come first, since getValueAsInt would turn a JSON null into 0.
            instance.color_id = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("image" == fieldName) {
            instance.image = jsonParser.getValueAsString(null)
        } else if ("image_50x50" == fieldName) {
            instance.image50 = jsonParser.getValueAsString(null)
        } else if ("image_500x500" == fieldName) {
            instance.image500 = jsonParser.getValueAsString(null)
        } else if ("is_select_edit" == fieldName) {
            // The null check comes first for the same reason, because getValueAsBoolean would read
            // a JSON null as false.
            instance.isEditSelect = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("selected" == fieldName) {
            instance.isSelect = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("option_id" == fieldName) {
            instance.option_id = jsonParser.getValueAsString(null)
        } else if ("product_option_id" == fieldName) {
            instance.product_option_id = jsonParser.getValueAsString(null)
        } else if ("value" == fieldName) {
            // setValue takes a non-null String, so ?.let skips a JSON null and value keeps its
            // current content, which is the empty default on a new instance.
            jsonParser.getValueAsString(null)?.let { instance.setValue(it) }
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: SubAttribute, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // getBackground never returns null, so this check always passes: background is always
        // written, as "" when the field holds null.
        if (`object`.getBackground() != null) {
            jsonGenerator.writeStringField("background", `object`.getBackground())
        }
        if (`object`.colorName != null) {
            jsonGenerator.writeStringField("name", `object`.colorName)
        }
        if (`object`.color_hex_rgb != null) {
            jsonGenerator.writeStringField("color_hex_rgb", `object`.color_hex_rgb)
        }
        if (`object`.color_id != null) {
            // Kotlin cannot smart-cast a mutable property after the null check, hence the !!.
            jsonGenerator.writeNumberField("color_id", `object`.color_id!!)
        }
        if (`object`.image != null) {
            jsonGenerator.writeStringField("image", `object`.image)
        }
        if (`object`.image50 != null) {
            jsonGenerator.writeStringField("image_50x50", `object`.image50)
        }
        if (`object`.image500 != null) {
            jsonGenerator.writeStringField("image_500x500", `object`.image500)
        }
        if (`object`.isEditSelect != null) {
            jsonGenerator.writeBooleanField("is_select_edit", `object`.isEditSelect!!)
        }
        if (`object`.isSelect != null) {
            jsonGenerator.writeBooleanField("selected", `object`.isSelect!!)
        }
        if (`object`.option_id != null) {
            jsonGenerator.writeStringField("option_id", `object`.option_id)
        }
        if (`object`.product_option_id != null) {
            jsonGenerator.writeStringField("product_option_id", `object`.product_option_id)
        }
        // As with background, getValue never returns null, so every output contains a value key,
        // empty when unset.
        if (`object`.getValue() != null) {
            jsonGenerator.writeStringField("value", `object`.getValue())
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
