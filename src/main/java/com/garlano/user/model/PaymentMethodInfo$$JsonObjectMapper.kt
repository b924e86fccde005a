package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `PaymentMethodInfo$$JsonObjectMapper` : JsonMapper<PaymentMethodInfo>() {
    /**
     * Returns null when the input is not an object, so callers must handle a missing result.
     */
    override fun parse(jp: JsonParser): PaymentMethodInfo? {
        val instance = PaymentMethodInfo()
        if (jp.g() == null) {
            jp.H()
        }
        if (jp.g() != JsonToken.START_OBJECT) {
            jp.I()
            return null
        }
        while (jp.H() != JsonToken.END_OBJECT) {
            val fieldName = jp.f()
            jp.H()
            parseField(instance, fieldName, jp)
            jp.I()
        }
        return instance
    }

    override fun parseField(instance: PaymentMethodInfo?, fieldName: String?, jp: JsonParser) {
        // Names outside this list are ignored, so those properties keep the empty-string default
        // from the constructor.
        when (fieldName) {
            "installment_bank_name" -> instance!!.installmentBankName = jp.B(null)
            "installment_period" -> instance!!.installmentPeriod = jp.B(null)
            "name" -> instance!!.name = jp.B(null)
            "paylater_bank_name" -> instance!!.payLaterBankName = jp.B(null)
            "paylater_period" -> instance!!.payLaterPeriod = jp.B(null)
            "paylater_phone" -> instance!!.payLaterPhone = jp.B(null)
            "refer_name" -> instance!!.referName = jp.B(null)
            "refer_url" -> instance!!.referUrl = jp.B(null)
            "status_name" -> instance!!.statusName = jp.B(null)
            "title" -> instance!!.title = jp.B(null)
        }
    }

    /**
     * Keys are written in the same alphabetical order parseField lists them. Parsing does not
     * depend on key order.
     */
    override fun serialize(`object`: PaymentMethodInfo?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Every null property is skipped. A field that arrived as JSON null therefore disappears
        // from the output instead of being written as null.
        if (`object`!!.installmentBankName != null) {
            jsonGenerator.z("installment_bank_name", `object`.installmentBankName)
        }
        if (`object`.installmentPeriod != null) {
            jsonGenerator.z("installment_period", `object`.installmentPeriod)
        }
        if (`object`.name != null) {
            jsonGenerator.z("name", `object`.name)
        }
        if (`object`.payLaterBankName != null) {
            jsonGenerator.z("paylater_bank_name", `object`.payLaterBankName)
        }
        if (`object`.payLaterPeriod != null) {
            jsonGenerator.z("paylater_period", `object`.payLaterPeriod)
        }
        if (`object`.payLaterPhone != null) {
            jsonGenerator.z("paylater_phone", `object`.payLaterPhone)
        }
        if (`object`.referName != null) {
            jsonGenerator.z("refer_name", `object`.referName)
        }
        if (`object`.referUrl != null) {
            jsonGenerator.z("refer_url", `object`.referUrl)
        }
        if (`object`.statusName != null) {
            jsonGenerator.z("status_name", `object`.statusName)
        }
        if (`object`.title != null) {
            jsonGenerator.z("title", `object`.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
