/*
 * Converts Voucher to and from JSON with Jackson's streaming parser and generator, under the keys
 * named in Voucher's @JsonField annotations. parse walks one JSON object key by key and passes
 * each value to parseField, which sets the matching property and ignores any key it does not know.
 * serialize writes each non-null property as a field, leaving null properties out instead of
 * writing JSON null. A property added to Voucher needs a branch in both parseField and serialize.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare locates this mapper by the model's class name plus "$$JsonObjectMapper".
class `Voucher$$JsonObjectMapper` : JsonMapper<Voucher>() {

    /**
     * Starts from a fresh Voucher, so keys missing from the input keep their defaults of an empty
     * string or 0.
     */
    override fun parse(jsonParser: JsonParser): Voucher? {
        val instance = Voucher()
        // A parser that has not read anything yet has no current token, so it is advanced to the
        // first one.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        // Input that is not an object, such as an array, is stepped over as a whole and gives null
        // instead of a Voucher.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        // Each pass starts on a field name: read the key, step onto its value, then let parseField
        // consume it.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // When the value is an object or array, this moves to its closing token, so the next
            // nextToken lands on the following key and the loop stays at the top level; a scalar
            // value is left as is.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * The !! relies on parse always passing the instance it created. getValueAsString(null) gives
     * null for JSON null and the text of a number for a numeric value, so voucher_value 10 becomes
     * "10".
     */
    override fun parseField(instance: Voucher?, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "category_name_apply" -> instance!!.categoryNameApply = jsonParser.getValueAsString(null)
            "deeplink_url" -> instance!!.deeplinkUrl = jsonParser.getValueAsString(null)
            "end_time" -> instance!!.endTime = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "expired_time" -> instance!!.expiredTime = jsonParser.getValueAsString(null)
            "product_id" -> instance!!.productId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "product_image" -> instance!!.productImage = jsonParser.getValueAsString(null)
            "product_name" -> instance!!.productName = jsonParser.getValueAsString(null)
            "product_price" -> instance!!.productPrice = jsonParser.getValueAsString(null)
            "promotion_percent" -> instance!!.promotionPercent = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "shop_alias" -> instance!!.shopAlias = jsonParser.getValueAsString(null)
            "shop_id" -> instance!!.shopId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "shop_name" -> instance!!.shopName = jsonParser.getValueAsString(null)
            "start_time" -> instance!!.startTime = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "status" -> instance!!.status = jsonParser.getValueAsString(null)
            "status_name" -> instance!!.statusName = jsonParser.getValueAsString(null)
            "voucher_code" -> instance!!.voucherCode = jsonParser.getValueAsString(null)
            "voucher_min_order" -> instance!!.voucherMinOrder = jsonParser.getValueAsString(null)
            "voucher_name" -> instance!!.voucherName = jsonParser.getValueAsString(null)
            "voucher_type" -> instance!!.voucherType = jsonParser.getValueAsString(null)
            "voucher_value" -> instance!!.voucherValue = jsonParser.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, for a caller that has already
     * opened the enclosing object.
     */
    override fun serialize(`object`: Voucher, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // A null property is left out entirely. Parsing that output gives the default instead: a
        // categoryNameApply of null is written as nothing and comes back as "".
        if (`object`.categoryNameApply != null) {
            jsonGenerator.writeStringField("category_name_apply", `object`.categoryNameApply)
        }

        if (`object`.deeplinkUrl != null) {
            jsonGenerator.writeStringField("deeplink_url", `object`.deeplinkUrl)
        }

        if (`object`.endTime != null) {
            // The !! is needed because a mutable property cannot be smart-cast after its null
            // check.
            jsonGenerator.writeNumberField("end_time", `object`.endTime!!)
        }

        if (`object`.expiredTime != null) {
            jsonGenerator.writeStringField("expired_time", `object`.expiredTime)
        }

        if (`object`.productId != null) {
            jsonGenerator.writeNumberField("product_id", `object`.productId!!)
        }

        if (`object`.productImage != null) {
            jsonGenerator.writeStringField("product_image", `object`.productImage)
        }

        if (`object`.productName != null) {
            jsonGenerator.writeStringField("product_name", `object`.productName)
        }

        if (`object`.productPrice != null) {
            jsonGenerator.writeStringField("product_price", `object`.productPrice)
        }

        if (`object`.promotionPercent != null) {
            jsonGenerator.writeNumberField("promotion_percent", `object`.promotionPercent!!)
        }

        if (`object`.shopAlias != null) {
            jsonGenerator.writeStringField("shop_alias", `object`.shopAlias)
        }

        if (`object`.shopId != null) {
            jsonGenerator.writeNumberField("shop_id", `object`.shopId!!)
        }

        if (`object`.shopName != null) {
            jsonGenerator.writeStringField("shop_name", `object`.shopName)
        }

        if (`object`.startTime != null) {
            jsonGenerator.writeNumberField("start_time", `object`.startTime!!)
        }

        if (`object`.status != null) {
            jsonGenerator.writeStringField("status", `object`.status)
        }

        if (`object`.statusName != null) {
            jsonGenerator.writeStringField("status_name", `object`.statusName)
        }

        if (`object`.voucherCode != null) {
            jsonGenerator.writeStringField("voucher_code", `object`.voucherCode)
        }

        if (`object`.voucherMinOrder != null) {
            jsonGenerator.writeStringField("voucher_min_order", `object`.voucherMinOrder)
        }

        if (`object`.voucherName != null) {
            jsonGenerator.writeStringField("voucher_name", `object`.voucherName)
        }

        if (`object`.voucherType != null) {
            jsonGenerator.writeStringField("voucher_type", `object`.voucherType)
        }

        if (`object`.voucherValue != null) {
            jsonGenerator.writeStringField("voucher_value", `object`.voucherValue)
        }

        // The object is closed only when this call opened it, which keeps the braces balanced in
        // both modes.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
