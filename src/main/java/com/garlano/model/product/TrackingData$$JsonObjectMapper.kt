package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `TrackingData$$JsonObjectMapper` : JsonMapper<TrackingData>() {

    override fun parse(jsonParser: JsonParser): TrackingData? {
        val returningField = TrackingData()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.f()
            jsonParser.H()
            parseField(returningField, fieldName, jsonParser)
            jsonParser.I()
        }
        return returningField
    }

    override fun parseField(returningField:TrackingData, fieldName:String, jsonParser:JsonParser) {
        if ("invalid_product" == fieldName) {
            returningField.invalidProduct = invalidProductMapper.parse(jsonParser)
        } else if ("view_item" == fieldName) {
            // A JSON null or a non-object value sets viewItem to null rather than an empty map.
            if (jsonParser.g() == JsonToken.START_OBJECT) {
                val mapValue: HashMap<String, String?> = hashMapOf()
                while (jsonParser.H() != JsonToken.END_OBJECT) {
                    val key: String = jsonParser.q()
                    jsonParser.H()
                    // Null values are kept as keys mapped to null, so callers can tell an explicit
                    // null from a missing key.
                    if (jsonParser.g() == JsonToken.VALUE_NULL) {
                        mapValue[key] = null
                    } else {
                        val value: String? = jsonParser.B(null)
                        mapValue[key] = value
                    }
                }
                returningField.viewItem = mapValue
            } else {
                returningField.viewItem = null
            }
        }
    }

    override fun serialize(returnedField:TrackingData, jsonGenerator:JsonGenerator, writeStartAndEnd:Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x();
        }
        val invalidProductField = returnedField.invalidProduct
        if (invalidProductField != null) {
            jsonGenerator.h("invalid_product");
            invalidProductMapper.serialize(invalidProductField, jsonGenerator, true)
        }
        // Map iteration order of the HashMap decides key order in the output, so it is not stable
        // across inserts.
        val viewItemField = returnedField.viewItem
        if (viewItemField != null) {
            jsonGenerator.h("view_item");
            jsonGenerator.x();
            for ((key, value) in viewItemField) {
                // The key is written before the null check, so a null value leaves a key with no
                // value, which breaks the object; values must stay non-null when serializing.
                jsonGenerator.h(key.toString());
                if (value != null) {
                    jsonGenerator.y(value)
                }
            }
            jsonGenerator.g();
        }
        if (writeStartAndEnd) {
            jsonGenerator.g();
        }
    }

    companion object {
        private val invalidProductMapper = LoganSquare.mapperFor(InvalidProduct::class.java)
    }
}
