package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * There is no parent mapper, because ShopLoyalty extends nothing but Parcelable.
 */
class `ShopLoyalty$$JsonObjectMapper`: JsonMapper<ShopLoyalty>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShopLoyalty? {
        // Keys absent from the JSON keep the defaults 0, 0f, 0L and false.
        val objectInstance = ShopLoyalty()
        // Advance to the first token if the parser has not started yet
        if (jsonParser.g() == null) jsonParser.H()
        // Input that does not start with an object yields null.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(objectInstance, fieldName, jsonParser)
            jsonParser.I()
        }
        return objectInstance
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: ShopLoyalty, fieldName: String?, jsonParser: JsonParser) {
        // With no else branch, keys other than these four are dropped. An explicit JSON null
        // stores null on the property.
        when {
            "is_active" == fieldName -> objectInstance.isActive =
                if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.r() else null
            "percent" == fieldName -> objectInstance.percent =
                if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.u() else null
            "store_id" == fieldName -> objectInstance.storeId =
                if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
            "update_time" == fieldName -> objectInstance.updateTime =
                if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.y() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        shopLoyalty: ShopLoyalty,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null properties are omitted, so re-parsing this output restores the defaults rather than
        // null.
        if (shopLoyalty.isActive != null) {
            jsonGenerator.e("is_active", shopLoyalty.isActive!!)
        }
        if (shopLoyalty.percent != null) {
            jsonGenerator.t("percent", shopLoyalty.percent!!.toFloat())
        }
        if (shopLoyalty.storeId != null) {
            jsonGenerator.u("store_id", shopLoyalty.storeId!!.toInt())
        }
        if (shopLoyalty.updateTime != null) {
            jsonGenerator.v("update_time", shopLoyalty.updateTime!!.toLong())
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
