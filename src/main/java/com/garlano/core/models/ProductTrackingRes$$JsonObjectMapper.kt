package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.util.ArrayList

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ProductTrackingRes$$JsonObjectMapper` : JsonMapper<ProductTrackingRes>() {
    override fun parse(jsonParser: oz3): ProductTrackingRes? {
        val instance = ProductTrackingRes()
        var token = jsonParser.g()
        if (token == null) {
            token = jsonParser.H()
        }
        // Non-object values are skipped and null returned.
        if (token != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // The skip after parseField realigns the parser on the next field name.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: ProductTrackingRes, fieldName: String, jsonParser: oz3) {
        if ("products" == fieldName) {
            // Non-array values, JSON null included, set products to null.
            if (jsonParser.g() == g04.START_ARRAY) {
                val list : ArrayList<ProductTrackingEx> = ArrayList()
                while (jsonParser.H() !== g04.END_ARRAY) {
                      // Null parse results stay in the list; serialize omits them.
                      list.add(productTrackingExMapper.parse(jsonParser))
                }
                instance.products = list
            } else {
                instance.products = null
            }
        }else {
            // Unmatched names are handed to the BasicInfoTracking mapper.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    override fun serialize(`object`: ProductTrackingRes, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        val products = `object`.products
        if (products != null) {
            jsonGenerator.h("products")
            jsonGenerator.w()
            for (productTrackingEx in products) {
                if (productTrackingEx != null) {
                      productTrackingExMapper.serialize(productTrackingEx, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }

        // false writes parent fields into the already open object.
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
