/*
 * Converts VoucherDataBF to and from JSON with Jackson's streaming API, following the LoganSquare
 * JsonMapper contract. parse accepts only an object and walks its fields, passing each value to
 * parseField, which fills the matching property. Afterwards skipChildren steps over anything left
 * unread. The nested "metaData" object and each element of the "data" array are handed to mappers
 * for VoucherMetadata and BaseVoucher, looked up once in the companion. serialize writes the same
 * keys in a fixed order, leaving out every property that is null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.BaseVoucher
import com.garlano.model.product.VoucherMetadata
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `VoucherDataBF$$JsonObjectMapper` : JsonMapper<VoucherDataBF>() {

    companion object {
        private val COM_SENDO_CORE_MODELS_BASEVOUCHER__JSONOBJECTMAPPER: JsonMapper<BaseVoucher> = LoganSquare.mapperFor<BaseVoucher>(BaseVoucher::class.java)
        private val COM_SENDO_MODEL_PRODUCT_VOUCHERMETADATA__JSONOBJECTMAPPER: JsonMapper<VoucherMetadata> = LoganSquare.mapperFor<VoucherMetadata>(VoucherMetadata::class.java)
    }

    override fun parse(jsonParser: JsonParser): VoucherDataBF? {
        // Built with its constructor defaults, so fields missing from the JSON keep 0, an empty
        // list or a new VoucherMetadata rather than null.
        val voucher = VoucherDataBF()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(voucher, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return voucher
    }

    override fun parseField(voucher: VoucherDataBF, fieldName: String?, parser: JsonParser) {
        if ("current_time" == fieldName) {
            // A JSON null gives null. Any other token is converted by Jackson's valueAsLong, so a
            // numeric string such as "1700" becomes 1700.
            voucher.currentTime = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsLong else null
        } else if ("metaData" == fieldName) {
            // The nested mapper reads the whole object starting at the current token, and returns
            // null when the value is not an object.
            voucher.metaData = COM_SENDO_MODEL_PRODUCT_VOUCHERMETADATA__JSONOBJECTMAPPER.parse(parser)
        } else if ("time_end" == fieldName) {
            voucher.timeEnd = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsLong else null
        } else if ("time_left" == fieldName) {
            // Read as Int, unlike the three timestamps, which are Long. This matches the Int
            // written by both serialize and writeToParcel.
            voucher.timeLeft = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
        } else if ("time_start" == fieldName) {
            voucher.timeStart = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsLong else null
        } else if ("data" == fieldName) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val arrayList = ArrayList<BaseVoucher>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(COM_SENDO_CORE_MODELS_BASEVOUCHER__JSONOBJECTMAPPER.parse(parser))
                }
                voucher.vouchers = arrayList
                // Returns early so that the null assignment below runs only when "data" is not an
                // array, for example JSON null or a number.
                return
            }
            voucher.vouchers = null
        }
    }

    /**
     * Output order is current_time, metaData, time_end, time_left, time_start, data. This order
     * does not need to match the parse order, because parseField matches by name.
     */
    override fun serialize(voucher: VoucherDataBF, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (voucher.currentTime != null) {
            jsonGenerator.writeNumberField("current_time", voucher.currentTime!!)
        }
        if (voucher.metaData != null) {
            jsonGenerator.writeFieldName("metaData")
            // Passes true so the nested mapper opens and closes its own object after the field
            // name written above.
            COM_SENDO_MODEL_PRODUCT_VOUCHERMETADATA__JSONOBJECTMAPPER.serialize(voucher.metaData, jsonGenerator, true)
        }
        if (voucher.timeEnd != null) {
            jsonGenerator.writeNumberField("time_end", voucher.timeEnd!!)
        }
        if (voucher.timeLeft != null) {
            jsonGenerator.writeNumberField("time_left", voucher.timeLeft!!)
        }
        if (voucher.timeStart != null) {
            jsonGenerator.writeNumberField("time_start", voucher.timeStart!!)
        }
        if (voucher.vouchers != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            // Null elements are skipped, so a list of three with one null writes an array of two.
            for (baseVoucher in voucher.vouchers!!) {
                if (baseVoucher != null) {
                    COM_SENDO_CORE_MODELS_BASEVOUCHER__JSONOBJECTMAPPER.serialize(baseVoucher, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
