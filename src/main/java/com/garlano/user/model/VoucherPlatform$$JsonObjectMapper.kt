package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Keys absent from the JSON keep the defaults of an empty label and platform -1.
 */
class `VoucherPlatform$$JsonObjectMapper` : JsonMapper<VoucherPlatform>() {
    override fun parse(jsonParser: oz3): VoucherPlatform? {
        val instance = VoucherPlatform()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Input that is not a JSON object gives null rather than an instance holding defaults.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName: String? = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips any value left unread, so unknown nested keys do not break the loop.
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(voucherPlatform: VoucherPlatform, jsonField: String?, jsonParser: oz3) {
        if ("label" == jsonField) {
            // Passing null as the fallback makes a non-text value come back as a null label.
            voucherPlatform.label = jsonParser.B(null)
        } else if ("platform" == jsonField) {
            voucherPlatform.platform = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        }
    }

    override fun serialize(
        `object`: VoucherPlatform?,
        jsonGenerator: zy3,
        includeStartAndEndObject: Boolean
    ) {
        if (includeStartAndEndObject) {
            jsonGenerator.x()
        }
        // Null fields are omitted from the output, so a later parse puts the defaults back instead
        // of null.
        if (`object`!!.label != null) {
            jsonGenerator.z("label", `object`.label)
        }
        if (`object`.platform != null) {
            jsonGenerator.u("platform", `object`.platform!!)
        }
        if (includeStartAndEndObject) {
            jsonGenerator.g()
        }
    }
}
