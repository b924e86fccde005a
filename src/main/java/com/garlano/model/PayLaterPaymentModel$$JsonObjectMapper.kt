package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps PayLaterPaymentModel to and from JSON. Absent keys keep the constructor defaults ("" or 0),
 * while an explicit JSON null sets the field to null.
 */
class `PayLaterPaymentModel$$JsonObjectMapper` : JsonMapper<PayLaterPaymentModel>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): PayLaterPaymentModel? {
        val payLaterPaymentModel = PayLaterPaymentModel()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Loops until the object's END_OBJECT. Names that parseField does not match are ignored.
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(payLaterPaymentModel, fieldName, jsonParser)
            jsonParser.I()
        }
        return payLaterPaymentModel
    }

    @Throws(IOException::class)
    override fun parseField(payLaterPaymentModel: PayLaterPaymentModel, fieldName: String?, jsonParser: JsonParser) {
        if ("interest_rate" == fieldName) {
            payLaterPaymentModel.interestRate = jsonParser.B(null)
        } else if ("payment" == fieldName) {
            // A JSON null token gives null instead of a number.
            payLaterPaymentModel.payment = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("payment_period" == fieldName) {
            payLaterPaymentModel.paymentPeriod = jsonParser.B(null)
        } else if ("term" == fieldName) {
            payLaterPaymentModel.term = jsonParser.B(null)
        } else if ("total_payment" == fieldName) {
            payLaterPaymentModel.totalPayment = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(payLaterPaymentModel: PayLaterPaymentModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.x()
        // Null fields are left out of the output instead of being written as JSON null. On a round
        // trip they become absent keys, which parse back to the defaults ("" or 0) rather than to
        // null.
        if (payLaterPaymentModel.interestRate != null) {
            jsonGenerator.z("interest_rate", payLaterPaymentModel.interestRate)
        }
        if (payLaterPaymentModel.payment != null) {
            jsonGenerator.u("payment", payLaterPaymentModel.payment!!)
        }
        if (payLaterPaymentModel.paymentPeriod != null) {
            jsonGenerator.z("payment_period", payLaterPaymentModel.paymentPeriod)
        }
        if (payLaterPaymentModel.term != null) {
            jsonGenerator.z("term", payLaterPaymentModel.term)
        }
        if (payLaterPaymentModel.totalPayment != null) {
            jsonGenerator.u("total_payment", payLaterPaymentModel.totalPayment!!)
        }
        if (writeStartAndEnd) jsonGenerator.g()
    }
}
