/*
 * Converts VoucherSuggestionResponseData to and from JSON. Its only key, vouchers, is an array
 * whose entries are handed one by one to the VoucherSuggestion mapper. parse reads one object and
 * ignores every key except vouchers. serialize writes the list as an array, or leaves the key out
 * when the list is null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `VoucherSuggestionResponseData$$JsonObjectMapper` :
    JsonMapper<VoucherSuggestionResponseData>() {
    companion object {
        private val voucherSuggestionMapper: JsonMapper<VoucherSuggestion> =
            LoganSquare.mapperFor(VoucherSuggestion::class.java);
    }

    override fun parse(parser: JsonParser): VoucherSuggestionResponseData? {
        val instance = VoucherSuggestionResponseData()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: VoucherSuggestionResponseData,
        fieldName: String,
        parser: JsonParser
    ) {
        if ("vouchers" == fieldName) {
            // Only an array fills the list: vouchers: [] gives an empty list, while null or any
            // scalar gives null. A missing key keeps the constructor default.
            if (parser.currentToken() === JsonToken.START_ARRAY) {
                val collection_vouchers = ArrayList<VoucherSuggestion>()
                // Each nextToken here moves onto an element's START_OBJECT, and the element mapper
                // consumes through its END_OBJECT. The next call therefore reaches the following
                // element or END_ARRAY, and the outer skipChildren has nothing left to skip.
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    val `object` = voucherSuggestionMapper.parse(parser)
                    collection_vouchers.add(`object`)
                }
                instance.vouchers = collection_vouchers
            } else {
                instance.vouchers = null
            }
        }
    }

    override fun serialize(
        `object`: VoucherSuggestionResponseData,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val list_vouchers: List<VoucherSuggestion>? = `object`.vouchers
        if (list_vouchers != null) {
            generator.writeFieldName("vouchers")
            generator.writeStartArray()
            // Null entries are passed over, so the written array holds only the non-null
            // suggestions, each wrapped in its own braces.
            for (vouchersValue: VoucherSuggestion? in list_vouchers) {
                if (vouchersValue != null) {
                    voucherSuggestionMapper.serialize(vouchersValue, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
