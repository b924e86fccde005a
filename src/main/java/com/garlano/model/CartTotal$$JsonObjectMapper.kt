/*
 * Converts CartTotal to and from JSON, mapping its single total property to the "cart_total"
 * field. parse accepts only an object, reads each field through parseField and skips everything
 * else. serialize writes "cart_total" as a string when total is set.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CartTotal$$JsonObjectMapper` : JsonMapper<CartTotal>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): CartTotal? {
        var parentObject: CartTotal? = null

        val parent = CartTotal()
        // Step onto the first token if the parser has not started yet
        if (parser.currentToken() == null) {
            parser.nextToken()
        }

        if (parser.currentToken() == JsonToken.START_OBJECT) {
            parentObject = parent
        } else {
            // Not an object: skip it
            parser.skipChildren()
            return null
        }

        // Read each field name, step to its value, parse it and skip what is left of it
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(parentObject, fieldName, parser)
            // Leaves the parser at the end of a skipped object or array, so the next nextToken
            // reads a field name or the closing brace.
            parser.skipChildren()
        }
        return parentObject
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: CartTotal, fieldName: String, parser: JsonParser) {
        // getValueAsString(null) also converts numbers and booleans, so "cart_total": 12.5 becomes
        // the string "12.5". A JSON null, object or array gives null.
        when (fieldName) {
            "cart_total" -> objectInstance.total = parser.getValueAsString(null)
            else         -> {
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: CartTotal, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }


        if (objectInstance.total != null) {
            generator.writeStringField("cart_total", objectInstance.total!!)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }

    }
}
