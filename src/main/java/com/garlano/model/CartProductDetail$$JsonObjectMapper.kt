package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `CartProductDetail$$JsonObjectMapper` : JsonMapper<CartProductDetail>() {

    override fun parse(jsonParser: JsonParser): CartProductDetail? {
        val instance = CartProductDetail()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() !== JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: CartProductDetail, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            if (jsonParser.g() === JsonToken.START_ARRAY) {
                val collection = ArrayList<ProductDetail?>()
                while (jsonParser.H() !== JsonToken.END_ARRAY) {
                    collection.add(PRODUCT_DETAIL_MAPPER.parse(jsonParser))
                }
                instance.data = collection
            } else {
                instance.data = null
            }
        } else if ("is_installment" == fieldName) {
            instance.isInstallment = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.r() else null
        } else if ("is_paylater" == fieldName) {
            instance.isPaylater = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.r() else null
        } else if ("msg_shipping_discount" == fieldName) {
            if (jsonParser.g() === JsonToken.START_ARRAY) {
                val collection = ArrayList<String>()
                while (jsonParser.H() !== JsonToken.END_ARRAY) {
                    collection.add(jsonParser.B(null))
                }
                instance.shippingDiscount = collection
            } else {
                instance.shippingDiscount = null
            }
        } else if ("total_order" == fieldName) {
            instance.totalOrder = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.y() else null
        } else if ("total_price" == fieldName) {
            instance.totalPrice = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.y() else null
        } else if ("type" == fieldName) {
            instance.type = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("msg_shipping_instance" == fieldName) {
            instance.warningMessage = jsonParser.B(null)
        }
    }

    override fun serialize(`object`: CartProductDetail, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        val lists = `object`.data
        if (lists != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            for (`object` in lists) {
                if (`object` != null) {
                    PRODUCT_DETAIL_MAPPER.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }

        `object`.isInstallment?.run {
            jsonGenerator.e("is_installment", this)
        }

        `object`.isPaylater?.run {
            jsonGenerator.e("is_paylater", this)
        }

        `object`.shippingDiscount?.run {
            jsonGenerator.h("msg_shipping_discount")
            jsonGenerator.w()
            for (string in this) {
                if (string != null) {
                    jsonGenerator.y(string)
                }
            }
            jsonGenerator.f()
        }

        `object`.totalOrder?.run {
            jsonGenerator.v("total_order", this)
        }

        `object`.totalPrice?.run {
            jsonGenerator.v("total_price", this)
        }

        `object`.type?.run {
            jsonGenerator.u("type", this)
        }

        `object`.warningMessage?.run {
            jsonGenerator.z("msg_shipping_instance", this)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val PRODUCT_DETAIL_MAPPER = LoganSquare.mapperFor(ProductDetail::class.java)
    }
}
