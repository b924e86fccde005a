/*
 * Converts TrackingListingClick to and from JSON with Jackson's streaming API. parse walks one
 * JSON object and passes each key to parseField. parseField fills the click's own fields, builds
 * the item list through the ItemHyperTracking mapper, and sends every other key to
 * BaseTrackingModel's mapper. serialize writes the click's fields and items, then lets the parent
 * mapper add its fields inside the same object.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingListingClick$$JsonObjectMapper` : JsonMapper<TrackingListingClick>() {
    /**
     * Follows the same token walk as the other object mappers: it returns null for non-object
     * input and skips any nested value left unread after each field.
     */
    override fun parse(jsonParser: JsonParser): TrackingListingClick? {
        val instance = TrackingListingClick()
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
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * The final else sends unmatched keys to the parent mapper, which is how fields declared on
     * BaseTrackingModel get filled.
     */
    override fun parseField(instance: TrackingListingClick?, fieldName: String?, jsonParser: JsonParser) {
        if ("domain" == fieldName) {
            instance!!.domain = jsonParser.getValueAsString(null)
        } else if ("fpt_id" == fieldName) {
            instance!!.fptId = jsonParser.getValueAsString(null)
        } else if ("items" == fieldName) {
            // An array replaces the default list with a newly built one, and an empty array gives
            // an empty list; any other value, JSON null included, sets items to null.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val items = ArrayList<ItemHyperTracking>()
                // Each step moves onto the next element's first token, so the item mapper starts
                // on that element. Whatever it returns, including null, is added to the list.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val item = itemHyperTrackingMapper.parse(jsonParser)
                    items.add(item)
                }
                instance!!.items = items
            } else {
                instance!!.items = null
            }
        } else if ("login_id" == fieldName) {
            instance!!.loginId = jsonParser.getValueAsString(null)
        } else if ("platform" == fieldName) {
            instance!!.platform = jsonParser.getValueAsString(null)
        } else if ("time" == fieldName) {
            instance!!.time = jsonParser.getValueAsString(null)
        } else if ("user_id" == fieldName) {
            instance!!.userId = jsonParser.getValueAsString(null)
        } else if ("utm_campaign" == fieldName) {
            instance!!.utmCampaign = jsonParser.getValueAsString(null)
        } else if ("utm_content" == fieldName) {
            instance!!.utmContent = jsonParser.getValueAsString(null)
        } else if ("utm_medium" == fieldName) {
            instance!!.utmMedium = jsonParser.getValueAsString(null)
        } else if ("utm_source" == fieldName) {
            instance!!.utmSource = jsonParser.getValueAsString(null)
        } else if ("utm_term" == fieldName) {
            instance!!.utmTerm = jsonParser.getValueAsString(null)
        } else {
            PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser)
        }
    }

    /**
     * Writes the click's own fields first and the parent's fields last, all inside one JSON
     * object.
     */
    override fun serialize(instance: TrackingListingClick?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (instance!!.domain != null) {
            jsonGenerator.writeStringField("domain", instance!!.domain)
        }
        if (instance!!.fptId != null) {
            jsonGenerator.writeStringField("fpt_id", instance!!.fptId)
        }
        // Copying the mutable property into a local lets the null check carry over to the loop.
        val items = instance!!.items
        if (items != null) {
            jsonGenerator.writeFieldName("items")
            jsonGenerator.writeStartArray()

            for (item in items) {
                // Null entries are dropped from the output, so a list of an item and a null
                // serializes as a one-element array.
                if (item != null) {
                    itemHyperTrackingMapper.serialize(item, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }
        if (instance!!.loginId != null) {
            jsonGenerator.writeStringField("login_id", instance!!.loginId)
        }
        if (instance!!.platform != null) {
            jsonGenerator.writeStringField("platform", instance!!.platform)
        }
        if (instance!!.time != null) {
            jsonGenerator.writeStringField("time", instance!!.time)
        }
        if (instance!!.userId != null) {
            jsonGenerator.writeStringField("user_id", instance!!.userId)
        }
        if (instance!!.utmCampaign != null) {
            jsonGenerator.writeStringField("utm_campaign", instance!!.utmCampaign)
        }
        if (instance!!.utmContent != null) {
            jsonGenerator.writeStringField("utm_content", instance!!.utmContent)
        }
        if (instance!!.utmMedium != null) {
            jsonGenerator.writeStringField("utm_medium", instance!!.utmMedium)
        }
        if (instance!!.utmSource != null) {
            jsonGenerator.writeStringField("utm_source", instance!!.utmSource)
        }
        if (instance!!.utmTerm != null) {
            jsonGenerator.writeStringField("utm_term", instance!!.utmTerm)
        }
        // Passing false makes the parent mapper add its fields into the object already open here,
        // with no extra braces.
        PARENT_OBJECT_MAPPER.serialize(instance, jsonGenerator, false)

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * Both mappers are looked up once, when the companion is initialized, and reused on every
     * call.
     */
    companion object {
        private val PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(BaseTrackingModel::class.java)
        private val itemHyperTrackingMapper = LoganSquare.mapperFor(ItemHyperTracking::class.java)
    }
}
