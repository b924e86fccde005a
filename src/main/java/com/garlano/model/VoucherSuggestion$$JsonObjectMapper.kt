/*
 * Converts VoucherSuggestion to and from JSON with Jackson's streaming parser and generator. The
 * nested voucher object is handed to a NewVoucher mapper that is looked up once in the companion.
 * parse walks one object field by field and passes each value to parseField, which fills only the
 * four known keys. serialize writes those same four keys and leaves out any that are null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.user.model.NewVoucher
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `VoucherSuggestion$$JsonObjectMapper` : JsonMapper<VoucherSuggestion>() {
    companion object {
        /**
         * Resolved once when the class loads and shared by parse and serialize, so both directions
         * use the same NewVoucher mapping.
         */
        private val newVoucherMapper: JsonMapper<NewVoucher> =
            LoganSquare.mapperFor(NewVoucher::class.java)
    }

    override fun parse(parser: JsonParser): VoucherSuggestion? {
        val instance = VoucherSuggestion()
        // A fresh parser has no current token yet. When an outer mapper calls this for a nested
        // value, the token is already START_OBJECT and must not be advanced.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass reads a field name and steps onto its value. skipChildren then jumps past any
        // object or array that parseField left unread, such as one under an unknown key, so the
        // next nextToken lands on the following name or the closing brace.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: VoucherSuggestion, fieldName: String, parser: JsonParser) {
        if ("max_discount_amount" == fieldName) {
            // An explicit JSON null stores null, while a missing key leaves the constructor
            // default of 0.
            instance.maxDiscountAmount =
                if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsLong() else null
        } else if ("min_discount_amount" == fieldName) {
            instance.minDiscountAmount =
                if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsLong() else null
        } else if ("suggest_message" == fieldName) {
            instance.suggestMessage = parser.getValueAsString(null)
        } else if ("voucher" == fieldName) {
            instance.voucher = newVoucherMapper.parse(parser)
        }
    }

    override fun serialize(
        `object`: VoucherSuggestion,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these fields into an object it has already opened. The
        // nested voucher call passes true so that it writes its own braces.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val _tmpmax_discount_amount = `object`.maxDiscountAmount
        if (_tmpmax_discount_amount != null) {
            generator.writeNumberField("max_discount_amount", _tmpmax_discount_amount)
        }
        val _tmpmin_discount_amount = `object`.minDiscountAmount
        if (_tmpmin_discount_amount != null) {
            generator.writeNumberField("min_discount_amount", _tmpmin_discount_amount)
        }
        val _tmpsuggest_message = `object`.suggestMessage
        if (_tmpsuggest_message != null) {
            generator.writeStringField("suggest_message", _tmpsuggest_message)
        }
        val _tmpvoucher = `object`.voucher
        if (_tmpvoucher != null) {
            generator.writeFieldName("voucher")
            newVoucherMapper.serialize(_tmpvoucher, generator, true)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
