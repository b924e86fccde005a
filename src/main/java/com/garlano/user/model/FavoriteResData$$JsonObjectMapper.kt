package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `FavoriteResData$$JsonObjectMapper` : JsonMapper<FavoriteResData>() {
    override fun parse(jp: oz3): FavoriteResData? {
        val instance = FavoriteResData()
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
     * Non-array values for "products" or "shops" set that list to null; other keys are ignored.
     */
    override fun parseField(instance: FavoriteResData, fieldName: String?, jp: oz3) {
        when {
            "products" == fieldName -> {
                val list: MutableList<Product>? = if (jp.g() === g04.START_ARRAY) {
                    val list = ArrayList<Product>()
                    // Each element starts at the token just advanced to; elements the mapper
                    // rejects are added as null.
                    while (jp.H() !== g04.END_ARRAY) {
                        list.add(productMapper!!.parse(jp))
                    }

                    list
                } else {
                    null
                }
                instance.favoriteProducts = list

            }
            "shops" == fieldName -> {
                val list: MutableList<ShopInfoDetail>? = if (jp.g() === g04.START_ARRAY) {
                    val list = ArrayList<ShopInfoDetail>()
                    while (jp.H() !== g04.END_ARRAY) {
                        list.add(shopInfoDetailMapper!!.parse(jp))
                    }

                    list
                } else {
                    null
                }
                instance.favoriteShops = list
            }
        }
    }

    override fun serialize(`object`: FavoriteResData, jsonGenerator: zy3, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.x()
        }
        val lstproducts =
            `object`.favoriteProducts
        if (lstproducts != null) {
            jsonGenerator.h("products")
            jsonGenerator.w()
            // Null elements are dropped, so written arrays can be shorter than the lists.
            for (productsElement in lstproducts) {
                if (productsElement != null) {
                    productMapper!!.serialize(productsElement, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        // Shops are written after products; parsing does not depend on key order.
        val lstshops = `object`.favoriteShops
        if (lstshops != null) {
            jsonGenerator.h("shops")
            jsonGenerator.w()
            for (shopsElement in lstshops) {
                if (shopsElement != null) {
                    shopInfoDetailMapper!!.serialize(shopsElement, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (writeStartAndEndObject) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val shopInfoDetailMapper =
                LoganSquare.mapperFor(ShopInfoDetail::class.java)
        private val productMapper =
                LoganSquare.mapperFor(Product::class.java)
    }
}
