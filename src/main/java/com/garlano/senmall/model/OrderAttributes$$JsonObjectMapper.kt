/*
 * Converts OrderAttributes to and from JSON with Jackson's streaming API. parse checks that the
 * input is an object, then feeds each key and its value token to parseField. parseField matches
 * the key by name and converts the value to the field's type; keys it does not know are skipped.
 * The "fee_info" array is handled element by element by the FeeInfo mapper from LoganSquare.
 * serialize writes the non-null fields in alphabetical key order.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderAttributes$$JsonObjectMapper` : JsonMapper<OrderAttributes>() {
    companion object {
        private val feeInfoMapper: JsonMapper<FeeInfo>
            = LoganSquare.mapperFor(FeeInfo::class.java)
    }

    override fun parse(jp: JsonParser): OrderAttributes? {
        val val_instance = OrderAttributes()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A non-object input is skipped as a whole, and null is returned instead of an instance.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(val_instance, fieldName, jp)
            // Skips any object or array that parseField left unread, such as an unknown nested
            // key, so the next nextToken lands on a key.
            jp.skipChildren()
        }
        return val_instance
    }

    override fun parseField(`object`: OrderAttributes, fieldName: String?,
                            jp: JsonParser) {
        if ("claim_status" == fieldName) {
            // An explicit JSON null stores null. A missing key keeps the constructor default of 0,
            // and a value Jackson cannot convert to int yields 0.
            `object`.claimStatus = (if (jp.currentToken != JsonToken.VALUE_NULL)
                jp.valueAsInt
            else
                null)
        } else if ("customer_note" == fieldName) {
            // getValueAsString(null) stores null for a JSON null, while an absent key leaves the
            // default empty string.
            `object`.customerNote = jp.getValueAsString(null)
        } else if ("enddate_rating" == fieldName) {
            `object`.enddateRating = jp.getValueAsString(null)
        } else if ("fee_info" == fieldName) {
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<FeeInfo>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    val collection_entry1 = feeInfoMapper.parse(jp)
                    collection.add(collection_entry1)
                }
                `object`.feeInfo = collection
            } else {
                // Any non-array value, including null, clears the fee list rather than keeping the
                // default empty list.
                `object`.feeInfo = null
            }
        } else if ("grand_total" == fieldName) {
            // Read as a double and narrowed to Float, so 199999.99 is stored as 199999.984375.
            `object`.grandTotal = (if (jp.currentToken != JsonToken.VALUE_NULL)
                jp.valueAsDouble.toFloat()
            else
                null)
        } else if ("loyalty_bonus" == fieldName) {
            `object`.loyaltyBonus = (if (jp.currentToken != JsonToken.VALUE_NULL)
                jp.valueAsDouble.toFloat()
            else
                null)
        } else if ("shipping_description" == fieldName) {
            `object`.shippingDescription = jp.getValueAsString(null)
        } else if ("status_rating" == fieldName) {
            `object`.statusRating = (if (jp.currentToken != JsonToken.VALUE_NULL)
                jp.valueAsInt
            else
                null)
        }
    }

    override fun serialize(`object`: OrderAttributes, jsonGenerator: JsonGenerator,
                           writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null fields are left out, so after a round trip they come back as their constructor
        // defaults, not null.
        if (`object`.claimStatus != null) {
            jsonGenerator.writeNumberField("claim_status", `object`.claimStatus!!)
        }
        if (`object`.customerNote != null) {
            jsonGenerator.writeStringField("customer_note", `object`.customerNote)
        }
        if (`object`.enddateRating != null) {
            jsonGenerator.writeStringField("enddate_rating", `object`.enddateRating)
        }
        val collection = `object`.feeInfo
        if (collection != null) {
            jsonGenerator.writeFieldName("fee_info")
            jsonGenerator.writeStartArray()
            for (feeinfo in collection) {
                // Null fee entries are dropped; every other entry is written as its own object.
                if (feeinfo != null) {
                    feeInfoMapper.serialize(feeinfo, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.grandTotal != null) {
            jsonGenerator.writeNumberField("grand_total", `object`.grandTotal!!)
        }
        if (`object`.loyaltyBonus != null) {
            jsonGenerator.writeNumberField("loyalty_bonus", `object`.loyaltyBonus!!)
        }
        if (`object`.shippingDescription != null) {
            jsonGenerator.writeStringField("shipping_description", `object`.shippingDescription)
        }
        if (`object`.statusRating != null) {
            jsonGenerator.writeNumberField("status_rating", `object`.statusRating!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
