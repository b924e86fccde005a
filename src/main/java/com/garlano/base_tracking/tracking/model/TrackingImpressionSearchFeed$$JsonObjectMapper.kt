/*
 * Converts TrackingImpressionSearchFeed to and from JSON as a LoganSquare JsonMapper, using
 * Jackson's streaming parser and generator. parse walks one JSON object key by key and hands each
 * value to parseField. parseField fills the matching property, reads the items array through the
 * TrackingItemSearchFeed mapper, and passes any other key to the BaseTrackingModel mapper.
 * serialize writes each non-null property and then lets the parent mapper add its own fields
 * inside the same object. Both nested mappers are looked up once and shared through the companion
 * object.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `TrackingImpressionSearchFeed$$JsonObjectMapper` : JsonMapper<TrackingImpressionSearchFeed>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TrackingImpressionSearchFeed? {
        val instance = TrackingImpressionSearchFeed()
        // A fresh parser has no current token yet, so it is advanced once. A parser already placed
        // on a value, as in the items loop, is left where it is.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null, a scalar or an array, yields null.
        // skipChildren moves past an array so the caller's stream stays aligned.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a key and steps onto its value. skipChildren then discards any nested
        // object or array that parseField did not consume, so the next nextToken lands on the
        // following key.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: TrackingImpressionSearchFeed, fieldName: String?, jsonParser: JsonParser) {
        if ("algo" == fieldName) {
            // With a null default, a JSON null value gives a null property rather than an empty
            // string.
            instance.algo = jsonParser.getValueAsString(null)
        } else if ("cate_id_path" == fieldName) {
            instance.cateIdPath = jsonParser.getValueAsString(null)
        } else if ("client_time" == fieldName) {
            instance.clientTime = jsonParser.getValueAsString(null)
        } else if ("customer_id" == fieldName) {
            instance.customerId = jsonParser.getValueAsString(null)
        } else if ("event_name" == fieldName) {
            instance.evName = jsonParser.getValueAsString(null)
        } else if ("filter" == fieldName) {
            instance.filter = jsonParser.getValueAsString(null)
        } else if ("items" == fieldName) {
            // Only a real array fills items. Any other value, including JSON null, sets items to
            // null and replaces the constructor's empty list.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection: MutableList<TrackingItemSearchFeed> = ArrayList<TrackingItemSearchFeed>()
                // Each nextToken lands on an element, and the item mapper reads it through to its
                // end. For example, [{..},{..}] produces a list of two, and [] produces an empty
                // list.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(trackingItemMapper.parse(jsonParser))
                }
                instance.items = collection
            } else {
                instance.items = null
            }
        } else if ("keyword" == fieldName) {
            instance.keyword = jsonParser.getValueAsString(null)
        } else if ("platform" == fieldName) {
            instance.platform = jsonParser.getValueAsString(null)
        } else if ("sort" == fieldName) {
            instance.sort = jsonParser.getValueAsString(null)
        } else if ("user_id" == fieldName) {
            instance.userId = jsonParser.getValueAsString(null)
        } else if ("utm_campaign" == fieldName) {
            instance.utmCampaign = jsonParser.getValueAsString(null)
        } else if ("utm_content" == fieldName) {
            instance.utmContent = jsonParser.getValueAsString(null)
        } else if ("utm_medium" == fieldName) {
            instance.utmMedium = jsonParser.getValueAsString(null)
        } else if ("utm_source" == fieldName) {
            instance.utmSource = jsonParser.getValueAsString(null)
        } else if ("utm_term" == fieldName) {
            instance.utmTerm = jsonParser.getValueAsString(null)
        } else {
            // Unlisted keys go to the BaseTrackingModel mapper, so inherited fields are filled on
            // this same instance.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: TrackingImpressionSearchFeed, jsonGenerator: JsonGenerator, generateObject: Boolean) {
        // When false, the caller has already opened the object, which is how this mapper calls its
        // parent at the end.
        if (generateObject) {
            jsonGenerator.writeStartObject()
        }
        instance.let {
            // Null properties are left out of the output entirely, while empty strings such as the
            // constructor defaults are still written.
            if (it.algo != null) {
                jsonGenerator.writeStringField("algo", it.algo)
            }
            if (it.cateIdPath != null) {
                jsonGenerator.writeStringField("cate_id_path", it.cateIdPath)
            }
            if (it.clientTime != null) {
                jsonGenerator.writeStringField("client_time", it.clientTime)
            }
            if (it.customerId != null) {
                jsonGenerator.writeStringField("customer_id", it.customerId)
            }
            if (it.evName != null) {
                jsonGenerator.writeStringField("event_name", it.evName)
            }
            if (it.filter != null) {
                jsonGenerator.writeStringField("filter", it.filter)
            }
            // Copying items into a local lets the null check smart-cast, because the property
            // itself is mutable.
            val list = it.items
            if (list != null) {
                jsonGenerator.writeFieldName("items")
                jsonGenerator.writeStartArray()
                // Null elements are skipped, so the JSON array can be shorter than the list. Each
                // element is written as a complete object, braces included.
                for (trackingitemsearchfeed in list) {
                    if (trackingitemsearchfeed != null) {
                        trackingItemMapper.serialize(trackingitemsearchfeed, jsonGenerator, true)
                    }
                }
                jsonGenerator.writeEndArray()
            }
            if (it.keyword != null) {
                jsonGenerator.writeStringField("keyword", it.keyword)
            }
            if (it.platform != null) {
                jsonGenerator.writeStringField("platform", it.platform)
            }
            if (it.sort != null) {
                jsonGenerator.writeStringField("sort", it.sort)
            }
            if (it.userId != null) {
                jsonGenerator.writeStringField("user_id", it.userId)
            }
            if (it.utmCampaign != null) {
                jsonGenerator.writeStringField("utm_campaign", it.utmCampaign)
            }
            if (it.utmContent != null) {
                jsonGenerator.writeStringField("utm_content", it.utmContent)
            }
            if (it.utmMedium != null) {
                jsonGenerator.writeStringField("utm_medium", it.utmMedium)
            }
            if (it.utmSource != null) {
                jsonGenerator.writeStringField("utm_source", it.utmSource)
            }
            if (it.utmTerm != null) {
                jsonGenerator.writeStringField("utm_term", it.utmTerm)
            }

        }

        // The parent's fields are written into the still-open object after this class's own keys.
        parentObjectMapper.serialize(instance, jsonGenerator, false)
        if (generateObject) {
            jsonGenerator.writeEndObject()
        }

    }

    companion object {
        /**
         * Both mappers are fetched once, when the companion object is initialised, and reused by
         * every call.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(BaseTrackingModel::class.java)
        private val trackingItemMapper = LoganSquare.mapperFor(TrackingItemSearchFeed::class.java)
    }
}
