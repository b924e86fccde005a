package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

/**
 * Maps ResultDataRequestTrustOtp to JSON, reading and writing only the "data" key.
 */
class `ResultDataRequestTrustOtp$$JsonObjectMapper` : JsonMapper<ResultDataRequestTrustOtp>() {
    companion object {
        private val dataRequestTrustOtpMapper = LoganSquare.mapperFor(DataRequestTrustOtp::class.java)

    }

    /**
     * Yields null when the input is not an object. Keys other than "data" are skipped, and a
     * missing key leaves data null.
     */
    override fun parse(jp: JsonParser2): ResultDataRequestTrustOtp? {
        val instance = ResultDataRequestTrustOtp()
        if (jp.g() == null) {
            jp.H()
        }
        if (jp.g() != JsonToken.START_OBJECT) {
            jp.I()
            return null
        }
        while (jp.H() != JsonToken.END_OBJECT) {
            val fieldName = jp.f()
            jp.H()
            parseField(instance, fieldName, jp)
            // Skipping children here keeps the loop aligned on the next key after an unread nested
            // value.
            jp.I()
        }
        return instance
    }

    override fun parseField(instance: ResultDataRequestTrustOtp, fieldName: String, jp: JsonParser2) {
        if ("data" == fieldName) {
            instance.data = dataRequestTrustOtpMapper.parse(jp)
        }
    }

    override fun serialize(`object`: ResultDataRequestTrustOtp, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.x()
        }
        // When data is null the key is omitted, so the output is an empty object.
        if (`object`.data != null) {
            jgen.h("data")
            dataRequestTrustOtpMapper.serialize(`object`.data!!, jgen, true)
        }
        if (writeStartAndEnd) {
            jgen.g()
        }
    }
}
