/*
 * Maps TrackingImpressionFaqModel to JSON and back. Only the "event_name" key is handled here, and
 * every other key is passed to the TrackingChatClickModel mapper. serialize writes event_name
 * first, then lets that mapper add its own keys to the same object.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingImpressionFaqModel$$JsonObjectMapper` : JsonMapper<TrackingImpressionFaqModel>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TrackingImpressionFaqModel? {
        // evName starts as "og_chat_impression", so input without an event_name key keeps that
        // value.
        val model = TrackingImpressionFaqModel()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(model, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return model
    }

    @Throws(IOException::class)
    override fun parseField(model: TrackingImpressionFaqModel, fieldName: String?, jsonParser: JsonParser) {
        // The key is matched here before the parent sees it, so it sets this class's overriding
        // evName. A JSON null or an object value sets it to null.
        if ("event_name".equals(fieldName)) {
            model.evName = jsonParser.getValueAsString(null)
        } else {
            parentObjectMapper.parseField(model, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(model: TrackingImpressionFaqModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (model.evName != null) {
            jsonGenerator.writeStringField("event_name", model.evName)
        }
        // false makes the parent write into the object opened above instead of a new one.
        parentObjectMapper.serialize(model, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val parentObjectMapper: JsonMapper<TrackingChatClickModel> =
                LoganSquare.mapperFor(TrackingChatClickModel::class.java)
    }
}
