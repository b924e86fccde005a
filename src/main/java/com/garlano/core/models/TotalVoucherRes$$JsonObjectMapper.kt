package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `TotalVoucherRes$$JsonObjectMapper` : JsonMapper<TotalVoucherRes>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TotalVoucherRes? {
        val totalVoucherRes = TotalVoucherRes()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() !== JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(totalVoucherRes, fieldName, jsonParser)
            jsonParser.I()
        }
        return totalVoucherRes
    }

    @Throws(IOException::class)
    override fun parseField(totalVoucherRes: TotalVoucherRes, fieldName: String?, jsonParser: JsonParser) {
        if ("total_voucher" == fieldName) {
            // An explicit JSON null sets totalVoucher to null. A missing key leaves the default 0.
            // So {} gives 0 and {"total_voucher":null} gives null.
            totalVoucherRes.totalVoucher = if (jsonParser.g() === JsonToken.VALUE_NULL) null else jsonParser.w()
        }
    }

    @Throws(IOException::class)
    override fun serialize(totalVoucherRes: TotalVoucherRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // A null count is omitted from the output entirely. Parsing that output back gives 0, not
        // null.
        if (totalVoucherRes.totalVoucher != null) {
            jsonGenerator.u("total_voucher", totalVoucherRes.totalVoucher!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
