package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `InstallmentInfo$$JsonObjectMapper` : JsonMapper<InstallmentInfo>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): InstallmentInfo? {
        // The instance starts with isActive false, price 0L and term 0. Keys absent from the JSON
        // keep these values.
        val instance = InstallmentInfo()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: InstallmentInfo, fieldName: String?, jsonParser: oz3) {
        if ("is_active".equals(fieldName)) {
            // An explicit JSON null sets the field to null, unlike an absent key, which keeps the
            // default.
            instance.isActive = if (jsonParser.g() !== g04.VALUE_NULL) {
                jsonParser.r()
            } else {
                null
            }
        } else if ("max_installment_term".equals(fieldName)) {
            instance.maxInstallmentTerm = if (jsonParser.g() !== g04.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        } else if ("min_installment_price".equals(fieldName)) {
            instance.minInstallmentPrice = if (jsonParser.g() !== g04.VALUE_NULL) {
                jsonParser.y()
            } else {
                null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: InstallmentInfo, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        // Null fields are left out of the output, so parsing it again yields false, 0 or 0L
        // instead of null.
        instance.isActive?.let { jsonGenerator.e("is_active", it) }

        instance.maxInstallmentTerm?.let {
            jsonGenerator.u("max_installment_term", it)
        }

        instance.minInstallmentPrice?.let {
            jsonGenerator.v("min_installment_price", it)
        }


        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
