/*
 * Converts PartnersResult to and from JSON, where its single key is partner_payments. parse walks
 * the object's keys and passes each value to parseField, which hands every array element to the
 * shared PartnerPaymentModel mapper. serialize writes the list back through that same mapper.
 * Unknown keys are stepped over.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException
import java.util.ArrayList

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PartnersResult$$JsonObjectMapper` : JsonMapper<PartnersResult>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): PartnersResult? {
        val result = PartnersResult()
        // A fresh parser has no current token, so it is advanced once; for a nested value the
        // parser already sits on the value's opening token and is not moved.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(result, fieldName, jsonParser)
            // When an unknown key's value is an object or array, this skips the whole value so the
            // next nextToken lands on a key. After a parsed list the parser is on END_ARRAY, and
            // this does nothing.
            jsonParser.skipChildren()
        }
        return result
    }

    @Throws(IOException::class)
    override fun parseField(result: PartnersResult, fieldName: String?, jsonParser: JsonParser) {
        if ("partner_payments" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val listHolder: MutableList<PartnerPaymentModel> = ArrayList<PartnerPaymentModel>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    listHolder.add(partnerPaymentModelMapper.parse(jsonParser))
                }
                result.partnerPayments = listHolder
            } else {
                // The property is non-null, so an empty list stands in for a null or non-array value
                result.partnerPayments = ArrayList<PartnerPaymentModel>()
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(result: PartnersResult, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // When false, the caller has already opened the enclosing object, so only the field is
        // written into it.
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        val listHolder = result.partnerPayments
        if (listHolder != null) {
            jsonGenerator.writeFieldName("partner_payments")
            jsonGenerator.writeStartArray()
            for (element in listHolder) {
                if (element != null) {
                    partnerPaymentModelMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }

    companion object {
        private val partnerPaymentModelMapper: JsonMapper<PartnerPaymentModel> = LoganSquare.mapperFor(PartnerPaymentModel::class.java)
    }
}
