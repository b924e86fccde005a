/*
 * Converts PayLaterPaymentModel to and from JSON with the keys interest_rate, payment,
 * payment_period, term and total_payment. parse walks the object's keys and lets parseField set
 * the matching property. serialize writes only the properties that are non-null. Unknown keys are
 * passed over.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PayLaterPaymentModel$$JsonObjectMapper` : JsonMapper<PayLaterPaymentModel>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): PayLaterPaymentModel? {
        val payLaterPaymentModel = PayLaterPaymentModel()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // Moves from the key to its value so parseField reads the value token.
            jsonParser.nextToken()
            parseField(payLaterPaymentModel, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return payLaterPaymentModel
    }

    @Throws(IOException::class)
    override fun parseField(payLaterPaymentModel: PayLaterPaymentModel, fieldName: String?, jsonParser: JsonParser) {
        if ("interest_rate" == fieldName) {
            // JSON null, an object or an array gives null, while a number or boolean is kept as
            // its text, so "interest_rate": 5 becomes "5". A missing key leaves the constructor
            // default of an empty string.
            payLaterPaymentModel.interestRate = jsonParser.getValueAsString(null)
        } else if ("payment" == fieldName) {
            // JSON null maps to null; otherwise Jackson coerces the value to an int, so "payment":
            // "12" gives 12. A missing key keeps the default 0.
            payLaterPaymentModel.payment = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("payment_period" == fieldName) {
            payLaterPaymentModel.paymentPeriod = jsonParser.getValueAsString(null)
        } else if ("term" == fieldName) {
            payLaterPaymentModel.term = jsonParser.getValueAsString(null)
        } else if ("total_payment" == fieldName) {
            payLaterPaymentModel.totalPayment = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(payLaterPaymentModel: PayLaterPaymentModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        // Null properties are omitted rather than written as JSON null, so after a round trip a
        // null interestRate comes back as the empty-string default.
        if (payLaterPaymentModel.interestRate != null) {
            jsonGenerator.writeStringField("interest_rate", payLaterPaymentModel.interestRate)
        }
        if (payLaterPaymentModel.payment != null) {
            jsonGenerator.writeNumberField("payment", payLaterPaymentModel.payment!!)
        }
        if (payLaterPaymentModel.paymentPeriod != null) {
            jsonGenerator.writeStringField("payment_period", payLaterPaymentModel.paymentPeriod)
        }
        if (payLaterPaymentModel.term != null) {
            jsonGenerator.writeStringField("term", payLaterPaymentModel.term)
        }
        if (payLaterPaymentModel.totalPayment != null) {
            jsonGenerator.writeNumberField("total_payment", payLaterPaymentModel.totalPayment!!)
        }
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
