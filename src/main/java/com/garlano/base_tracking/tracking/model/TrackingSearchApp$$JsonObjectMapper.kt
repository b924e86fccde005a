/*
 * Maps TrackingSearchApp to and from JSON for LoganSquare, using Jackson's streaming parser and
 * generator. parse walks one JSON object key by key and hands each key to parseField. parseField
 * sets one String property for each of the thirteen keys it knows and passes every other key to
 * the shared BaseTrackingModel mapper. serialize writes the non-null properties, then lets that
 * same base mapper add its keys inside the same object. The key names in both methods have to
 * match the @JsonField names on TrackingSearchApp.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `TrackingSearchApp$$JsonObjectMapper` : JsonMapper<TrackingSearchApp>() {
    override fun parse(jsonParser: JsonParser?): TrackingSearchApp? {
        // The instance is built before any token is read, so keys missing from the JSON keep the
        // constructor defaults. For {"keyword":"shoes"}, keyword becomes "shoes", platform stays
        // "android" and every other property stays an empty string.
        val instance = TrackingSearchApp()
        // If currentToken() is null, nextToken() is called once before the START_OBJECT check.
        if (jsonParser!!.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() == JsonToken.START_OBJECT) {
            // Each pass reads the key with currentName(), calls nextToken() before parseField and skipChildren() after it, and
            // stops when nextToken() returns END_OBJECT.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = jsonParser.currentName()
                jsonParser.nextToken()
                parseField(instance, fieldName, jsonParser)
                // If parseField leaves the parser on an unread START_OBJECT or START_ARRAY, this
                // moves to the matching end token so the next nextToken() returns the next key. On
                // a scalar value it does nothing.
                jsonParser.skipChildren()
            }
        } else {
            // For a non-object, skipChildren() is called before returning null.
            jsonParser.skipChildren()
            return null
        }
        return instance
    }

    companion object {
        /**
         * Looked up once through LoganSquare and shared by every parse and serialize call. It
         * reads the keys this class does not list and writes the base fields.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(BaseTrackingModel::class.java)
    }

    /**
     * Each value is read with getValueAsString(null), so a JSON string is stored as is and a
     * number or boolean is stored as its text, for example 42 gives "42". A JSON null stores null
     * and replaces the empty-string default.
     */
    override fun parseField(trackingSearchApp: TrackingSearchApp, fieldName: String?, jsonParser: JsonParser) {
        when(fieldName){
            "city_id" -> {
                trackingSearchApp.cityId = jsonParser.getValueAsString(null)
            }
            "domain" -> {
                trackingSearchApp.domain = jsonParser.getValueAsString(null)
            }
            "experiment_id" -> {
                trackingSearchApp.experimentId = jsonParser.getValueAsString(null)
            }
            "fpt_id" -> {
                trackingSearchApp.fptId = jsonParser.getValueAsString(null)
            }
            "keyword" -> {
                trackingSearchApp.keyword = jsonParser.getValueAsString(null)
            }
            "login_id" -> {
                trackingSearchApp.loginId = jsonParser.getValueAsString(null)
            }
            "page" -> {
                trackingSearchApp.pageName = jsonParser.getValueAsString(null)
            }
            "platform" -> {
                trackingSearchApp.platform = jsonParser.getValueAsString(null)
            }
            "algo" -> {
                trackingSearchApp.searchAlgo = jsonParser.getValueAsString(null)
            }
            "sort" -> {
                trackingSearchApp.sort = jsonParser.getValueAsString(null)
            }
            "time" -> {
                trackingSearchApp.time = jsonParser.getValueAsString(null)
            }
            "total_result" -> {
                trackingSearchApp.totalResult = jsonParser.getValueAsString(null)
            }
            "user_id" -> {
                trackingSearchApp.userId = jsonParser.getValueAsString(null)
            }
            else -> parentObjectMapper.parseField(trackingSearchApp, fieldName, jsonParser)
        }
    }

    override fun serialize(
        trackingSearchApp: TrackingSearchApp,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // The writeStartObject() and writeEndObject() calls happen only when writeStartAndEnd is true. This lets the call at
        // the end add base fields into the same object.
        if (writeStartAndEnd)
            jsonGenerator.writeStartObject()
        // Only null properties are skipped, so an empty string, the constructor default, is still
        // written, for example "city_id":"". Keys come out in the order of their property names,
        // which is why "algo" follows "platform".
        if (trackingSearchApp.cityId != null)
            jsonGenerator.writeStringField("city_id", trackingSearchApp.cityId)
        if (trackingSearchApp.domain != null)
            jsonGenerator.writeStringField("domain", trackingSearchApp.domain)
        if (trackingSearchApp.experimentId != null)
            jsonGenerator.writeStringField("experiment_id", trackingSearchApp.experimentId)
        if (trackingSearchApp.fptId != null)
            jsonGenerator.writeStringField("fpt_id", trackingSearchApp.fptId)
        if (trackingSearchApp.keyword != null)
            jsonGenerator.writeStringField("keyword", trackingSearchApp.keyword)
        if (trackingSearchApp.loginId != null)
            jsonGenerator.writeStringField("login_id", trackingSearchApp.loginId)
        if (trackingSearchApp.pageName != null)
            jsonGenerator.writeStringField("page", trackingSearchApp.pageName)
        if (trackingSearchApp.platform != null)
            jsonGenerator.writeStringField("platform", trackingSearchApp.platform)
        if (trackingSearchApp.searchAlgo != null)
            jsonGenerator.writeStringField("algo", trackingSearchApp.searchAlgo)
        if (trackingSearchApp.sort != null)
            jsonGenerator.writeStringField("sort", trackingSearchApp.sort)
        if (trackingSearchApp.time != null)
            jsonGenerator.writeStringField("time", trackingSearchApp.time)
        if (trackingSearchApp.totalResult != null)
            jsonGenerator.writeStringField("total_result", trackingSearchApp.totalResult)
        if (trackingSearchApp.userId != null)
            jsonGenerator.writeStringField("user_id", trackingSearchApp.userId)

        // The false flag stops the base mapper from calling writeStartObject() and writeEndObject() again. Its keys come after
        // this class's keys.
        parentObjectMapper.serialize(trackingSearchApp, jsonGenerator, false)
        // Closes the object only when this call opened it, and only after the base mapper has
        // added its keys.
        if (writeStartAndEnd)
            jsonGenerator.writeEndObject()
    }
}
