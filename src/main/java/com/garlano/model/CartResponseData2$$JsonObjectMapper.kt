package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `CartResponseData2$$JsonObjectMapper` : JsonMapper<CartResponseData2>() {
    companion object {
        private val COM_SENDO_MODEL_CARTADDINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor<CartAddingData>(CartAddingData::class.java)
    }

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): CartResponseData2? {
        var parentObject: CartResponseData2? = null

        // Discarded if the input is not an object.
        val parent = CartResponseData2()
        // Step onto the first token if the parser has not started yet
        if (parser.g() == null) {
            parser.H()
        }

        // A non-object value, JSON null included, is skipped and gives null.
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
            // Skips leftover children of unknown or partly read values.
            parser.I()
        }
        return parentObject
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: CartResponseData2, fieldName: String, parser: JsonParser) {
        // Unknown keys are ignored; JSON null for "error" gives null rather than 0.
        when (fieldName) {
            "data"            -> objectInstance.data = COM_SENDO_MODEL_CARTADDINGDATA__JSONOBJECTMAPPER.parse(parser)
            "error"           -> objectInstance.errorCode = if (parser.g() != JsonToken.VALUE_NULL) parser.w() else null
            "message"         -> objectInstance.message = parser.B(null)
            else              -> {
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: CartResponseData2, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }

        // Null fields are omitted, so re-parsing restores defaults, not nulls.
        if (objectInstance.data != null) {
            generator.h("data")
            COM_SENDO_MODEL_CARTADDINGDATA__JSONOBJECTMAPPER.serialize(objectInstance.data, generator, true)
        }

        if (objectInstance.errorCode != null) {
            generator.u("error", objectInstance.errorCode!!)
        }


        if (objectInstance.message != null) {
            generator.z("message", objectInstance.message!!)
        }

        if (writeStartAndEnd) {
            generator.g()
        }

    }
}
