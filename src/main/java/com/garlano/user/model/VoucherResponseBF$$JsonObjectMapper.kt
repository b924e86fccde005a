/*
 * Reads and writes the voucher response envelope as JSON. The nested "result" and "status" objects
 * are handed to the mappers LoganSquare resolves for VoucherDataBF and VoucherStatus, so this
 * class only routes keys. parse loops over the top-level keys and lets parseField delegate each
 * value. serialize writes a field name, then has the nested mapper write the full object.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `VoucherResponseBF$$JsonObjectMapper` : JsonMapper<VoucherResponseBF>() {
    override fun parse(jsonParser: JsonParser): VoucherResponseBF? {
        val instance = VoucherResponseBF()
        // Step onto the first token only when parsing starts at the top of the stream.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object top-level value is skipped and gives null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After a nested mapper has consumed its object, the parser sits on that object's
            // END_OBJECT. Skipping there does nothing, so the loop continues at the next key.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(`object`: VoucherResponseBF, fieldName: String?, jsonParser: JsonParser) {
        if ("result" == fieldName) {
            // Whatever the nested mapper returns replaces the default VoucherDataBF instance, so a
            // null result from it overwrites that default.
            `object`.result = VOUCHER_DATA_MAPPER.parse(jsonParser)
        } else if ("status" == fieldName) {
            // A JSON null here makes VoucherStatus's mapper return null, so status becomes null
            // instead of its default.
            `object`.status = VOUCHER_STATUS_MAPPER.parse(jsonParser)
        }
    }

    override fun serialize(`object`: VoucherResponseBF?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`!!.result != null) {
            jsonGenerator.writeFieldName("result")
            // Passing true makes the nested mapper write its own braces after the field name
            // written just above.
            VOUCHER_DATA_MAPPER.serialize(`object`.result, jsonGenerator, true)
        }
        if (`object`.status != null) {
            jsonGenerator.writeFieldName("status")
            VOUCHER_STATUS_MAPPER.serialize(`object`.status, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Both mappers are looked up once, when the companion initialises, and shared by every
         * call.
         */
        private val VOUCHER_DATA_MAPPER: JsonMapper<VoucherDataBF> = LoganSquare.mapperFor(VoucherDataBF::class.java)
        private val VOUCHER_STATUS_MAPPER: JsonMapper<VoucherStatus> = LoganSquare.mapperFor(VoucherStatus::class.java)
    }
}
