package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Reads and writes ProductDetailDiscountCombo, passing "data" to the ProductDetailDiscount mapper.
 */
class `ProductDetailDiscountCombo$$JsonObjectMapper` : JsonMapper<ProductDetailDiscountCombo>() {
    private companion object {
        @JvmStatic
        private val COM_SENDO_MODEL_PRODUCTDETAILDISCOUNT__JSONOBJECTMAPPER =
                LoganSquare.mapperFor(ProductDetailDiscount::class.java)
    }

    override fun parse(parser: JsonParser): ProductDetailDiscountCombo? {
        var instance: ProductDetailDiscountCombo? = ProductDetailDiscountCombo()
        if (parser.g() == null) {
            parser.H()
        }
        // A non-object value is skipped and yields null.
        if (parser.g() != JsonToken.START_OBJECT) {
            parser.I()
            return null
        }
        // Moves key by key; skipping after each field keeps the parser aligned even when a key is
        // unknown.
        while (parser.H() != JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(
        instance: ProductDetailDiscountCombo?,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("data" == fieldName) {
            // A non-object "data" value leaves data null, since the nested parse returns null.
            instance!!.data = COM_SENDO_MODEL_PRODUCTDETAILDISCOUNT__JSONOBJECTMAPPER.parse(parser)
        }
    }

    override fun serialize(
        instance: ProductDetailDiscountCombo?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // A null data is left out, so the output is an empty object.
        if (instance!!.data != null) {
            jsonGenerator.h("data")
            COM_SENDO_MODEL_PRODUCTDETAILDISCOUNT__JSONOBJECTMAPPER.serialize(
                    instance!!.data,
                    jsonGenerator,
                    true
            )
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
