package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException
import java.util.ArrayList

import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps the response envelope. The data and result fields are parsed through the nested mappers
 * held in the companion.
 */
class `PayLaterPaymentResponse$$JsonObjectMapper` : JsonMapper<PayLaterPaymentResponse>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): PayLaterPaymentResponse? {
        val payLaterPaymentResponse = PayLaterPaymentResponse()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(payLaterPaymentResponse, fieldName, jsonParser)
            jsonParser.I()
        }
        return payLaterPaymentResponse
    }

    @Throws(IOException::class)
    override fun parseField(payLaterPaymentResponse: PayLaterPaymentResponse, fieldName: String?, jsonParser: JsonParser) {
        // A data value that is not an array, including JSON null, sets data to null rather than to
        // the empty default.
        if ("data" == fieldName) {
            if (jsonParser.g() == JsonToken.START_ARRAY) {
                val listHolder: MutableList<PayLaterPaymentModel> = ArrayList<PayLaterPaymentModel>()
                while (jsonParser.H() !== JsonToken.END_ARRAY) {
                    listHolder.add(payLaterPaymentModelMapper.parse(jsonParser))
                }
                payLaterPaymentResponse.data = listHolder
            } else {
                payLaterPaymentResponse.data = null
            }
        } else if ("error_code" == fieldName) {
            payLaterPaymentResponse.errorCode = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("message" == fieldName) {
            payLaterPaymentResponse.message = jsonParser.B(null)
        } else if ("message_type" == fieldName) {
            payLaterPaymentResponse.messageType = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("result" == fieldName) {
            // The nested PartnersResult mapper reads the whole object, from its start to its
            // END_OBJECT.
            payLaterPaymentResponse.partnersResult = partnersResultMapper.parse(jsonParser)
        } else if ("status" == fieldName) {
            payLaterPaymentResponse.status = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(payLaterPaymentResponse: PayLaterPaymentResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.x()
        // The list is read once into a local, so the null check and the iteration see the same
        // list.
        val listHolder = payLaterPaymentResponse.data
        if (listHolder != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            for (element in listHolder) {
                // Null entries are skipped, so the written array may be shorter than data.
                if (element != null) {
                    payLaterPaymentModelMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        // Null Int fields are omitted instead of being written as JSON null. When such output is
        // parsed, they stay at their null defaults, so they round-trip unchanged.
        if (payLaterPaymentResponse.errorCode != null) {
            jsonGenerator.u("error_code", payLaterPaymentResponse.errorCode!!)
        }
        if (payLaterPaymentResponse.message != null) {
            jsonGenerator.z("message", payLaterPaymentResponse.message)
        }
        if (payLaterPaymentResponse.messageType != null) {
            jsonGenerator.u("message_type", payLaterPaymentResponse.messageType!!)
        }
        if (payLaterPaymentResponse.partnersResult != null) {
            // Only the key is written here. The nested mapper writes the object's braces itself
            // because it is passed true.
            jsonGenerator.h("result")
            partnersResultMapper.serialize(payLaterPaymentResponse.partnersResult, jsonGenerator, true)
        }
        if (payLaterPaymentResponse.status != null) {
            jsonGenerator.u("status", payLaterPaymentResponse.status!!)
        }
        if (writeStartAndEnd) jsonGenerator.g()
    }

    /**
     * The nested mappers are looked up once and shared by every instance.
     */
    companion object {
        private val partnersResultMapper: JsonMapper<PartnersResult> = LoganSquare.mapperFor(PartnersResult::class.java)
        private val payLaterPaymentModelMapper: JsonMapper<PayLaterPaymentModel> = LoganSquare.mapperFor(PayLaterPaymentModel::class.java)
    }
}
