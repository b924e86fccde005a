package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser as JsonParser2
import com.fasterxml.jackson.core.JsonToken

// LoganSquare locates this mapper by the model's class name plus "$$JsonObjectMapper".
class `Voucher$$JsonObjectMapper` : JsonMapper<Voucher>() {

    /**
     * Returns null when the current token is not an object start, after skipping that value, so a
     * JSON null or array in place of a voucher yields no instance.
     */
    override fun parse(jsonParser: JsonParser2): Voucher? {
        val instance = Voucher()
        // When no token has been read yet, advances once so the first token can be checked.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }

        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }

        // Each pass reads a field name, steps onto its value, lets parseField consume it, then
        // skips whatever remains of the value so unknown keys and nested structures leave the
        // parser on the next name.
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    /**
     * Keys not listed here are ignored. A string field given JSON null is set to null, which
     * replaces the empty-string default from the constructor.
     */
    override fun parseField(instance: Voucher?, fieldName: String?, jsonParser: JsonParser2) {
        when (fieldName) {
            "category_name_apply" -> instance!!.categoryNameApply = jsonParser.B(null)
            "deeplink_url" -> instance!!.deeplinkUrl = jsonParser.B(null)
            "end_time" -> instance!!.endTime = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.y() else null
            "expired_time" -> instance!!.expiredTime = jsonParser.B(null)
            "product_id" -> instance!!.productId = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.y() else null
            "product_image" -> instance!!.productImage = jsonParser.B(null)
            "product_name" -> instance!!.productName = jsonParser.B(null)
            "product_price" -> instance!!.productPrice = jsonParser.B(null)
            "promotion_percent" -> instance!!.promotionPercent = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
            "shop_alias" -> instance!!.shopAlias = jsonParser.B(null)
            "shop_id" -> instance!!.shopId = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.y() else null
            "shop_name" -> instance!!.shopName = jsonParser.B(null)
            "start_time" -> instance!!.startTime = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.y() else null
            "status" -> instance!!.status = jsonParser.B(null)
            "status_name" -> instance!!.statusName = jsonParser.B(null)
            "voucher_code" -> instance!!.voucherCode = jsonParser.B(null)
            "voucher_min_order" -> instance!!.voucherMinOrder = jsonParser.B(null)
            "voucher_name" -> instance!!.voucherName = jsonParser.B(null)
            "voucher_type" -> instance!!.voucherType = jsonParser.B(null)
            "voucher_value" -> instance!!.voucherValue = jsonParser.B(null)
        }
    }

    /**
     * Fields that are null are left out entirely rather than written as JSON null, so a round trip
     * turns an explicit null back into a missing key, which parse leaves at its constructor
     * default.
     */
    override fun serialize(`object`: Voucher, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // writeStartAndEnd is false when the caller has already opened the enclosing object, so
        // only the fields are written here.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        if (`object`.categoryNameApply != null) {
            jsonGenerator.z("category_name_apply", `object`.categoryNameApply)
        }

        if (`object`.deeplinkUrl != null) {
            jsonGenerator.z("deeplink_url", `object`.deeplinkUrl)
        }

        if (`object`.endTime != null) {
            jsonGenerator.v("end_time", `object`.endTime!!)
        }

        if (`object`.expiredTime != null) {
            jsonGenerator.z("expired_time", `object`.expiredTime)
        }

        if (`object`.productId != null) {
            jsonGenerator.v("product_id", `object`.productId!!)
        }

        if (`object`.productImage != null) {
            jsonGenerator.z("product_image", `object`.productImage)
        }

        if (`object`.productName != null) {
            jsonGenerator.z("product_name", `object`.productName)
        }

        if (`object`.productPrice != null) {
            jsonGenerator.z("product_price", `object`.productPrice)
        }

        if (`object`.promotionPercent != null) {
            jsonGenerator.u("promotion_percent", `object`.promotionPercent!!)
        }

        if (`object`.shopAlias != null) {
            jsonGenerator.z("shop_alias", `object`.shopAlias)
        }

        if (`object`.shopId != null) {
            jsonGenerator.v("shop_id", `object`.shopId!!)
        }

        if (`object`.shopName != null) {
            jsonGenerator.z("shop_name", `object`.shopName)
        }

        if (`object`.startTime != null) {
            jsonGenerator.v("start_time", `object`.startTime!!)
        }

        if (`object`.status != null) {
            jsonGenerator.z("status", `object`.status)
        }

        if (`object`.statusName != null) {
            jsonGenerator.z("status_name", `object`.statusName)
        }

        if (`object`.voucherCode != null) {
            jsonGenerator.z("voucher_code", `object`.voucherCode)
        }

        if (`object`.voucherMinOrder != null) {
            jsonGenerator.z("voucher_min_order", `object`.voucherMinOrder)
        }

        if (`object`.voucherName != null) {
            jsonGenerator.z("voucher_name", `object`.voucherName)
        }

        if (`object`.voucherType != null) {
            jsonGenerator.z("voucher_type", `object`.voucherType)
        }

        if (`object`.voucherValue != null) {
            jsonGenerator.z("voucher_value", `object`.voucherValue)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
