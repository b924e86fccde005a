package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `ShippingFeeResponse$$JsonObjectMapper` : JsonMapper<ShippingFeeResponse>() {
    companion object {
        /**
         * Looked up once and shared by every instance of this mapper to parse and write each list
         * element.
         */
        private val deliveryKindMapper: JsonMapper<DeliveryKind> = LoganSquare.mapperFor(DeliveryKind::class.java)
    }

    @Throws(IOException::class)
    public override fun parse(p: JsonParser): ShippingFeeResponse? {
        val so = ShippingFeeResponse()
        if (p.g() == null) {
            p.H()
        }
        if (p.g() != JsonToken.START_OBJECT) {
            p.I(); return null
        }
        while (p.H() != JsonToken.END_OBJECT) {
            val fieldName = p.f()
            p.H()
            parseField(so, fieldName, p)
            p.I()
        }
        return so
    }

    @Throws(IOException::class)
    public override fun parseField(so: ShippingFeeResponse, fieldName: String?, p: JsonParser) {
        when {
            "delivery_kind" == fieldName -> {
                // Anything other than an array, including JSON null, leaves the list null instead
                // of empty.
                if (p.g() == JsonToken.START_ARRAY) {
                    val list = ArrayList<DeliveryKind>()
                    // Each advance lands on the start of the next element, and the element mapper
                    // reads it as a whole; an element it returns as null is still added.
                    while (p.H() !== JsonToken.END_ARRAY) {
                        list.add(deliveryKindMapper.parse(p))
                    }
                    so.deliveryKinds = list
                } else {
                    so.deliveryKinds = null
                }
            }
            "is_cod" == fieldName -> so.isCod = if (p.g() !== JsonToken.VALUE_NULL) p.w() else null
            "location" == fieldName -> so.location =
                if (p.g() !== JsonToken.VALUE_NULL) p.w() else null
        }
    }

    @Throws(IOException::class)
    public override fun serialize(
        so: ShippingFeeResponse,
        g: JsonGenerator,
        isRoot: Boolean
    ) {
        if (isRoot) {
            g.x()
        }
        val lstDeliveryKind = so.deliveryKinds
        // A null list is left out entirely, while an empty list is written as [].
        if (lstDeliveryKind != null) {
            g.h("delivery_kind")
            g.w()
            for (deliveryKind in lstDeliveryKind) {
                // Null elements are dropped on output, so a list can come back shorter than it
                // went in.
                if (deliveryKind != null) {
                    // Passing true makes each element open and close its own object inside the
                    // array.
                    deliveryKindMapper.serialize(deliveryKind, g, true)
                }
            }
            g.f()
        }
        if (so.isCod != null) {
            g.u("is_cod", so.isCod!!)
        }
        if (so.location != null) {
            g.u("location", so.location!!)
        }
        if (isRoot) {
            g.g()
        }
    }
}
