/*
 * Converts VoucherMetadata to and from JSON through Jackson streaming tokens, as a LoganSquare
 * mapper. parse walks the object's keys and hands each value to parseField, which fills only
 * totalPage and totalVouchers. serialize writes those two keys back and leaves out any that are
 * null. Keys missing from the input keep the constructor default of 0, not null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `VoucherMetadata$$JsonObjectMapper` : JsonMapper<VoucherMetadata>() {
    override fun parse(jsonParser: JsonParser): VoucherMetadata? {
        val instance = VoucherMetadata()
        // A new parser has no current token yet, so step onto the first one. A parser already
        // placed on a value by an enclosing mapper is left where it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // An array, scalar or JSON null here is skipped whole and gives null instead of an
        // instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.currentName()
            // Step from the field name onto its value, because parseField reads the current token.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If the value was an object or array under an unknown key, this jumps to its end, so
            // the next nextToken lands on a field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(voucherMetadata: VoucherMetadata, jsonField: String?, jsonParser: JsonParser) {
        if ("total_page" == jsonField) {
            // A JSON null gives null here. Otherwise getValueAsInt coerces the value: "12" becomes
            // 12, and a non-numeric value becomes 0.
            voucherMetadata.totalPage = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("total_vouchers" == jsonField) {
            voucherMetadata.totalVouchers = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    override fun serialize(`object`: VoucherMetadata?, jsonGenerator: JsonGenerator, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        // The `!!` makes a null object throw. A null field is written as no key at all, so parsing
        // it back yields 0.
        if (`object`!!.totalPage != null) {
            jsonGenerator.writeNumberField("total_page", `object`.totalPage!!)
        }
        if (`object`.totalVouchers != null) {
            jsonGenerator.writeNumberField("total_vouchers", `object`.totalVouchers!!)
        }
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
