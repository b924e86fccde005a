/*
 * Reads and writes NewWalletVoucher's JSON object by streaming, passing each element of the
 * vouchers array to NewVoucher's own mapper. parse walks the keys and hands each value to
 * parseField, then skips whatever that field left unread. serialize writes the same two keys back.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Maps the wallet voucher page JSON object to NewWalletVoucher and back.
 */
class `NewWalletVoucher$$JsonObjectMapper` : JsonMapper<NewWalletVoucher>() {
    override fun parse(jsonParser: JsonParser): NewWalletVoucher? {
        val result = NewWalletVoucher()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(result, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return result
    }

    override fun parseField(result: NewWalletVoucher, fieldName: String, jsonParser: JsonParser) {
        when (fieldName) {
            "deeplink" -> result.deeplink = jsonParser.getValueAsString(null)
            "vouchers" -> {
                // Each element goes to the NewVoucher mapper. An element that is not an object
                // gives null and is dropped, so [{...}, null] yields one voucher.
                if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                    val collection = mutableListOf<NewVoucher>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        NEW_VOUCHER_MAPPER.parse(jsonParser)?.let { collection.add(it) }
                    }
                    result.vouchers = collection
                } else {
                    // A null or non-array value sets vouchers to null, replacing the model's
                    // default empty list.
                    result.vouchers = null
                }
            }
        }
    }

    override fun serialize(`object`: NewWalletVoucher, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null fields are left out, while an empty list still writes "vouchers": [].
        `object`.deeplink?.let { jsonGenerator.writeStringField("deeplink", it) }
        val vouchers = `object`.vouchers
        if (vouchers != null) {
            jsonGenerator.writeFieldName("vouchers")
            jsonGenerator.writeStartArray()
            for (voucher in vouchers) {
                // Passing true makes the nested mapper wrap each voucher in its own braces.
                NEW_VOUCHER_MAPPER.serialize(voucher, jsonGenerator, true)
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val NEW_VOUCHER_MAPPER = LoganSquare.mapperFor(NewVoucher::class.java)
    }
}
