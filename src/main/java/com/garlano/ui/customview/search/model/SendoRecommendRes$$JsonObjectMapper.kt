/*
 * Parses SendoRecommendRes from a Jackson stream one field at a time, reading only "data" and
 * skipping every other field. It writes the object back with "data" as its only field. In both
 * directions the nested object goes to the SendoRecommendData mapper, which LoganSquare looks up
 * once.
 */
package com.garlano.ui.customview.search.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads and writes SendoRecommendRes (the search screen's recommendations reply), handing its
 * "data" object to the SendoRecommendData mapper.
 */
class `SendoRecommendRes$$JsonObjectMapper` : JsonMapper<SendoRecommendRes>() {
    override fun parse(jsonParser: JsonParser): SendoRecommendRes? {
        val instance = SendoRecommendRes()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A JSON null or an array gives null instead of an object; skipChildren passes over the
        // array's contents.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the value of an unknown object or array field; after a parsed field or a
            // scalar, the current token is not a start token, so it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: SendoRecommendRes, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            instance.data = sendoRecommendDataMapper.parse(jsonParser)
        }
    }

    override fun serialize(`object`: SendoRecommendRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets an outer writer place these fields inside an object it opened itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val data = `object`.data
        // A null data is left out rather than written as null.
        if (data != null) {
            jsonGenerator.writeFieldName("data")
            sendoRecommendDataMapper.serialize(data, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val sendoRecommendDataMapper = LoganSquare.mapperFor(SendoRecommendData::class.java)
    }
}
