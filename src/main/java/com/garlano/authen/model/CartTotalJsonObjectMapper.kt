/*
 * Reads and writes CartTotal with Jackson streaming. parse yields null unless the input is an
 * object, and fills total from the cart_total key through parseField. serialize writes that key
 * only when total is set.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import java.io.IOException

class `CartTotal$$JsonObjectMapper` : JsonMapper<CartTotal>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): CartTotal? {
        val instance = CartTotal()
        // Moves onto the first token only for a fresh parser, so an outer mapper's position is
        // kept.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Every key except cart_total is ignored. skipChildren steps over any nested value, so
        // {"a":{"b":1},"cart_total":"5"} still reads total as "5".
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: CartTotal?, fieldName: String?, parser: JsonParser?) {
        if ("cart_total".equals(fieldName)) {
            // A numeric total such as 12.5 is read as the text "12.5", and JSON null stores null.
            instance!!.total = parser!!.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: CartTotal?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.writeStartObject()
        }
        // When total is null the key is omitted, so an unset total serializes as {}.
        if (instance!!.total != null) {
            generator!!.writeStringField("cart_total", instance!!.total)
        }
        if (writeStartAndEnd) {
            generator!!.writeEndObject()
        }
    }

}
