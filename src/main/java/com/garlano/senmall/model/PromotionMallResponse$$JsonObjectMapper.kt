package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `PromotionMallResponse$$JsonObjectMapper` : JsonMapper<PromotionMallResponse>() {
    override fun parse(jp: oz3): PromotionMallResponse? {
        val instance: PromotionMallResponse = PromotionMallResponse()
        if (jp.g() == null) {
            jp.H()
        }
        // Any value other than an object yields null rather than an instance with default fields.
        if (jp.g() != g04.START_OBJECT) {
            jp.I()
            return null
        }
        // Each pass handles one key: take its name, move to its value, hand it to parseField, then
        // continue. Keys that parseField does not match are passed over.
        while (jp.H() != g04.END_OBJECT) {
            val fieldName = jp.f()
            jp.H()
            parseField(instance, fieldName, jp)
            jp.I()
        }
        return instance
    }

    override fun parseField(instance: PromotionMallResponse, fieldName: String, jp: oz3) {
        if ("data" == fieldName) {
            val ret = ArrayList<HomeModelItem>()
            // A JSON null or a non-array value for "data" sets the list to null. An array, even an
            // empty one, gives a list.
            if (jp.g() == g04.START_ARRAY) {
                while (jp.H() != g04.END_ARRAY) {
                    ret.add(homeModelItemMapper.parse(jp))
                }
                instance.data = ret
            } else {
                instance.data = null
            }
        } else if ("error" == fieldName) {
            // A JSON null keeps error null instead of turning it into false.
            instance.error = if (jp.g() != g04.VALUE_NULL) jp.r() else null
        } else if ("error" == fieldName) {
            instance.message = jp.B(null)
        }
    }


    override fun serialize(
        `object`: PromotionMallResponse,
        generator: zy3,
        writeStartAndEndObject: Boolean
    ) {
        // When false, the caller writes the enclosing braces, so these fields can sit inside an
        // outer object.
        if (writeStartAndEndObject) {
            generator.x()
        }
        
        // Null fields are left out rather than written as JSON null. Null list items are skipped,
        // so the array can be shorter than the list.
        val lstData: List<HomeModelItem>? = `object`.data
        if (lstData != null) {
            generator.h("data")
            generator.w()
            for (data_element: HomeModelItem? in lstData) {
                if (data_element != null) {
                    homeModelItemMapper.serialize(data_element, generator, true)
                }
            }
            generator.f()
        }
        if (`object`.error != null) {
            generator.e("error", `object`.error!!)
        }
        if (`object`.message != null) {
            generator.z("error", `object`.message)
        }
        if (writeStartAndEndObject) {
            generator.g()
        }
    }

    companion object {
        
        /**
         * Looked up once and shared by every parse and serialize call.
         */
        private val homeModelItemMapper: JsonMapper<HomeModelItem> = LoganSquare.mapperFor(HomeModelItem::class.java)
    }
}
