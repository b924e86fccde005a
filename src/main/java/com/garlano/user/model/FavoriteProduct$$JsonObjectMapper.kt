package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `FavoriteProduct$$JsonObjectMapper` : JsonMapper<FavoriteProduct>() {
    override fun parse(jp: oz3): FavoriteProduct? {
        val instance = FavoriteProduct()
        if (jp.g() == null) {
            jp.H()
        }
        if (jp.g() != g04.START_OBJECT) {
            jp.I()
            return null
        }
        while (jp.H() != g04.END_OBJECT) {
            val fieldName = jp.f()
            jp.H()
            parseField(instance, fieldName, jp)
            jp.I()
        }
        return instance
    }

    /**
     * A non-array "data" value, including JSON null, sets productList to null rather than an empty
     * list.
     */
    override fun parseField(instance: FavoriteProduct, fieldName: String?, jp: oz3) {
        if ("data" == fieldName) {
            if (jp.g() === g04.START_ARRAY) {
                val list: MutableList<Product> =
                        ArrayList()
                // Each element is parsed at its start token; elements the mapper rejects are added
                // as null.
                while (jp.H() !== g04.END_ARRAY) {
                    list.add(productMapper.parse(jp))
                }
                instance.productList = list
            } else {
                instance.productList = null
            }
        } else if ("total_count" == fieldName) {
            // JSON null yields a null totalCount; other values are read as an int.
            instance.totalCount = if (jp.g() === g04.VALUE_NULL) null else jp.w()
        }
    }

    override fun serialize(`object`: FavoriteProduct, jsonGenerator: zy3, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.x()
        }
        val lstProducts =
            `object`.productList
        if (lstProducts != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            // Null elements are skipped, so the written array may be shorter than the list.
            for (productsElement in lstProducts) {
                if (productsElement != null) {
                    productMapper.serialize(productsElement, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        // total_count is written after data; the parser accepts either order.
        if (`object`.totalCount != null) {
            jsonGenerator.u("total_count", `object`.totalCount!!)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val productMapper =
                LoganSquare.mapperFor(Product::class.java)
    }
}
