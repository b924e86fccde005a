/*
 * Converts WalletVoucher to and from JSON with Jackson's streaming API. parse reads one object and
 * routes each field to parseField, which reads the two integer counts. parseField also builds the
 * voucher list by passing each array element to a Voucher mapper fetched once from LoganSquare.
 * serialize writes only the non-null properties and emits the list as an array through the same
 * mapper.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `WalletVoucher$$JsonObjectMapper` : JsonMapper<WalletVoucher>() {
    override fun parse(jsonParser: JsonParser): WalletVoucher? {
        val result = WalletVoucher()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a field name, moves onto its value and lets parseField consume it.
        // skipChildren then discards any unread object or array, so unknown keys are passed over.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(result, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return result
    }

    override fun parseField(result: WalletVoucher, fieldName: String, jsonParser: JsonParser) {
        // A JSON null sets a count to null, while a value that Jackson cannot read as an int gives
        // 0.
        when (fieldName) {
            "total_sendo_voucher" -> result.totalSendoVoucher = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "total_shop_voucher" -> result.totalShopVoucher = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "vouchers" -> {
                // A JSON array builds a new list; null or any other token sets the list to null,
                // replacing the default empty list.
                if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                    val collection = mutableListOf<Voucher>()
                    // The element mapper reads each element through its end token, so the next
                    // call lands on the following element or on the closing bracket.
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        val item = COM_SENDO_USER_MODEL_VOUCHER__JSONOBJECTMAPPER.parse(jsonParser)
                        collection.add(item)
                    }
                    result.vouchers = collection
                } else {
                    result.vouchers = null
                }
            }
        }
    }

    override fun serialize(`object`: WalletVoucher, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null count is left out of the output entirely rather than written as a JSON null.
        if (`object`!!.totalSendoVoucher != null) {
            jsonGenerator.writeNumberField("total_sendo_voucher", `object`!!.totalSendoVoucher!!)
        }
        if (`object`!!.totalShopVoucher != null) {
            jsonGenerator.writeNumberField("total_shop_voucher", `object`!!.totalShopVoucher!!)
        }
        val lstVouchers = `object`!!.vouchers
        if (lstVouchers != null) {
            jsonGenerator.writeFieldName("vouchers")
            jsonGenerator.writeStartArray()
            // Null entries are dropped, so a list of three with one null is written as a
            // two-element array.
            for (voucher in lstVouchers) {
                if (voucher != null) {
                    COM_SENDO_USER_MODEL_VOUCHER__JSONOBJECTMAPPER.serialize(voucher, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val COM_SENDO_USER_MODEL_VOUCHER__JSONOBJECTMAPPER =
                LoganSquare.mapperFor(
                        Voucher::class.java
                )
    }
}
