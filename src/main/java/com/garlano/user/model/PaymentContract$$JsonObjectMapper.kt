/*
 * Converts PaymentContract to and from JSON with a streaming Jackson parser and generator. parse
 * checks that the input starts an object, then passes each key and value to parseField. parseField
 * fills contract_label and builds the contract_urls list, handing each element to the ContractUrls
 * mapper. serialize writes the same two keys back and leaves out any that are null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PaymentContract$$JsonObjectMapper` : JsonMapper<PaymentContract>() {
    override fun parse(jp: JsonParser): PaymentContract? {
        val instance = PaymentContract()
        // A parser that has not been advanced yet has no current token, so one step is taken to
        // reach the opening brace.
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // Any value other than an object is skipped as a whole and gives null rather than a
        // half-filled instance.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // For an unhandled key whose value is an object or array, this skips the nested value.
            // It does nothing on a scalar or on an END token left by a nested mapper.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: PaymentContract?, fieldName: String?, jp: JsonParser) {
        if ("contract_label" == fieldName) {
            instance!!.contractLabel = jp.getValueAsString(null)
        } else if ("contract_urls" == fieldName) {
            // Any value that is not an array, JSON null included, sets the list to null; an empty
            // array gives an empty list.
            if (jp.currentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<ContractUrls>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    // Each nextToken lands on an element's START_OBJECT, and the nested mapper
                    // consumes it up to its END_OBJECT, so the loop next sees another element or
                    // END_ARRAY.
                    list.add(contractUrlsMapper.parse(jp))
                }
                instance!!.contractUrls = list
            } else {
                instance!!.contractUrls = null
            }
        }
    }

    override fun serialize(`object`: PaymentContract?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`!!.contractLabel != null) {
            jsonGenerator.writeStringField("contract_label", `object`.contractLabel)
        }

        val lista = `object`.contractUrls
        if (lista != null) {
            jsonGenerator.writeFieldName("contract_urls")
            jsonGenerator.writeStartArray()
            for (contractUrlselement in lista) {
                // Null elements are dropped, so a list of three with one null is written as a
                // two-element array.
                if (contractUrlselement != null) {
                    contractUrlsMapper.serialize(contractUrlselement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        /**
         * Looked up once when the companion is first used, then shared by every parse and
         * serialize call.
         */
        private val contractUrlsMapper = LoganSquare.mapperFor(ContractUrls::class.java)
    }
}
