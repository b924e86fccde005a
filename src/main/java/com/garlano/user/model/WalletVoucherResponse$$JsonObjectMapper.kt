/*
 * Maps WalletVoucherResponse to and from JSON with Jackson's streaming parser and generator. parse
 * loops over one object's fields and hands each value to parseField. parseField fills the status
 * codes and the text fields, and reads the nested data object through a NewWalletVoucher mapper
 * obtained once from LoganSquare. serialize writes back only the properties that are non-null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `WalletVoucherResponse$$JsonObjectMapper` : JsonMapper<WalletVoucherResponse>() {
    override fun parse(jsonParser: JsonParser): WalletVoucherResponse? {
        val result = WalletVoucherResponse()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // skipChildren after each field discards any object or array that parseField did not
        // consume, which keeps the loop aligned on field names.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(result, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return result
    }

    override fun parseField(result: WalletVoucherResponse, fieldName: String, jsonParser: JsonParser) {
        // Unlike in the other mappers, data is assigned directly, so a JSON null or a non-object
        // value clears it to null. getValueAsString(null) yields null for a JSON null, and
        // getValueAsInt yields 0 for a value it cannot convert.
        when (fieldName) {
            "data" -> result.data = COM_SENDO_USER_MODEL_NEWWALLETVOUCHER__JSONOBJECTMAPPER.parse(jsonParser)
            "message" -> result.message = jsonParser.getValueAsString(null)
            "return_code" -> result.return_code = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "status" -> result.status = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "trace_id" -> result.trace_id = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: WalletVoucherResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`!!.data != null) {
            jsonGenerator.writeFieldName("data")
            COM_SENDO_USER_MODEL_NEWWALLETVOUCHER__JSONOBJECTMAPPER.serialize(`object`!!.data, jsonGenerator, true)
        }
        // A null message is omitted from the output, so reading that JSON back leaves message at
        // its default empty string.
        if (`object`!!.message != null) {
            jsonGenerator.writeStringField("message", `object`!!.message)
        }
        if (`object`!!.return_code != null) {
            jsonGenerator.writeNumberField("return_code", `object`!!.return_code!!)
        }
        if (`object`!!.status != null) {
            jsonGenerator.writeNumberField("status", `object`!!.status!!)
        }
        if (`object`!!.trace_id != null) {
            jsonGenerator.writeStringField("trace_id", `object`!!.trace_id)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val COM_SENDO_USER_MODEL_NEWWALLETVOUCHER__JSONOBJECTMAPPER =
                LoganSquare.mapperFor(
                        NewWalletVoucher::class.java
                )
    }
}
