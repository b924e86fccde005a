/*
 * Converts ProductAttrValue objects to and from JSON for LoganSquare, mapping the snake_case keys
 * onto the model's properties. parse needs a JSON object, reads it field by field and calls
 * parseField for each value. serialize writes each property that is not null under its key.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductAttrValue$$JsonObjectMapper` : JsonMapper<ProductAttrValue>() {
    override fun parse(jp: JsonParser): ProductAttrValue? {
        val instance = ProductAttrValue()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Any other top-level token, such as an array or a bare value, is skipped and gives null
        // instead of an object.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Keys that parseField does not match leave the property at its default, and skipChildren
        // then steps over their value if that value is an object or array.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ProductAttrValue, fieldName: String?, jp: JsonParser) {
        if ("color_hex_rgb" == fieldName) {
            instance.colorHexRgb = jp.getValueAsString(null)
        } else if ("color_id" == fieldName) {
            // A JSON null gives a null colorId instead of the 0 that valueAsInt would return. For
            // example, "color_id": null leaves null, and "color_id": 7 gives 7.
            instance.colorId =
                    if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("image" == fieldName) {
            instance.image = jp.getValueAsString(null)
        } else if ("option_id" == fieldName) {
            instance.optionId =
                    if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("product_option_id" == fieldName) {
            instance.productOptionId = jp.getValueAsString(null)
        } else if ("value" == fieldName) {
            instance.value = jp.getValueAsString(null)
        }
    }

    override fun serialize(
            `object`: ProductAttrValue,
            generator: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null. Parsing that output
        // leaves them at their constructor defaults, so a null colorId comes back as 0.
        `object`.colorHexRgb?.let { generator.writeStringField("color_hex_rgb", it) }
        `object`.colorId?.let { generator.writeNumberField("color_id", it) }
        `object`.image?.let { generator.writeStringField("image", it) }
        `object`.optionId?.let { generator.writeNumberField("option_id", it) }
        `object`.productOptionId?.let { generator.writeStringField("product_option_id", it) }
        `object`.value?.let { generator.writeStringField("value", it) }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
