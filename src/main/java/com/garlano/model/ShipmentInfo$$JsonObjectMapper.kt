package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Same layout as the other mappers, but shipment_time is read and written as a Long.
 */
class `ShipmentInfo$$JsonObjectMapper` : JsonMapper<ShipmentInfo>() {
    @Throws(IOException::class)
    public override fun parse(p: JsonParser): ShipmentInfo? {
        val so = ShipmentInfo()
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

    /**
     * Unknown keys are ignored, and the skip in parse steps over their values.
     */
    @Throws(IOException::class)
    public override fun parseField(so: ShipmentInfo, fieldName: String?, p: JsonParser) {
        when {
            "shipment_text" == fieldName -> so.shipmentText = p.B(null)
            "shipment_time" == fieldName -> so.shipmentTime =
                if (p.g() !== JsonToken.VALUE_NULL) p.y() else null
        }
    }

    @Throws(IOException::class)
    public override fun serialize(
        so: ShipmentInfo,
        g: JsonGenerator,
        isRoot: Boolean
    ) {
        if (isRoot) {
            g.x()
        }
        // Null fields are omitted from the output, not written as JSON null.
        if (so.shipmentText != null) {
            g.z("shipment_text", so.shipmentText)
        }
        if (so.shipmentTime != null) {
            g.v("shipment_time", so.shipmentTime!!)
        }
        if (isRoot) {
            g.g()
        }
    }
}
