/*
 * Converts ChatMessageObjectItemVoucher to and from JSON using Jackson's streaming tokens, for
 * LoganSquare. parse walks the keys of one JSON object and passes each value to parseField, which
 * copies it into the matching property. serialize writes the non-null properties back under the
 * same seven keys.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name
class `ChatMessageObjectItemVoucher$$JsonObjectMapper` : JsonMapper<ChatMessageObjectItemVoucher>() {

    /**
     * Returns null when the current token is not the start of an object, after skipping that whole
     * value. For example, an array input is skipped and gives null.
     */
    override fun parse(parser: JsonParser): ChatMessageObjectItemVoucher? {
        // The instance starts with the data-class defaults, so any key missing from the JSON keeps
        // its "" or "0" value, or 0 for startAt.
        val instance = ChatMessageObjectItemVoucher()
        // When the parser has not been advanced yet, this moves it onto the first token, so the
        // method works both at top level and on a nested value.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        // Each pass reads the key, steps onto its value, and lets parseField read it. skipChildren
        // then jumps past any object or array value, so the loop always resumes at the next key.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(
            instance: ChatMessageObjectItemVoucher?,
            fieldName: String?,
            parser: JsonParser
    ) {
        // Keys that match no branch are ignored. A JSON null gives a null string here because null
        // is passed as the default.
        if ("expired_time" == fieldName) {
            instance!!.expireTimeString = parser.getValueAsString(null)
        } else if ("name" == fieldName) {
            instance!!.name = parser.getValueAsString(null)
        } else if ("require_price" == fieldName) {
            instance!!.requirePriceString = parser.getValueAsString(null)
        } else if ("start_at" == fieldName) {
            // A JSON null keeps startAt null instead of the 0 that getValueAsLong would return.
            instance!!.startAt = if (parser.currentToken() != JsonToken.VALUE_NULL)
                parser.getValueAsLong()
            else
                null
        } else if ("voucher_code" == fieldName) {
            instance!!.voucherCode = parser.getValueAsString(null)
        } else if ("voucher_stt" == fieldName) {
            instance!!.voucherStt = parser.getValueAsString(null)
        } else if ("voucher_val" == fieldName) {
            instance!!.voucherValString = parser.getValueAsString(null)
        }
    }

    override fun serialize(
            `object`: ChatMessageObjectItemVoucher?,
            generator: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        // Null properties are left out entirely. On parsing, that absence leaves the constructor
        // default rather than null.
        if (`object`!!.expireTimeString != null) {
            generator.writeStringField("expired_time", `object`.expireTimeString!!)
        }
        if (`object`.name != null) {
            generator.writeStringField("name", `object`.name!!)
        }
        if (`object`.requirePriceString != null) {
            generator.writeStringField("require_price", `object`.requirePriceString!!)
        }
        if (`object`.startAt != null) {
            generator.writeNumberField("start_at", `object`.startAt!!)
        }
        if (`object`.voucherCode != null) {
            generator.writeStringField("voucher_code", `object`.voucherCode!!)
        }
        if (`object`.voucherStt != null) {
            generator.writeStringField("voucher_stt", `object`.voucherStt!!)
        }
        if (`object`.voucherValString != null) {
            generator.writeStringField("voucher_val", `object`.voucherValString!!)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
