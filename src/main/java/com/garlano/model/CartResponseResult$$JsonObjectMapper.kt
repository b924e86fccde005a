/*
 * Converts CartResponseResult to and from JSON, where the only field read or written is "result".
 * parse walks the top-level object and passes each field to parseField, which hands the "result"
 * value to the CartResponseData mapper held in the companion. serialize calls that same mapper,
 * with its own braces, for the nested object.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CartResponseResult$$JsonObjectMapper` : JsonMapper<CartResponseResult>() {
    companion object {
        private val COM_SENDO_MODEL_CARTRESPONSEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor<CartResponseData>(CartResponseData::class.java)
    }

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): CartResponseResult? {
        var parentObject: CartResponseResult? = null

        val parent = CartResponseResult()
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
            // Skips the body of any object or array under an unknown field, so the loop's next
            // step reaches the following field name.
            parser.skipChildren()
        }
        return parentObject
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: CartResponseResult, fieldName: String, parser: JsonParser) {
        when (fieldName) {
            "result" -> objectInstance.resultResponse = COM_SENDO_MODEL_CARTRESPONSEDATA__JSONOBJECTMAPPER.parse(parser)
            else     -> {
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: CartResponseResult, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        // Omitted when resultResponse is null. Otherwise the nested fields sit inside a "result"
        // object.
        if (objectInstance.resultResponse != null) {
            generator.writeFieldName("result")
            COM_SENDO_MODEL_CARTRESPONSEDATA__JSONOBJECTMAPPER.serialize(objectInstance.resultResponse, generator, true)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }

    }
}
