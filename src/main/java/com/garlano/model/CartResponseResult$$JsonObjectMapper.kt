package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `CartResponseResult$$JsonObjectMapper` : JsonMapper<CartResponseResult>() {
    companion object {
        private val COM_SENDO_MODEL_CARTRESPONSEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor<CartResponseData>(CartResponseData::class.java)
    }

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): CartResponseResult? {
        var parentObject: CartResponseResult? = null

        // Starts with the default resultResponse, which is kept if "result" is absent.
        val parent = CartResponseResult()
        // Step onto the first token if the parser has not started yet
        if (parser.g() == null) {
            parser.H()
        }

        // Non-object input is skipped and yields null.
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
            parser.I()
        }
        return parentObject
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: CartResponseResult, fieldName: String, parser: JsonParser) {
        // A JSON null for "result" makes the nested mapper return null, replacing the default.
        when (fieldName) {
            "result" -> objectInstance.resultResponse = COM_SENDO_MODEL_CARTRESPONSEDATA__JSONOBJECTMAPPER.parse(parser)
            else     -> {
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: CartResponseResult, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }

        // Omitted when null, so a re-parse brings back the default instance.
        if (objectInstance.resultResponse != null) {
            generator.h("result")
            COM_SENDO_MODEL_CARTRESPONSEDATA__JSONOBJECTMAPPER.serialize(objectInstance.resultResponse, generator, true)
        }

        if (writeStartAndEnd) {
            generator.g()
        }

    }
}
