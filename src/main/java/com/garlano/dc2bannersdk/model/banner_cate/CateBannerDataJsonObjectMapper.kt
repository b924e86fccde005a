package com.garlano.dc2bannersdk.model.banner_cate

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `CateBannerData$$JsonObjectMapper` : JsonMapper<CateBannerData>() {

    companion object {
        /**
         * The element mapper is fetched once per class and reused for every banner_list entry.
         */
        private val cateBannerMapper = LoganSquare.mapperFor(CateBanner::class.java)
    }

    override fun parse(jsonParser: oz3): CateBannerData? {
        val instance = CateBannerData()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    /**
     * Keys are compared exactly. Any other key, including "icon", is ignored and leaves the
     * default in place.
     */
    override fun parseField(
        instance: CateBannerData,
        fieldName: String?,
        jsonParser: oz3
    ) {
        if ("banner_list" == fieldName) {
            if (jsonParser.g() == g04.START_ARRAY) {
                // A fresh list replaces the default, so an empty JSON array gives an empty list
                // rather than keeping the old value.
                val collection = ArrayList<CateBanner>()
                // Elements are parsed in order until END_ARRAY, so the list order matches the JSON
                // array.
                while (jsonParser.H() != g04.END_ARRAY) {
                    val entry = cateBannerMapper.parse(jsonParser)
                    collection.add(entry)
                }
                instance.bannerList = collection
            } else {
                // bannerList is non-null, so a non-array value is rejected
                throw NullPointerException("bannerList")
            }
        } else if ("end_date" == fieldName) {
            instance.endDate = jsonParser.y()
        } else if ("data" == fieldName) {
            instance.icon = jsonParser.B(null)
        }else if ("icon_active" == fieldName) {
            instance.iconActive= jsonParser.B(null)
        } else if ("promotion_type" == fieldName) {
            instance.promotionType = jsonParser.B(null)
        } else if ("start_date" == fieldName) {
            instance.startDate = jsonParser.y()
        } else if ("title" == fieldName) {
            instance.title = jsonParser.B(null)
        } else if ("updated_at" == fieldName) {
            instance.updatedAt = jsonParser.y()
        }
    }

    override fun serialize(
        `object`: CateBannerData,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Each entry is written as a complete object with its own start and end, because
        // writeStartAndEnd is passed as true.
        val lslist = `object`.bannerList
        if (lslist != null) {
            jsonGenerator.h("banner_list")
            jsonGenerator.w()
            for (lslistItem in lslist) {
                if (lslistItem != null) {
                    cateBannerMapper.serialize(lslistItem, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        // Long fields are always written, so an unset date appears as 0.
        jsonGenerator.v("end_date", `object`.endDate)
        if (`object`.icon != null) {
            jsonGenerator.z("data", `object`.icon)
        }
        if (`object`.iconActive != null) {
            jsonGenerator.z("icon_active", `object`.iconActive)
        }
        if (`object`.promotionType != null) {
            jsonGenerator.z("promotion_type", `object`.promotionType)
        }
        jsonGenerator.v("start_date", `object`.startDate)
        if (`object`.title != null) {
            jsonGenerator.z("title", `object`.title)
        }
        jsonGenerator.v("updated_at", `object`.updatedAt)
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
