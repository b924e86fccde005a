package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.util.ArrayList

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Maps BrandData to JSON and back, and parses each element of brands_list with the Brand mapper.
 */
class `BrandData$$JsonObjectMapper` : JsonMapper<BrandData>() {
    companion object {
        /**
         * The Brand mapper is created once and reused for every element of the list.
         */
        private val COM_SENDO_DC2WIDGETSDK_MODEL_BRAND__JSONOBJECTMAPPER = LoganSquare.mapperFor(Brand::class.java)
    }

    override fun parse(jsonParser: oz3): BrandData? {
        val instance = BrandData()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(brandData: BrandData, fieldName: String?, jsonParser: oz3) {
        if ("brands_list" == fieldName) {
            // Only a JSON array fills the list. Each array element is parsed as one Brand.
            if (jsonParser.g() === g04.START_ARRAY) {
                val collection = ArrayList<Brand>()
                // Elements are added in array order, so the list keeps the server's order.
                while (jsonParser.H() !== g04.END_ARRAY) {
                    val brand1 = COM_SENDO_DC2WIDGETSDK_MODEL_BRAND__JSONOBJECTMAPPER.parse(jsonParser)

                    // A non-object element makes the Brand mapper return null, and that null is
                    // still added.
                    collection.add(brand1)
                }
                brandData.brandsList = collection
            } else {
                // the list is non-null, so a non-array value fails here
                brandData.brandsList = null!!
            }
        } else if ("title" == fieldName) {
            brandData.title = jsonParser.B(null)
        } else if ("total" == fieldName) {
            brandData.total = jsonParser.w()
        } else if ("url" == fieldName) {
            brandData.url = jsonParser.B(null)
        }
    }

    override fun serialize(brandData: BrandData, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // The list is read once into a local, so the same reference is checked and then iterated.
        val brandsList = brandData.brandsList
        if (brandsList != null) {
            jsonGenerator.h("brands_list")
            jsonGenerator.w()
            // Null entries are skipped, so the written array can be shorter than the list.
            for (brand in brandsList) {
                if (brand != null) {
                    COM_SENDO_DC2WIDGETSDK_MODEL_BRAND__JSONOBJECTMAPPER.serialize(brand, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (brandData.title != null) {
            jsonGenerator.z("title", brandData.title)
        }
        // total is always written, so -1 goes out when the server never sent a total.
        jsonGenerator.u("total", brandData.total)
        if (brandData.url != null) {
            jsonGenerator.z("url", brandData.url)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
