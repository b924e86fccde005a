package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare looks this mapper up by the "$$JsonObjectMapper" class name suffix
class `OrderAttributes$$JsonObjectMapper` : JsonMapper<OrderAttributes?>() {

    companion object {
        private val COM_SENDO_USER_MODEL_FEEINFO__JSONOBJECTMAPPER: JsonMapper<FeeInfo> = LoganSquare.mapperFor<FeeInfo>(FeeInfo::class.java)
    }

    /**
     * Returns null for non-object input and skips that value so the stream stays aligned.
     */
    override fun parse(jsonParser: oz3): OrderAttributes? {
        var instance = OrderAttributes()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }

        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }

        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            // Step from the field name to its value before parseField reads it.
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }

        return instance
    }

    override fun parseField(instance: OrderAttributes?, fieldName: String, jsonParser: oz3) {
        if ("claim_status".equals(fieldName)) {
            instance!!.claimStatus = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.w() else null
        } else if ("customer_note".equals(fieldName)) {
            instance!!.customerNote = jsonParser.B(null)
        } else if ("enddate_rating".equals(fieldName)) {
            instance!!.enddateRating = jsonParser.B(null)
        } else if ("fee_info".equals(fieldName)) {
            // A non-array fee_info, including JSON null, sets the list to null instead of the
            // empty default.
            if (jsonParser.g() === g04.START_ARRAY) {
                val collection1 = mutableListOf<FeeInfo>()
                while (jsonParser.H() !== g04.END_ARRAY) {
                    collection1.add(COM_SENDO_USER_MODEL_FEEINFO__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance!!.feeInfo = collection1
            } else {
                instance!!.feeInfo = null
            }
        } else if ("grand_total".equals(fieldName)) {
            // Read as a double and narrowed, so large or very precise totals lose precision; e.g.
            // 12345678.9 is stored as 12345679.0.
            instance!!.grandTotal = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.u().toFloat() else null
        } else if ("loyalty_bonus".equals(fieldName)) {
            instance!!.loyaltyBonus = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.u().toFloat() else null
        } else if ("shipping_description".equals(fieldName)) {
            instance!!.shippingDescription = jsonParser.B(null)
        } else if ("status_rating".equals(fieldName)) {
            instance!!.statusRating = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.w() else null
        }
    }

    /**
     * instance must be non-null; fields are written in alphabetical key order, matching
     * parseField.
     */
    override fun serialize(instance: OrderAttributes?, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        if (instance!!.claimStatus != null) {
            jsonGenerator.u("claim_status", instance.claimStatus!!)
        }

        if (instance.customerNote != null) {
            jsonGenerator.z("customer_note", instance.customerNote!!)
        }

        if (instance.enddateRating != null) {
            jsonGenerator.z("enddate_rating", instance.enddateRating!!)
        }
        val lstFeeInfo = instance.feeInfo
        if (lstFeeInfo != null) {
            jsonGenerator.h("fee_info")
            jsonGenerator.w()
            for (element1 in lstFeeInfo) {
                // Null fee entries are left out of the written array.
                if (element1 != null) {
                    COM_SENDO_USER_MODEL_FEEINFO__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }

        // Floats are written with t and ints with u; a null amount omits the key rather than
        // writing 0.
        if (instance!!.grandTotal != null) {
            jsonGenerator.t("grand_total", instance.grandTotal!!)
        }

        if (instance.loyaltyBonus != null) {
            jsonGenerator.t("loyalty_bonus", instance.loyaltyBonus!!)
        }

        if (instance.shippingDescription != null) {
            jsonGenerator.z("shipping_description", instance.shippingDescription!!)
        }

        if (instance.statusRating != null) {
            jsonGenerator.u("status_rating", instance.statusRating!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
