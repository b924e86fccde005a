/*
 * Maps OrderAttributes to and from JSON with the same structure as the other mappers here. parse
 * walks the object's fields, and parseField dispatches on each name. Integers and strings are read
 * directly, the two Float fields are read as doubles, and "fee_info" is built item by item with
 * the FeeInfo mapper. serialize writes keys in alphabetical order and skips every null field and
 * null list entry.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare looks this mapper up by the "$$JsonObjectMapper" class name suffix
class `OrderAttributes$$JsonObjectMapper` : JsonMapper<OrderAttributes?>() {

    companion object {
        /**
         * Looked up once through LoganSquare and reused for every fee entry, in both parsing and
         * writing.
         */
        private val COM_SENDO_USER_MODEL_FEEINFO__JSONOBJECTMAPPER: JsonMapper<FeeInfo> = LoganSquare.mapperFor<FeeInfo>(FeeInfo::class.java)
    }

    override fun parse(jsonParser: JsonParser): OrderAttributes? {
        var instance = OrderAttributes()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }

        return instance
    }

    override fun parseField(instance: OrderAttributes?, fieldName: String, jsonParser: JsonParser) {
        if ("claim_status".equals(fieldName)) {
            // JSON null gives null here, while a missing key leaves the default 0.
            instance!!.claimStatus = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("customer_note".equals(fieldName)) {
            instance!!.customerNote = jsonParser.getValueAsString(null)
        } else if ("enddate_rating".equals(fieldName)) {
            instance!!.enddateRating = jsonParser.getValueAsString(null)
        } else if ("fee_info".equals(fieldName)) {
            // Only a JSON array builds a new list. Null or any other value sets feeInfo to null
            // and replaces the empty default.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection1 = mutableListOf<FeeInfo>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    // Each call consumes one item up to its END_OBJECT, so the next nextToken
                    // lands on the following item or the closing bracket.
                    collection1.add(COM_SENDO_USER_MODEL_FEEINFO__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance!!.feeInfo = collection1
            } else {
                instance!!.feeInfo = null
            }
        } else if ("grand_total".equals(fieldName)) {
            // Jackson returns the number as a double, which is then narrowed to Float, so
            // 12.3456789 is stored as about 12.345679. A numeric string such as "5" is coerced to
            // 5.0.
            instance!!.grandTotal = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("loyalty_bonus".equals(fieldName)) {
            instance!!.loyaltyBonus = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("shipping_description".equals(fieldName)) {
            instance!!.shippingDescription = jsonParser.getValueAsString(null)
        } else if ("status_rating".equals(fieldName)) {
            instance!!.statusRating = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    override fun serialize(instance: OrderAttributes?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // A null instance throws at this first access, and the later !! calls only repeat the
        // check.
        if (instance!!.claimStatus != null) {
            jsonGenerator.writeNumberField("claim_status", instance.claimStatus!!)
        }

        if (instance.customerNote != null) {
            jsonGenerator.writeStringField("customer_note", instance.customerNote!!)
        }

        if (instance.enddateRating != null) {
            jsonGenerator.writeStringField("enddate_rating", instance.enddateRating!!)
        }
        // A null list writes no "fee_info" key at all, and that parses back as the empty default
        // list, not null.
        val lstFeeInfo = instance.feeInfo
        if (lstFeeInfo != null) {
            jsonGenerator.writeFieldName("fee_info")
            jsonGenerator.writeStartArray()
            for (element1 in lstFeeInfo) {
                if (element1 != null) {
                    COM_SENDO_USER_MODEL_FEEINFO__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (instance!!.grandTotal != null) {
            // The Float is written as it is, so precision lost when parsing is not restored.
            jsonGenerator.writeNumberField("grand_total", instance.grandTotal!!)
        }

        if (instance.loyaltyBonus != null) {
            jsonGenerator.writeNumberField("loyalty_bonus", instance.loyaltyBonus!!)
        }

        if (instance.shippingDescription != null) {
            jsonGenerator.writeStringField("shipping_description", instance.shippingDescription!!)
        }

        if (instance.statusRating != null) {
            jsonGenerator.writeNumberField("status_rating", instance.statusRating!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
