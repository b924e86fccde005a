/*
 * Maps ProductDetailDiscountCombo to and from a JSON object with a single "data" key, and hands
 * the nested value to the ProductDetailDiscount mapper in both directions. parse follows the same
 * token walk as that mapper: it returns null for input that is not an object and skips every key
 * other than data.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductDetailDiscountCombo$$JsonObjectMapper` : JsonMapper<ProductDetailDiscountCombo>() {
    private companion object {
        @JvmStatic
        private val COM_SENDO_MODEL_PRODUCTDETAILDISCOUNT__JSONOBJECTMAPPER =
                LoganSquare.mapperFor(ProductDetailDiscount::class.java)
    }

    override fun parse(parser: JsonParser): ProductDetailDiscountCombo? {
        // The instance starts with data set to null, so input without a data key leaves it null.
        var instance: ProductDetailDiscountCombo? = ProductDetailDiscountCombo()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: ProductDetailDiscountCombo?,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("data" == fieldName) {
            // The nested parse returns null for a value that is not an object, including a JSON
            // null.
            instance!!.data = COM_SENDO_MODEL_PRODUCTDETAILDISCOUNT__JSONOBJECTMAPPER.parse(parser)
        }
    }

    override fun serialize(
        instance: ProductDetailDiscountCombo?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null data is omitted, so the output can be an empty object {}.
        if (instance!!.data != null) {
            jsonGenerator.writeFieldName("data")
            COM_SENDO_MODEL_PRODUCTDETAILDISCOUNT__JSONOBJECTMAPPER.serialize(
                    instance!!.data,
                    jsonGenerator,
                    true
            )
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
