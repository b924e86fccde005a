/*
 * Maps ActiveVoucher to and from a flat JSON object whose four string keys use snake_case (code,
 * expire_date, voucher_id, voucher_value), while the Kotlin properties use camelCase. parse checks
 * for an opening brace and feeds each key and its value to parseField. serialize writes the
 * non-null properties back under the same keys. ActiveVoucherRes's mapper gets an ActiveVoucher
 * mapper from LoganSquare to handle its nested data field.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ActiveVoucher$$JsonObjectMapper` : JsonMapper<ActiveVoucher>() {
    override fun parse(jsonParser: JsonParser): ActiveVoucher? {
        var instance = ActiveVoucher()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        // Key order in the input does not matter. A repeated known key is assigned again, so its
        // last value wins. skipChildren discards any object or array value that no branch read.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }

        return instance
    }

    override fun parseField(instance: ActiveVoucher, fieldName: String?, jsonParser: JsonParser) {
        if ("code" == fieldName) {
            instance.code = jsonParser.getValueAsString(null)
        } else if ("expire_date" == fieldName) {
            // The expiry stays a plain string, and no date parsing or format check is applied.
            instance.expireDate = jsonParser.getValueAsString(null)
        } else if ("voucher_id" == fieldName) {
            instance.voucherId = jsonParser.getValueAsString(null)
        } else if ("voucher_value" == fieldName) {
            instance.voucherValue = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
            `object`: ActiveVoucher, jsonGenerator: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // A null property produces no key at all, so a reparsed voucher gets the empty-string
        // default for it instead of null.
        if (`object`.code != null) {
            jsonGenerator.writeStringField("code", `object`.code)
        }
        if (`object`.expireDate != null) {
            jsonGenerator.writeStringField("expire_date", `object`.expireDate)
        }
        if (`object`.voucherId != null) {
            jsonGenerator.writeStringField("voucher_id", `object`.voucherId)
        }
        if (`object`.voucherValue != null) {
            jsonGenerator.writeStringField("voucher_value", `object`.voucherValue)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
