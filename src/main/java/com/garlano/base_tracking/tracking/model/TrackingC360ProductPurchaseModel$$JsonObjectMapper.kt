package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.zy3
import unnamed.oz3
import unnamed.g04

class `TrackingC360ProductPurchaseModel$$JsonObjectMapper` : JsonMapper<TrackingC360ProductPurchaseModel>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): TrackingC360ProductPurchaseModel? {
        // Starts from constructor defaults, so any key missing from the input stays "" instead of
        // null.
        val instance = TrackingC360ProductPurchaseModel()
        // With no current token, step forward once so the start-object check has something to
        // inspect.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A non-object value is skipped and null returned, so callers must handle a null result.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Iterates field-by-field until the object's closing brace; each pass leaves the parser on
        // the last token of one value.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            // Advances from the key to its value before dispatch.
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips children of nested arrays or objects so unrecognised structured values do not
            // break the loop.
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: TrackingC360ProductPurchaseModel,
        fieldName: String,
        jsonParser: oz3
    ) {
        // Branches are alphabetical by key; unknown keys fall through without effect and are
        // skipped by the caller.
        if ("buy_now" == fieldName) {
            // A JSON null value yields null here, replacing the "" default.
            instance.buyNow = jsonParser.B(null)
        } else if ("coupon_code" == fieldName) {
            instance.couponCode = jsonParser.B(null)
        } else if ("coupon_type" == fieldName) {
            instance.couponType = jsonParser.B(null)
        } else if ("coupon_value" == fieldName) {
            instance.couponValue = jsonParser.B(null)
        } else if ("Currency" == fieldName) {
            instance.currency = jsonParser.B(null)
        } else if ("event_name" == fieldName) {
            instance.eventName = jsonParser.B(null)
        } else if ("fpt_id" == fieldName) {
            instance.fptId = jsonParser.B(null)
        } else if ("is_coupon" == fieldName) {
            instance.isCoupon = jsonParser.B(null)
        } else if ("item_category" == fieldName) {
            instance.itemCategory = jsonParser.B(null)
        } else if ("order_id" == fieldName) {
            instance.orderId = jsonParser.B(null)
        } else if ("payment_method" == fieldName) {
            instance.paymentMethod = jsonParser.B(null)
        } else if ("payment_type" == fieldName) {
            instance.paymentType = jsonParser.B(null)
        } else if ("platform" == fieldName) {
            instance.platform = jsonParser.B(null)
        } else if ("price" == fieldName) {
            // Price is read as text here, not as an int as in the product mapper.
            instance.price = jsonParser.B(null)
        } else if ("product_id" == fieldName) {
            instance.productId = jsonParser.B(null)
        } else if ("product_name" == fieldName) {
            instance.productName = jsonParser.B(null)
        } else if ("product_quantity" == fieldName) {
            instance.productQuantity = jsonParser.B(null)
        } else if ("product_url" == fieldName) {
            instance.productUrl = jsonParser.B(null)
        } else if ("product_url_cate" == fieldName) {
            instance.productUrlCate = jsonParser.B(null)
        } else if ("product_weight" == fieldName) {
            instance.productWeight = jsonParser.B(null)
        } else if ("shop_id" == fieldName) {
            instance.shopId = jsonParser.B(null)
        } else if ("total_amount" == fieldName) {
            instance.totalAmount = jsonParser.B(null)
        } else if ("total_payment_amount" == fieldName) {
            instance.totalPaymentAmount = jsonParser.B(null)
        } else if ("total_weight" == fieldName) {
            instance.totalWeight = jsonParser.B(null)
        }
    }

    /**
     * Writes fields alphabetically by key; null properties are left out instead of written as JSON
     * null.
     */
    @Throws(IOException::class)
    override fun serialize(
        instance: TrackingC360ProductPurchaseModel,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        // When false, the caller owns the surrounding braces, letting these fields be embedded in
        // a larger object.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (instance.buyNow != null) {
            jsonGenerator.z("buy_now", instance.buyNow)
        }
        if (instance.couponCode != null) {
            jsonGenerator.z("coupon_code", instance.couponCode)
        }
        if (instance.couponType != null) {
            jsonGenerator.z("coupon_type", instance.couponType)
        }
        if (instance.couponValue != null) {
            jsonGenerator.z("coupon_value", instance.couponValue)
        }
        // Emits the capitalised "Currency" key so output parses back through parseField.
        if (instance.currency != null) {
            jsonGenerator.z("Currency", instance.currency)
        }
        if (instance.eventName != null) {
            jsonGenerator.z("event_name", instance.eventName)
        }
        if (instance.fptId != null) {
            jsonGenerator.z("fpt_id", instance.fptId)
        }
        if (instance.isCoupon != null) {
            jsonGenerator.z("is_coupon", instance.isCoupon)
        }
        if (instance.itemCategory != null) {
            jsonGenerator.z("item_category", instance.itemCategory)
        }
        if (instance.orderId != null) {
            jsonGenerator.z("order_id", instance.orderId)
        }
        if (instance.paymentMethod != null) {
            jsonGenerator.z("payment_method", instance.paymentMethod)
        }
        if (instance.paymentType != null) {
            jsonGenerator.z("payment_type", instance.paymentType)
        }
        if (instance.platform != null) {
            jsonGenerator.z("platform", instance.platform)
        }
        if (instance.price != null) {
            jsonGenerator.z("price", instance.price)
        }
        if (instance.productId != null) {
            jsonGenerator.z("product_id", instance.productId)
        }
        if (instance.productName != null) {
            jsonGenerator.z("product_name", instance.productName)
        }
        if (instance.productQuantity != null) {
            jsonGenerator.z("product_quantity", instance.productQuantity)
        }
        if (instance.productUrl != null) {
            jsonGenerator.z("product_url", instance.productUrl)
        }
        if (instance.productUrlCate != null) {
            jsonGenerator.z("product_url_cate", instance.productUrlCate)
        }
        if (instance.productWeight != null) {
            jsonGenerator.z("product_weight", instance.productWeight)
        }
        if (instance.shopId != null) {
            jsonGenerator.z("shop_id", instance.shopId)
        }
        if (instance.totalAmount != null) {
            jsonGenerator.z("total_amount", instance.totalAmount)
        }
        if (instance.totalPaymentAmount != null) {
            jsonGenerator.z("total_payment_amount", instance.totalPaymentAmount)
        }
        if (instance.totalWeight != null) {
            jsonGenerator.z("total_weight", instance.totalWeight)
        }
        // Closes the object opened above; both ends depend on the same flag so braces always
        // balance.
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
