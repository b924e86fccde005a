/*
 * Converts LoyaltyPointResponse to and from JSON. The point totals are plain string fields, and
 * each element of the two history arrays is handed to the LoyaltyPoint mapper. parse and
 * parseField follow LoganSquare's object loop: parseField receives the parser positioned on a
 * value and must leave it on that value's last token. The LoyaltyPoint mapper is looked up from
 * LoganSquare once, when the companion is initialised, and is shared by every instance of this
 * mapper.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `LoyaltyPointResponse$$JsonObjectMapper`() :
    com.bluelinelabs.logansquare.JsonMapper<LoyaltyPointResponse>() {
    companion object {
        /**
         * Assigned in the companion's init block, so it is set before any parse or serialize call
         * can reach it.
         */
        private lateinit var loyaltyPointMapper: JsonMapper<LoyaltyPoint>
        init {
            loyaltyPointMapper = LoganSquare.mapperFor(LoyaltyPoint::class.java)
        }
    }

    override fun parse(jsonParser : JsonParser) : LoyaltyPointResponse? {
        val instance: LoyaltyPointResponse = LoyaltyPointResponse()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(`object` : LoyaltyPointResponse, fieldName : String?, jsonParser : JsonParser) {
        if ("history_gotten_point" == fieldName) {
            // Only a JSON array fills the list. Any other value, including null, sets the property
            // to null, which replaces the constructor's empty-list default.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY)
            {
                val lhistoryGottenPoint = ArrayList<LoyaltyPoint>()
                // Each nextToken moves onto an element's START_OBJECT, and the nested parse
                // consumes that element through its END_OBJECT. The next step therefore lands on
                // the following element or on END_ARRAY. For example,
                // [{"point":"5"},{"point":"2"}] yields two LoyaltyPoint entries.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    lhistoryGottenPoint.add(loyaltyPointMapper.parse(jsonParser))
                }
                `object`.historyGottenPoint = lhistoryGottenPoint
            }
            else
                `object`.historyGottenPoint = null
        } else if ("pending_point" == fieldName) {
            // Numbers come back as their text, and null, objects and arrays come back as null.
            `object`.pendingPoint = jsonParser.getValueAsString(null)
        } else if ("spent_point" == fieldName) {
            `object`.spentPoint = jsonParser.getValueAsString(null)
        } else if ("spent_point_history" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY)
            {
                var lspentPointHistory = ArrayList<LoyaltyPoint>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    lspentPointHistory.add(loyaltyPointMapper.parse(jsonParser))
                }
                `object`.spentPointHistory  = lspentPointHistory
            }
            else
                `object`.spentPointHistory = null
        } else if ("total_point" == fieldName) {
            `object`.totalPoint = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object` : LoyaltyPointResponse,
        jsonGenerator : JsonGenerator,
        writeStartAndEnd : Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null list drops the key entirely, while an empty list is written as [].
        if (`object`.historyGottenPoint != null) {
            jsonGenerator.writeFieldName("history_gotten_point")
            jsonGenerator.writeStartArray()
            for (lohistoryGottenPoint : LoyaltyPoint? in `object`.historyGottenPoint!!) {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (lohistoryGottenPoint != null) {
                    // true makes each element write its own braces inside the array.
                    loyaltyPointMapper.serialize(lohistoryGottenPoint, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.pendingPoint != null) {
            jsonGenerator.writeStringField("pending_point", `object`.pendingPoint)
        }
        if (`object`.spentPoint != null) {
            jsonGenerator.writeStringField("spent_point", `object`.spentPoint)
        }
        if (`object`.spentPointHistory != null) {
            jsonGenerator.writeFieldName("spent_point_history")
            jsonGenerator.writeStartArray()
            for (lospentPointHistory : LoyaltyPoint? in `object`.spentPointHistory!!) {
                if (lospentPointHistory != null) {
                    loyaltyPointMapper.serialize(lospentPointHistory, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.totalPoint != null) {
            jsonGenerator.writeStringField("total_point", `object`.totalPoint)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
