/*
 * Maps Cart to and from JSON, including two arrays whose elements are handed to the CartItem and
 * ProductDetail mappers that LoganSquare supplies. parse moves the parser onto an object and feeds
 * each field to parseField. parseField builds a new list for an array, sets the field to null for
 * any other value, and reads total as an int. serialize mirrors this, writing each list as a JSON
 * array of objects and leaving out any field that is null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Cart$$JsonObjectMapper`: JsonMapper<Cart> (){

    /**
     * Both element mappers are looked up once, when this mapper is built, and reused on every
     * parse and serialize call.
     */
    private val cartItemMapper: JsonMapper<CartItem> = LoganSquare.mapperFor(CartItem::class.java)
    private val productDetailMapper: JsonMapper<ProductDetail> = LoganSquare.mapperFor(ProductDetail::class.java)

    override fun parse(parser: JsonParser): Cart? {
        val instance = Cart()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Cart, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            "carts" -> {
                // JSON null or any non-array value for carts sets data to null, replacing the
                // empty default list.
                if (parser.currentToken == JsonToken.START_ARRAY) {
                    val collection: MutableCollection<CartItem>? = ArrayList()
                    // Each nextToken moves to the next element, which cartItemMapper parses from
                    // its current token. The loop stops at the closing bracket, so [] yields an
                    // empty list.
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        val item = cartItemMapper.parse(parser)
                        collection!!.add(item)
                    }
                    instance.data = collection as List<CartItem>?
                } else {
                    instance.data = null
                }
            }

            "products_out_stock" -> {
                if (parser.currentToken == JsonToken.START_ARRAY) {
                    val collection1: MutableCollection<ProductDetail>? = ArrayList()
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        val item1 = productDetailMapper.parse(parser)
                        collection1!!.add(item1)
                    }
                    instance.productsOutStock = collection1 as List<ProductDetail>?
                } else {
                    instance.productsOutStock = null
                }
            }

            "total" -> {
                // valueAsInt follows Jackson's conversion rules, so the string "7" becomes 7 and
                // text that is not a number becomes 0. Only JSON null leaves total null.
                if (parser.currentToken != JsonToken.VALUE_NULL) {
                    instance.total = parser.valueAsInt
                } else {
                    instance.total = null
                }
            }
        }
    }

    override fun serialize(
        `object`: Cart,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {

        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val list = `object`.data
        if (list != null) {
            generator.writeFieldName("carts")
            generator.writeStartArray()
            for (carts1 in list) {
                // Null entries are skipped, so a list of [a, null, b] writes a two-element array.
                if (carts1 != null) {
                    cartItemMapper.serialize(carts1, generator, true)
                }
            }
            generator.writeEndArray()
        }
        val list1 = `object`.productsOutStock
        if (list1 != null) {
            generator.writeFieldName("products_out_stock")
            generator.writeStartArray()
            for (productsOutStock1 in list1) {
                productsOutStock1?.let { productDetailMapper.serialize(it, generator, true) }
            }
            generator.writeEndArray()
        }
        if (`object`.total != null) {
            generator.writeNumberField("total", `object`.total!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
