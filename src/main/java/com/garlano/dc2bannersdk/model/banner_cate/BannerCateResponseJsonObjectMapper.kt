package com.garlano.dc2bannersdk.model.banner_cate

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `BannerCateResponse$$JsonObjectMapper` : JsonMapper<BannerCateResponse>() {

    companion object {
        /**
         * The nested mapper is looked up once and shared by every parse and serialize call of this
         * class.
         */
        private val cateBannerDataMapper = LoganSquare.mapperFor(CateBannerData::class.java)
    }

    override fun parse(jsonParser: oz3): BannerCateResponse? {
        val instance = BannerCateResponse()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than START_OBJECT at this point yields null instead of a partly filled
        // response.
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
     * Keys other than these three are ignored, so their properties keep their defaults.
     */
    override fun parseField(instance: BannerCateResponse, fieldName: String?, jsonParser: oz3) {
        if ("data" == fieldName) {
            instance.data = cateBannerDataMapper.parse(jsonParser)
        } else if ("message" == fieldName) {
            instance.message = jsonParser.B(null)
        } else if ("status" == fieldName) {
            instance.status = jsonParser.w()
        }
    }

    override fun serialize(
            `object`: BannerCateResponse, jsonGenerator: zy3,
            writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // data is left out entirely when null. status is always written, even when it is 0.
        if (`object`.data != null) {
            jsonGenerator.h("data")
            cateBannerDataMapper.serialize(`object`.data!!, jsonGenerator, true)
        }
        if (`object`.message != null) {
            jsonGenerator.z("message", `object`.message)
        }
        jsonGenerator.u("status", `object`.status)
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
