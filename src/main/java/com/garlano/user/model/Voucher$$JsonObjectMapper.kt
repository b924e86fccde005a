/*
 * Converts between JSON objects and Voucher instances using Jackson's streaming parser and
 * generator, as a LoganSquare JsonMapper. parse checks that the parser is on an object start, then
 * walks the object's keys and passes each key and value token to parseField, which sets the
 * matching Voucher property. Keys with no matching branch are ignored. serialize writes the
 * properties back under the same JSON keys and leaves out the null ones, so a key added or renamed
 * in one method must change in the other too. Voucher's isSave has no key here and is neither read
 * nor written.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Voucher$$JsonObjectMapper` : JsonMapper<Voucher>() {
    override fun parse(parser: JsonParser): Voucher? {
        // The object starts from the no-argument constructor. A key missing from the JSON
        // therefore keeps its constructor default: "" for strings, 0 for numbers, false for
        // booleans. Only an explicit JSON null gives null.
        val instance = Voucher()
        // A parser that has not been advanced yet has no current token, so it takes one step
        // first. If the caller already put it on the object start, this step is skipped.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // Anything other than an object is skipped whole and reported as null, not as an empty
        // Voucher. That covers an array, a scalar and a JSON null.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass handles one key. nextToken lands on the FIELD_NAME, and the inner nextToken
        // moves onto its value before dispatch.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // An object or array value that parseField did not consume, such as one under an
            // unknown key, is jumped to its closing token. The next nextToken then lands on the
            // following key. For scalar values this does nothing.
            parser.skipChildren()
        }
        return instance
    }

    /**
     * Keys are matched exactly and case-sensitively. String properties use getValueAsString(null),
     * which yields null for a JSON null. Numeric and nullable boolean properties test for
     * VALUE_NULL first, before reading the token as a number or boolean. For example, "end_time":
     * null sets endTime to null, while "end_time": 1700 sets 1700L.
     */
    override fun parseField(voucher: Voucher, fieldName: String, parser: JsonParser) {
        if ("category_name_apply".equals(fieldName)) {
            voucher.categoryNameApply = parser.getValueAsString(null)
        } else if ("cta_link".equals(fieldName)) {
            voucher.cta_link = parser.getValueAsString(null)
        } else if ("deeplink_url".equals(fieldName)) {
            voucher.deeplinkUrl = parser.getValueAsString(null)
        } else if ("end_time".equals(fieldName)) {
            voucher.endTime = if (parser.currentToken != JsonToken.VALUE_NULL) parser.longValue else null
        } else if ("expired_time".equals(fieldName)) {
            voucher.expiredTime = parser.getValueAsString(null)
        } else if ("is_discount_percent".equals(fieldName)) {
            voucher.isDiscountPercent = if (parser.currentToken != JsonToken.VALUE_NULL) parser.booleanValue else null
        } else if ("is_shop_plus".equals(fieldName)) {
            // isShopPlus is a non-nullable Boolean, so this branch has no null case and reads the
            // token directly.
            voucher.isShopPlus = parser.booleanValue
        } else if ("max_voucher_amount".equals(fieldName)) {
            voucher.maxVoucherAmount = if (parser.currentToken != JsonToken.VALUE_NULL) parser.intValue else null
        } else if ("out_of_turn".equals(fieldName)) {
            voucher.outOfTurn = if (parser.currentToken != JsonToken.VALUE_NULL) parser.booleanValue else null
        } else if ("product_id".equals(fieldName)) {
            voucher.productId = if (parser.currentToken != JsonToken.VALUE_NULL) parser.longValue else null
        } else if ("product_image".equals(fieldName)) {
            voucher.productImage = parser.getValueAsString(null)
        } else if ("product_name".equals(fieldName)) {
            voucher.productName = parser.getValueAsString(null)
        } else if ("product_price".equals(fieldName)) {
            voucher.productPrice = parser.getValueAsString(null)
        } else if ("promotion_percent".equals(fieldName)) {
            voucher.promotionPercent = if (parser.currentToken != JsonToken.VALUE_NULL) parser.intValue else null
        } else if ("shop_alias".equals(fieldName)) {
            voucher.shopAlias = parser.getValueAsString(null)
        } else if ("shop_id".equals(fieldName)) {
            voucher.shopId = if (parser.currentToken != JsonToken.VALUE_NULL) parser.longValue else null
        } else if ("shop_logo".equals(fieldName)) {
            voucher.shopLogo = parser.getValueAsString(null)
        } else if ("shop_name".equals(fieldName)) {
            voucher.shopName = parser.getValueAsString(null)
        } else if ("short_description".equals(fieldName)) {
            voucher.shortDescription = parser.getValueAsString(null)
        } else if ("start_time".equals(fieldName)) {
            voucher.startTime = if (parser.currentToken != JsonToken.VALUE_NULL) parser.longValue else null
        } else if ("status".equals(fieldName)) {
            voucher.status = parser.getValueAsString(null)
        } else if ("status_name".equals(fieldName)) {
            voucher.statusName = parser.getValueAsString(null)
        } else if ("shop_type".equals(fieldName)) {
            // The JSON key shop_type fills the storeLevel property, and serialize writes it back
            // under shop_type.
            voucher.storeLevel = if (parser.currentToken != JsonToken.VALUE_NULL) parser.intValue else null
        } else if ("voucher_code".equals(fieldName)) {
            voucher.voucherCode = parser.getValueAsString(null)
        } else if ("voucher_min_order".equals(fieldName)) {
            voucher.voucherMinOrder = parser.getValueAsString(null)
        } else if ("voucher_name".equals(fieldName)) {
            voucher.voucherName = parser.getValueAsString(null)
        } else if ("voucher_type".equals(fieldName)) {
            voucher.voucherType = parser.getValueAsString(null)
        } else if ("voucher_value".equals(fieldName)) {
            voucher.voucherValue = if (parser.currentToken != JsonToken.VALUE_NULL) parser.intValue else null
        }
    }

    /**
     * With writeStartAndEnd false, a caller that already opened an object can write these fields
     * into it. Each nullable property is written only when it is non-null. So a null endTime is
     * omitted and, after parse, comes back as 0 from the constructor default rather than null. Key
     * order does not matter to parse, because it dispatches on the name.
     */
    override fun serialize(voucher: Voucher, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (voucher.categoryNameApply != null) {
            jsonGenerator.writeStringField("category_name_apply", voucher.categoryNameApply)
        }
        if (voucher.cta_link != null) {
            jsonGenerator.writeStringField("cta_link", voucher.cta_link)
        }
        if (voucher.deeplinkUrl != null) {
            jsonGenerator.writeStringField("deeplink_url", voucher.deeplinkUrl)
        }
        if (voucher.endTime != null) {
            // The !! is needed because endTime is a mutable property, which Kotlin does not
            // smart-cast after the null check. The same applies to each numeric and boolean field
            // below.
            jsonGenerator.writeNumberField("end_time", voucher.endTime!!)
        }
        if (voucher.expiredTime != null) {
            jsonGenerator.writeStringField("expired_time", voucher.expiredTime)
        }
        if (voucher.isDiscountPercent != null) {
            jsonGenerator.writeBooleanField("is_discount_percent", voucher.isDiscountPercent!!)
        }
        // This is always written, even when false, since the property cannot be null.
        jsonGenerator.writeBooleanField("is_shop_plus", voucher.isShopPlus)
        if (voucher.maxVoucherAmount != null) {
            jsonGenerator.writeNumberField("max_voucher_amount", voucher.maxVoucherAmount!!)
        }
        if (voucher.outOfTurn != null) {
            jsonGenerator.writeBooleanField("out_of_turn", voucher.outOfTurn!!)
        }
        if (voucher.productId != null) {
            jsonGenerator.writeNumberField("product_id", voucher.productId!!)
        }
        if (voucher.productImage != null) {
            jsonGenerator.writeStringField("product_image", voucher.productImage)
        }
        if (voucher.productName != null) {
            jsonGenerator.writeStringField("product_name", voucher.productName)
        }
        if (voucher.productPrice != null) {
            jsonGenerator.writeStringField("product_price", voucher.productPrice)
        }
        if (voucher.promotionPercent != null) {
            jsonGenerator.writeNumberField("promotion_percent", voucher.promotionPercent!!)
        }
        if (voucher.shopAlias != null) {
            jsonGenerator.writeStringField("shop_alias", voucher.shopAlias)
        }
        if (voucher.shopId != null) {
            jsonGenerator.writeNumberField("shop_id", voucher.shopId!!)
        }
        if (voucher.shopLogo != null) {
            jsonGenerator.writeStringField("shop_logo", voucher.shopLogo)
        }
        if (voucher.shopName != null) {
            jsonGenerator.writeStringField("shop_name", voucher.shopName)
        }
        if (voucher.shortDescription != null) {
            jsonGenerator.writeStringField("short_description", voucher.shortDescription)
        }
        if (voucher.startTime != null) {
            jsonGenerator.writeNumberField("start_time", voucher.startTime!!)
        }
        if (voucher.status != null) {
            jsonGenerator.writeStringField("status", voucher.status)
        }
        if (voucher.statusName != null) {
            jsonGenerator.writeStringField("status_name", voucher.statusName)
        }
        if (voucher.storeLevel != null) {
            jsonGenerator.writeNumberField("shop_type", voucher.storeLevel!!)
        }
        if (voucher.voucherCode != null) {
            jsonGenerator.writeStringField("voucher_code", voucher.voucherCode)
        }
        if (voucher.voucherMinOrder != null) {
            jsonGenerator.writeStringField("voucher_min_order", voucher.voucherMinOrder)
        }
        if (voucher.voucherName != null) {
            jsonGenerator.writeStringField("voucher_name", voucher.voucherName)
        }
        if (voucher.voucherType != null) {
            jsonGenerator.writeStringField("voucher_type", voucher.voucherType)
        }
        if (voucher.voucherValue != null) {
            jsonGenerator.writeNumberField("voucher_value", voucher.voucherValue!!)
        }
        // This closes only an object that this call opened. With writeStartAndEnd false, the
        // caller must close it.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }

    }
}
