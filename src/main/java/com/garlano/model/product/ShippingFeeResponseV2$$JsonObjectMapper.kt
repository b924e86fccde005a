/*
 * Converts ShippingFeeResponseV2 to and from JSON with Jackson's streaming parser and generator.
 * parse checks that the input is an object. It then passes each key, with the parser moved onto
 * its value, to parseField, which fills the matching property and passes over unknown keys.
 * Campaign and DeliveryKind values go through the mappers held in the companion object. serialize
 * writes back only the properties that are not null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.Campaign
import com.garlano.model.DeliveryKind
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShippingFeeResponseV2$$JsonObjectMapper` : JsonMapper<ShippingFeeResponseV2>() {

    override fun parse(jsonParser: JsonParser): ShippingFeeResponseV2? {
        val returningField = ShippingFeeResponseV2()
        // A fresh parser has no current token yet, so it is moved onto the first one. A parser
        // already sitting on this object's START_OBJECT, as when it is nested in another object,
        // is left where it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any other start, such as an array or a bare null, is skipped and gives null instead of a
        // half-filled object.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(returningField, fieldName, jsonParser)
            // For an unknown key whose value is an object or array, this jumps to its closing
            // token so the next nextToken lands on the following key. After a known key or a
            // scalar value there is nothing left to skip.
            jsonParser.skipChildren()
        }
        return returningField
    }

    override fun parseField(returningField:ShippingFeeResponseV2, fieldName:String, jsonParser:JsonParser) {
        if ("campaign_list" == fieldName) {
            returningField.campaign = campaignMapper.parse(jsonParser)
        } else if ("delivery_kind" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val newList = ArrayList<DeliveryKind>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val innerJsonField = deliveryKindMapper.parse(jsonParser)
                    newList.add(innerJsonField)
                }
                returningField.deliveryKinds = newList
            } else {
                returningField.deliveryKinds = null
            }
        }  else if ("is_cod" == fieldName) {
            // A key missing from the JSON keeps the constructor default 0, while an explicit null
            // stores null. getValueAsInt also turns a quoted "1" into 1.
            returningField.isCod = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        }  else if ("location" == fieldName) {
            returningField.location = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        }
    }

    override fun serialize(returnedField:ShippingFeeResponseV2, jsonGenerator:JsonGenerator, writeStartAndEnd:Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        val campaignField = returnedField.campaign
        if (campaignField != null) {
            jsonGenerator.writeFieldName("campaign_list");
            campaignMapper.serialize(campaignField, jsonGenerator, true)
        }
        val deliveryKindsField = returnedField.deliveryKinds
        if (deliveryKindsField != null) {
            jsonGenerator.writeFieldName("delivery_kind")
            jsonGenerator.writeStartArray()
            for (element in deliveryKindsField) {
                if (element != null) {
                    deliveryKindMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        val isCodField = returnedField.isCod
        // A null isCod is left out of the output, so parsing this output again gives isCod 0, the
        // constructor default, rather than null.
        if (isCodField != null) {
            jsonGenerator.writeNumberField("is_cod", isCodField)
        }

        val locationField = returnedField.location
        if (locationField != null) {
            jsonGenerator.writeNumberField("location", locationField)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    companion object {
        private val campaignMapper = LoganSquare.mapperFor(Campaign::class.java)
        private val deliveryKindMapper = LoganSquare.mapperFor(DeliveryKind::class.java)

    }
}
