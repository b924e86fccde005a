package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Missing keys keep the defaults of code 0 and an empty message.
 */
class `VoucherStatus$$JsonObjectMapper` : JsonMapper<VoucherStatus>() {
    override fun parse(jsonParser: oz3): VoucherStatus? {
        val instance = VoucherStatus()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Input that is not a JSON object gives null instead of a default status.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName: String? = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips the rest of the current value, so unknown nested keys do not break the loop.
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(voucherStatus: VoucherStatus, jsonField: String?, jsonParser: oz3) {
        if ("code" == jsonField) {
            voucherStatus.code = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("message" == jsonField) {
            // Passing null as the fallback makes a non-text message come back as null.
            voucherStatus.message = jsonParser.B(null)
        }
    }

    override fun serialize(`object`: VoucherStatus?, jsonGenerator: zy3, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) {
            jsonGenerator.x()
        }
        // Null fields are left out of the output rather than written as JSON null.
        if (`object`!!.code != null) {
            jsonGenerator.u("code", `object`.code!!)
        }
        if (`object`.message != null) {
            jsonGenerator.z("message", `object`.message)
        }
        if (includeStartAndEndObject) {
            jsonGenerator.g()
        }
    }
}
