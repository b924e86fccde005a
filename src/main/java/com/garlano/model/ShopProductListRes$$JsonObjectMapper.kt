/*
 * Converts ShopProductListRes to and from JSON using Jackson streaming tokens, with "data" holding
 * an array of Product objects and "total_count" an integer. parse moves the parser onto the
 * opening brace, then for each field name steps onto its value and passes it to parseField, which
 * writes into the instance. serialize writes only the properties that are not null and hands each
 * product to a Product mapper obtained once from LoganSquare.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShopProductListRes$$JsonObjectMapper` : JsonMapper<ShopProductListRes>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShopProductListRes? {
        val res = ShopProductListRes()
        // A parser that has just been opened on a stream has no current token yet, so it is
        // advanced one step to reach the first token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }

        // Input that is not an object, such as a JSON null or an array, is skipped as a whole and
        // gives null instead of an empty result.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(res, fieldName, jsonParser)
            // If parseField left a nested object or array unread, for example under an unknown
            // field name, this moves past its end so the next nextToken lands on a field name;
            // after a consumed "data" array the token is END_ARRAY and nothing is skipped.
            jsonParser.skipChildren()
        }
        return res
    }

    @Throws(IOException::class)
    override fun serialize(res: ShopProductListRes, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (res.productList != null) {
            generator.writeFieldName("data")
            generator.writeStartArray()
            // Null entries are left out, so a list of [a, null, b] is written as a two-element
            // array.
            for (product in res.productList!!) {
                if (product != null) {
                    productMapper.serialize(product, generator, true)
                }
            }
            generator.writeEndArray()
        }

        if (res.totalCount != null) {
            generator.writeNumberField("total_count", res.totalCount!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    @Throws(IOException::class)
    override fun parseField(res: ShopProductListRes, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val productList = ArrayList<Product>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val product = productMapper.parse(jsonParser)
                    productList.add(product)
                }
                res.productList = productList
            } else {
                res.productList = null
            }
        } else if ("total_count" == fieldName) {
            // getValueAsInt converts numeric text, so "12" becomes 12, and returns 0 for a value
            // it cannot convert.
            res.totalCount = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        }
    }

    companion object {

        private val productMapper = LoganSquare.mapperFor(Product::class.java)
    }
}
