/*
 * Converts VoucherSuggestionResponse to and from JSON, handing the nested data object to the
 * VoucherSuggestionResponseData mapper, which in turn parses the voucher list. parse loops over
 * the fields of one object and lets parseField fill the five known keys, ignoring any others.
 * serialize writes the non-null fields in alphabetical key order, so a null status or data simply
 * does not appear in the output.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `VoucherSuggestionResponse$$JsonObjectMapper` : JsonMapper<VoucherSuggestionResponse>() {
    companion object {
        private val voucherSuggestionResponseDataMapper: JsonMapper<VoucherSuggestionResponseData> =
            LoganSquare.mapperFor(VoucherSuggestionResponseData::class.java)
    }

    override fun parse(parser: JsonParser): VoucherSuggestionResponse? {
        val instance = VoucherSuggestionResponse()
        // The parser is advanced only when nothing has been read yet, so the same method works
        // both on a new stream and on a value already positioned by an outer mapper.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Any non-object value, such as a top-level array or null, makes the whole result null
        // once its tokens are skipped.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // skipChildren after parseField moves past a nested value that was not consumed, for
        // example an unknown key holding an array, so the loop resumes at the next field name or
        // the closing brace.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: VoucherSuggestionResponse,
        fieldName: String,
        parser: JsonParser
    ) {
        if ("data" == fieldName) {
            // The nested mapper returns null when data is JSON null or not an object, which
            // replaces the default empty VoucherSuggestionResponseData.
            instance.data = voucherSuggestionResponseDataMapper.parse(parser)
        } else if ("error_code" == fieldName) {
            // getValueAsInt coerces the token, so error_code: "12" is stored as 12. An explicit
            // null becomes null, and an absent key keeps the default null.
            instance.errorCode =
                if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("message" == fieldName) {
            instance.message = parser.getValueAsString(null)
        } else if ("message_type" == fieldName) {
            instance.messageType =
                if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("status" == fieldName) {
            instance.status = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        }
    }

    override fun serialize(
        `object`: VoucherSuggestionResponse,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets this object's fields be merged into an object the caller has already
        // opened.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val _tmpdata = `object`.data
        if (_tmpdata != null) {
            generator.writeFieldName("data")
            voucherSuggestionResponseDataMapper.serialize(_tmpdata, generator, true)
        }
        val _tmperror_code = `object`.errorCode
        if (_tmperror_code != null) {
            generator.writeNumberField("error_code", _tmperror_code)
        }
        val _tmpmessage: String? = `object`.message
        if (_tmpmessage != null) {
            generator.writeStringField("message", _tmpmessage)
        }
        val _tmpmessage_type = `object`.messageType
        if (_tmpmessage_type != null) {
            generator.writeNumberField("message_type", _tmpmessage_type)
        }
        val _tmpstatus = `object`.status
        if (_tmpstatus != null) {
            generator.writeNumberField("status", _tmpstatus)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
