/*
 * Maps FeedFooterData to and from JSON: "items" is a nested object handled by the
 * FeedFooterDataItem mapper, and "type" is a string. parse loops over the fields and routes each
 * through parseField, which ignores unknown names. serialize writes "items" then "type", leaving
 * out whichever is null. Field order in the output does not affect parsing, since fields are
 * matched by name.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FeedFooterData$$JsonObjectMapper` : JsonMapper<FeedFooterData>() {

    /**
     * Returns null for a current value that is not an object. Otherwise it fills a default
     * instance whose type starts as an empty string.
     */
    override fun parse(jsonParser: JsonParser): FeedFooterData? {
        val feedFooterData = FeedFooterData()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // There is a current field to be parsed
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(feedFooterData, fieldName, jsonParser)
            // Skips the nested values of unrecognised fields. For "items" the nested parse has
            // already stopped on END_OBJECT, where this call does nothing.
            jsonParser.skipChildren()
        }
        return feedFooterData
    }

    override fun parseField(feedFooterData: FeedFooterData, fieldName: String, jsonParser: JsonParser) {
        if ("items" == fieldName) {
            feedFooterData.feedFooterDataItem = feedFooterDataItemMapper.parse(jsonParser)
        } else if ("type" == fieldName) {
            // A JSON null yields null rather than the default empty string, because null is the
            // fallback passed to getValueAsString.
            feedFooterData.type = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(feedFooterData: FeedFooterData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd){
            jsonGenerator.writeStartObject()
        }
        val items = feedFooterData.feedFooterDataItem
        if (items != null) {
            jsonGenerator.writeFieldName("items")
            feedFooterDataItemMapper.serialize(items, jsonGenerator, true)
        }

        val type = feedFooterData.type
        // A null type is left out, so a later parse puts the default empty string in its place.
        if (type != null) {
            jsonGenerator.writeStringField("type", type)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val feedFooterDataItemMapper = LoganSquare.mapperFor(FeedFooterDataItem::class.java)
    }
}
