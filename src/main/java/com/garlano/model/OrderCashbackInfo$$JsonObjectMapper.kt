/*
 * Converts OrderCashbackInfo to and from a JSON object whose four string keys match its four
 * properties, using a Jackson streaming parser and generator. parse positions the parser and walks
 * each key and value of the object, handing each pair to parseField, which fills the matching
 * property. serialize writes the same keys back. Keys missing from the input keep the instance's
 * defaults, and null properties are left out of the output.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderCashbackInfo$$JsonObjectMapper` : JsonMapper<OrderCashbackInfo>() {
    override fun parse(parser: JsonParser): OrderCashbackInfo? {
        val instance = OrderCashbackInfo()
        // A fresh parser has no current token yet, so it is advanced once. A parser already on the
        // opening brace, as when this object is nested, is left where it is.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // After parseField, skipChildren steps over any object or array under an unrecognised key,
        // so the next nextToken lands on a key or on the closing brace.
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(`object`: OrderCashbackInfo, fieldName: String?, parser: JsonParser) {
        if ("cashback_amount" == fieldName) {
            // getValueAsString returns the null default for a JSON null or a non-scalar value, and
            // text for numbers, so 12.5 becomes "12.5".
            `object`.cashBackAmount = parser.getValueAsString(null)
        } else if ("cashback_campaign_id" == fieldName) {
            `object`.cashBackCampainId = parser.getValueAsString(null)
        } else if ("cashback_code" == fieldName) {
            `object`.cashBackCode = parser.getValueAsString(null)
        } else if ("cashback_id" == fieldName) {
            `object`.cashBackId = parser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: OrderCashbackInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // When false, only the fields are written, so the caller can place them inside an object
        // it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.cashBackAmount != null) {
            jsonGenerator.writeStringField("cashback_amount", `object`.cashBackAmount)
        }
        if (`object`.cashBackCampainId != null) {
            jsonGenerator.writeStringField("cashback_campaign_id", `object`.cashBackCampainId)
        }
        if (`object`.cashBackCode != null) {
            jsonGenerator.writeStringField("cashback_code", `object`.cashBackCode)
        }
        if (`object`.cashBackId != null) {
            jsonGenerator.writeStringField("cashback_id", `object`.cashBackId)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
