/*
 * Converts OrderCashbackInfo to and from JSON with the Jackson streaming API. It reads and writes
 * four string keys: "cashback_amount", "cashback_campaign_id", "cashback_code" and "cashback_id".
 * parse uses the same object walk as the other mapper: it requires an object, moves the parser
 * onto each value, calls parseField, then skips whatever that value left unread.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderCashbackInfo$$JsonObjectMapper` : JsonMapper<OrderCashbackInfo?>() {
    override fun parse(parser: JsonParser): OrderCashbackInfo? {
        val instance = OrderCashbackInfo()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // A JSON null, array or scalar gives null; skipChildren consumes a non-object value whole.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Unknown keys holding an object or array are skipped to their matching end token.
            parser.skipChildren()
        }
        return instance
    }

    /**
     * Numeric values are kept as text, so "cashback_amount": 15000 becomes "15000"; JSON null,
     * objects and arrays give null.
     */
    override fun parseField(orderCashbackInfo: OrderCashbackInfo?, fieldName: String?, parser: JsonParser) {
        if ("cashback_amount" == fieldName) {
            orderCashbackInfo!!.cashBackAmount = parser.getValueAsString(null)
        } else if ("cashback_campaign_id" == fieldName) {
            orderCashbackInfo!!.cashBackCampainId = parser.getValueAsString(null)
        } else if ("cashback_code" == fieldName) {
            orderCashbackInfo!!.cashBackCode = parser.getValueAsString(null)
        } else if ("cashback_id" == fieldName) {
            orderCashbackInfo!!.cashBackId = parser.getValueAsString(null)
        }
    }

    /**
     * Passing writeStartAndEnd = false writes only the four fields into an object the caller has
     * opened.
     */
    override fun serialize(orderCashbackInfo: OrderCashbackInfo?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null property is omitted; on parsing, its key is then absent and the property keeps
        // its "" default.
        if (orderCashbackInfo!!.cashBackAmount != null) {
            jsonGenerator.writeStringField("cashback_amount", orderCashbackInfo!!.cashBackAmount)
        }
        if (orderCashbackInfo!!.cashBackCampainId != null) {
            jsonGenerator.writeStringField("cashback_campaign_id", orderCashbackInfo!!.cashBackCampainId)
        }
        if (orderCashbackInfo!!.cashBackCode != null) {
            jsonGenerator.writeStringField("cashback_code", orderCashbackInfo!!.cashBackCode)
        }
        if (orderCashbackInfo!!.cashBackId != null) {
            jsonGenerator.writeStringField("cashback_id", orderCashbackInfo!!.cashBackId)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
