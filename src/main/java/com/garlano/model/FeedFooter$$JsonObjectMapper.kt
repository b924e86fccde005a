/*
 * Maps FeedFooter to and from JSON; its single "data" field holds a nested object handled by the
 * FeedFooterData mapper. parse reads the outer object and routes each field through parseField.
 * serialize writes "data" only when it is set.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FeedFooter$$JsonObjectMapper` : JsonMapper<FeedFooter>() {

    /**
     * Returns null for input that is not an object. Otherwise, after the loop, the parser rests on
     * this object's END_OBJECT.
     */
    override fun parse(jsonParser: JsonParser): FeedFooter? {
        val feedFooter = FeedFooter()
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
            parseField(feedFooter, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return feedFooter
    }

    override fun parseField(feedFooter: FeedFooter, fieldName: String, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // If "data" is not an object, for instance null, the nested parse returns null and
            // replaces the default FeedFooterData with null.
            feedFooter.feedFooterData = feedFooterDataMapper.parse(jsonParser)
        }
    }

    override fun serialize(feedFooter: FeedFooter, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd){
            jsonGenerator.writeStartObject()
        }
        val data = feedFooter.feedFooterData
        if (data != null) {
            jsonGenerator.writeFieldName("data")
            // Passing true makes the nested mapper open and close its own object after the field
            // name.
            feedFooterDataMapper.serialize(data, jsonGenerator, true)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val feedFooterDataMapper = LoganSquare.mapperFor(FeedFooterData::class.java)
    }
}
