/*
 * Converts CartOption to and from JSON through Jackson's streaming parser and generator for
 * LoganSquare. parse walks the fields of one object, hands each name and value to parseField, and
 * skips any nested content that was not read. Keys other than the two known names are ignored, so
 * a missing key keeps the constructor default. serialize writes the two string fields and leaves
 * out any field that is null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CartOption$$JsonObjectMapper` : JsonMapper<CartOption>() {
    override fun parse(jp: JsonParser): CartOption? {
        var instance: CartOption? = CartOption()
        // A fresh parser has no current token yet, so it is advanced once before the object-start
        // check.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A value that is not an object, such as a string, an array or JSON null, is skipped whole
        // and yields null instead of a CartOption.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val parentFieldName = jp.currentName
            jp.nextToken()
            instance?.let { parseField(it, parentFieldName, jp) }
            // This moves past any array or object value that parseField did not consume, so the
            // next nextToken lands on a field name or the closing brace.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CartOption, fieldName: String?, jp: JsonParser) {
        if ("product_option" == fieldName) {
            // getValueAsString(null) gives null for JSON null or structured values, and gives the
            // text form for numbers and booleans.
            instance.productOption = jp.getValueAsString(null)
        } else if ("product_option_id" == fieldName) {
            instance.productOptionId = jp.getValueAsString(null)
        }
    }

    override fun serialize(
        someClass: CartOption,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (someClass.productOption != null) {
            jsonGenerator.writeStringField("product_option", someClass.productOption)
        }
        if (someClass.productOptionId != null) {
            jsonGenerator.writeStringField("product_option_id", someClass.productOptionId)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
