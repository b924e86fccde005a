/*
 * Converts UpdateCartRequest to and from JSON using Jackson's streaming parser and generator, for
 * the names key, list_hash_id and list_product. parse checks that the input is an object, then
 * walks each name/value pair and hands the value token to parseField, which sets the matching
 * property and ignores any other name. serialize writes only the non-null properties. Each product
 * entry is passed to the ProductUpdateCart mapper, which is looked up once from LoganSquare in the
 * companion object.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `UpdateCartRequest$$JsonObjectMapper` : JsonMapper<UpdateCartRequest>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): UpdateCartRequest? {
        // The result starts from the constructor defaults: an empty key and empty lists. A
        // property missing from the JSON keeps its default instead of becoming null.
        val updatecartrequest = UpdateCartRequest()
        // A parser that has not read anything yet has no current token, so it is advanced once to
        // reach the first one.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Any other top-level value, such as a JSON null or an array, is skipped whole and the
        // method returns null instead of an object.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            // Steps from the field name onto its value, so parseField sees the value's first
            // token.
            parser.nextToken()
            parseField(updatecartrequest, fieldName, parser)
            // skipChildren moves past any object or array that parseField did not read, such as
            // the value of an unknown name. This keeps the loop on field names. For a scalar, or
            // for an array that was fully read and now sits on END_ARRAY, it does nothing.
            parser.skipChildren()
        }
        return updatecartrequest
    }

    @Throws(IOException::class)
    override fun parseField(updatecartrequest: UpdateCartRequest, fieldName: String?, parser: JsonParser) {
        if ("key" == fieldName) {
            updatecartrequest.key = parser.getValueAsString(null)
        } else if ("list_hash_id" == fieldName) {
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<String>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(parser.getValueAsString(null))
                }
                updatecartrequest.list_hash_id = list
            } else {
                // A value that is not an array, such as null or a string, sets the list to null
                // instead of keeping the empty default.
                updatecartrequest.list_hash_id = null
            }
        } else if ("list_product" == fieldName) {
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val list2 = ArrayList<ProductUpdateCart>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // The product mapper is called with the parser on the element's first token.
                    val productupdatecart = COM_SENDO_USER_MODEL_PRODUCTUPDATECART__JSONOBJECTMAPPER.parse(parser)
                    list2.add(productupdatecart)
                }
                updatecartrequest.list_product = list2
            } else {
                updatecartrequest.list_product = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(updatecartrequest: UpdateCartRequest, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields inside an object it has already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // A null key is left out instead of being written as JSON null. An empty string is still
        // written.
        if (updatecartrequest.key != null) {
            generator.writeStringField("key", updatecartrequest.key)
        }
        val list_hash_id = updatecartrequest.list_hash_id
        if (list_hash_id != null) {
            generator.writeFieldName("list_hash_id")
            generator.writeStartArray()
            for (hashId in list_hash_id) {
                // Null entries are dropped, so the written array can be shorter than the list.
                if (hashId != null) {
                    generator.writeString(hashId)
                }
            }
            generator.writeEndArray()
        }
        val list_product = updatecartrequest.list_product
        if (list_product != null) {
            generator.writeFieldName("list_product")
            generator.writeStartArray()
            for (productupdatecart in list_product) {
                if (productupdatecart != null) {
                    COM_SENDO_USER_MODEL_PRODUCTUPDATECART__JSONOBJECTMAPPER.serialize(productupdatecart, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and reused for every product element, when parsing and when serializing.
         */
        private val COM_SENDO_USER_MODEL_PRODUCTUPDATECART__JSONOBJECTMAPPER: JsonMapper<ProductUpdateCart> =
            LoganSquare.mapperFor(ProductUpdateCart::class.java)
    }
}
