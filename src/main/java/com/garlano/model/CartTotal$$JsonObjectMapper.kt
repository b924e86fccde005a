package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `CartTotal$$JsonObjectMapper` : JsonMapper<CartTotal>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): CartTotal? {
        var parentObject: CartTotal? = null

        // Discarded if the input is not an object.
        val parent = CartTotal()
        // Step onto the first token if the parser has not started yet
        if (parser.g() == null) {
            parser.H()
        }

        // A non-object value, JSON null included, is skipped and parsed as null.
        if (parser.g() == JsonToken.START_OBJECT) {
            parentObject = parent
        } else {
            // Not an object: skip it
            parser.I()
            return null
        }

        // Read each field name, step to its value, parse it and skip what is left of it
        while (parser.H() !== JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(parentObject, fieldName, parser)
            // Skips leftover children so the next step lands on a field name.
            parser.I()
        }
        return parentObject
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: CartTotal, fieldName: String, parser: JsonParser) {
        when (fieldName) {
            "cart_total" -> objectInstance.total = parser.B(null)
            else         -> {
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: CartTotal, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }


        // A null total is left out of the output instead of written as JSON null.
        if (objectInstance.total != null) {
            generator.z("cart_total", objectInstance.total!!)
        }

        if (writeStartAndEnd) {
            generator.g()
        }

    }
}
