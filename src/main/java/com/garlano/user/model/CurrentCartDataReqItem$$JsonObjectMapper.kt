package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare resolves this mapper by the "$$JsonObjectMapper" class name suffix.
class `CurrentCartDataReqItem$$JsonObjectMapper` : JsonMapper<CurrentCartDataReqItem>() {

    companion object {
        /**
         * Looked up once per class load and shared by every parse and serialize call of this
         * mapper.
         */
        private val currentCartItemProductMapper = LoganSquare.mapperFor(CurrentCartItemProduct::class.java);
    }

    override fun parse(parser: oz3?): CurrentCartDataReqItem? {
        val instance = CurrentCartDataReqItem()
        if (parser!!.g() == null) {
            parser.H()
        }
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(instance: CurrentCartDataReqItem?, fieldName: String?, parser: oz3?) {
        if ("products" == fieldName) {
            // A non-array value, including JSON null, sets products to null instead of keeping the
            // default empty list.
            if (parser!!.g() != g04.START_ARRAY) {
                instance!!.products = null
                return
            }
            val list = mutableListOf<CurrentCartItemProduct?>()
            // Each element is handed to the product mapper; an element that is not an object is
            // added as null, so the list can hold nulls.
            while (parser.H() != g04.END_ARRAY) {

                val product = currentCartItemProductMapper.parse(parser)
                list.add(product)
            }
            instance!!.products = list

        } else if ("shop_id" == fieldName) {
            // JSON null gives null, while any other token is read as an int.
            instance!!.shopId = if (parser!!.g() != g04.VALUE_NULL) parser.w() else null
        }
    }

    override fun serialize(instance: CurrentCartDataReqItem?, generator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.x()
        }
        val products = instance!!.products
        if (products != null) {
            generator!!.h("products")
            generator.w()
            // Null entries are skipped, so the array written can be shorter than the list, e.g.
            // [p1, null, p2] is written as two objects.
            for (currentCartItemProduct in products) {
                if (currentCartItemProduct != null) {
                    currentCartItemProductMapper.serialize(currentCartItemProduct, generator, true)
                }
            }
            generator.f()
        }
        if (instance.shopId != null) {
            // Omitted when null, so the key is absent rather than written as null.
            generator!!.u("shop_id", instance.shopId!!.toInt())
        }
        if (writeStartAndEnd) {
            generator!!.g()
        }
    }
}
