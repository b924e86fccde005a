package com.garlano.core.network.tracking

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `TrackingModel$$JsonObjectMapper` : JsonMapper<TrackingModel>() {
    /**
     * A fresh instance keeps its defaults for every key the input does not contain.
     */
    override fun parse(parser: oz3): TrackingModel? {
        val instance = TrackingModel()
        if (parser.g() == null) parser.H()
        // Input that is not an object yields null rather than a partly filled model.
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() !== g04.END_OBJECT) {
            val fieldName: String = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    /**
     * Unknown keys fall through without touching the instance.
     */
    override fun parseField(instance: TrackingModel, fieldName: String, parser: oz3) {
        if ("curl".equals(fieldName)) {
            instance.cUrl = parser.B(null)
            return
        }
        if ("id".equals(fieldName)) {
            instance.id =
                if (parser.g() == g04.VALUE_NULL) null else parser.w()
            return
        }
        if ("response_body".equals(fieldName)) {
            instance.responseBody = parser.B(null)
            return
        }
        if ("response_code".equals(fieldName)) {
            instance.responseCode =
                if (parser.g() == g04.VALUE_NULL) null else parser.w()
            return
        }
    }

    /**
     * Only non-null fields are written, so a null id or code is omitted from the output instead of
     * written as null.
     */
    override fun serialize(
        `object`: TrackingModel,
        generator: zy3,
        writeStartAndEnd: Boolean
    ) {
        // When the caller passes false, only the fields are written, which lets an enclosing
        // mapper place them inside its own object.
        if (writeStartAndEnd) generator.x()
        if (`object`.cUrl != null) generator.z(
            "curl",
            `object`.cUrl
        )
        if (`object`.id != null) generator.u(
            "id",
            `object`.id!!
        )
        if (`object`.responseBody != null) generator.z(
            "response_body",
            `object`.responseBody
        )
        if (`object`.responseCode != null) generator.u(
            "response_code",
            `object`.responseCode!!
        )
        if (writeStartAndEnd) generator.g()
    }
}
