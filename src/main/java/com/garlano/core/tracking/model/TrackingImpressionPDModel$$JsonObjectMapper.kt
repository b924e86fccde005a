/*
 * Converts TrackingImpressionPDModel to and from JSON with LoganSquare's streaming Jackson API,
 * using snake_case keys for its string properties plus an items array. parse walks one JSON object
 * token by token and hands each key to parseField, which fills the matching property or passes the
 * key to the BaseTrackingModel mapper. serialize writes the non-null properties, then lets that
 * same parent mapper add its fields inside the same object. Items go through the
 * TrackingItemNewDetail mapper in both directions, and both helper mappers are looked up once in
 * the companion and shared by every call.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.BaseTrackingModel

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingImpressionPDModel$$JsonObjectMapper` : JsonMapper<TrackingImpressionPDModel>() {
    /** Try to parse a JSON representation into an instance of TrackingImpressionPDModel */
    override fun parse(jsonParser: JsonParser): TrackingImpressionPDModel? {
        // The instance is built before the token check, so on non-object input it is simply
        // dropped.
        val instance = TrackingImpressionPDModel()
        // A parser that has not been read yet has no current token, so it is advanced once; a
        // parser already on START_OBJECT, as for a nested value, stays where it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything but an object gives null: for input such as [1,2], skipChildren consumes the
        // whole array so the caller's parser ends past it, while for a scalar such as 42 it does
        // nothing.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a FIELD_NAME token and then steps onto its value; if a key appears
        // twice, the later value overwrites the earlier one.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the rest of any object or array value that parseField left unread; after a
            // scalar, or after the items loop has stopped on END_ARRAY, it has no effect.
            jsonParser.skipChildren()
        }
        return instance
    }

    /** Try to map and assign values from parsed JSON to the specified element of the TrackingImpressionPDModel object */
    override fun parseField(objInstance: TrackingImpressionPDModel, fieldName: String?, jsonParser: JsonParser) {
        // getValueAsString(null) turns a JSON number or boolean into its text, so 7 becomes "7",
        // and gives null for JSON null, objects and arrays, replacing the "" default with null.
        if ("algo".equals(fieldName)) {
            objInstance.algo = jsonParser.getValueAsString(null)
        } else if ("customer_id".equals(fieldName)) {
            objInstance.customerId = jsonParser.getValueAsString(null)
        } else if ("event_name".equals(fieldName)) {
            objInstance.evName = jsonParser.getValueAsString(null)
        } else if ("items".equals(fieldName)) {
            // A present but non-array items value, such as null or a string, sets items to null
            // instead of keeping the default empty list.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val items = java.util.ArrayList<TrackingItemNewDetail>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    // parse returns null for non-object entries, and such entries are not added
                    // to the list.
                    val item = trackingItemNewDetailMapper.parse(jsonParser)
                    if (item != null) {
                        items.add(item)
                    }
                }
                objInstance.items = items
            } else {
                objInstance.items = null
            }
        } else if ("platform".equals(fieldName)) {
            objInstance.platform = jsonParser.getValueAsString(null)
        } else if ("client_time".equals(fieldName)) {
            objInstance.time = jsonParser.getValueAsString(null)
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
            // Keys not matched here go to the BaseTrackingModel mapper, so base fields are read
            // from the same object as this class's keys.
            parentObjectMapper.parseField(objInstance, fieldName, jsonParser)
        }
    }

    /** Serialize a TrackingImpressionPDModel object using the provided JsonGenerator */
    override fun serialize(objInstance: TrackingImpressionPDModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false writes only the fields into an object the caller has already opened, which
        // is how the parent mapper is called below.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out entirely, while the "" defaults are written as empty
        // strings.
        if (objInstance.algo != null) {
            jsonGenerator.writeStringField("algo", objInstance.algo)
        }
        if (objInstance.customerId != null) {
            jsonGenerator.writeStringField("customer_id", objInstance.customerId)
        }
        if (objInstance.evName != null) {
            jsonGenerator.writeStringField("event_name", objInstance.evName)
        }
        // A null list omits the key entirely, while an empty list still writes "items":[].
        val items = objInstance.items
        if (items != null) {
            jsonGenerator.writeFieldName("items")
            jsonGenerator.writeStartArray()

            for (item in items) {
                if (item != null) {
                    trackingItemNewDetailMapper.serialize(item, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }
        if (objInstance.platform != null) {
            jsonGenerator.writeStringField("platform", objInstance.platform)
        }
        if (objInstance.time != null) {
            jsonGenerator.writeStringField("client_time", objInstance.time)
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
        // The parent's fields go into the same object after this class's keys and before the
        // object is closed.
        parentObjectMapper.serialize(objInstance, jsonGenerator, false)

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    private companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(BaseTrackingModel::class.java)
        private val trackingItemNewDetailMapper = LoganSquare.mapperFor(TrackingItemNewDetail::class.java)
    }
}
