package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3
import java.io.IOException

/**
 * Maps ShoppingFee to and from JSON. Only "description" is read; all other keys are skipped.
 */
class `ShoppingFee$$JsonObjectMapper` : JsonMapper<ShoppingFee>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): ShoppingFee? {
        val instance = ShoppingFee()
        // Advances once when the parser has not started yet, so the object's first token is
        // current.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Input that is not an object returns null after skipping its value.
        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ShoppingFee, fieldName: String?, jsonParser: oz3) {
        if ("description" == fieldName) {
            // A JSON null here stores null, replacing the empty-string default.
            instance.description = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ShoppingFee, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // A null description is left out of the output entirely.
        if (`object`.description != null) {
            jsonGenerator.z("description", `object`.description)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
