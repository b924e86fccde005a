package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Fields are applied to a default instance, so keys absent from the JSON keep the defaults of 0.
 */
class `VoucherMetadata$$JsonObjectMapper` : JsonMapper<VoucherMetadata>() {
    override fun parse(jsonParser: oz3): VoucherMetadata? {
        val instance = VoucherMetadata()
        // When no token has been read yet, the parser is advanced once so the first token can be
        // checked.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Any input that is not a JSON object is skipped and yields null rather than a partly
        // filled instance.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName: String? = jsonParser.f()
            // Moves from the field name onto its value before parseField inspects it.
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips the rest of the current value, so unknown keys holding nested objects or
            // arrays do not derail the loop.
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(voucherMetadata: VoucherMetadata, jsonField: String?, jsonParser: oz3) {
        if ("total_page" == jsonField) {
            voucherMetadata.totalPage = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("total_vouchers" == jsonField) {
            voucherMetadata.totalVouchers = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        }
    }

    override fun serialize(`object`: VoucherMetadata?, jsonGenerator: zy3, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) {
            jsonGenerator.x()
        }
        // Null properties are left out of the output entirely instead of being written as JSON
        // null.
        if (`object`!!.totalPage != null) {
            jsonGenerator.u("total_page", `object`.totalPage!!)
        }
        if (`object`.totalVouchers != null) {
            jsonGenerator.u("total_vouchers", `object`.totalVouchers!!)
        }
        if (includeStartAndEndObject) {
            jsonGenerator.g()
        }
    }
}
