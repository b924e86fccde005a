/*
 * Reads and writes VoucherMetadata as JSON, covering the integer keys total_page and
 * total_vouchers. parse steps through the top-level object and passes each value to parseField.
 * serialize writes back only the counts that are not null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Looked up by LoganSquare through the "$$JsonObjectMapper" suffix.
class `VoucherMetadata$$JsonObjectMapper` : JsonMapper<VoucherMetadata>() {
    override fun parse(jsonParser: JsonParser): VoucherMetadata? {
        val returnValue = VoucherMetadata()
        var token = jsonParser.getCurrentToken()

        if (token == null) {
            token = jsonParser.nextToken()
        }

        // Input that is not an object is skipped entirely and gives null.
        if (token !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(returnValue, fieldName, jsonParser)
            // Skips any nested object or array that parseField left unread, so ignored keys with
            // structured values don't break the key loop.
            jsonParser.skipChildren()
        }

        return returnValue
    }

    override fun parseField(instance: VoucherMetadata, fieldName: String, jsonParser: JsonParser) = if ("total_page".equals(fieldName)) {
        // A JSON null maps to null, while a missing key keeps the default of 0.
        instance.totalPage = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.getIntValue()
    } else if ("total_vouchers".equals(fieldName)) {
        instance.totalVouchers = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.getIntValue()
    } else {
    }

    override fun serialize(`object`: VoucherMetadata, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        // A null count is left out rather than written as JSON null. Parsing the output again
        // therefore gives the default 0, not null.
        if (`object`.totalPage != null) {
            generator.writeNumberField("total_page", `object`.totalPage!!)
        }
        if (`object`.totalVouchers != null) {
            generator.writeNumberField("total_vouchers", `object`.totalVouchers!!)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
