package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * JSON "text" fills title and JSON "title" fills titleDelivery; the names do not match the
 * property names one to one.
 */
class `PackageDiscount$$JsonObjectMapper` : JsonMapper<PackageDiscount>() {

    companion object {
        /**
         * The mapper for details is looked up once and shared by every parse and serialize call.
         */
        private val PACKAGEDISCOUNTDETAIL__JSONOBJECTMAPPER: JsonMapper<PackageDiscountDetail> = LoganSquare.mapperFor(PackageDiscountDetail::class.java)
    }

    override fun parse(jsonParser: oz3): PackageDiscount? {
        val instance = PackageDiscount()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A value that is not an object is skipped whole and yields null.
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

    override fun parseField(instance: PackageDiscount?, fieldName: String, jsonParser: oz3?) {
        if ("background_color".equals(fieldName)) {
            instance!!.backgroundColorDelivery = jsonParser!!.B(null)
        } else if ("bg_color".equals(fieldName)) {
            instance!!.bgColor = jsonParser!!.B(null)
        } else if ("description".equals(fieldName)) {
            instance!!.description = jsonParser!!.B(null)
        } else if ("details".equals(fieldName)) {
            // An array becomes a fresh list; any other value, including JSON null, sets details to
            // null instead of keeping the empty default.
            if (jsonParser!!.g() === g04.START_ARRAY) {
                val collection= ArrayList<PackageDiscountDetail>()
                while (jsonParser.H() !== g04.END_ARRAY) {
                    val item= PACKAGEDISCOUNTDETAIL__JSONOBJECTMAPPER.parse(jsonParser)
                    // An element that is not an object parses to null and is still added to the
                    // list.
                    collection.add(item)
                }
                instance!!.details = collection
            } else {
                instance!!.details = null
            }
        } else if ("end_date".equals(fieldName)) {
            instance!!.endDate = jsonParser!!.B(null)
        } else if ("icon".equals(fieldName)) {
            instance!!.icon = jsonParser!!.B(null)
        } else if ("is_all_sub_product".equals(fieldName)) {
            // JSON null is kept as null; only a real value is read.
            instance!!.isAllSubProduct = if (jsonParser!!.g() !== g04.VALUE_NULL) jsonParser.r() else null
        } else if ("max_quantity".equals(fieldName)) {
            instance!!.maxQuantity = if (jsonParser!!.g() !== g04.VALUE_NULL) jsonParser.w() else null
        } else if ("start_date".equals(fieldName)) {
            instance!!.startDate = jsonParser!!.B(null)
        } else if ("text_color".equals(fieldName)) {
            instance!!.textColor = jsonParser!!.B(null)
        } else if ("text".equals(fieldName)) {
            instance!!.title = jsonParser!!.B(null)
        } else if ("title".equals(fieldName)) {
            instance!!.titleDelivery = jsonParser!!.B(null)
        } else if ("type".equals(fieldName)) {
            instance!!.type = jsonParser!!.B(null)
        }
    }

    override fun serialize(instance: PackageDiscount?, jsonGenerator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.x()
        }
        if (instance!!.backgroundColorDelivery != null) {
            jsonGenerator!!.z("background_color", instance.backgroundColorDelivery)
        }
        if (instance!!.bgColor != null) {
            jsonGenerator!!.z("bg_color", instance.bgColor)
        }
        if (instance!!.description != null) {
            jsonGenerator!!.z("description", instance.description)
        }

        // Null entries in details are dropped on output, so a list with [a, null] is written as a
        // one-element array.
        val lparamdetails = instance!!.details
        if (lparamdetails != null) {
            jsonGenerator!!.h("details")
            jsonGenerator!!.w()

            lparamdetails
                    .filterNotNull()
                    .forEach { PACKAGEDISCOUNTDETAIL__JSONOBJECTMAPPER.serialize(it, jsonGenerator, true) }

            jsonGenerator!!.f()
        }
        if (instance!!.endDate != null) {
            jsonGenerator!!.z("end_date", instance.endDate)
        }
        if (instance!!.icon != null) {
            jsonGenerator!!.z("icon", instance.icon)
        }
        if (instance!!.isAllSubProduct != null) {
            jsonGenerator!!.e("is_all_sub_product", instance!!.isAllSubProduct!!)
        }
        if (instance!!.maxQuantity != null) {
            jsonGenerator!!.u("max_quantity", instance.maxQuantity!!)
        }
        if (instance!!.startDate != null) {
            jsonGenerator!!.z("start_date", instance.startDate)
        }
        if (instance!!.textColor != null) {
            jsonGenerator!!.z("text_color", instance.textColor)
        }
        if (instance!!.title != null) {
            jsonGenerator!!.z("text", instance.title)
        }
        if (instance!!.titleDelivery != null) {
            jsonGenerator!!.z("title", instance.titleDelivery)
        }
        if (instance!!.type != null) {
            jsonGenerator!!.z("type", instance.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.g()
        }
    }
}
