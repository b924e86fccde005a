/*
 * Converts OrderCheckout to and from JSON with Jackson's streaming parser and generator, following
 * the LoganSquare JsonMapper contract. parse walks one JSON object and hands each field to
 * parseField. serialize writes the non-null properties back under the same snake_case keys, and
 * tracking_data goes through the TrackingData mapper in both directions.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderCheckout$$JsonObjectMapper` : JsonMapper<OrderCheckout>() {
    companion object {
        /**
         * Obtained once when the companion is initialized and shared by parse and serialize.
         */
        private val TRACKING_DATA__JSONOBJECTMAPPER =
            LoganSquare.mapperFor<TrackingData>(TrackingData::class.java)
    }

    /**
     * Skips the value and returns null when the input is not a JSON object; otherwise it starts
     * from a default OrderCheckout, so absent keys keep their defaults.
     */
    override fun parse(jsonParser: JsonParser): OrderCheckout? {
        val `instance`: OrderCheckout
        `instance` = OrderCheckout()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(`instance`, fieldName, jsonParser)
            // Skips any object or array that parseField left unread, such as one under an unknown
            // key, so the loop resumes at the next field name.
            jsonParser.skipChildren()
        }
        return `instance`
    }

    override fun parseField(
        instance: OrderCheckout,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        if ("grand_total".equals(fieldName)) {
            // getValueAsString(null) turns JSON null into null and a number into its text, e.g.
            // 150000 becomes "150000".
            instance.grandTotal = jsonParser.getValueAsString(null)
        } else if ("increment_id".equals(fieldName)) {
            instance.incrementId = jsonParser.getValueAsString(null)
        } else if ("payment_method".equals(fieldName)) {
            instance.paymentMethod = jsonParser.getValueAsString(null)
        } else if ("shop_name".equals(fieldName)) {
            instance.shopName = jsonParser.getValueAsString(null)
        } else if ("tracking_data".equals(fieldName)) {
            instance.trackingData =
                    `OrderCheckout$$JsonObjectMapper`.Companion.TRACKING_DATA__JSONOBJECTMAPPER.parse(jsonParser)
            return
        }
    }

    override fun serialize(
        `object`: OrderCheckout,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // With writeStartAndEnd false, a caller that has already opened the object can embed these
        // fields without extra braces; null properties are omitted, not written as null.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.grandTotal != null) {
            jsonGenerator.writeStringField("grand_total", `object`.grandTotal!!)
        }
        if (`object`.incrementId != null) {
            jsonGenerator.writeStringField("increment_id", `object`.incrementId!!)
        }
        if (`object`.paymentMethod != null) {
            jsonGenerator.writeStringField("payment_method", `object`.paymentMethod!!)
        }
        if (`object`.shopName != null) {
            jsonGenerator.writeStringField("shop_name", `object`.shopName!!)
        }
        if (`object`.trackingData != null) {
            jsonGenerator.writeFieldName("tracking_data")
            `OrderCheckout$$JsonObjectMapper`.Companion.TRACKING_DATA__JSONOBJECTMAPPER.serialize(
                `object`.trackingData!!,
                jsonGenerator,
                true
            )
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
