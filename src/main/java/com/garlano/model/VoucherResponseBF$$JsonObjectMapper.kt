/*
 * Converts VoucherResponseBF to and from JSON with Jackson's streaming API, under the LoganSquare
 * JsonMapper contract. parse accepts only an object and walks its fields. It hands "result" to the
 * VoucherDataBF mapper and "status" to the VoucherStatus mapper, both looked up once in the
 * companion, and skips any other key. serialize writes each non-null part back under the same key
 * as a nested object.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.product.VoucherStatus
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `VoucherResponseBF$$JsonObjectMapper` : JsonMapper<VoucherResponseBF>() {

    companion object {
        private val COM_SENDO_MODEL_PRODUCT_VOUCHERSTATUS__JSONOBJECTMAPPER: JsonMapper<VoucherStatus> = LoganSquare.mapperFor<VoucherStatus>(VoucherStatus::class.java)
        private val COM_SENDO_MODEL_VOUCHERDATABF__JSONOBJECTMAPPER: JsonMapper<VoucherDataBF> = LoganSquare.mapperFor<VoucherDataBF>(VoucherDataBF::class.java)
    }

    override fun parse(jsonParser: JsonParser): VoucherResponseBF? {
        // Both properties start from their constructor defaults, so a key missing from the JSON
        // leaves a non-null default object in place.
        val voucherDataResponse = VoucherResponseBF()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A non-object value, JSON null included, is skipped whole and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(voucherDataResponse, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return voucherDataResponse
    }

    override fun parseField(voucherDataResponse: VoucherResponseBF, fieldName: String?, jsonParser: JsonParser) {
        if ("result" == fieldName) {
            // The VoucherDataBF mapper reads the whole nested object. It returns null when
            // "result" is not an object, and that null replaces the default.
            voucherDataResponse.result = COM_SENDO_MODEL_VOUCHERDATABF__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("status" == fieldName) {
            voucherDataResponse.status = COM_SENDO_MODEL_PRODUCT_VOUCHERSTATUS__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    override fun serialize(response: VoucherResponseBF, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (response.result != null) {
            jsonGenerator.writeFieldName("result")
            // Passes true so the nested mapper writes its own braces after the field name.
            COM_SENDO_MODEL_VOUCHERDATABF__JSONOBJECTMAPPER.serialize(response.result, jsonGenerator, true)
        }
        // A null status is left out entirely rather than written as JSON null.
        if (response.status != null) {
            jsonGenerator.writeFieldName("status")
            COM_SENDO_MODEL_PRODUCT_VOUCHERSTATUS__JSONOBJECTMAPPER.serialize(response.status, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
