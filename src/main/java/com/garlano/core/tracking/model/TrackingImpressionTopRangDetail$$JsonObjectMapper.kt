/*
 * Converts TrackingImpressionTopRangDetail to and from JSON with LoganSquare's streaming Jackson
 * API, handling every property as a string, including the distance and scroll-depth values. parse
 * reads one JSON object and hands each key to parseField, which assigns the matching property or
 * forwards the key to the BaseTrackingModel mapper. serialize writes the non-null properties, then
 * has that mapper append its fields to the same object. The parent mapper is looked up once in the
 * companion and shared by all calls.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.BaseTrackingModel

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingImpressionTopRangDetail$$JsonObjectMapper` : JsonMapper<TrackingImpressionTopRangDetail>() {
    /** Try to parse a JSON representation into an instance of TrackingImpressionTopRangDetail */
    override fun parse(jsonParser: JsonParser): TrackingImpressionTopRangDetail? {
        // Created up front and discarded if the input turns out not to be an object.
        val instance = TrackingImpressionTopRangDetail()
        // Advances only a parser that has not read any token yet; when called for a nested value,
        // the parser is already on START_OBJECT and stays there.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Returns null for anything but an object; skipChildren consumes an array such as [1,2] up
        // to its closing bracket so the parser is not left inside it, and does nothing for a
        // scalar.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each turn starts on a FIELD_NAME, takes its name and moves to the value; a key seen
        // twice keeps its last value.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Any object or array value that parseField left unread is skipped here, so the next
            // nextToken lands on the following key.
            jsonParser.skipChildren()
        }
        return instance
    }

    /** Try to map and assign values from parsed JSON to the specified element of the TrackingImpressionTopRangDetail object */
    override fun parseField(objInstance: TrackingImpressionTopRangDetail, fieldName: String?, jsonParser: JsonParser) {
        // Keys are matched against the JSON names, several of which differ from the property
        // names; for example "max_scroll_depth" fills offsetPage and "top_screen_to_top_frame"
        // fills topPage.
        if ("algo".equals(fieldName)) {
            objInstance.algo = jsonParser.getValueAsString(null)
        } else if ("block_id".equals(fieldName)) {
            objInstance.blockId = jsonParser.getValueAsString(null)
        } else if ("client_time".equals(fieldName)) {
            objInstance.clientTime = jsonParser.getValueAsString(null)
        } else if ("customer_id".equals(fieldName)) {
            objInstance.customerId = jsonParser.getValueAsString(null)
        } else if ("event_name".equals(fieldName)) {
            objInstance.evName = jsonParser.getValueAsString(null)
        } else if ("cel_vertical_distance".equals(fieldName)) {
            // A numeric JSON value is stored as its text, so 24 becomes "24"; JSON null, an object
            // or an array gives null instead.
            objInstance.marginItem = jsonParser.getValueAsString(null)
        } else if ("top_frame_to_top_cell".equals(fieldName)) {
            objInstance.marginItemToRecycleView = jsonParser.getValueAsString(null)
        } else if ("max_scroll_depth".equals(fieldName)) {
            objInstance.offsetPage = jsonParser.getValueAsString(null)
        } else if ("platform".equals(fieldName)) {
            objInstance.platform = jsonParser.getValueAsString(null)
        } else if ("top_screen_to_top_frame".equals(fieldName)) {
            objInstance.topPage = jsonParser.getValueAsString(null)
        } else if ("user_id".equals(fieldName)) {
            objInstance.userId = jsonParser.getValueAsString(null)
        } else if ("utm_campaign".equals(fieldName)) {
            objInstance.utmCampaign = jsonParser.getValueAsString(null)
        } else if ("utm_content".equals(fieldName)) {
            objInstance.utmContent = jsonParser.getValueAsString(null)
        } else if ("utm_medium".equals(fieldName)) {
            objInstance.utmMedium = jsonParser.getValueAsString(null)
        } else if ("utm_source".equals(fieldName)) {
            objInstance.utmSource = jsonParser.getValueAsString(null)
        } else if ("utm_term".equals(fieldName)) {
            objInstance.utmTerm = jsonParser.getValueAsString(null)
        } else {
            // Any key not matched above, including keys neither class knows, is passed to the
            // BaseTrackingModel mapper.
            parentObjectMapper.parseField(objInstance, fieldName, jsonParser)
        }
    }

    /** Serialize a TrackingImpressionTopRangDetail object using the provided JsonGenerator */
    override fun serialize(objInstance: TrackingImpressionTopRangDetail, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, only the fields are written, which is how the parent mapper
        // is used below to add to this object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null property is omitted from the output, while the "" defaults are written as empty
        // strings.
        if (objInstance.algo != null) {
            jsonGenerator.writeStringField("algo", objInstance.algo)
        }
        if (objInstance.blockId != null) {
            jsonGenerator.writeStringField("block_id", objInstance.blockId)
        }
        if (objInstance.clientTime != null) {
            jsonGenerator.writeStringField("client_time", objInstance.clientTime)
        }
        if (objInstance.customerId != null) {
            jsonGenerator.writeStringField("customer_id", objInstance.customerId)
        }
        if (objInstance.evName != null) {
            jsonGenerator.writeStringField("event_name", objInstance.evName)
        }
        if (objInstance.marginItem != null) {
            jsonGenerator.writeStringField("cel_vertical_distance", objInstance.marginItem)
        }
        if (objInstance.marginItemToRecycleView != null) {
            jsonGenerator.writeStringField("top_frame_to_top_cell", objInstance.marginItemToRecycleView)
        }
        if (objInstance.offsetPage != null) {
            jsonGenerator.writeStringField("max_scroll_depth", objInstance.offsetPage)
        }
        if (objInstance.platform != null) {
            jsonGenerator.writeStringField("platform", objInstance.platform)
        }
        if (objInstance.topPage != null) {
            jsonGenerator.writeStringField("top_screen_to_top_frame", objInstance.topPage)
        }
        if (objInstance.userId != null) {
            jsonGenerator.writeStringField("user_id", objInstance.userId)
        }
        if (objInstance.utmCampaign != null) {
            jsonGenerator.writeStringField("utm_campaign", objInstance.utmCampaign)
        }
        if (objInstance.utmContent != null) {
            jsonGenerator.writeStringField("utm_content", objInstance.utmContent)
        }
        if (objInstance.utmMedium != null) {
            jsonGenerator.writeStringField("utm_medium", objInstance.utmMedium)
        }
        if (objInstance.utmSource != null) {
            jsonGenerator.writeStringField("utm_source", objInstance.utmSource)
        }
        if (objInstance.utmTerm != null) {
            jsonGenerator.writeStringField("utm_term", objInstance.utmTerm)
        }
        // Base fields follow this class's keys inside the same object, before the object is
        // closed.
        parentObjectMapper.serialize(objInstance, jsonGenerator, false)

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    private companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(BaseTrackingModel::class.java)
    }
}
