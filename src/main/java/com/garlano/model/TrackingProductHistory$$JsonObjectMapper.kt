package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

@Suppress("unused")
class `TrackingProductHistory$$JsonObjectMapper` : JsonMapper<TrackingProductHistory>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): TrackingProductHistory? {
        val trackingProductHistory = TrackingProductHistory()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Non-object input is skipped and yields null.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(trackingProductHistory, fieldName, jsonParser)
            // Moves past any unread part of the value before the next key.
            jsonParser.I()
        }
        return trackingProductHistory
    }

    @Throws(IOException::class)
    override fun parseField(trackingProductHistory: TrackingProductHistory, fieldName: String?, jsonParser: oz3) {
        if ("cate_path".equals(fieldName)) {
            trackingProductHistory.catePath = jsonParser.B(null)
        } else if ("product_id".equals(fieldName)) {
            // Reads the value as an Int; the other keys are read as nullable strings.
            trackingProductHistory.productId = jsonParser.w()
        } else if ("tracking_id".equals(fieldName)) {
            trackingProductHistory.trackingId = jsonParser.B(null)
        } else if ("user_id".equals(fieldName)) {
            trackingProductHistory.userId = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(trackingProductHistory: TrackingProductHistory, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (trackingProductHistory.catePath != null) {
            jsonGenerator.z("cate_path", trackingProductHistory.catePath!!)
        }
        // Always written, even when 0, unlike the string fields, which are omitted when null.
        jsonGenerator.u("product_id", trackingProductHistory.productId)
        if (trackingProductHistory.trackingId != null) {
            jsonGenerator.z("tracking_id", trackingProductHistory.trackingId!!)
        }
        if (trackingProductHistory.userId != null) {
            jsonGenerator.z("user_id", trackingProductHistory.userId!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
