package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

class `VoucherSuggestionResponse$$JsonObjectMapper` : JsonMapper<VoucherSuggestionResponse>() {
    companion object {
        private val voucherSuggestionResponseDataMapper: JsonMapper<VoucherSuggestionResponseData> =
            LoganSquare.mapperFor(VoucherSuggestionResponseData::class.java)
    }

    override fun parse(parser: JsonParser2): VoucherSuggestionResponse? {
        val instance = VoucherSuggestionResponse()
        // A fresh parser has no current token yet, so it is advanced once first.
        if (parser.g() == null) {
            parser.H()
        }
        // A non-object value is skipped whole and returns null for the response.
        if (parser.g() != JsonToken.START_OBJECT) {
            parser.I()
            return null
        }
        // After each field the parser skips any remaining children, so unknown or nested keys do
        // not break the loop.
        while (parser.H() != JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(
        instance: VoucherSuggestionResponse,
        fieldName: String,
        parser: JsonParser2
    ) {
        if ("data" == fieldName) {
            instance.data = voucherSuggestionResponseDataMapper.parse(parser)
        } else if ("error_code" == fieldName) {
            // The integer fields become null on an explicit JSON null and stay null when the key
            // is absent.
            instance.errorCode =
                if (parser.g() != JsonToken.VALUE_NULL) parser.w() else null
        } else if ("message" == fieldName) {
            // The message property is non-null, so whatever this read returns is assigned straight
            // to it.
            instance.message = parser.B(null)
        } else if ("message_type" == fieldName) {
            instance.messageType =
                if (parser.g() != JsonToken.VALUE_NULL) parser.w() else null
        } else if ("status" == fieldName) {
            instance.status = if (parser.g() != JsonToken.VALUE_NULL) parser.w() else null
        }
    }

    override fun serialize(
        `object`: VoucherSuggestionResponse,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.x()
        }
        val _tmpdata = `object`.data
        if (_tmpdata != null) {
            generator.h("data")
            voucherSuggestionResponseDataMapper.serialize(_tmpdata, generator, true)
        }
        val _tmperror_code = `object`.errorCode
        if (_tmperror_code != null) {
            generator.u("error_code", _tmperror_code)
        }
        // The message is declared non-null, so this check passes and the key is always written,
        // even when empty.
        val _tmpmessage: String? = `object`.message
        if (_tmpmessage != null) {
            generator.z("message", _tmpmessage)
        }
        val _tmpmessage_type = `object`.messageType
        if (_tmpmessage_type != null) {
            generator.u("message_type", _tmpmessage_type)
        }
        // Null integer fields are left out rather than written as JSON null.
        val _tmpstatus = `object`.status
        if (_tmpstatus != null) {
            generator.u("status", _tmpstatus)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}
