package com.garlano.model.shop_info.info

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ShopInfoResponse$$JsonObjectMapper` : JsonMapper<ShopInfoResponse>() {
    companion object {
        /**
         * The nested mapper is looked up once and shared by all instances of this mapper.
         */
        private val shopInfoDataMapper =
            LoganSquare.mapperFor(ShopInfoData::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): ShopInfoResponse? {
        val `instance` = ShopInfoResponse()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }

        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }

        while (jsonParser.H() != g04.END_OBJECT) {
            val `__fieldName`: String = jsonParser.f()
            jsonParser.H()
            parseField(`instance`, `__fieldName`, jsonParser)
            jsonParser.I()
        }

        return `instance`
    }

    @Throws(IOException::class)
    override fun parseField(
        `instance`: ShopInfoResponse,
        shopInfoData: String,
        jsonParser: oz3
    ) {
        if ("data" == shopInfoData) {
            // The nested mapper consumes the whole data object, or returns null if the value is
            // not an object.
            `instance`.data =
                com.garlano.model.shop_info.info.`ShopInfoResponse$$JsonObjectMapper`.Companion.shopInfoDataMapper.parse(
                    jsonParser
                )
        } else if ("message" == shopInfoData) {
            // A JSON null or missing value gives null here, replacing the empty-string default.
            `instance`.message = jsonParser.B(null)
        } else if ("status" == shopInfoData) {
            `instance`.status = if (jsonParser.g() == g04.VALUE_NULL) null else jsonParser.w()
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: ShopInfoResponse,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        if (`object`.data != null) {
            // The field name must be written before the nested object, which then writes its own
            // braces because of the true flag.
            jsonGenerator.h("data")
            com.garlano.model.shop_info.info.`ShopInfoResponse$$JsonObjectMapper`.Companion.shopInfoDataMapper.serialize(
                `object`.data,
                jsonGenerator,
                true
            )
        }

        if (`object`.message != null) {
            jsonGenerator.z("message", `object`.message)
        }

        if (`object`.status != null) {
            jsonGenerator.u("status", `object`.status!!)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
