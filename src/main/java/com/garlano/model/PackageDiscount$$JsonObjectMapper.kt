/*
 * Converts PackageDiscount to and from JSON, passing each entry of the details array to the
 * PackageDiscountDetail mapper held in the companion. parse requires a JSON object, loops over its
 * fields and routes each one to parseField, which matches the name against known keys and ignores
 * the rest. serialize emits only non-null properties and writes details as an array of nested
 * objects.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `PackageDiscount$$JsonObjectMapper` : JsonMapper<PackageDiscount>() {

    companion object {
        /**
         * Looked up once and shared by parse and serialize for the nested detail objects.
         */
        private val PACKAGEDISCOUNTDETAIL__JSONOBJECTMAPPER: JsonMapper<PackageDiscountDetail> = LoganSquare.mapperFor(PackageDiscountDetail::class.java)
    }

    override fun parse(jsonParser: JsonParser): PackageDiscount? {
        val instance = PackageDiscount()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object value, such as null or an array, is skipped as a whole and yields null
        // rather than an empty PackageDiscount.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After parseField returns, this jumps past any value it left unread, such as an
            // object under an unrecognised key, so the loop stays on field names.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: PackageDiscount?, fieldName: String, jsonParser: JsonParser?) {
        if ("background_color".equals(fieldName)) {
            instance!!.backgroundColorDelivery = jsonParser!!.getValueAsString(null)
        } else if ("bg_color".equals(fieldName)) {
            instance!!.bgColor = jsonParser!!.getValueAsString(null)
        } else if ("description".equals(fieldName)) {
            instance!!.description = jsonParser!!.getValueAsString(null)
        } else if ("details".equals(fieldName)) {
            // Only a real array builds a list; null or any other token leaves details null instead
            // of the empty default.
            if (jsonParser!!.currentToken() === JsonToken.START_ARRAY) {
                val collection= ArrayList<PackageDiscountDetail>()
                // Each nextToken lands on the start of the next element, which the nested mapper
                // parses in full; the loop stops at the closing bracket.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val item= PACKAGEDISCOUNTDETAIL__JSONOBJECTMAPPER.parse(jsonParser)
                    collection.add(item)
                }
                instance!!.details = collection
            } else {
                instance!!.details = null
            }
        } else if ("end_date".equals(fieldName)) {
            instance!!.endDate = jsonParser!!.getValueAsString(null)
        } else if ("icon".equals(fieldName)) {
            instance!!.icon = jsonParser!!.getValueAsString(null)
        } else if ("is_all_sub_product".equals(fieldName)) {
            // A JSON null sets the property to null rather than false, and other tokens go through
            // Jackson's boolean coercion; a key that is absent keeps the default false.
            instance!!.isAllSubProduct = if (jsonParser!!.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("max_quantity".equals(fieldName)) {
            // Same null handling for the integer; getValueAsInt yields 0 for a value it cannot
            // convert, such as a non-numeric string.
            instance!!.maxQuantity = if (jsonParser!!.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("start_date".equals(fieldName)) {
            instance!!.startDate = jsonParser!!.getValueAsString(null)
        } else if ("text_color".equals(fieldName)) {
            instance!!.textColor = jsonParser!!.getValueAsString(null)
        } else if ("text".equals(fieldName)) {
            // The JSON key text fills title and the key title fills titleDelivery, so property
            // names and keys do not match one to one.
            instance!!.title = jsonParser!!.getValueAsString(null)
        } else if ("title".equals(fieldName)) {
            instance!!.titleDelivery = jsonParser!!.getValueAsString(null)
        } else if ("type".equals(fieldName)) {
            instance!!.type = jsonParser!!.getValueAsString(null)
        }
    }

    override fun serialize(instance: PackageDiscount?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (instance!!.backgroundColorDelivery != null) {
            jsonGenerator!!.writeStringField("background_color", instance.backgroundColorDelivery)
        }
        if (instance!!.bgColor != null) {
            jsonGenerator!!.writeStringField("bg_color", instance.bgColor)
        }
        if (instance!!.description != null) {
            jsonGenerator!!.writeStringField("description", instance.description)
        }

        // Copied to a local so the null check and the iteration use the same list reference.
        val lparamdetails = instance!!.details
        if (lparamdetails != null) {
            jsonGenerator!!.writeFieldName("details")
            jsonGenerator!!.writeStartArray()

            // Null entries are dropped, so the written array can be shorter than the list; each
            // element is written as its own complete object.
            lparamdetails
                    .filterNotNull()
                    .forEach { PACKAGEDISCOUNTDETAIL__JSONOBJECTMAPPER.serialize(it, jsonGenerator, true) }

            jsonGenerator!!.writeEndArray()
        }
        if (instance!!.endDate != null) {
            jsonGenerator!!.writeStringField("end_date", instance.endDate)
        }
        if (instance!!.icon != null) {
            jsonGenerator!!.writeStringField("icon", instance.icon)
        }
        if (instance!!.isAllSubProduct != null) {
            jsonGenerator!!.writeBooleanField("is_all_sub_product", instance!!.isAllSubProduct!!)
        }
        if (instance!!.maxQuantity != null) {
            jsonGenerator!!.writeNumberField("max_quantity", instance.maxQuantity!!)
        }
        if (instance!!.startDate != null) {
            jsonGenerator!!.writeStringField("start_date", instance.startDate)
        }
        if (instance!!.textColor != null) {
            jsonGenerator!!.writeStringField("text_color", instance.textColor)
        }
        if (instance!!.title != null) {
            jsonGenerator!!.writeStringField("text", instance.title)
        }
        if (instance!!.titleDelivery != null) {
            jsonGenerator!!.writeStringField("title", instance.titleDelivery)
        }
        if (instance!!.type != null) {
            jsonGenerator!!.writeStringField("type", instance.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
