/*
 * Maps ShippingFeeResponse to and from JSON with LoganSquare over Jackson's streaming API, handing
 * each delivery_kind array element to the DeliveryKind mapper. parse checks for an opening brace,
 * then for each key moves to its value and calls parseField. serialize writes is_cod, location and
 * the delivery_kind array, skipping null fields.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShippingFeeResponse$$JsonObjectMapper` : JsonMapper<ShippingFeeResponse>() {
    companion object {
        /**
         * Looked up once from LoganSquare's registry and shared by every instance of this mapper,
         * for both parsing and writing elements.
         */
        private val deliveryKindMapper: JsonMapper<DeliveryKind> = LoganSquare.mapperFor(DeliveryKind::class.java)
    }

    @Throws(IOException::class)
    public override fun parse(p: JsonParser): ShippingFeeResponse? {
        val instance = ShippingFeeResponse()
        if (p.currentToken() == null) {
            p.nextToken()
        }
        if (p.currentToken() != JsonToken.START_OBJECT) {
            p.skipChildren(); return null
        }
        while (p.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = p.currentName()
            p.nextToken()
            parseField(instance, fieldName, p)
            p.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    public override fun parseField(instance: ShippingFeeResponse, fieldName: String?, p: JsonParser) {
        when {
            "delivery_kind" == fieldName -> {
                // Only an array fills the list; any other value, including JSON null or an object,
                // sets deliveryKinds to null. Each nextToken in the loop moves onto the next
                // element's opening token, and the DeliveryKind mapper consumes that element up to
                // its end. For example, [{..},{..}] gives a two-item list.
                if (p.currentToken() == JsonToken.START_ARRAY) {
                    val list = ArrayList<DeliveryKind>()
                    while (p.nextToken() !== JsonToken.END_ARRAY) {
                        list.add(deliveryKindMapper.parse(p))
                    }
                    instance.deliveryKinds = list
                } else {
                    instance.deliveryKinds = null
                }
            }
            "is_cod" == fieldName -> instance.isCod = if (p.currentToken() !== JsonToken.VALUE_NULL) p.getValueAsInt() else null
            "location" == fieldName -> instance.location =
                if (p.currentToken() !== JsonToken.VALUE_NULL) p.getValueAsInt() else null
        }
    }

    @Throws(IOException::class)
    public override fun serialize(
        instance: ShippingFeeResponse,
        g: JsonGenerator,
        isRoot: Boolean
    ) {
        if (isRoot) {
            g.writeStartObject()
        }
        val lstDeliveryKind = instance.deliveryKinds
        if (lstDeliveryKind != null) {
            g.writeFieldName("delivery_kind")
            g.writeStartArray()
            for (deliveryKind in lstDeliveryKind) {
                if (deliveryKind != null) {
                    // Passing true makes the element mapper open and close braces itself, so each
                    // item is written as its own object inside the array.
                    deliveryKindMapper.serialize(deliveryKind, g, true)
                }
            }
            g.writeEndArray()
        }
        if (instance.isCod != null) {
            g.writeNumberField("is_cod", instance.isCod!!)
        }
        if (instance.location != null) {
            g.writeNumberField("location", instance.location!!)
        }
        if (isRoot) {
            g.writeEndObject()
        }
    }
}
