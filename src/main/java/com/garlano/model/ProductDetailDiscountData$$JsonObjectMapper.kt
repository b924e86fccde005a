/*
 * Maps ProductDetailDiscountData to and from a JSON object whose "data" key holds an array of
 * ProductDetailDiscount objects, and reuses the ProductDetailDiscount mapper for each element.
 * parse uses the same token walk as the other mappers: input that is not an object yields null,
 * and keys other than data are skipped.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductDetailDiscountData$$JsonObjectMapper` : JsonMapper<ProductDetailDiscountData>() {
    private companion object {
        @JvmStatic
        private val COM_SENDO_MODEL_PRODUCTDETAILDISCOUNT__JSONOBJECTMAPPER =
                LoganSquare.mapperFor(ProductDetailDiscount::class.java)
    }

    override fun parse(parser: JsonParser): ProductDetailDiscountData? {
        // A missing data key keeps the constructor's empty list.
        var instance: ProductDetailDiscountData? = ProductDetailDiscountData()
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
        instance: ProductDetailDiscountData?,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("data" == fieldName) {
            // A data value that is not an array, JSON null included, sets data to null rather than
            // to an empty list.
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val collection = arrayListOf<ProductDetailDiscount?>()
                // Each nextToken moves onto the next element, and the nested parse consumes an
                // object up to its END_OBJECT. An element that is not an object, such as null, is
                // added as a null entry.
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(
                            COM_SENDO_MODEL_PRODUCTDETAILDISCOUNT__JSONOBJECTMAPPER.parse(
                                    parser
                            )
                    )
                }
                instance!!.data = ArrayList<ProductDetailDiscount?>(collection)
            } else {
                instance!!.data = null
            }
        }
    }

    override fun serialize(
        instance: ProductDetailDiscountData?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val collection = instance!!.data
        if (collection != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            // Null entries are skipped, so a list [x, null] is written as a one-element array.
            for (entry in collection) {
                if (entry != null) {
                    COM_SENDO_MODEL_PRODUCTDETAILDISCOUNT__JSONOBJECTMAPPER.serialize(
                            entry,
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
}
