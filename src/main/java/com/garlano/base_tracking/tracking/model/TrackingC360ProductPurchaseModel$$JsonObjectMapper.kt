/*
 * Maps TrackingC360ProductPurchaseModel to and from a flat JSON object of 24 keys. parse walks the
 * object key by key and gives each value token to parseField, which assigns the matching property.
 * serialize emits the same keys in the order parseField tests them and skips null properties.
 * Every value is treated as text, including amounts, weights and the coupon flag, so a number in
 * the input such as 1500 is stored as "1500" and written back quoted.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingC360ProductPurchaseModel$$JsonObjectMapper` : JsonMapper<TrackingC360ProductPurchaseModel>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TrackingC360ProductPurchaseModel? {
        // Each property begins as an empty string, so a key absent from the input stays "" rather
        // than null.
        val instance = TrackingC360ProductPurchaseModel()
        // Advances only when the parser has not been started yet. If it already sits on
        // START_OBJECT, that token is used as it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A top-level value that is not an object, such as an array, is skipped in full and
        // reported as null rather than as an empty model.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a FIELD_NAME, moves to its value and dispatches it. The loop ends on the
        // object's closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After parseField, a nested object or array is still open, and skipping it keeps the
            // next token on a field name. For example, {"price":{"a":1},"shop_id":"7"} sets price
            // to null and still reads shop_id.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: TrackingC360ProductPurchaseModel,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        // Key matching is exact and case-sensitive. Keys not listed in any branch are dropped
        // without error.
        if ("buy_now" == fieldName) {
            instance.buyNow = jsonParser.getValueAsString(null)
        } else if ("coupon_code" == fieldName) {
            instance.couponCode = jsonParser.getValueAsString(null)
        } else if ("coupon_type" == fieldName) {
            instance.couponType = jsonParser.getValueAsString(null)
        } else if ("coupon_value" == fieldName) {
            instance.couponValue = jsonParser.getValueAsString(null)
        } else if ("Currency" == fieldName) {
            instance.currency = jsonParser.getValueAsString(null)
        } else if ("event_name" == fieldName) {
            instance.eventName = jsonParser.getValueAsString(null)
        } else if ("fpt_id" == fieldName) {
            instance.fptId = jsonParser.getValueAsString(null)
        } else if ("is_coupon" == fieldName) {
            // is_coupon is stored as text too, so a JSON true becomes "true".
            instance.isCoupon = jsonParser.getValueAsString(null)
        } else if ("item_category" == fieldName) {
            instance.itemCategory = jsonParser.getValueAsString(null)
        } else if ("order_id" == fieldName) {
            instance.orderId = jsonParser.getValueAsString(null)
        } else if ("payment_method" == fieldName) {
            instance.paymentMethod = jsonParser.getValueAsString(null)
        } else if ("payment_type" == fieldName) {
            instance.paymentType = jsonParser.getValueAsString(null)
        } else if ("platform" == fieldName) {
            instance.platform = jsonParser.getValueAsString(null)
        } else if ("price" == fieldName) {
            // price is kept as text here, unlike the Int price of TrackingC360ProductModel, so
            // 99.5 is read as "99.5" with no rounding.
            instance.price = jsonParser.getValueAsString(null)
        } else if ("product_id" == fieldName) {
            instance.productId = jsonParser.getValueAsString(null)
        } else if ("product_name" == fieldName) {
            instance.productName = jsonParser.getValueAsString(null)
        } else if ("product_quantity" == fieldName) {
            instance.productQuantity = jsonParser.getValueAsString(null)
        } else if ("product_url" == fieldName) {
            instance.productUrl = jsonParser.getValueAsString(null)
        } else if ("product_url_cate" == fieldName) {
            instance.productUrlCate = jsonParser.getValueAsString(null)
        } else if ("product_weight" == fieldName) {
            instance.productWeight = jsonParser.getValueAsString(null)
        } else if ("shop_id" == fieldName) {
            instance.shopId = jsonParser.getValueAsString(null)
        } else if ("total_amount" == fieldName) {
            instance.totalAmount = jsonParser.getValueAsString(null)
        } else if ("total_payment_amount" == fieldName) {
            instance.totalPaymentAmount = jsonParser.getValueAsString(null)
        } else if ("total_weight" == fieldName) {
            instance.totalWeight = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: TrackingC360ProductPurchaseModel,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these fields into an object it opened itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null property produces no key at all, while an empty string is still written as "".
        if (instance.buyNow != null) {
            jsonGenerator.writeStringField("buy_now", instance.buyNow)
        }
        if (instance.couponCode != null) {
            jsonGenerator.writeStringField("coupon_code", instance.couponCode)
        }
        if (instance.couponType != null) {
            jsonGenerator.writeStringField("coupon_type", instance.couponType)
        }
        if (instance.couponValue != null) {
            jsonGenerator.writeStringField("coupon_value", instance.couponValue)
        }
        // Written back under the same capitalised key, so parse can read it again.
        if (instance.currency != null) {
            jsonGenerator.writeStringField("Currency", instance.currency)
        }
        if (instance.eventName != null) {
            jsonGenerator.writeStringField("event_name", instance.eventName)
        }
        if (instance.fptId != null) {
            jsonGenerator.writeStringField("fpt_id", instance.fptId)
        }
        if (instance.isCoupon != null) {
            jsonGenerator.writeStringField("is_coupon", instance.isCoupon)
        }
        if (instance.itemCategory != null) {
            jsonGenerator.writeStringField("item_category", instance.itemCategory)
        }
        if (instance.orderId != null) {
            jsonGenerator.writeStringField("order_id", instance.orderId)
        }
        if (instance.paymentMethod != null) {
            jsonGenerator.writeStringField("payment_method", instance.paymentMethod)
        }
        if (instance.paymentType != null) {
            jsonGenerator.writeStringField("payment_type", instance.paymentType)
        }
        if (instance.platform != null) {
            jsonGenerator.writeStringField("platform", instance.platform)
        }
        // price is written as a quoted string, so a value that arrived as the number 1500 goes out
        // as "1500".
        if (instance.price != null) {
            jsonGenerator.writeStringField("price", instance.price)
        }
        if (instance.productId != null) {
            jsonGenerator.writeStringField("product_id", instance.productId)
        }
        if (instance.productName != null) {
            jsonGenerator.writeStringField("product_name", instance.productName)
        }
        if (instance.productQuantity != null) {
            jsonGenerator.writeStringField("product_quantity", instance.productQuantity)
        }
        if (instance.productUrl != null) {
            jsonGenerator.writeStringField("product_url", instance.productUrl)
        }
        if (instance.productUrlCate != null) {
            jsonGenerator.writeStringField("product_url_cate", instance.productUrlCate)
        }
        if (instance.productWeight != null) {
            jsonGenerator.writeStringField("product_weight", instance.productWeight)
        }
        if (instance.shopId != null) {
            jsonGenerator.writeStringField("shop_id", instance.shopId)
        }
        if (instance.totalAmount != null) {
            jsonGenerator.writeStringField("total_amount", instance.totalAmount)
        }
        if (instance.totalPaymentAmount != null) {
            jsonGenerator.writeStringField("total_payment_amount", instance.totalPaymentAmount)
        }
        if (instance.totalWeight != null) {
            jsonGenerator.writeStringField("total_weight", instance.totalWeight)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
