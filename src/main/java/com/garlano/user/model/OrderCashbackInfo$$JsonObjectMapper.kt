package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Parses by JSON key, so key order in the input does not matter.
 */
class `OrderCashbackInfo$$JsonObjectMapper` : JsonMapper<OrderCashbackInfo?>() {
    override fun parse(parser: JsonParser): OrderCashbackInfo? {
        // Missing keys keep their empty-string defaults; only a key that is present can set a
        // field to null.
        val instance = OrderCashbackInfo()
        if (parser.g() == null) {
            parser.H()
        }
        // A non-object value is skipped whole and gives null.
        if (parser.g() != JsonToken.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() !== JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            // Skips any value left unread, so unknown keys are ignored.
            parser.I()
        }
        return instance
    }

    override fun parseField(orderCashbackInfo: OrderCashbackInfo?, fieldName: String?, parser: JsonParser) {
        if ("cashback_amount" == fieldName) {
            orderCashbackInfo!!.cashBackAmount = parser.B(null)
        } else if ("cashback_campaign_id" == fieldName) {
            orderCashbackInfo!!.cashBackCampainId = parser.B(null)
        } else if ("cashback_code" == fieldName) {
            orderCashbackInfo!!.cashBackCode = parser.B(null)
        } else if ("cashback_id" == fieldName) {
            orderCashbackInfo!!.cashBackId = parser.B(null)
        }
    }

    /**
     * Null fields are left out of the output rather than written as JSON null.
     */
    override fun serialize(orderCashbackInfo: OrderCashbackInfo?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (orderCashbackInfo!!.cashBackAmount != null) {
            jsonGenerator.z("cashback_amount", orderCashbackInfo!!.cashBackAmount)
        }
        if (orderCashbackInfo!!.cashBackCampainId != null) {
            jsonGenerator.z("cashback_campaign_id", orderCashbackInfo!!.cashBackCampainId)
        }
        if (orderCashbackInfo!!.cashBackCode != null) {
            jsonGenerator.z("cashback_code", orderCashbackInfo!!.cashBackCode)
        }
        if (orderCashbackInfo!!.cashBackId != null) {
            jsonGenerator.z("cashback_id", orderCashbackInfo!!.cashBackId)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
