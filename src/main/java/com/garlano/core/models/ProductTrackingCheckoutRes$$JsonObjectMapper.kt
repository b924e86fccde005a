package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ProductTrackingCheckoutRes$$JsonObjectMapper` : JsonMapper<ProductTrackingCheckoutRes>() {
    override fun parse(jsonParser: oz3): ProductTrackingCheckoutRes? {
        val instance = ProductTrackingCheckoutRes()
        var token = jsonParser.g()
        if (token == null) {
            token = jsonParser.H()
        }
        // Any value other than an object, including JSON null, is skipped whole and yields null
        // rather than an empty instance.
        if (token != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each pass reads a field name, steps onto its value, lets parseField consume it, then
        // skips whatever the branch left so the next name lines up.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: ProductTrackingCheckoutRes, fieldName: String, jsonParser: oz3) {
        if ("currency" == fieldName) {
            instance.currency = jsonParser.B(null)
        } else if ("products" == fieldName) {
            // A JSON null or any non-array value sets products to null, not to an empty list.
            if (jsonParser.g() == g04.START_ARRAY) {
                val list : ArrayList<ProductTrackingCheckout> = ArrayList()
                while (jsonParser.H() !== g04.END_ARRAY) {
                      // Elements that parse to null are kept in the list; serialize later drops
                      // them.
                      list.add(productTrackingCheckoutMapper.parse(jsonParser))
                }
                instance.products = list
            } else {
                instance.products = null
            }
        } else if ("totalAmount" == fieldName) {
            instance.totalAmount = jsonParser.B(null)
        }else {
            // Names not matched here go to the BasicInfoTracking mapper, so inherited fields still
            // load.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    override fun serialize(`object`: ProductTrackingCheckoutRes, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out entirely rather than written as JSON null.
        if (`object`.currency != null) {
            jsonGenerator.z("currency", `object`.currency)
        }
        val products = `object`.products
        if (products != null) {
            jsonGenerator.h("products")
            jsonGenerator.w()
            for (productTrackingCheckout in products) {
                if (productTrackingCheckout != null) {
                      productTrackingCheckoutMapper.serialize(productTrackingCheckout, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.totalAmount != null) {
            jsonGenerator.z("totalAmount", `object`.totalAmount)
        }
        // Passing false makes the parent add its fields into the same open object instead of
        // opening a second one.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }

    }

    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(BasicInfoTracking::class.java)
        private val productTrackingCheckoutMapper = LoganSquare.mapperFor(ProductTrackingCheckout::class.java)

    }
}
