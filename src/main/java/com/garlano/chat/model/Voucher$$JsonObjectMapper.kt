/*
 * Converts Voucher to and from a flat JSON object with twenty snake_case keys, using Jackson's
 * streaming parser and generator. parse checks that the input is an object, then for each key
 * advances to its value, lets parseField copy it into the matching property, and skips any nested
 * structure that remains. serialize writes one field per non-null property, in the same
 * alphabetical key order that parseField uses. Keys never seen during parsing keep the constructor
 * defaults of empty strings and zeros.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Voucher$$JsonObjectMapper` : JsonMapper<Voucher>() {
    override fun parse(jsonParser: JsonParser): Voucher? {
        val `object` = Voucher()
        // A parser that has not started has no current token, so it is advanced once. A parser
        // already sitting on an object start, as when it is called for a nested value, is left
        // where it is.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // For non-object input, skipChildren moves past the contents of an array, so an enclosing
        // parse can continue, and null is returned.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token. The loop ends at this object's own END_OBJECT
        // because nested structures are skipped before the next pass.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(`object`, fieldName, jsonParser)
            // If the value was an object or array, for example under a key that parseField
            // ignores, this moves to its closing token. For scalar values it does nothing.
            jsonParser.skipChildren()
        }
        return `object`
    }

    /**
     * Keys are matched exactly and case-sensitively. An unknown key falls through every branch and
     * leaves the instance unchanged, and a repeated key overwrites the earlier value.
     */
    override fun parseField(`object`: Voucher, fieldName: String?, jsonParser: JsonParser) {
        if ("category_name_apply" == fieldName) {
            // getValueAsString(null) yields null for a JSON null, an object or an array. It yields
            // the text form for numbers and booleans, so a price sent as 1500 is stored as "1500".
            `object`.categoryNameApply = jsonParser.getValueAsString(null)
        } else if ("deeplink_url" == fieldName) {
            `object`.deeplinkUrl = jsonParser.getValueAsString(null)
        } else if ("end_time" == fieldName) {
            // A JSON null stores null. A string of digits is parsed, so "42" becomes 42L, while
            // non-numeric text becomes 0.
            `object`.endTime =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("expired_time" == fieldName) {
            `object`.expiredTime = jsonParser.getValueAsString(null)
        } else if ("product_id" == fieldName) {
            `object`.productId =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("product_image" == fieldName) {
            `object`.productImage = jsonParser.getValueAsString(null)
        } else if ("product_name" == fieldName) {
            `object`.productName = jsonParser.getValueAsString(null)
        } else if ("product_price" == fieldName) {
            `object`.productPrice = jsonParser.getValueAsString(null)
        } else if ("promotion_percent" == fieldName) {
            // Because the value is read as an Int, a fractional value such as 12.5 is truncated to
            // 12.
            `object`.promotionPercent =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("shop_alias" == fieldName) {
            `object`.shopAlias = jsonParser.getValueAsString(null)
        } else if ("shop_id" == fieldName) {
            `object`.shopId =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("shop_name" == fieldName) {
            `object`.shopName = jsonParser.getValueAsString(null)
        } else if ("start_time" == fieldName) {
            `object`.startTime =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("status" == fieldName) {
            `object`.status = jsonParser.getValueAsString(null)
        } else if ("status_name" == fieldName) {
            `object`.statusName = jsonParser.getValueAsString(null)
        } else if ("voucher_code" == fieldName) {
            `object`.voucherCode = jsonParser.getValueAsString(null)
        } else if ("voucher_min_order" == fieldName) {
            `object`.voucherMinOrder = jsonParser.getValueAsString(null)
        } else if ("voucher_name" == fieldName) {
            `object`.voucherName = jsonParser.getValueAsString(null)
        } else if ("voucher_type" == fieldName) {
            `object`.voucherType = jsonParser.getValueAsString(null)
        } else if ("voucher_value" == fieldName) {
            `object`.voucherValue = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        instance: Voucher,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // When writeStartAndEnd is false, only the fields are written, so a caller can place them
        // inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null property is left out entirely rather than written as JSON null. Parsing that
        // output gives back the constructor default, for example "" for a null categoryNameApply.
        if (instance.categoryNameApply != null) {
            jsonGenerator.writeStringField("category_name_apply", instance.categoryNameApply)
        }
        if (instance.deeplinkUrl != null) {
            jsonGenerator.writeStringField("deeplink_url", instance.deeplinkUrl)
        }
        if (instance.endTime != null) {
            jsonGenerator.writeNumberField("end_time", instance.endTime!!)
        }
        if (instance.expiredTime != null) {
            jsonGenerator.writeStringField("expired_time", instance.expiredTime)
        }
        if (instance.productId != null) {
            jsonGenerator.writeNumberField("product_id", instance.productId!!)
        }
        if (instance.productImage != null) {
            jsonGenerator.writeStringField("product_image", instance.productImage)
        }
        if (instance.productName != null) {
            jsonGenerator.writeStringField("product_name", instance.productName)
        }
        if (instance.productPrice != null) {
            jsonGenerator.writeStringField("product_price", instance.productPrice)
        }
        if (instance.promotionPercent != null) {
            jsonGenerator.writeNumberField("promotion_percent", instance.promotionPercent!!)
        }
        if (instance.shopAlias != null) {
            jsonGenerator.writeStringField("shop_alias", instance.shopAlias)
        }
        if (instance.shopId != null) {
            jsonGenerator.writeNumberField("shop_id", instance.shopId!!)
        }
        if (instance.shopName != null) {
            jsonGenerator.writeStringField("shop_name", instance.shopName)
        }
        if (instance.startTime != null) {
            jsonGenerator.writeNumberField("start_time", instance.startTime!!)
        }
        if (instance.status != null) {
            jsonGenerator.writeStringField("status", instance.status)
        }
        if (instance.statusName != null) {
            jsonGenerator.writeStringField("status_name", instance.statusName)
        }
        if (instance.voucherCode != null) {
            jsonGenerator.writeStringField("voucher_code", instance.voucherCode)
        }
        if (instance.voucherMinOrder != null) {
            jsonGenerator.writeStringField("voucher_min_order", instance.voucherMinOrder)
        }
        if (instance.voucherName != null) {
            jsonGenerator.writeStringField("voucher_name", instance.voucherName)
        }
        if (instance.voucherType != null) {
            jsonGenerator.writeStringField("voucher_type", instance.voucherType)
        }
        if (instance.voucherValue != null) {
            jsonGenerator.writeStringField("voucher_value", instance.voucherValue)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
