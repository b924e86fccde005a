package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `PaymentContract$$JsonObjectMapper` : JsonMapper<PaymentContract>() {
    override fun parse(jp: JsonParser): PaymentContract? {
        val instance = PaymentContract()
        if (jp.g() == null) {
            jp.H()
        }
        // Any input that does not start with an object gives null, not an instance holding
        // defaults.
        if (jp.g() != JsonToken.START_OBJECT) {
            jp.I()
            return null
        }
        // Each pass handles one field. Names that parseField does not match leave the instance
        // untouched, so their defaults stay.
        while (jp.H() != JsonToken.END_OBJECT) {
            val fieldName = jp.f()
            jp.H()
            parseField(instance, fieldName, jp)
            jp.I()
        }
        return instance
    }

    override fun parseField(instance: PaymentContract?, fieldName: String?, jp: JsonParser) {
        if ("contract_label" == fieldName) {
            instance!!.contractLabel = jp.B(null)
        } else if ("contract_urls" == fieldName) {
            // Any non-array value, JSON null included, sets contractUrls to null and replaces the
            // default empty list.
            if (jp.g() == JsonToken.START_ARRAY) {
                val list = ArrayList<ContractUrls>()
                while (jp.H() != JsonToken.END_ARRAY) {
                    // Each element goes through the shared ContractUrls mapper, and list order
                    // follows the JSON array.
                    list.add(contractUrlsMapper.parse(jp))
                }
                instance!!.contractUrls = list
            } else {
                instance!!.contractUrls = null
            }
        }
    }

    override fun serialize(`object`: PaymentContract?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null properties are left out rather than written as JSON null.
        if (`object`!!.contractLabel != null) {
            jsonGenerator.z("contract_label", `object`.contractLabel)
        }

        val lista = `object`.contractUrls
        if (lista != null) {
            jsonGenerator.h("contract_urls")
            jsonGenerator.w()
            for (contractUrlselement in lista) {
                // Null elements are dropped, so a list holding nulls comes back shorter after a
                // round trip.
                if (contractUrlselement != null) {
                    contractUrlsMapper.serialize(contractUrlselement, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {

        /**
         * Looked up once and shared by every parse and serialize call of this mapper.
         */
        private val contractUrlsMapper = LoganSquare.mapperFor(ContractUrls::class.java)
    }
}
