/*
 * Reads and writes VerityProductResult as JSON using LoganSquare's streaming mapper contract.
 * parse steps through one object and sends each field to parseField. parseField handles only data,
 * a list of ProductItem, and meta_data, a VerityProductMetaData. It ignores any other name, and
 * the skipChildren call in parse discards that field's value. serialize writes the same two fields
 * through the companion's item and metadata mappers.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `VerityProductResult$$JsonObjectMapper` : JsonMapper<VerityProductResult?>() {
    override fun parse(jsonParser: JsonParser): VerityProductResult? {
        val instance = VerityProductResult()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A top-level value that is not an object yields null, not a result holding defaults.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: VerityProductResult?,
        fieldName: String?,
        jsonParser: JsonParser,
    ) {
        if ("data" == fieldName) {
            // A non-array value leaves the default list in place
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection: ArrayList<ProductItem> = arrayListOf()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(productItemMapper.parse(jsonParser))
                }
                instance?.data = collection
            }
        } else if ("meta_data" == fieldName) {
            // If the metadata mapper returns null, for instance for a non-object value, the
            // default VerityProductMetaData stays, since the property cannot hold null.
            verityProductMetaDataMapper.parse(jsonParser)?.let { instance?.metaData = it }
        }
    }

    override fun serialize(
        result: VerityProductResult?,
        jsonGenerator: JsonGenerator,
        writeStartEnd: Boolean,
    ) {
        if (writeStartEnd) {
            jsonGenerator.writeStartObject()
        }
        val listData = result?.data
        if (listData != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (element in listData) {
                // Null entries are skipped, and an empty list still writes "data": [].
                if (element != null) {
                    productItemMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // The type is non-null, so this null check can fail only when result itself is null.
        if (result?.metaData != null) {
            jsonGenerator.writeFieldName("meta_data")
            // Passing true makes the metadata mapper write its own braces, nested under the
            // meta_data name.
            verityProductMetaDataMapper.serialize(result.metaData, jsonGenerator, true)
        }
        if (writeStartEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val verityProductMetaDataMapper: JsonMapper<VerityProductMetaData> =
            LoganSquare.mapperFor(VerityProductMetaData::class.java)
        private val productItemMapper: JsonMapper<ProductItem> =
            LoganSquare.mapperFor(ProductItem::class.java)
    }
}
