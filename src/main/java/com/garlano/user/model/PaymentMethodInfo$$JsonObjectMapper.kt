/*
 * Maps PaymentMethodInfo to and from a flat JSON object whose thirteen string keys match the
 * model's properties one to one. parse walks the object token by token and passes each key to
 * parseField, whose when block stores the value as text. serialize writes the same keys in
 * alphabetical order and leaves out any property that is null. No nested mapper is involved, so
 * every value is read and written as a string.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PaymentMethodInfo$$JsonObjectMapper` : JsonMapper<PaymentMethodInfo>() {
    override fun parse(jp: JsonParser): PaymentMethodInfo? {
        // The instance starts with the model's defaults, so a key missing from the JSON leaves its
        // property as an empty string rather than null.
        val instance = PaymentMethodInfo()
        // This step is needed when the parser arrives fresh; when an outer mapper calls in, the
        // parser already sits on START_OBJECT.
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // A non-object value, JSON null included, is skipped whole and gives null.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips the whole value of an unrecognised key that holds an object or array, so its
            // inner tokens are not mistaken for further keys.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: PaymentMethodInfo?, fieldName: String?, jp: JsonParser) {
        // Unknown keys match no branch and change nothing. getValueAsString returns text for
        // strings, numbers and booleans, so "amount": 150000 is stored as "150000". JSON null,
        // objects and arrays store null.
        when (fieldName) {
            "amount" -> instance!!.amount = jp.getValueAsString(null)
            "code" -> instance!!.code = jp.getValueAsString(null)
            "installment_bank_name" -> instance!!.installmentBankName = jp.getValueAsString(null)
            "installment_period" -> instance!!.installmentPeriod = jp.getValueAsString(null)
            "name" -> instance!!.name = jp.getValueAsString(null)
            "note" -> instance!!.note = jp.getValueAsString(null)
            "paylater_bank_name" -> instance!!.payLaterBankName = jp.getValueAsString(null)
            "paylater_period" -> instance!!.payLaterPeriod = jp.getValueAsString(null)
            "paylater_phone" -> instance!!.payLaterPhone = jp.getValueAsString(null)
            "refer_name" -> instance!!.referName = jp.getValueAsString(null)
            "refer_url" -> instance!!.referUrl = jp.getValueAsString(null)
            "status_name" -> instance!!.statusName = jp.getValueAsString(null)
            "title" -> instance!!.title = jp.getValueAsString(null)
        }
    }

    override fun serialize(`object`: PaymentMethodInfo?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets these fields be appended to an object that a caller has already
        // started.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null property writes no key at all, while an empty string still writes "amount": "".
        if (`object`!!.amount != null) {
            jsonGenerator.writeStringField("amount", `object`.amount)
        }
        if (`object`.code != null) {
            jsonGenerator.writeStringField("code", `object`.code)
        }
        if (`object`.installmentBankName != null) {
            jsonGenerator.writeStringField("installment_bank_name", `object`.installmentBankName)
        }
        if (`object`.installmentPeriod != null) {
            jsonGenerator.writeStringField("installment_period", `object`.installmentPeriod)
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name)
        }
        if (`object`.note != null) {
            jsonGenerator.writeStringField("note", `object`.note)
        }
        if (`object`.payLaterBankName != null) {
            jsonGenerator.writeStringField("paylater_bank_name", `object`.payLaterBankName)
        }
        if (`object`.payLaterPeriod != null) {
            jsonGenerator.writeStringField("paylater_period", `object`.payLaterPeriod)
        }
        if (`object`.payLaterPhone != null) {
            jsonGenerator.writeStringField("paylater_phone", `object`.payLaterPhone)
        }
        if (`object`.referName != null) {
            jsonGenerator.writeStringField("refer_name", `object`.referName)
        }
        if (`object`.referUrl != null) {
            jsonGenerator.writeStringField("refer_url", `object`.referUrl)
        }
        if (`object`.statusName != null) {
            jsonGenerator.writeStringField("status_name", `object`.statusName)
        }
        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
