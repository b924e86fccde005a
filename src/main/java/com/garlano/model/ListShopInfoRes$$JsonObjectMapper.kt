package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Same shape as the ListPolicyRes mapper, with ShopInfo elements.
 */
class `ListShopInfoRes$$JsonObjectMapper` : JsonMapper<ListShopInfoRes>() {

    override fun parse(jsonParser: oz3?): ListShopInfoRes? {
        val instance = ListShopInfoRes()
        // Begins reading when the parser has not yet been advanced, so top level and nested use
        // both work.
        if (jsonParser!!.g() == null) jsonParser!!.H()
        if (jsonParser!!.g() != g04.START_OBJECT) {
            jsonParser!!.I()
            return null
        }
        while (jsonParser!!.H() != g04.END_OBJECT) {
            val fieldName = jsonParser!!.f()
            jsonParser!!.H()
            parseField(instance, fieldName, jsonParser!!)
            jsonParser!!.I()
        }
        return instance
    }

    override fun parseField(instance: ListShopInfoRes?, fieldName: String?, jsonParser: oz3?) {
        if ("data" == fieldName) {
            // A non-array value, such as null, sets data to null and leaves the value to be
            // skipped by parse.
            if (jsonParser!!.g() != g04.START_ARRAY) {
                instance!!.data = null
                return
            }
            var collection = mutableListOf<ShopInfo>()
            // Each loop step moves onto the next element; END_ARRAY ends it, so an empty array
            // yields an empty list.
            while  (jsonParser!!.H() != g04.END_ARRAY) {

                // A non-object element makes the ShopInfo mapper return null, and that null is
                // still added.
                val info = shopInfoMapper.parse(jsonParser)
                collection.add(info)
            }
            instance!!.data = collection
        }
    }

    override fun serialize(obj: ListShopInfoRes?, jsonGenerator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.x()
        }
        val collection = obj!!.data
        if (collection != null) {
            jsonGenerator!!.h("data")
            jsonGenerator.w()
            for (`object` in collection) {
                // Null entries are left out on write, so the array may be shorter than the list.
                if (`object` != null) {
                    shopInfoMapper.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.g()
        }
    }

    companion object {

        /**
         * Resolved once in the companion and reused for every call.
         */
        private val shopInfoMapper = LoganSquare.mapperFor(ShopInfo::class.java)
    }
}
