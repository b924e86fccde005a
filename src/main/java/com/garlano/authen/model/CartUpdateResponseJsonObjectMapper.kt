/*
 * Turns CartUpdateResponse into JSON and back with a streaming Jackson parser and generator. parse
 * walks the object's top-level keys and passes each value to parseField, which fills error,
 * message and the "data" array; each array element goes through one shared ProductUpdateCart
 * mapper. serialize writes the same keys back and leaves out null fields. When parse is called,
 * the parser must sit on or just before the object's opening brace.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name.
class `CartUpdateResponse$$JsonObjectMapper` :
    JsonMapper<CartUpdateResponse?>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): CartUpdateResponse? {
        val instance = CartUpdateResponse()
        // A fresh parser has no current token yet, so it is moved forward once to reach the
        // opening brace.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object, such as a bare array or number, is skipped whole and gives
        // null instead of a partly filled instance.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // Moves from the key to its value so that parseField sees the value token. The
            // skipChildren call after it jumps over any object or array value that parseField did
            // not read, such as an unknown key holding nested data.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        objectInstance: CartUpdateResponse?,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("error" == fieldName) {
            // A JSON null sets error to null. Other tokens go through getValueAsInt, so the string
            // "12" becomes 12.
            objectInstance!!.error = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("message" == fieldName) {
            objectInstance!!.message = jsonParser.getValueAsString(null)
        } else if ("data" == fieldName) {
            // Any token other than an array start, including null or an object, sets products to
            // null instead of keeping the default empty list.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<ProductUpdateCart>()
                // Each element is parsed by the nested mapper, starting from that element's own
                // token, and the loop ends at the array's closing bracket.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(
                        productUpdateCartMapper.parse(
                            jsonParser
                        )
                    )
                }
                objectInstance!!.products = list
            } else {
                objectInstance!!.products = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: CartUpdateResponse?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // object must not be null. Null fields are left out instead of written as JSON null, so a
        // null message comes back as "" after a round trip, because parse keeps the constructor
        // default when a key is absent.
        if (`object`!!.error != null) {
            jsonGenerator.writeNumberField("error", `object`.error!!.toInt())
        }
        if (`object`.message != null) {
            jsonGenerator.writeStringField("message", `object`.message)
        }
        val list = `object`.products
        if (list != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (productUpdateCart in list) {
                // Null elements are dropped, so a list of three entries with one null is written
                // as a two-element array.
                if (productUpdateCart != null) {
                    productUpdateCartMapper.serialize(
                        productUpdateCart,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by parse and serialize for every element in the list.
         */
        private val productUpdateCartMapper =
            LoganSquare.mapperFor(ProductUpdateCart::class.java)
    }
}
