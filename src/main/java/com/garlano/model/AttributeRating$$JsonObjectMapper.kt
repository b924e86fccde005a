/*
 * Reads and writes AttributeRating JSON for LoganSquare with Jackson streaming. parse walks one
 * object and sends each value to parseField, which sets key from "search_key", productOptionId
 * from "product_option_id", and value and background from the keys of the same name. serialize
 * emits only the non-null properties under those keys.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AttributeRating$$JsonObjectMapper` : JsonMapper<AttributeRating>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser?): AttributeRating? {
        // Missing keys keep the constructor defaults: empty strings and a product option id of 0.
        val attributeRating = AttributeRating()
        if (parser!!.currentToken() == null) {
            parser!!.nextToken()
        }
        if (parser!!.currentToken() != JsonToken.START_OBJECT) {
            parser!!.skipChildren()
            return null
        }
        while (parser!!.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser!!.currentName()
            parser!!.nextToken()
            parseField(attributeRating, fieldName, parser)
            // Steps over any nested object or array that parseField left unread, so an unknown key
            // holding one does not derail the key loop.
            parser!!.skipChildren()
        }
        return attributeRating
    }

    @Throws(IOException::class)
    override fun parseField(`object`: AttributeRating?, fieldName: String?, parser: JsonParser?) {
        val isLastOfArray = "background" == fieldName
        if (isLastOfArray) {
            // getValueAsString also returns text for numbers and booleans, and null for a JSON
            // null.
            `object`!!.background = parser!!.getValueAsString(null)
        } else if ("search_key" == fieldName) {
            `object`!!.key = parser!!.getValueAsString(null)
        } else if ("product_option_id" == fieldName) {
            // A JSON null yields null, a numeric string such as "12" becomes 12, and text that is
            // not a number becomes 0.
            `object`!!.productOptionId = if (parser!!.currentToken() !== JsonToken.VALUE_NULL) parser!!.getValueAsInt() else null
        } else if ("value" == fieldName) {
            `object`!!.value = parser!!.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: AttributeRating?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.writeStartObject()
        }
        if (`object`!!.background != null) {
            generator!!.writeStringField("background", `object`!!.background)
        }
        if (`object`!!.key != null) {
            generator!!.writeStringField("search_key", `object`!!.key)
        }
        if (`object`!!.productOptionId != null) {
            generator!!.writeNumberField("product_option_id", `object`!!.productOptionId!!)
        }
        if (`object`!!.value != null) {
            generator!!.writeStringField("value", `object`!!.value)
        }
        if (writeStartAndEnd) {
            generator!!.writeEndObject()
        }
    }
}
