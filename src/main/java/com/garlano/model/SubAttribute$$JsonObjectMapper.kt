/*
 * Maps SubAttribute to and from JSON through Jackson's streaming API for LoganSquare. parse runs
 * the same token walk as the other generated mappers here. It verifies an object start, then
 * passes each value to parseField and skips any unconsumed nested structure. parseField and
 * serialize pair each JSON key with one property, though the key "name" feeds colorName. isStock
 * has no key, so JSON never reads or writes it. serialize writes only non-null properties and can
 * omit the braces.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `SubAttribute$$JsonObjectMapper` : JsonMapper<SubAttribute>() {
    override fun parse(parser: JsonParser): SubAttribute? {
        val instance = SubAttribute()
        // Advances a fresh parser to its first token so the object check sees it.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Non-object input is skipped and gives null.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // skipChildren after each field moves past object or array values that parseField left
        // unread, keeping the loop aligned on keys.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: SubAttribute, fieldName: String?, parser: JsonParser) {
        when {
            "background" == fieldName -> {
                instance.background = parser.getValueAsString(null)
            }
            "name" == fieldName -> {
                // The JSON key "name" is stored in colorName, and serialize writes it back under
                // "name".
                instance.colorName = parser.getValueAsString(null)
            }
            "color_hex_rgb" == fieldName -> {
                instance.colorHexRgb = parser.getValueAsString(null)
            }
            "color_id" == fieldName -> {
                // A JSON null stays null. Otherwise getValueAsInt converts, so "7" gives 7 and
                // text that is not numeric gives 0.
                instance.colorId =
                    if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
            }
            "image" == fieldName -> {
                instance.image = parser.getValueAsString(null)
            }
            "image_50x50" == fieldName -> {
                instance.image50x50 = parser.getValueAsString(null)
            }
            "image_500x500" == fieldName -> {
                instance.image500x500 = parser.getValueAsString(null)
            }
            "is_select_edit" == fieldName -> {
                // A JSON null stays null. Otherwise getValueAsBoolean converts, so true gives
                // true, 1 gives true and 0 gives false.
                instance.isSelectEdit = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
            }
            "selected" == fieldName -> {
                instance.isSelect = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
            }
            "option_id" == fieldName -> {
                instance.optionId = parser.getValueAsString(null)
            }
            "product_option_id" == fieldName -> {
                instance.productOptionId = parser.getValueAsString(null)
            }
            "value" == fieldName -> {
                instance.value = parser.getValueAsString(null)
            }
        }
    }

    override fun serialize(
        obj: SubAttribute,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // The background getter turns a stored null into "", so this test always passes and
        // "background" is always written, at worst as "".
        if (obj.background != null) {
            generator.writeStringField("background", obj.background)
        }
        if (obj.colorName != null) {
            generator.writeStringField("name", obj.colorName)
        }
        if (obj.colorHexRgb != null) {
            generator.writeStringField("color_hex_rgb", obj.colorHexRgb)
        }
        if (obj.colorId != null) {
            generator.writeNumberField("color_id", obj.colorId!!)
        }
        if (obj.image != null) {
            generator.writeStringField("image", obj.image)
        }
        if (obj.image50x50 != null) {
            generator.writeStringField("image_50x50", obj.image50x50)
        }
        if (obj.image500x500 != null) {
            generator.writeStringField("image_500x500", obj.image500x500)
        }
        if (obj.isSelectEdit != null) {
            generator.writeBooleanField("is_select_edit", obj.isSelectEdit!!)
        }
        if (obj.isSelect != null) {
            // The property isSelect is written under the key "selected", matching the parse side.
            generator.writeBooleanField("selected", obj.isSelect!!)
        }
        if (obj.optionId != null) {
            generator.writeStringField("option_id", obj.optionId)
        }
        if (obj.productOptionId != null) {
            generator.writeStringField("product_option_id", obj.productOptionId)
        }
        // As with background, the value getter never returns null, so "value" is always emitted.
        if (obj.value != null) {
            generator.writeStringField("value", obj.value)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
