/*
 * Converts CustomerBenefitsPreferPrice to and from JSON. parse loops over an object's fields, and
 * parseField fills title, price and items, reading items from the "groups" key and handing each
 * element to the shared RefundInfo mapper. serialize writes the same three keys and leaves out any
 * that are null. Keys are matched by exact name, and unknown keys are skipped.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CustomerBenefitsPreferPrice$$JsonObjectMapper` : JsonMapper<CustomerBenefitsPreferPrice>() {
    public override fun parse(jsonParser: JsonParser): CustomerBenefitsPreferPrice? {
        var instance: CustomerBenefitsPreferPrice = CustomerBenefitsPreferPrice()
        if (jsonParser.currentToken == null) jsonParser.nextToken()
        // Non-object input is skipped and returns null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any nested value that parseField did not consume, for example an unknown key
            // holding an object.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CustomerBenefitsPreferPrice, fieldName: String?, jsonParser: JsonParser) {
        if ("groups" == fieldName) {
            // Any non-array value for groups, including JSON null or a number, sets items to null
            // instead of keeping the default empty list.
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                var collection1: ArrayList<RefundInfo> = ArrayList()
                while (JsonToken.END_ARRAY != jsonParser.nextToken()) {
                    // Each element is handed to the RefundInfo mapper, and its result is added as
                    // returned.
                    collection1.add(refundInfoMapper.parse(jsonParser))
                }
                // A new list is assigned only after the whole array has been read.
                instance.items = collection1
            } else {
                instance.items = null
            }
        } else if ("price" == fieldName) {
            // JSON null leaves price null; otherwise floatValue reads the number and replaces the
            // 0F default, and a non-numeric token makes it throw.
            instance.price =
                if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.floatValue
        } else if ("title" == fieldName) {
            // getValueAsString(null) gives the text of a scalar, so 12 becomes "12", and null for
            // JSON null, objects or arrays.
            instance.title = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(instance: CustomerBenefitsPreferPrice, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        if (instance.items != null) {
            jsonGenerator.writeFieldName("groups")
            jsonGenerator.writeStartArray()
            for (object1 in instance.items!!) {
                // Null elements are dropped, so a list [a, null] is written as a one-element
                // array.
                if (object1 != null) {
                    refundInfoMapper.serialize(object1, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.price != null) {
            jsonGenerator.writeNumberField("price", instance.price!!)
        }
        if (instance.title != null) {
            jsonGenerator.writeStringField("title", instance.title)
        }
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }

    companion object {
        /**
         * Looked up once and shared by parse and serialize.
         */
        private val refundInfoMapper: JsonMapper<RefundInfo> = LoganSquare.mapperFor(RefundInfo::class.java)
    }
}
