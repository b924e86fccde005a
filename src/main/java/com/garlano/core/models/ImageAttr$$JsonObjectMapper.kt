/*
 * Converts ImageAttr to and from JSON with a streaming Jackson parser and generator. parse checks
 * that the input is an object, walks its fields, and hands each value to parseField, which matches
 * the key against seven fixed names. serialize writes the same seven keys back and leaves out any
 * property that is null.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ImageAttr$$JsonObjectMapper` : JsonMapper<ImageAttr>() {
    override fun parse(jsonParser: JsonParser): ImageAttr? {
        // The instance starts with the constructor defaults, so keys absent from the JSON keep ""
        // or 0 rather than becoming null.
        val instance = ImageAttr()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any non-object value, such as null or an array, is skipped whole and yields null instead
        // of an ImageAttr.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If parseField did not read an object or array value, this jumps past its end so the
            // next loop step lands on a field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ImageAttr, fieldName: String?, jsonParser: JsonParser) {
        if ("image" == fieldName) {
            // A JSON null stores null here through the default argument, and the same holds for
            // every string field below.
            instance.image = jsonParser.getValueAsString(null)
        } else if ("label" == fieldName) {
            instance.label = jsonParser.getValueAsString(null)
        } else if ("name" == fieldName) {
            instance.name = jsonParser.getValueAsString(null)
        } else if ("option_id" == fieldName) {
            // A JSON null sets optionId to null, while any other token is read as an int.
            instance.optionId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt() else
                null
        } else if ("product_option" == fieldName) {
            instance.productOption = jsonParser.getValueAsString(null)
        } else if ("product_option_id" == fieldName) {
            instance.productOptionId = jsonParser.getValueAsString(null)
        } else if ("value" == fieldName) {
            instance.value = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: ImageAttr,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // With writeStartAndEnd false only the fields are written, so a caller that has already
        // opened an object can add them into it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.image != null) {
            jsonGenerator.writeStringField("image", `object`.image)
        }
        if (`object`.label != null) {
            jsonGenerator.writeStringField("label", `object`.label)
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name)
        }
        if (`object`.optionId != null) {
            jsonGenerator.writeNumberField("option_id", `object`.optionId!!)
        }
        if (`object`.productOption != null) {
            jsonGenerator.writeStringField("product_option", `object`.productOption)
        }
        if (`object`.productOptionId != null) {
            jsonGenerator.writeStringField("product_option_id", `object`.productOptionId)
        }
        if (`object`.value != null) {
            jsonGenerator.writeStringField("value", `object`.value)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
