/*
 * Converts VoucherBirthdayRes to and from JSON with the Jackson streaming API, under the
 * LoganSquare JsonMapper contract. parse checks that the value is an object and then walks its
 * fields. For each field it moves onto the value and hands it to parseField, which acts only on
 * "data". Any other field is stepped over, so unknown keys are ignored. Each list element is
 * handed to the VoucherBirthday mapper held in the companion, and serialize writes the list back
 * under the same "data" key.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `VoucherBirthdayRes$$JsonObjectMapper` : JsonMapper<VoucherBirthdayRes>() {

    companion object {
        /**
         * Looked up once, when the class is first used, and reused for every element on both the
         * read path and the write path.
         */
        private val COM_SENDO_MODEL_VOUCHERBIRTHDAY__JSONOBJECTMAPPER: JsonMapper<VoucherBirthday> = LoganSquare.mapperFor<VoucherBirthday>(VoucherBirthday::class.java)
    }

    override fun parse(jsonParser: JsonParser): VoucherBirthdayRes? {
        val voucherBirthdayRes = VoucherBirthdayRes()
        // A fresh parser has no current token yet. Advancing once lets the START_OBJECT check
        // below work whether the caller passed a fresh parser or one already placed on the value.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object, JSON null included, is skipped whole and gives null
        // rather than an empty response.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(voucherBirthdayRes, fieldName, jsonParser)
            // After parseField the parser sits on the last token it consumed. For a field left
            // unread this moves past its object or array, so nextToken lands on the next field
            // name or END_OBJECT.
            jsonParser.skipChildren()
        }
        return voucherBirthdayRes
    }

    override fun parseField(voucherBirthdayRes: VoucherBirthdayRes, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // A null or scalar "data" sets vouchers to null, replacing the default empty list. For
            // an array, each nextToken puts the parser on an element's first token before the
            // nested parse.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val arrayList = ArrayList<VoucherBirthday>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(COM_SENDO_MODEL_VOUCHERBIRTHDAY__JSONOBJECTMAPPER.parse(jsonParser))
                }
                voucherBirthdayRes.vouchers = arrayList
            } else {
                voucherBirthdayRes.vouchers = null
            }
        }
    }

    /**
     * When writeStartAndEnd is false, only the fields are written, into an object the caller has
     * already opened.
     */
    override fun serialize(voucherBirthdayRes: VoucherBirthdayRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null list omits "data" entirely. Null elements are skipped, so the array written can
        // be shorter than the list.
        if (voucherBirthdayRes.vouchers != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (voucherBirthday in voucherBirthdayRes.vouchers!!) {
                if (voucherBirthday != null) {
                    COM_SENDO_MODEL_VOUCHERBIRTHDAY__JSONOBJECTMAPPER.serialize(voucherBirthday, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
