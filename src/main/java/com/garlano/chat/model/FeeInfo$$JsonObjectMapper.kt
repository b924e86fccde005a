/*
 * Reads and writes FeeInfo as JSON through Jackson's streaming API. parse steps through one object
 * and hands each key to parseField, which stores fee_amount as a Float, is_discount as an Int and
 * the two labels as strings. serialize writes the non-null properties back under the same keys.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FeeInfo$$JsonObjectMapper` : JsonMapper<FeeInfo>() {
    /**
     * Missing keys keep the constructor defaults (0f, 0, ""). Input that is not an object returns
     * null.
     */
    override fun parse(parser: JsonParser): FeeInfo? {
        val instance = FeeInfo()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: FeeInfo, fieldName: String?, parser: JsonParser) {
        when("fee_amount".equals(fieldName)) {
            true -> {
                // floatValue accepts both integer and decimal number tokens, so 5 and 4.99 both
                // work, and an explicit null stores null. A quoted amount makes Jackson throw.
                instance.feeAmount = if (parser.currentToken != JsonToken.VALUE_NULL) {
                    parser.floatValue
                } else {
                    null
                }
            }
            false -> when("fee_key".equals(fieldName)) {
                true -> {
                    instance.feeKey = parser.getValueAsString(null)
                }
                false -> when("fee_label".equals(fieldName)) {
                    true -> {
                        instance.feeLabel = parser.getValueAsString(null)
                    }
                    false -> when("is_discount".equals(fieldName)) {
                        true -> {
                            // is_discount is read with intValue, so it must be a number. A true or
                            // false here fails the parse.
                            instance.isDiscount = if (parser.currentToken != JsonToken.VALUE_NULL) {
                                parser.intValue
                            } else {
                                null
                            }
                        }
                        false -> {}
                    }
                }
            }
        }
    }

    override fun serialize(`object`: FeeInfo, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null properties are omitted and read back as defaults: feeAmount = null writes no
        // fee_amount key and parses back as 0f.
        if (`object`.feeAmount != null) {
            generator.writeNumberField("fee_amount", `object`.feeAmount!!.toFloat())
        }
        if (`object`.feeKey != null) {
            generator.writeStringField("fee_key", `object`.feeKey)
        }
        if (`object`.feeLabel != null) {
            generator.writeStringField("fee_label", `object`.feeLabel)
        }
        if (`object`.isDiscount != null) {
            generator.writeNumberField("is_discount", `object`.isDiscount!!.toInt())
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
