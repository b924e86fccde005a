/*
 * Reads and writes ResultDataRequestTrustOtp as JSON, and passes its single data value to the
 * DataRequestTrustOtp mapper. parse works through the object's fields one at a time, and
 * parseField fills only data. Any other field is skipped after the parseField call. serialize
 * leaves out data when it is null.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ResultDataRequestTrustOtp$$JsonObjectMapper` : JsonMapper<ResultDataRequestTrustOtp>() {
    companion object {
        private val dataRequestTrustOtpMapper = LoganSquare.mapperFor(DataRequestTrustOtp::class.java)

    }

    override fun parse(jp: JsonParser): ResultDataRequestTrustOtp? {
        val instance = ResultDataRequestTrustOtp()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // Non-object input is skipped and gives null, not an empty instance.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips a nested value that parseField did not read, so the loop reaches the next
            // field name.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ResultDataRequestTrustOtp, fieldName: String, jp: JsonParser) {
        if ("data" == fieldName) {
            instance.data = dataRequestTrustOtpMapper.parse(jp)
        }
    }

    /**
     * writeStartAndEnd decides whether this call opens and closes the enclosing object itself.
     */
    override fun serialize(`object`: ResultDataRequestTrustOtp, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (`object`.data != null) {
            jgen.writeFieldName("data")
            dataRequestTrustOtpMapper.serialize(`object`.data!!, jgen, true)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
