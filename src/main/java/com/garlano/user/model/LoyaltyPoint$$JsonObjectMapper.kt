package com.garlano.user.model

import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

class `LoyaltyPoint$$JsonObjectMapper` : com.bluelinelabs.logansquare.JsonMapper<LoyaltyPoint>() {
    override fun parse(jsonParser : JsonParser2) : LoyaltyPoint? {
        // The instance is built with defaults first; fields absent from the JSON keep their
        // empty-string or zero values.
        val instance: LoyaltyPoint = LoyaltyPoint()
        // Advances to the first token when the parser has not started yet.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Any non-object value is skipped whole and yields null rather than a partial instance.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips the rest of the current value so a field this mapper does not read cannot
            // desync the loop.
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance : LoyaltyPoint, fieldName : String?, jsonParser : JsonParser2) {
        if ("created_time" == fieldName) {
            // An explicit JSON null stores null instead of the default zero.
            instance.createdTime = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.y() else null
        } else if ("increment_id" == fieldName) {
            instance.incrementId = jsonParser.B(null)
        } else if ("money_order" == fieldName) {
            instance.moneyOrder = jsonParser.B(null)
        } else if ("order_id" == fieldName) {
            instance.orderId = jsonParser.B(null)
        } else if ("point" == fieldName) {
            instance.point = jsonParser.B(null)
        } else if ("product_name" == fieldName) {
            instance.productName = jsonParser.B(null)
        } else if ("rated" == fieldName) {
            instance.rated = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("status" == fieldName) {
            // Goes through the status setter, so the raw value is stored unchanged.
            instance.status = jsonParser.B(null)
        } else if ("updated_time" == fieldName) {
            instance.updatedTime = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.y() else null
        }
    }

    override fun serialize(
        `object` : LoyaltyPoint,
        jsonGenerator : JsonGenerator,
        writeStartAndEnd : Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.createdTime !== null) {
            jsonGenerator.v("created_time", `object`.createdTime!!)
        }
        if (`object`.incrementId !== null) {
            jsonGenerator.z("increment_id", `object`.incrementId)
        }
        if (`object`.moneyOrder !== null) {
            jsonGenerator.z("money_order", `object`.moneyOrder)
        }
        if (`object`.orderId !== null) {
            jsonGenerator.z("order_id", `object`.orderId)
        }
        if (`object`.point !== null) {
            jsonGenerator.z("point", `object`.point)
        }
        if (`object`.productName !== null) {
            jsonGenerator.z("product_name", `object`.productName)
        }
        if (`object`.rated !== null) {
            jsonGenerator.u("rated", `object`.rated!!)
        }
        // Reads the status getter, so a missing status is written out as cancelled and rawStatus
        // is rewritten as a side effect.
        if (`object`.status !== null) {
            jsonGenerator.z("status", `object`.status)
        }
        if (`object`.updatedTime !== null) {
            jsonGenerator.v("updated_time", `object`.updatedTime!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
