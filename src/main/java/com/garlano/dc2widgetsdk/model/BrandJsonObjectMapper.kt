/*
 * Reads and writes Brand JSON objects, either on their own or as elements of a brand list. parse
 * returns null for any value that is not an object, so list callers can drop it. parseField
 * assigns each known key, and serialize writes brand_id followed by logo, name and url.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `Brand$$JsonObjectMapper` : JsonMapper<Brand>() {
    override fun parse(jsonParser: JsonParser): Brand? {
        val instance = Brand()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Nested values under unknown keys are skipped here, since parseField reads only
            // scalars.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(brand: Brand, fieldName: String?, jsonParser: JsonParser) {
        if ("brand_id" == fieldName) {
            // A null or non-numeric brand_id becomes 0, while an absent one stays -1.
            brand.brandID = jsonParser.getValueAsInt()
        } else if ("logo" == fieldName) {
            // The ?.let keeps the empty default when the value is JSON null, an object or an
            // array.
            jsonParser.getValueAsString(null)?.let { brand.logo = it }
        } else if ("name" == fieldName) {
            jsonParser.getValueAsString(null)?.let { brand.name = it }
        } else if ("url" == fieldName) {
            jsonParser.getValueAsString(null)?.let { brand.url = it }
        }
    }

    override fun serialize(brand: Brand, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.writeNumberField("brand_id", brand.brandID)
        if (brand.logo != null) {
            jsonGenerator.writeStringField("logo", brand.logo)
        }
        if (brand.name != null) {
            jsonGenerator.writeStringField("name", brand.name)
        }
        if (brand.url != null) {
            jsonGenerator.writeStringField("url", brand.url)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
