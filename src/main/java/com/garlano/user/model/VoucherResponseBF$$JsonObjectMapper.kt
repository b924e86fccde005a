package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * The nested mappers are looked up once in the companion and reused for every parse and serialize.
 */
class `VoucherResponseBF$$JsonObjectMapper` : JsonMapper<VoucherResponseBF>() {
    override fun parse(jsonParser: oz3): VoucherResponseBF? {
        val instance = VoucherResponseBF()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Input that is not a JSON object gives null instead of a response holding default nested
        // objects.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName: String? = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Once a nested mapper has parsed its object, the parser sits on that object's closing
            // token, and this call moves past it.
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(`object`: VoucherResponseBF, fieldName: String?, jsonParser: oz3) {
        if ("result" == fieldName) {
            // A non-object value here makes the nested parse return null, which replaces the
            // default result.
            `object`.result = VOUCHER_DATA_MAPPER.parse(jsonParser)
        } else if ("status" == fieldName) {
            `object`.status = VOUCHER_STATUS_MAPPER.parse(jsonParser)
        }
    }

    override fun serialize(`object`: VoucherResponseBF?, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`!!.result != null) {
            // The field name is written here, and the nested mapper is told to open and close its
            // own object.
            jsonGenerator.h("result")
            VOUCHER_DATA_MAPPER.serialize(`object`.result, jsonGenerator, true)
        }
        if (`object`.status != null) {
            jsonGenerator.h("status")
            VOUCHER_STATUS_MAPPER.serialize(`object`.status, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val VOUCHER_DATA_MAPPER: JsonMapper<VoucherDataBF> = LoganSquare.mapperFor(VoucherDataBF::class.java)
        private val VOUCHER_STATUS_MAPPER: JsonMapper<VoucherStatus> = LoganSquare.mapperFor(VoucherStatus::class.java)
    }
}
