/*
 * Converts the PayLaterPaymentResponse envelope to and from JSON. status, message, message_type
 * and error_code are scalars, data is a list of PayLaterPaymentModel and result is a nested
 * PartnersResult. parseField hands list elements and the nested object to the mappers kept in the
 * companion object, and serialize writes through the same mappers, so both directions use one
 * field naming. Keys outside these six are passed over.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException
import java.util.ArrayList

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PayLaterPaymentResponse$$JsonObjectMapper` : JsonMapper<PayLaterPaymentResponse>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): PayLaterPaymentResponse? {
        val payLaterPaymentResponse = PayLaterPaymentResponse()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // The loop ends on this object's own END_OBJECT, because nested objects and arrays are
        // consumed by the element mappers or by skipChildren below.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(payLaterPaymentResponse, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return payLaterPaymentResponse
    }

    @Throws(IOException::class)
    override fun parseField(payLaterPaymentResponse: PayLaterPaymentResponse, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // Each nextToken inside the loop puts the parser on the next element's START_OBJECT,
            // which the element mapper reads through its END_OBJECT; the loop stops at the array's
            // END_ARRAY.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val listHolder: MutableList<PayLaterPaymentModel> = ArrayList<PayLaterPaymentModel>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    listHolder.add(payLaterPaymentModelMapper.parse(jsonParser))
                }
                payLaterPaymentResponse.data = listHolder
            } else {
                // A JSON null or non-array value for data sets the property to null, whereas
                // PartnersResult falls back to an empty list; a missing key keeps the empty
                // default.
                payLaterPaymentResponse.data = null
            }
        } else if ("error_code" == fieldName) {
            // status, error_code and message_type follow the same rule: JSON null gives null, and
            // other values are coerced to an int.
            payLaterPaymentResponse.errorCode = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("message" == fieldName) {
            payLaterPaymentResponse.message = jsonParser.getValueAsString(null)
        } else if ("message_type" == fieldName) {
            payLaterPaymentResponse.messageType = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("result" == fieldName) {
            // The nested mapper starts from the current START_OBJECT token and leaves the parser
            // on its END_OBJECT, so the skipChildren in parse does nothing here.
            payLaterPaymentResponse.partnersResult = partnersResultMapper.parse(jsonParser)
        } else if ("status" == fieldName) {
            payLaterPaymentResponse.status = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(payLaterPaymentResponse: PayLaterPaymentResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Keys are written in alphabetical order, and null scalars are left out.
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        val listHolder = payLaterPaymentResponse.data
        if (listHolder != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (element in listHolder) {
                if (element != null) {
                    payLaterPaymentModelMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (payLaterPaymentResponse.errorCode != null) {
            jsonGenerator.writeNumberField("error_code", payLaterPaymentResponse.errorCode!!)
        }
        if (payLaterPaymentResponse.message != null) {
            jsonGenerator.writeStringField("message", payLaterPaymentResponse.message)
        }
        if (payLaterPaymentResponse.messageType != null) {
            jsonGenerator.writeNumberField("message_type", payLaterPaymentResponse.messageType!!)
        }
        if (payLaterPaymentResponse.partnersResult != null) {
            jsonGenerator.writeFieldName("result")
            // The field name is written first, and the nested mapper then adds its own braces
            // because it is called with true.
            partnersResultMapper.serialize(payLaterPaymentResponse.partnersResult, jsonGenerator, true)
        }
        if (payLaterPaymentResponse.status != null) {
            jsonGenerator.writeNumberField("status", payLaterPaymentResponse.status!!)
        }
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }

    companion object {
        /**
         * Each mapper is looked up once when the class loads and is reused by every parse and
         * serialize call.
         */
        private val partnersResultMapper: JsonMapper<PartnersResult> = LoganSquare.mapperFor(PartnersResult::class.java)
        private val payLaterPaymentModelMapper: JsonMapper<PayLaterPaymentModel> = LoganSquare.mapperFor(PayLaterPaymentModel::class.java)
    }
}
