package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `PackageDiscountDetail$$JsonObjectMapper` : JsonMapper<PackageDiscountDetail>() {
    /**
     * A value that is not an object is skipped whole and yields null.
     */
    override fun parse(jsonParser: oz3): PackageDiscountDetail? {
        val instance = PackageDiscountDetail()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: PackageDiscountDetail?, fieldName: String, jsonParser: oz3?) {
        if ("detail".equals(fieldName)) {
            instance!!.detail = jsonParser!!.B(null)
        } else if ("from".equals(fieldName)) {
            // JSON null sets the field to null; the default 0 is kept only when the field is
            // absent.
            instance!!.from = if (jsonParser!!.g() !== g04.VALUE_NULL) jsonParser!!.w() else null
        } else if ("images".equals(fieldName)) {
            // An array replaces the default list; any other value, including JSON null, sets
            // images to null.
            if (jsonParser!!.g() === g04.START_ARRAY) {
                val collection = ArrayList<String>()
                while (jsonParser.H() !== g04.END_ARRAY) {
                    // Each array element is read as text; a JSON null element ends up as a null
                    // entry.
                    collection.add(jsonParser.B(null))
                }
                instance!!.images = collection
            } else {
                instance!!.images = null
            }
        } else if ("price".equals(fieldName)) {
            instance!!.price = if (jsonParser!!.g() !== g04.VALUE_NULL) jsonParser.u() else null
        } else if ("to".equals(fieldName)) {
            instance!!.to = if (jsonParser!!.g() !== g04.VALUE_NULL) jsonParser.w() else null
        }
    }

    override fun serialize(instance: PackageDiscountDetail?, jsonGenerator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.x()
        }
        if (instance!!.detail != null) {
            jsonGenerator!!.z("detail", instance.detail)
        }
        if (instance!!.from != null) {
            jsonGenerator!!.u("from", instance.from!!)
        }

        // Null entries in images are dropped on output, so [x, null] becomes a one-element array.
        val lparamimages = instance!!.images
        if (lparamimages != null) {
            jsonGenerator!!.h("images")
            jsonGenerator!!.w()
            lparamimages
                    .filterNotNull()
                    .forEach { jsonGenerator!!.y(it) }
            jsonGenerator!!.f()
        }

        // price is written as a float; for example 12.5 is output as 12.5.
        if (instance!!.price != null) {
            jsonGenerator!!.t("price", instance.price!!)
        }
        if (instance!!.to != null) {
            jsonGenerator!!.u("to", instance.to!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.g()
        }
    }
}
