/*
 * Converts PackageDiscountDetail to and from JSON with Jackson streaming calls. parse accepts only
 * an object and sends each field to parseField, which coerces scalars and builds the images list.
 * serialize writes only non-null properties, with or without the enclosing braces depending on
 * writeStartAndEnd.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `PackageDiscountDetail$$JsonObjectMapper` : JsonMapper<PackageDiscountDetail>() {
    override fun parse(jsonParser: JsonParser): PackageDiscountDetail? {
        val instance = PackageDiscountDetail()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips a nested value left unread under an unknown key so the loop resumes at the
            // next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: PackageDiscountDetail?, fieldName: String, jsonParser: JsonParser?) {
        if ("detail".equals(fieldName)) {
            instance!!.detail = jsonParser!!.getValueAsString(null)
        } else if ("from".equals(fieldName)) {
            // A JSON null leaves from null; any other scalar is coerced by getValueAsInt, so 2.9
            // becomes 2.
            instance!!.from = if (jsonParser!!.currentToken() !== JsonToken.VALUE_NULL) jsonParser!!.getValueAsInt() else null
        } else if ("images".equals(fieldName)) {
            // Only an array fills images; null or any other token sets images to null, replacing
            // the empty default.
            if (jsonParser!!.currentToken() === JsonToken.START_ARRAY) {
                val collection = ArrayList<String>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    // Scalar elements are read as strings, so a numeric 5 is stored as "5".
                    collection.add(jsonParser.getValueAsString(null))
                }
                instance!!.images = collection
            } else {
                instance!!.images = null
            }
        } else if ("price".equals(fieldName)) {
            // Price is read as a double and then narrowed to Float, so it keeps about seven
            // significant digits; 12.3456789 is stored as 12.345679.
            instance!!.price = if (jsonParser!!.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("to".equals(fieldName)) {
            instance!!.to = if (jsonParser!!.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    override fun serialize(instance: PackageDiscountDetail?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (instance!!.detail != null) {
            jsonGenerator!!.writeStringField("detail", instance.detail)
        }
        if (instance!!.from != null) {
            jsonGenerator!!.writeNumberField("from", instance.from!!)
        }

        val lparamimages = instance!!.images
        if (lparamimages != null) {
            jsonGenerator!!.writeFieldName("images")
            jsonGenerator!!.writeStartArray()
            // Null entries are skipped, so a list of ["a", null] is written as ["a"].
            lparamimages
                    .filterNotNull()
                    .forEach { jsonGenerator!!.writeString(it) }
            jsonGenerator!!.writeEndArray()
        }

        if (instance!!.price != null) {
            jsonGenerator!!.writeNumberField("price", instance.price!!)
        }
        if (instance!!.to != null) {
            jsonGenerator!!.writeNumberField("to", instance.to!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
