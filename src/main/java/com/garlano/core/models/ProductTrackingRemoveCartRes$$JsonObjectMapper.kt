package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.util.ArrayList

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ProductTrackingRemoveCartRes$$JsonObjectMapper` : JsonMapper<ProductTrackingRemoveCartRes>() {
    override fun parse(jsonParser: oz3): ProductTrackingRemoveCartRes? {
        val instance = ProductTrackingRemoveCartRes()
        var token = jsonParser.g()
        if (token == null) {
            token = jsonParser.H()
        }
        // Non-object input is skipped and returns null instead of an instance.
        if (token != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each field value is consumed by parseField and then skipped, keeping the parser on the
        // next name.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: ProductTrackingRemoveCartRes, fieldName: String, jsonParser: oz3) {
        if ("products" == fieldName) {
            // Anything but an array, including JSON null, leaves products null rather than empty.
            if (jsonParser.g() == g04.START_ARRAY) {
                val list : ArrayList<ProductTrackingEx> = ArrayList()
                while (jsonParser.H() !== g04.END_ARRAY) {
                    // Null element results are added as-is; serialize skips them on output.
                    list.add(productTrackingExMapper.parse(jsonParser))
                }
                instance.products = list
            } else {
                instance.products = null
            }
        }else {
            // Other names fall through to the BasicInfoTracking mapper.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    override fun serialize(`object`: ProductTrackingRemoveCartRes, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        val products = `object`.products
        if (products != null) {
            jsonGenerator.h("products")
            jsonGenerator.w()
            // Null entries are dropped, so the written array can be shorter than the list.
            for (productTrackingEx in products) {
                if (productTrackingEx != null) {
                    productTrackingExMapper.serialize(productTrackingEx, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }

        // false merges parent fields into this object's braces.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }

    }

    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(BasicInfoTracking::class.java)

        private val productTrackingExMapper = LoganSquare.mapperFor(ProductTrackingEx::class.java)
    }
}
