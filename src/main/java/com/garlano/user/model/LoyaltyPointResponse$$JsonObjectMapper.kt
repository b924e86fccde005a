package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

class `LoyaltyPointResponse$$JsonObjectMapper`() :
    com.bluelinelabs.logansquare.JsonMapper<LoyaltyPointResponse>() {
    companion object {
        /**
         * Shared by every instance of this mapper; resolved once when the companion is first used.
         */
        private lateinit var loyaltyPointMapper: JsonMapper<LoyaltyPoint>
        init {
            loyaltyPointMapper = LoganSquare.mapperFor(LoyaltyPoint::class.java)
        }
    }

    override fun parse(jsonParser : JsonParser2) : LoyaltyPointResponse? {
        val instance: LoyaltyPointResponse = LoyaltyPointResponse()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(`object` : LoyaltyPointResponse, fieldName : String?, jsonParser : JsonParser2) {
        if ("history_gotten_point" == fieldName) {
            // Any value other than an array, including JSON null, sets the list to null rather
            // than leaving the empty default.
            if (jsonParser.g() == JsonToken.START_ARRAY)
            {
                // A new list is built and assigned only after the array closes, so a failure
                // midway leaves the previous value in place.
                val lhistoryGottenPoint = ArrayList<LoyaltyPoint>()
                while (jsonParser.H() !== JsonToken.END_ARRAY) {
                    // Nested parse returns null for a non-object element, and that null is added
                    // to the list.
                    lhistoryGottenPoint.add(loyaltyPointMapper.parse(jsonParser))
                }
                `object`.historyGottenPoint = lhistoryGottenPoint
            }
            else
                `object`.historyGottenPoint = null
        } else if ("pending_point" == fieldName) {
            `object`.pendingPoint = jsonParser.B(null)
        } else if ("spent_point" == fieldName) {
            `object`.spentPoint = jsonParser.B(null)
        } else if ("spent_point_history" == fieldName) {
            if (jsonParser.g() == JsonToken.START_ARRAY)
            {
                var lspentPointHistory = ArrayList<LoyaltyPoint>()
                while (jsonParser.H() !== JsonToken.END_ARRAY) {
                    lspentPointHistory.add(loyaltyPointMapper.parse(jsonParser))
                }
                `object`.spentPointHistory  = lspentPointHistory
            }
            else
                `object`.spentPointHistory = null
        } else if ("total_point" == fieldName) {
            `object`.totalPoint = jsonParser.B(null)
        }
    }

    override fun serialize(
        `object` : LoyaltyPointResponse,
        jsonGenerator : JsonGenerator,
        writeStartAndEnd : Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // A null list is omitted entirely, while an empty list is written as an empty array.
        if (`object`.historyGottenPoint != null) {
            jsonGenerator.h("history_gotten_point")
            jsonGenerator.w()
            for (lohistoryGottenPoint : LoyaltyPoint? in `object`.historyGottenPoint!!) {
                // Null elements produced during parsing are dropped on output, so a round trip can
                // shorten the list.
                if (lohistoryGottenPoint != null) {
                    // Each element writes its own braces because the nested object needs them
                    // inside the array.
                    loyaltyPointMapper.serialize(lohistoryGottenPoint, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.pendingPoint != null) {
            jsonGenerator.z("pending_point", `object`.pendingPoint)
        }
        if (`object`.spentPoint != null) {
            jsonGenerator.z("spent_point", `object`.spentPoint)
        }
        // Same array handling as the earned history: field name, array start, elements, array end.
        if (`object`.spentPointHistory != null) {
            jsonGenerator.h("spent_point_history")
            jsonGenerator.w()
            for (lospentPointHistory : LoyaltyPoint? in `object`.spentPointHistory!!) {
                if (lospentPointHistory != null) {
                    loyaltyPointMapper.serialize(lospentPointHistory, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.totalPoint != null) {
            jsonGenerator.z("total_point", `object`.totalPoint)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
