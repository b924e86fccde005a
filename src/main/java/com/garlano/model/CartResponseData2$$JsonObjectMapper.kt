/*
 * Converts CartResponseData2 to and from JSON the same way as the other mappers here: parse
 * requires a leading object and feeds each field to parseField, and serialize writes the non-null
 * properties back. The nested "data" value is parsed and written by the CartAddingData mapper in
 * the companion, so that mapper decides how that subtree is handled.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CartResponseData2$$JsonObjectMapper` : JsonMapper<CartResponseData2>() {
    companion object {
        /**
         * Fetched from LoganSquare once, when the companion is initialized, and reused for every
         * "data" value.
         */
        private val COM_SENDO_MODEL_CARTADDINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor<CartAddingData>(CartAddingData::class.java)
    }

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): CartResponseData2? {
        var parentObject: CartResponseData2? = null

        val parent = CartResponseData2()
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
            // Brings the parser to the end of an ignored object or array value so the loop resumes
            // on the next field name. It has no effect on scalar values.
            parser.skipChildren()
        }
        return parentObject
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: CartResponseData2, fieldName: String, parser: JsonParser) {
        // Missing fields keep the defaults: errorCode 0, message "" and data null. A JSON null
        // sets errorCode or message to null, and a "shop_id" field is ignored here.
        when (fieldName) {
            "data"            -> objectInstance.data = COM_SENDO_MODEL_CARTADDINGDATA__JSONOBJECTMAPPER.parse(parser)
            "error"           -> objectInstance.errorCode = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
            "message"         -> objectInstance.message = parser.getValueAsString(null)
            else              -> {
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: CartResponseData2, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (objectInstance.data != null) {
            generator.writeFieldName("data")
            COM_SENDO_MODEL_CARTADDINGDATA__JSONOBJECTMAPPER.serialize(objectInstance.data, generator, true)
        }

        if (objectInstance.errorCode != null) {
            generator.writeNumberField("error", objectInstance.errorCode!!)
        }


        if (objectInstance.message != null) {
            generator.writeStringField("message", objectInstance.message!!)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }

    }
}
