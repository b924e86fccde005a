/*
 * Converts UpdateCartRequest to and from JSON through LoganSquare's streaming JsonMapper contract,
 * using a Jackson parser and generator. parse checks that the stream holds an object, then walks
 * its fields and hands each value to parseField, which fills the matching property. Combo discount
 * and product items inside the lists are passed to the mappers for those types, which the
 * companion object holds. serialize writes the same five keys back and omits any property that is
 * null. The parser must be positioned on, or just before, the object's opening token.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `UpdateCartRequest$$JsonObjectMapper` : JsonMapper<UpdateCartRequest>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser?): UpdateCartRequest? {
        // The instance is created before the token check, so any key missing from the JSON keeps
        // its constructor default: an empty string or an empty list.
        var instance = UpdateCartRequest()
        // A parser that has not been advanced yet has no current token, so the first token is read
        // here.
        var token = parser!!.getCurrentToken() ?: parser.nextToken()

        // Any value other than an object yields null, and skipChildren passes over a whole array
        // so the caller's stream stays aligned.
        if (token !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null;
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            // The parser is moved from the field name onto its value, so parseField always starts
            // at the value token.
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // This does nothing after a scalar. After an unknown key whose value is an object or
            // array, it skips the nested content so the loop resumes at the next field name.
            parser.skipChildren()
        }
        return instance
    }

    // List items are added as parsed, null entries included
    @Throws(IOException::class)
    override fun parseField(instance: UpdateCartRequest?, fieldName: String?, parser: JsonParser?) {
            // Keys that match no branch are ignored, and that property keeps its current value.
            if ("combo_discount".equals(fieldName)) {
                var arrayItem: ComboDiscountUpdateRequest?
                var collection0: ArrayList<ComboDiscountUpdateRequest?>?

                val token = parser!!.getCurrentToken()
                // A JSON null or any non-array value sets the property to null, replacing the
                // empty-list default. For example, "combo_discount": null gives null, not an empty
                // list.
                if (token == JsonToken.START_ARRAY) {
                    collection0 = ArrayList()
                    while (parser.nextToken() !== JsonToken.END_ARRAY) {
                        // The nested mapper consumes the whole element, so the next nextToken
                        // lands on the following element or on the closing bracket.
                        arrayItem = COM_SENDO_MODEL_COMBODISCOUNTUPDATEREQUEST__JSONOBJECTMAPPER.parse(parser)
                        collection0!!.add(arrayItem)
                    }
                } else {
                    collection0 = null
                }
                instance!!.combo_discount = collection0 as List<ComboDiscountUpdateRequest>?
            } else if ("key".equals(fieldName)) {
                // getValueAsString(null) returns the text of any scalar, so 42 becomes "42". It
                // returns null for JSON null, an object or an array.
                instance!!.key = parser!!.getValueAsString(null)
            } else if ("list_hash_id".equals(fieldName)) {
                var arrayItem: String?
                var collection0: ArrayList<String?>?

                val token = parser!!.getCurrentToken()
                if (token == JsonToken.START_ARRAY) {
                    collection0 = ArrayList()
                    while (parser.nextToken() !== JsonToken.END_ARRAY) {
                        arrayItem = parser.getValueAsString(null)
                        collection0!!.add(arrayItem)
                    }
                } else {
                    collection0 = null
                }
                instance!!.list_hash_id = collection0 as List<String>?
            } else if ("list_product".equals(fieldName)) {
                var arrayItem: ProductUpdateCart?
                var collection0: ArrayList<ProductUpdateCart?>?

                val token = parser!!.getCurrentToken()
                if (token == JsonToken.START_ARRAY) {
                    collection0 = ArrayList()
                    while (parser.nextToken() !== JsonToken.END_ARRAY) {
                        arrayItem = COM_SENDO_MODEL_PRODUCTUPDATECART__JSONOBJECTMAPPER.parse(parser)
                        collection0!!.add(arrayItem)
                    }
                } else {
                    collection0 = null
                }
                instance!!.list_product = collection0 as List<ProductUpdateCart>?
            } else if ("version".equals(fieldName)) {
                instance!!.version = parser!!.getValueAsString(null)
            }
    }

    // Null list items are skipped
    @Throws(IOException::class)
    override fun serialize(`object`: UpdateCartRequest, gen: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) gen.writeStartObject()
        val comboDiscounts: List<com.garlano.model.ComboDiscountUpdateRequest>?  = `object`.combo_discount
        // A null list leaves the key out entirely, while an empty list is written as
        // "combo_discount": [].
        if (comboDiscounts != null) {
            gen.writeFieldName("combo_discount")
            gen.writeStartArray()
            for (valueItem in comboDiscounts!!) {
                if (valueItem != null) {
                // Passing true makes each item write its own enclosing braces inside the array.
                COM_SENDO_MODEL_COMBODISCOUNTUPDATEREQUEST__JSONOBJECTMAPPER.serialize(valueItem, gen, true)
                }
            }
            gen.writeEndArray()
        }

            if (`object`.key != null) {
                gen.writeStringField("key", `object`.key)
            }
        val hashIds: List<String>?  = `object`.list_hash_id
        if (hashIds != null) {
            gen.writeFieldName("list_hash_id")
            gen.writeStartArray()
            for (valueItem in hashIds!!) {
                if (valueItem != null) {
                gen.writeString(valueItem)
                }
            }
            gen.writeEndArray()
        }
        val products: List<com.garlano.model.ProductUpdateCart>?  = `object`.list_product
        if (products != null) {
            gen.writeFieldName("list_product")
            gen.writeStartArray()
            for (valueItem in products!!) {
                if (valueItem != null) {
                COM_SENDO_MODEL_PRODUCTUPDATECART__JSONOBJECTMAPPER.serialize(valueItem, gen, true)
                }
            }
            gen.writeEndArray()
        }

            if (`object`.version != null) {
                gen.writeStringField("version", `object`.version)
            }
        // Keys are always written in the order combo_discount, key, list_hash_id, list_product,
        // version, whatever order they were read in.
        if (writeStartAndEnd) gen.writeEndObject()
    }


    companion object {
        /**
         * The two nested mappers are looked up once, when the companion initialises, and are
         * shared by every call.
         */
        private val COM_SENDO_MODEL_COMBODISCOUNTUPDATEREQUEST__JSONOBJECTMAPPER = LoganSquare.mapperFor(ComboDiscountUpdateRequest::class.java)
        private val COM_SENDO_MODEL_PRODUCTUPDATECART__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductUpdateCart::class.java)
    }
}
