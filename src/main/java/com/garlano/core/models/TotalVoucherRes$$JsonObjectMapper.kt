/*
 * Converts TotalVoucherRes to and from JSON, with a single key, total_voucher, holding a nullable
 * Int. parse makes sure the input is an object, then passes each key's value to parseField and
 * skips anything left unread. serialize leaves the key out when the count is null. Parsing that
 * output back therefore gives the constructor default 0 rather than null.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TotalVoucherRes$$JsonObjectMapper` : JsonMapper<TotalVoucherRes>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TotalVoucherRes? {
        val totalVoucherRes = TotalVoucherRes()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(totalVoucherRes, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return totalVoucherRes
    }

    @Throws(IOException::class)
    override fun parseField(totalVoucherRes: TotalVoucherRes, fieldName: String?, jsonParser: JsonParser) {
        if ("total_voucher" == fieldName) {
            // An explicit JSON null is kept as null. Any other value goes through getValueAsInt,
            // which coerces: the string "12" becomes 12, 3.7 becomes 3, and text that is not a
            // number becomes 0.
            totalVoucherRes.totalVoucher = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        }
    }

    @Throws(IOException::class)
    override fun serialize(totalVoucherRes: TotalVoucherRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (totalVoucherRes.totalVoucher != null) {
            // The !! is safe to rely on only because the check above has just read the same
            // property.
            jsonGenerator.writeNumberField("total_voucher", totalVoucherRes.totalVoucher!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
