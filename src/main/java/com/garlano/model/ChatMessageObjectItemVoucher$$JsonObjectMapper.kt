/*
 * Converts a voucher chat item between JSON and ChatMessageObjectItemVoucher using Jackson's
 * streaming parser and generator. parse walks one JSON object and hands each key to parseField,
 * which sets the five known properties and ignores other keys. serialize writes the same keys back
 * and leaves out any property that is null. A key missing from the input keeps the no-argument
 * constructor's default, while an explicit JSON null sets the property to null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonGenerator

class `ChatMessageObjectItemVoucher$$JsonObjectMapper` : JsonMapper<ChatMessageObjectItemVoucher>() {
    @Throws(IOException::class)
    override fun parse(jp: JsonParser): ChatMessageObjectItemVoucher? {
        val obj = ChatMessageObjectItemVoucher()
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one before checking for the opening brace.
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // Any other value, such as a JSON null, a number or an array, yields null. skipChildren
        // passes over an array's contents so the parser ends on its closing token.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val __fieldName = jp.currentName()
            jp.nextToken()
            parseField(obj, __fieldName, jp)
            // If the value was an object or array that parseField did not consume, this moves to
            // its closing token, so the next nextToken lands on the following key or on
            // END_OBJECT.
            jp.skipChildren()
        }
        return obj
    }

    @Throws(IOException::class)
    override fun parseField(obj: ChatMessageObjectItemVoucher, fieldName: String, jp: JsonParser) {
        // The numeric keys test for VALUE_NULL first because Jackson's number getters throw on a
        // null token, as they do on a non-numeric one such as a string.
        when (fieldName) {
            "expired_time" -> obj.expireTime = if ((jp.currentToken() == JsonToken.VALUE_NULL)) null else jp.getLongValue()
            "require_price" -> obj.requirePrice = if ((jp.currentToken() == JsonToken.VALUE_NULL)) null else jp.getLongValue()
            "voucher_code" -> obj.voucherCode = jp.getValueAsString(null)
            "voucher_stt" -> obj.voucherStt = jp.getValueAsString(null)
            "voucher_val" -> obj.voucherVal = if ((jp.currentToken() == JsonToken.VALUE_NULL)) null else jp.getIntValue()
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: ChatMessageObjectItemVoucher, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        // When writeStartAndEnd is false only the fields are written, so a caller can add them to
        // an object it has already opened.
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }
        if (obj.expireTime != null) {
            jg.writeNumberField("expired_time", obj.expireTime!!)
        }
        if (obj.requirePrice != null) {
            jg.writeNumberField("require_price", obj.requirePrice!!)
        }
        if (obj.voucherCode != null) {
            jg.writeStringField("voucher_code", obj.voucherCode)
        }
        if (obj.voucherStt != null) {
            jg.writeStringField("voucher_stt", obj.voucherStt)
        }
        if (obj.voucherVal != null) {
            jg.writeNumberField("voucher_val", obj.voucherVal!!)
        }
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }
}
