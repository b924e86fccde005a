package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare finds this mapper by its class name.
class `TrackingC360CateViewModel$$JsonObjectMapper` : JsonMapper<TrackingC360CateViewModel>() {
    override fun parse(jsonParser: oz3): TrackingC360CateViewModel? {
        val instance = TrackingC360CateViewModel()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }

        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }

        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(
        trackingC360CateViewModel: TrackingC360CateViewModel,
        _fieldName: String?,
        jP: oz3
    ) {
        when(_fieldName) {
            "cate_id" -> {
                // A JSON null is kept as null rather than read as a number.
                trackingC360CateViewModel.cateId = if (jP.g() == g04.VALUE_NULL) null else jP.w()
            }
            "cate_name" -> {
                trackingC360CateViewModel.cateName = jP.B(null)
            }
            "cate_url" -> {
                trackingC360CateViewModel.cateUrl = jP.B(null)
            }
            "event_name" -> {
                trackingC360CateViewModel.eventName = jP.B(null)
            }
            "fpt_id" -> {
                trackingC360CateViewModel.fptId = jP.B(null)
            }
            "platform" -> {
                trackingC360CateViewModel.platform = jP.B(null)
            }
        }
    }

    override fun serialize(`object`: TrackingC360CateViewModel, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // A null cateId is omitted, as are other null fields; parse then leaves the default 0, so
        // null does not survive a round trip.
        `object`.cateId?.let {
            jsonGenerator.u("cate_id", it)
        }
        if (`object`.cateName != null) {
            jsonGenerator.z("cate_name", `object`.cateName)
        }
        if (`object`.cateUrl != null) {
            jsonGenerator.z("cate_url", `object`.cateUrl)
        }
        if (`object`.eventName != null) {
            jsonGenerator.z("event_name", `object`.eventName)
        }
        if (`object`.fptId != null) {
            jsonGenerator.z("fpt_id", `object`.fptId)
        }
        if (`object`.platform != null) {
            jsonGenerator.z("platform", `object`.platform)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
