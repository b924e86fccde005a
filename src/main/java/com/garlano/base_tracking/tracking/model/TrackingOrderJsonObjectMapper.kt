/*
 * Converts TrackingOrder to and from JSON with Jackson streaming calls, and follows LoganSquare's
 * ClassName$$JsonObjectMapper naming for mappers. parse walks the object's fields and hands each
 * key to parseField, which fills the matching property and passes unknown keys to the
 * BaseTrackingModel mapper. serialize writes every non-null property, then lets the same parent
 * mapper append its fields inside the same object. Nested payment type and product values go
 * through their own LoganSquare mappers, which are fetched once into companion fields.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.tracking.model.ProductRAD
import com.garlano.core.tracking.model.TrackingPaymentType
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingOrder$$JsonObjectMapper` : JsonMapper<TrackingOrder>() {
	/**
	 * These mappers are resolved once, when the companion is initialised, and are shared by every
	 * parse and serialize call.
	 */
	companion object {
        private val parentObjectMapper: JsonMapper<BaseTrackingModel> =
            LoganSquare.mapperFor(
                BaseTrackingModel::class.java
            )
        private val paymentTypeMapper: JsonMapper<TrackingPaymentType> =
            LoganSquare.mapperFor(
            TrackingPaymentType::class.java,
        )
        private val productRadMapper: JsonMapper<ProductRAD> = LoganSquare.mapperFor(
            ProductRAD::class.java,
        )
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TrackingOrder? {
        // Starts from the constructor defaults, so keys missing from the JSON keep their
        // empty-string, "android" or null values.
        var reservedInstance: TrackingOrder? = TrackingOrder()
        // A fresh parser has no current token yet, so it is advanced once onto the first token.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any input that is not an object, such as an array or a scalar, is skipped and yields
        // null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a field name, moves onto its value and fills the property. skipChildren
        // then steps past any nested object or array that parseField left unread, so the next
        // nextToken lands on a field name.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(reservedInstance!!, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return reservedInstance
    }

    @Throws(IOException::class)
    override fun parseField(
        reservedInstance: TrackingOrder,
        fieldName: String,
        jsonParser: JsonParser,
    ) {
        // getValueAsString(null) returns numbers and booleans as text, and gives null for a JSON
        // null, an object or an array.
        if ("domain" == fieldName) {
            reservedInstance.domain = jsonParser.getValueAsString(null)
        } else if ("fpt_id" == fieldName) {
            reservedInstance.fptId = jsonParser.getValueAsString(null)
        } else if ("items" == fieldName) {
            // Only an array is accepted; a null or any other value sets items to null. Each
            // element is parsed by the product mapper, starting from that element's first token.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val __items: MutableList<ProductRAD> = ArrayList()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val __item = productRadMapper.parse(jsonParser)
                    __items.add(__item)
                }
                reservedInstance.items = __items
            } else {
                reservedInstance.items = null
            }
        } else if ("login_id" == fieldName) {
            reservedInstance.loginId = jsonParser.getValueAsString(null)
        } else if ("order_id" == fieldName) {
            reservedInstance.orderId = jsonParser.getValueAsString(null)
        } else if ("page" == fieldName) {
            reservedInstance.pageName = jsonParser.getValueAsString(null)
        } else if ("payment_type" == fieldName) {
            reservedInstance.paymentType = paymentTypeMapper.parse(jsonParser)
        } else if ("platform" == fieldName) {
            reservedInstance.platform = jsonParser.getValueAsString(null)
        } else if ("ship_time" == fieldName) {
            reservedInstance.shipTime = jsonParser.getValueAsString(null)
        } else if ("ship_to" == fieldName) {
            reservedInstance.shipTo = jsonParser.getValueAsString(null)
        } else if ("shipper" == fieldName) {
            reservedInstance.shipper = jsonParser.getValueAsString(null)
        } else if ("shipping_fee" == fieldName) {
            reservedInstance.shippingFee = jsonParser.getValueAsString(null)
        } else if ("time" == fieldName) {
            reservedInstance.time = jsonParser.getValueAsString(null)
        } else if ("user_id" == fieldName) {
            reservedInstance.userId = jsonParser.getValueAsString(null)
        } else if ("voucher_code" == fieldName) {
            reservedInstance.voucherCode = jsonParser.getValueAsString(null)
        } else {
            // Keys not declared in this class are passed to the base-class mapper.
            parentObjectMapper.parseField(reservedInstance, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: TrackingOrder,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean,
    ) {
        // When writeStartAndEnd is false, the caller has already opened the object and will close
        // it, so only fields are written.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out instead of being written as JSON null. Keys come out in
        // alphabetical order of their JSON names, not in declaration order.
        if (`object`.domain != null) {
            jsonGenerator.writeStringField("domain", `object`.domain)
        }
        if (`object`.fptId != null) {
            jsonGenerator.writeStringField("fpt_id", `object`.fptId)
        }
        val __items: List<ProductRAD>? = `object`.items
        if (__items != null) {
            jsonGenerator.writeFieldName("items")
            jsonGenerator.writeStartArray()
            // Null elements are skipped, so the written array can be shorter than the list.
            for (__item: ProductRAD? in __items) {
                if (__item != null) {
                    productRadMapper.serialize(__item, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.loginId != null) {
            jsonGenerator.writeStringField("login_id", `object`.loginId)
        }
        if (`object`.orderId != null) {
            jsonGenerator.writeStringField("order_id", `object`.orderId)
        }
        if (`object`.pageName != null) {
            jsonGenerator.writeStringField("page", `object`.pageName)
        }
        if (`object`.paymentType != null) {
            jsonGenerator.writeFieldName("payment_type")
            // Passing true makes the nested mapper write its own braces, which gives a nested
            // object under payment_type.
            paymentTypeMapper.serialize(`object`.paymentType, jsonGenerator, true)
        }
        if (`object`.platform != null) {
            jsonGenerator.writeStringField("platform", `object`.platform)
        }
        if (`object`.shipTime != null) {
            jsonGenerator.writeStringField("ship_time", `object`.shipTime)
        }
        if (`object`.shipTo != null) {
            jsonGenerator.writeStringField("ship_to", `object`.shipTo)
        }
        if (`object`.shipper != null) {
            jsonGenerator.writeStringField("shipper", `object`.shipper)
        }
        if (`object`.shippingFee != null) {
            jsonGenerator.writeStringField("shipping_fee", `object`.shippingFee)
        }
        if (`object`.time != null) {
            jsonGenerator.writeStringField("time", `object`.time)
        }
        if (`object`.userId != null) {
            jsonGenerator.writeStringField("user_id", `object`.userId)
        }
        if (`object`.voucherCode != null) {
            jsonGenerator.writeStringField("voucher_code", `object`.voucherCode)
        }
        // Passing false keeps the base-class fields inside this same object, after this class's
        // own fields and before the closing brace.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
