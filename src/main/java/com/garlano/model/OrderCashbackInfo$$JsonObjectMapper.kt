package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `OrderCashbackInfo$$JsonObjectMapper` : JsonMapper<OrderCashbackInfo>() {
    override fun parse(parser: JsonParser): OrderCashbackInfo? {
        // The instance starts from the constructor defaults, so any key missing from the JSON
        // keeps "" rather than becoming null.
        val instance = OrderCashbackInfo()
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() !== JsonToken.START_OBJECT) {
            parser.I()
            // Returns null when the current value is not a JSON object, so callers must handle a
            // null result.
            return null
        }
        while (parser.H() !== JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(`object`: OrderCashbackInfo, fieldName: String?, parser: JsonParser) {
        // Keys that match none of these branches fall through untouched, so unknown fields are
        // ignored.
        if ("cashback_amount" == fieldName) {
            `object`.cashBackAmount = parser.B(null)
        } else if ("cashback_campaign_id" == fieldName) {
            `object`.cashBackCampainId = parser.B(null)
        } else if ("cashback_code" == fieldName) {
            `object`.cashBackCode = parser.B(null)
        } else if ("cashback_id" == fieldName) {
            `object`.cashBackId = parser.B(null)
        }
    }

    override fun serialize(`object`: OrderCashbackInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null properties are left out of the output entirely rather than written as JSON null.
        if (`object`.cashBackAmount != null) {
            jsonGenerator.z("cashback_amount", `object`.cashBackAmount)
        }
        if (`object`.cashBackCampainId != null) {
            jsonGenerator.z("cashback_campaign_id", `object`.cashBackCampainId)
        }
        if (`object`.cashBackCode != null) {
            jsonGenerator.z("cashback_code", `object`.cashBackCode)
        }
        if (`object`.cashBackId != null) {
            jsonGenerator.z("cashback_id", `object`.cashBackId)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
