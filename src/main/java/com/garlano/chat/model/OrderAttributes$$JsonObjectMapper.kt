/*
 * Converts OrderAttributes to and from JSON with LoganSquare's streaming mapper. parse moves
 * through an object's fields and lets parseField fill the eight known keys, handing each fee_info
 * element to the FeeInfo mapper. serialize writes each non-null property under the same keys and
 * uses the FeeInfo mapper again for the list. A null property is left out rather than written as
 * null. Reading the output back therefore gives the data class default (0, 0F, "" or an empty
 * list) in its place.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the model's class name plus the "$$JsonObjectMapper" suffix.
class `OrderAttributes$$JsonObjectMapper` : JsonMapper<OrderAttributes>() {
    /**
     * Returns null, after skipping it, for any top-level value that is not an object. skipChildren
     * after each field steps over any nested value that parseField did not read.
     */
    override fun parse(jp: JsonParser): OrderAttributes? {
        val instance = OrderAttributes()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: OrderAttributes?, fieldName: String?, jp: JsonParser) {
        if ("claim_status" == fieldName) {
            // The explicit VALUE_NULL check keeps a JSON null as null. valueAsInt alone would turn
            // it into 0, which looks the same as a real zero status.
            instance!!.claimStatus =
                if (jp.currentToken == JsonToken.VALUE_NULL) null else jp.valueAsInt
        } else if ("customer_note" == fieldName) {
            instance!!.customerNote = jp.getValueAsString(null)
        } else if ("enddate_rating" == fieldName) {
            instance!!.enddateRating = jp.getValueAsString(null)
        } else if ("fee_info" == fieldName) {
            // Each element is handed to feeInfoMapper.parse while the parser stands on its first
            // token. A non-array value sets feeInfo to null instead of leaving the default empty
            // list.
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<FeeInfo>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(feeInfoMapper.parse(jp))
                }
                instance!!.feeInfo = collection
            } else {
                instance!!.feeInfo = null
            }
        } else if ("grand_total" == fieldName) {
            // The value is read as a double and narrowed to Float, so precision beyond about seven
            // digits is lost. For example, 1234567.89 is stored as 1234567.875.
            instance!!.grandTotal =
                if (jp.currentToken == JsonToken.VALUE_NULL) null else jp.valueAsDouble.toFloat()
        } else if ("loyalty_bonus" == fieldName) {
            instance!!.loyaltyBonus =
                if (jp.currentToken == JsonToken.VALUE_NULL) null else jp.valueAsDouble.toFloat()
        } else if ("shipping_description" == fieldName) {
            instance!!.shippingDescription = jp.getValueAsString(null)
        } else if ("status_rating" == fieldName) {
            instance!!.statusRating =
                if (jp.currentToken == JsonToken.VALUE_NULL) null else jp.valueAsInt
        }
    }

    override fun serialize(
        `object`: OrderAttributes?,
        jgen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (`object`!!.claimStatus != null) {
            jgen.writeNumberField("claim_status", `object`.claimStatus!!)
        }
        if (`object`.customerNote != null) {
            jgen.writeStringField("customer_note", `object`.customerNote)
        }
        if (`object`.enddateRating != null) {
            jgen.writeStringField("enddate_rating", `object`.enddateRating)
        }
        val feeInfoList = `object`.feeInfo
        if (feeInfoList != null) {
            jgen.writeFieldName("fee_info")
            jgen.writeStartArray()
            for (feeInfo in feeInfoList) {
                if (feeInfo != null) {
                    // Passing true makes the nested mapper wrap each fee in its own braces, giving
                    // [{...},{...}]. Null entries are skipped.
                    feeInfoMapper.serialize(feeInfo, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        if (`object`.grandTotal != null) {
            jgen.writeNumberField("grand_total", `object`.grandTotal!!)
        }
        if (`object`.loyaltyBonus != null) {
            jgen.writeNumberField("loyalty_bonus", `object`.loyaltyBonus!!)
        }
        if (`object`.shippingDescription != null) {
            jgen.writeStringField("shipping_description", `object`.shippingDescription)
        }
        if (`object`.statusRating != null) {
            jgen.writeNumberField("status_rating", `object`.statusRating!!)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    /**
     * Looked up once when the companion is initialized, then shared by every parse and serialize
     * call.
     */
    companion object {
        private val feeInfoMapper: JsonMapper<FeeInfo> = LoganSquare.mapperFor(FeeInfo::class.java)
    }
}
