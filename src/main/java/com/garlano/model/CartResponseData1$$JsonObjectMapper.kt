/*
 * Converts CartResponseData1 to and from JSON with the Jackson streaming parser and generator.
 * parse checks that the input starts with an object, walks its field names in a loop and hands
 * each value to parseField, which sets the matching property. The nested "data" object goes to the
 * CartResponseData2 mapper held in the companion. serialize writes the non-null properties back
 * under the same names, wrapped in its own braces if asked.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CartResponseData1$$JsonObjectMapper` : JsonMapper<CartResponseData1>() {
    companion object {
        /**
         * Looked up once through LoganSquare and shared by every instance of this mapper, for
         * reading and for writing the nested "data" value.
         */
        private val COM_SENDO_MODEL_CARTRESPONSEDATA2__JSONOBJECTMAPPER = LoganSquare.mapperFor<CartResponseData2>(CartResponseData2::class.java)
    }

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): CartResponseData1? {
        var parentObject: CartResponseData1? = null

        val parent = CartResponseData1()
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
            // Needed when parseField ignored a field whose value is an object or array:
            // skipChildren moves to the matching end token, so the next nextToken lands on a field
            // name. After a scalar value or a nested parse it does nothing.
            parser.skipChildren()
        }
        return parentObject
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: CartResponseData1, fieldName: String, parser: JsonParser) {
        // Fields absent from the JSON keep the constructor defaults (0, "", 0, null), while an
        // explicit JSON null gives null for error and shop_id. getValueAsInt turns a quoted "12"
        // into 12 and returns 0 when the text is not a number. Unknown names fall through to the
        // empty branch.
        when (fieldName) {
            "data"            -> objectInstance.data = COM_SENDO_MODEL_CARTRESPONSEDATA2__JSONOBJECTMAPPER.parse(parser)
            "error"           -> objectInstance.errorCode = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
            "message"         -> objectInstance.message = parser.getValueAsString(null)
            "shop_id"         -> objectInstance.shopId = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
            else              -> {
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: CartResponseData1, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With false, the caller has already opened an object and these fields are written into
        // it.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (objectInstance.data != null) {
            generator.writeFieldName("data")
            COM_SENDO_MODEL_CARTRESPONSEDATA2__JSONOBJECTMAPPER.serialize(objectInstance.data, generator, true)
        }

        // Null properties are left out entirely, so {"error":null} parses to errorCode null and is
        // written with no "error" field, and parsing that output gives the default 0.
        if (objectInstance.errorCode != null) {
            generator.writeNumberField("error", objectInstance.errorCode!!)
        }


        if (objectInstance.message != null) {
            generator.writeStringField("message", objectInstance.message!!)
        }


        if (objectInstance.shopId != null) {
            generator.writeNumberField("shop_id", objectInstance.shopId!!)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }

    }
}
