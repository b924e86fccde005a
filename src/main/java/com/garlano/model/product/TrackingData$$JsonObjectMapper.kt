/*
 * Converts TrackingData to and from JSON with Jackson's streaming API. parse walks the object's
 * keys and hands each one to parseField. parseField reads invalid_product through the companion's
 * InvalidProduct mapper and builds view_item as a map of string keys to nullable strings.
 * serialize writes the same two keys and leaves out either one when its property is null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingData$$JsonObjectMapper` : JsonMapper<TrackingData>() {

    override fun parse(jsonParser: JsonParser): TrackingData? {
        val returningField = TrackingData()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(returningField, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return returningField
    }

    override fun parseField(returningField:TrackingData, fieldName:String, jsonParser:JsonParser) {
        if ("invalid_product" == fieldName) {
            returningField.invalidProduct = invalidProductMapper.parse(jsonParser)
        } else if ("view_item" == fieldName) {
            // A view_item that is not an object, including an explicit null, sets viewItem to null
            // rather than keeping the default empty map.
            if (jsonParser.currentToken() == JsonToken.START_OBJECT) {
                val mapValue: HashMap<String, String?> = hashMapOf()
                while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                    // The parser sits on a FIELD_NAME token here, so getText gives the key. If a
                    // key appears twice, the map keeps its last value.
                    val key: String = jsonParser.getText()
                    jsonParser.nextToken()
                    if (jsonParser.currentToken() == JsonToken.VALUE_NULL) {
                        mapValue[key] = null
                    } else {
                        // getValueAsString returns the text of any scalar, so {"id": 5} stores "5"
                        // and true stores "true".
                        val value: String? = jsonParser.getValueAsString(null)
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
            jsonGenerator.writeStartObject();
        }
        val invalidProductField = returnedField.invalidProduct
        if (invalidProductField != null) {
            jsonGenerator.writeFieldName("invalid_product");
            invalidProductMapper.serialize(invalidProductField, jsonGenerator, true)
        }
        val viewItemField = returnedField.viewItem
        // Every non-null value is written as a JSON string, so a map read from {"id": 5} is
        // written back as {"id": "5"}.
        if (viewItemField != null) {
            jsonGenerator.writeFieldName("view_item");
            jsonGenerator.writeStartObject();
            for ((key, value) in viewItemField) {
                // A null value is written as a JSON null, matching how parse keeps it.
                jsonGenerator.writeFieldName(key.toString());
                if (value != null) {
                    jsonGenerator.writeString(value)
                } else {
                    jsonGenerator.writeNull()
                }
            }
            jsonGenerator.writeEndObject();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    companion object {
        private val invalidProductMapper = LoganSquare.mapperFor(InvalidProduct::class.java)
    }
}
