/*
 * Converts ProductData to and from JSON for LoganSquare with Jackson's streaming parser and
 * generator. parse reads one JSON object, moving onto each value before parseField assigns it and
 * skipping any nested value left unread; serialize emits every non-null property. The JSON key id
 * maps to the targetingId property in both directions, while every other key matches its property
 * name.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ProductData$$JsonObjectMapper` : JsonMapper<ProductData>() {
    override fun parse(jsonParser: JsonParser): ProductData? {
        var instance: ProductData? = ProductData()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A missing or non-object value returns null rather than an empty ProductData;
        // skipChildren consumes an array so the enclosing parse stays aligned.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // The key is read while the parser sits on FIELD_NAME; the following nextToken moves
            // to the value that parseField reads.
            val fieldName: String = jsonParser.currentName()
            jsonParser.nextToken()
            instance?.run {
                parseField(instance, fieldName, jsonParser)
            }
            // Consumes any object or array value parseField left unread, such as one under an
            // unknown key, so the next loop token is a field name or END_OBJECT.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ProductData, fieldName: String, jsonParser: JsonParser) {
        // mrp, rank and salePrice use getValueAsLong and score uses getValueAsDouble, each giving
        // null for a JSON null; getValueAsLong truncates decimals, so "salePrice": 1999.9 becomes
        // 1999. Unknown keys fall through without effect.
        when (fieldName) {
            "appClickUrl" -> instance.appClickUrl = jsonParser.getValueAsString(null)
            "destinationUrl" -> instance.destinationUrl = jsonParser.getValueAsString(null)
            "imageUrl" -> instance.imageUrl = jsonParser.getValueAsString(null)
            "mrp" -> instance.mrp = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "name" -> instance.name = jsonParser.getValueAsString(null)
            "rank" -> instance.rank = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "salePrice" -> instance.salePrice = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "sclid" -> instance.sclid = jsonParser.getValueAsString(null)
            "score" -> instance.score = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble() else null
            "sellerId" -> instance.sellerId = jsonParser.getValueAsString(null)
            "skuId" -> instance.skuId = jsonParser.getValueAsString(null)
            "id" -> instance.targetingId = jsonParser.getValueAsString(null)
        }

    }

    /**
     * separate decides whether this call opens and closes its own braces or adds fields to an
     * object the caller opened; a null property is omitted, so reparsing the output keeps the
     * constructor default, e.g. rank null is written as no key and reads back as 0.
     */
    override fun serialize(instance: ProductData, jsonGenerator: JsonGenerator, separate: Boolean) {
        if (separate) {
            jsonGenerator.writeStartObject()
        }

        if (instance.appClickUrl != null) {
            jsonGenerator.writeStringField("appClickUrl", instance.appClickUrl)
        }
        if (instance.destinationUrl != null) {
            jsonGenerator.writeStringField("destinationUrl", instance.destinationUrl)
        }
        if (instance.imageUrl != null) {
            jsonGenerator.writeStringField("imageUrl", instance.imageUrl)
        }
        if (instance.mrp != null) {
            jsonGenerator.writeNumberField("mrp", instance.mrp!!)
        }
        if (instance.name != null) {
            jsonGenerator.writeStringField("name", instance.name)
        }
        if (instance.rank != null) {
            jsonGenerator.writeNumberField("rank", instance.rank!!)
        }
        if (instance.salePrice != null) {
            jsonGenerator.writeNumberField("salePrice", instance.salePrice!!)
        }
        if (instance.sclid != null) {
            jsonGenerator.writeStringField("sclid", instance.sclid)
        }
        if (instance.score != null) {
            jsonGenerator.writeNumberField("score", instance.score!!)
        }
        if (instance.sellerId != null) {
            jsonGenerator.writeStringField("sellerId", instance.sellerId)
        }
        if (instance.skuId != null) {
            jsonGenerator.writeStringField("skuId", instance.skuId)
        }
        // targetingId is written under id to match the key parseField reads it from.
        if (instance.targetingId != null) {
            jsonGenerator.writeStringField("id", instance.targetingId)
        }
        if (separate) {
            jsonGenerator.writeEndObject()
        }
    }
}
