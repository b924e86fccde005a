/*
 * Converts VoucherDataBF to and from JSON for the names current_time, metaData, time_end,
 * time_left, time_start and data. parse checks for an opening brace, steps through each name/value
 * pair and lets parseField set the matching property. Any nested value left unread is skipped. The
 * nested metadata and each voucher in the data array go through mappers that are looked up once
 * from LoganSquare in the companion object. serialize writes only non-null properties, in a fixed
 * order that differs from the order in which they are declared.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException
import com.garlano.core.models.BaseVoucher as VoucherBF

class `VoucherDataBF$$JsonObjectMapper` : JsonMapper<VoucherDataBF>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): VoucherDataBF? {
        // The defaults are zeros, an empty voucher list and a new VoucherMetadata. Fields missing
        // from the JSON keep these values.
        val voucherDataBF = VoucherDataBF()

        // A parser that has not read anything yet is advanced once to reach its first token.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(voucherDataBF, fieldName, parser)
            // Skips any object or array that parseField left unread, such as the value of an
            // unknown name, so the loop stays on field names.
            parser.skipChildren()
        }
        return voucherDataBF
    }

    @Throws(IOException::class)
    override fun parseField(voucherDataBF: VoucherDataBF, fieldName: String?, parser: JsonParser) {
        if ("current_time" == fieldName) {
            // An explicit JSON null sets the value to null. Otherwise getValueAsLong converts the
            // token: the string "1500" gives 1500 and a non-numeric string gives 0.
            voucherDataBF.currentTime = if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsLong()
        } else if ("metaData" == fieldName) {
            // The nested value goes to the metadata mapper, and its result replaces the default,
            // even if that result is null.
            voucherDataBF.metaData = COM_SENDO_USER_MODEL_VOUCHERMETADATA__JSONOBJECTMAPPER.parse(parser)
        } else if ("time_end" == fieldName) {
            voucherDataBF.timeEnd = if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsLong()
        } else if ("time_left" == fieldName) {
            // time_left is read as an Int, while the three timestamps are read as Long.
            voucherDataBF.timeLeft = if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsInt()
        } else if ("time_start" == fieldName) {
            voucherDataBF.timeStart = if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsLong()
        } else if ("data" == fieldName) {
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<VoucherBF>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    val voucherBF = COM_SENDO_USER_MODEL_VOUCHERBF__JSONOBJECTMAPPER.parse(parser)
                    list.add(voucherBF)
                }
                voucherDataBF.vouchers = list
            } else {
                // A value that is not an array, such as null, sets the voucher list to null
                // instead of keeping the empty default.
                voucherDataBF.vouchers = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(voucherDataBF: VoucherDataBF, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (voucherDataBF.currentTime != null) {
            generator.writeNumberField("current_time", voucherDataBF.currentTime!!)
        }
        if (voucherDataBF.metaData != null) {
            // The field name is written here, and the nested mapper then opens and closes its own
            // object because it is passed true.
            generator.writeFieldName("metaData")
            COM_SENDO_USER_MODEL_VOUCHERMETADATA__JSONOBJECTMAPPER.serialize(voucherDataBF.metaData, generator, true)
        }
        if (voucherDataBF.timeEnd != null) {
            generator.writeNumberField("time_end", voucherDataBF.timeEnd!!)
        }
        if (voucherDataBF.timeLeft != null) {
            generator.writeNumberField("time_left", voucherDataBF.timeLeft!!)
        }
        if (voucherDataBF.timeStart != null) {
            generator.writeNumberField("time_start", voucherDataBF.timeStart!!)
        }
        val list: List<VoucherBF>? = voucherDataBF.vouchers
        if (list != null) {
            generator.writeFieldName("data")
            generator.writeStartArray()
            for (voucherBF in list) {
                // Null vouchers are dropped, so the written array can be shorter than the list.
                if (voucherBF != null) {
                    COM_SENDO_USER_MODEL_VOUCHERBF__JSONOBJECTMAPPER.serialize(voucherBF, generator, true)
                }
            }
            generator.writeEndArray()
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * Both mappers are looked up once and reused for every call to parse and serialize.
         */
        private val COM_SENDO_USER_MODEL_VOUCHERMETADATA__JSONOBJECTMAPPER: JsonMapper<VoucherMetadata> =
            LoganSquare.mapperFor(VoucherMetadata::class.java)
        private val COM_SENDO_USER_MODEL_VOUCHERBF__JSONOBJECTMAPPER: JsonMapper<VoucherBF> =
            LoganSquare.mapperFor(VoucherBF::class.java)
    }
}
