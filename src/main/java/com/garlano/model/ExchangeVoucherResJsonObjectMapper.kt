package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Uses the same token loop as the other mappers; only err_code, message and status are read.
 */
class `ExchangeVoucherRes$$JsonObjectMapper` : JsonMapper<ExchangeVoucherRes>() {

    override fun parse(jsonParser: JsonParser): ExchangeVoucherRes? {

        val obj = ExchangeVoucherRes()

        if (jsonParser.g() == null) {
            jsonParser.H()
        }

        if (jsonParser.g() == JsonToken.START_OBJECT) {
            while (jsonParser.H() != JsonToken.END_OBJECT) {
                val fieldName = jsonParser.f()
                jsonParser.H()
                parseField(obj, fieldName, jsonParser)
                jsonParser.I()
            }

            return obj
        } else {
            jsonParser.I()
            return null
        }
    }

    override fun parseField(obj: ExchangeVoucherRes, fieldName: String?, jsonParser: JsonParser) {

        if ("err_code".equals(fieldName)) {
            // An explicit JSON null is stored as null, unlike an absent key, which keeps the
            // default 0.
            obj.errCode = if (jsonParser.g() == JsonToken.VALUE_NULL)
                null
            else
                jsonParser.w()
        } else if ("message".equals(fieldName)) {
            obj.message = jsonParser.B(null)
        } else if ("status".equals(fieldName)) {
            obj.status = jsonParser.B(null)
        }
    }

    override fun serialize(obj: ExchangeVoucherRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {

        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        // A null errCode is left out of the output rather than written as null.
        if (obj.errCode != null) {
            jsonGenerator.u("err_code", obj.errCode!!)
        }

        if (obj.message != null) {
            jsonGenerator.z("message", obj.message)
        }

        if (obj.status != null) {
            jsonGenerator.z("status", obj.status)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
