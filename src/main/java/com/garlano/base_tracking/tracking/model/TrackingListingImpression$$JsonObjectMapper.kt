/*
 * Converts TrackingListingImpression to and from JSON for LoganSquare, using a streaming Jackson
 * parser and generator. parse walks the keys of one object and hands each value to parseField.
 * parseField sets the matching property, builds the in_vp and out_vp lists through the
 * ItemHyperTracking mapper, and passes any other key to the BaseTrackingModel mapper. serialize
 * writes this class's non-null properties and then lets the parent mapper add its own fields to
 * the same JSON object before it is closed.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingListingImpression$$JsonObjectMapper` : JsonMapper<TrackingListingImpression>() {
    companion object {

        /**
         * Looked up once in the companion object. It receives every key this mapper does not
         * recognise, and during serialize it writes the inherited fields.
         */
        private val parentObjectMapper: JsonMapper<BaseTrackingModel> =
            LoganSquare.mapperFor(BaseTrackingModel::class.java)

        private val itemHyperTrackingMapper: JsonMapper<ItemHyperTracking> =
            LoganSquare.mapperFor(ItemHyperTracking::class.java)
    }
    /**
     * Keys absent from the JSON keep the constructor defaults of the new instance. A payload
     * without platform still yields "android", and one without in_vp yields an empty list.
     */
    override fun parse(jsonParser: JsonParser): TrackingListingImpression? {
        val instance = TrackingListingImpression()
        // A fresh parser has no current token yet, so it is advanced once to reach the opening
        // brace.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any non-object value, such as a JSON null or an array, is skipped whole and produces
        // null instead of an instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName

            // Moves from the key to its value so that parseField sees the value token.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any nested object or array the field handler left unread, for example an
            // unknown key holding an object, so the loop resumes at the next key. After a fully
            // read array the current token is END_ARRAY, so nothing is skipped.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: TrackingListingImpression?,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        when (fieldName) {
            "domain" -> instance!!.domain = jsonParser.getValueAsString(null)
            "fpt_id" -> instance!!.fptId = jsonParser.getValueAsString(null)
            "in_vp" -> {
                // A JSON null or any other non-array value sets the list to null rather than
                // leaving the empty default.
                if (jsonParser.currentToken === JsonToken.START_ARRAY) {

                    val collection = arrayListOf<ItemHyperTracking>()
                    // Advances onto each element's first token and lets the item mapper read that
                    // element; the loop stops at the array's closing bracket.
                    while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                        collection.add(itemHyperTrackingMapper.parse(jsonParser))
                    }
                    instance!!.inVp = collection
                } else {
                    instance!!.inVp = null
                }
            }
            "login_id" -> instance!!.loginId = jsonParser.getValueAsString(null)
            "out_vp" -> {
                // Same array handling as in_vp: a non-array value sets outVp to null.
                if (jsonParser.currentToken === JsonToken.START_ARRAY) {

                    val collection = arrayListOf<ItemHyperTracking>()
                    while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                        collection.add(itemHyperTrackingMapper.parse(jsonParser))
                    }
                    instance!!.outVp = collection
                } else {
                    instance!!.outVp = null
                }
            }
            "platform" -> instance!!.platform = jsonParser.getValueAsString(null)
            "time" -> instance!!.time = jsonParser.getValueAsString(null)
            "user_id" -> instance!!.userId = jsonParser.getValueAsString(null)
            "utm_campaign" -> instance!!.utmCampaign = jsonParser.getValueAsString(null)
            "utm_content" -> instance!!.utmContent = jsonParser.getValueAsString(null)
            "utm_medium" -> instance!!.utmMedium = jsonParser.getValueAsString(null)
            "utm_source" -> instance!!.utmSource = jsonParser.getValueAsString(null)
            "utm_term" -> instance!!.utmTerm = jsonParser.getValueAsString(null)

            else -> parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    /**
     * With writeStartAndEnd false, the fields go into an object the caller has already opened,
     * which is how this method itself calls the parent mapper.
     */
    override fun serialize(
        `object`: TrackingListingImpression,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Null properties are left out rather than written as JSON null. When parsed back, they
        // fall back to the constructor defaults, so a null domain returns as "".
        if (`object`.domain != null) {
            jsonGenerator.writeStringField("domain", `object`.domain)
        }
        if (`object`.fptId != null) {
            jsonGenerator.writeStringField("fpt_id", `object`.fptId)
        }
        val list = `object`.inVp
        if (list != null) {
            jsonGenerator.writeFieldName("in_vp")
            jsonGenerator.writeStartArray()

            // Null elements are dropped, so a list holding an item and a null is written as a
            // one-element array.
            for (element in list) {
                if (element != null) {
                    itemHyperTrackingMapper.serialize(element, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        if (`object`.loginId != null) {
            jsonGenerator.writeStringField("login_id", `object`.loginId)
        }
        val list1 = `object`.outVp
        if (list1 != null) {
            jsonGenerator.writeFieldName("out_vp")
            jsonGenerator.writeStartArray()

            for (element in list1) {
                if (element != null) {
                    itemHyperTrackingMapper.serialize(element, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        if (`object`.platform != null) {
            jsonGenerator.writeStringField("platform", `object`.platform)
        }
        if (`object`.time != null) {
            jsonGenerator.writeStringField("time", `object`.time)
        }
        if (`object`.userId != null) {
            jsonGenerator.writeStringField("user_id", `object`.userId)
        }
        if (`object`.utmCampaign != null) {
            jsonGenerator.writeStringField("utm_campaign", `object`.utmCampaign)
        }
        if (`object`.utmContent != null) {
            jsonGenerator.writeStringField("utm_content", `object`.utmContent)
        }
        if (`object`.utmMedium != null) {
            jsonGenerator.writeStringField("utm_medium", `object`.utmMedium)
        }
        if (`object`.utmSource != null) {
            jsonGenerator.writeStringField("utm_source", `object`.utmSource)
        }
        if (`object`.utmTerm != null) {
            jsonGenerator.writeStringField("utm_term", `object`.utmTerm)
        }

        // Parent fields are written last, inside the same object, before it is closed.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
