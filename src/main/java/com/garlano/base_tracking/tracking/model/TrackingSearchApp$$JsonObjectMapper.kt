package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `TrackingSearchApp$$JsonObjectMapper` : JsonMapper<TrackingSearchApp>() {
    /**
     * Fills a default-constructed instance, so JSON keys that are absent keep their defaults (""
     * or "android"). A value that is not an object gives null instead of an instance.
     */
    override fun parse(jsonParser: oz3?): TrackingSearchApp? {
        val instance = TrackingSearchApp()
        // If g() is null, H() is called once before the START_OBJECT check.
        if (jsonParser!!.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() == g04.START_OBJECT) {
            // Each pass reads the key with f(), calls H() before parseField and I() after it, and
            // stops when H() returns END_OBJECT.
            while (jsonParser.H() != g04.END_OBJECT) {
                val fieldName = jsonParser.f()
                jsonParser.H()
                parseField(instance, fieldName, jsonParser)
                jsonParser.I()
            }
        } else {
            // For a non-object, I() is called before returning null.
            jsonParser.I()
            return null
        }
        return instance
    }

    companion object {
        /**
         * Keys this class does not declare are handed to the BaseTrackingModel mapper, which also
         * writes that class's fields during serialize.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(BaseTrackingModel::class.java)
    }

    /**
     * Each key sets exactly one property, and the JSON names differ from some property names:
     * "page" sets pageName and "algo" sets searchAlgo. A duplicate key keeps the last value read.
     */
    override fun parseField(trackingSearchApp: TrackingSearchApp, fieldName: String?, jsonParser: oz3) {
        when(fieldName){
            "city_id" -> {
                trackingSearchApp.cityId = jsonParser.B(null)
            }
            "domain" -> {
                trackingSearchApp.domain = jsonParser.B(null)
            }
            "experiment_id" -> {
                trackingSearchApp.experimentId = jsonParser.B(null)
            }
            "fpt_id" -> {
                trackingSearchApp.fptId = jsonParser.B(null)
            }
            "keyword" -> {
                trackingSearchApp.keyword = jsonParser.B(null)
            }
            "login_id" -> {
                trackingSearchApp.loginId = jsonParser.B(null)
            }
            "page" -> {
                trackingSearchApp.pageName = jsonParser.B(null)
            }
            "platform" -> {
                trackingSearchApp.platform = jsonParser.B(null)
            }
            "algo" -> {
                trackingSearchApp.searchAlgo = jsonParser.B(null)
            }
            "sort" -> {
                trackingSearchApp.sort = jsonParser.B(null)
            }
            "time" -> {
                trackingSearchApp.time = jsonParser.B(null)
            }
            "total_result" -> {
                trackingSearchApp.totalResult = jsonParser.B(null)
            }
            "user_id" -> {
                trackingSearchApp.userId = jsonParser.B(null)
            }
            else -> parentObjectMapper.parseField(trackingSearchApp, fieldName, jsonParser)
        }
    }

    /**
     * Only non-null properties are written, so a null property leaves its key out of the JSON. An
     * empty string is still written as "".
     */
    override fun serialize(
        trackingSearchApp: TrackingSearchApp,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        // The x() and g() calls happen only when writeStartAndEnd is true. This lets the call at
        // the end add base fields into the same object.
        if (writeStartAndEnd)
            jsonGenerator.x()
        if (trackingSearchApp.cityId != null)
            jsonGenerator.z("city_id", trackingSearchApp.cityId)
        if (trackingSearchApp.domain != null)
            jsonGenerator.z("domain", trackingSearchApp.domain)
        if (trackingSearchApp.experimentId != null)
            jsonGenerator.z("experiment_id", trackingSearchApp.experimentId)
        if (trackingSearchApp.fptId != null)
            jsonGenerator.z("fpt_id", trackingSearchApp.fptId)
        if (trackingSearchApp.keyword != null)
            jsonGenerator.z("keyword", trackingSearchApp.keyword)
        if (trackingSearchApp.loginId != null)
            jsonGenerator.z("login_id", trackingSearchApp.loginId)
        if (trackingSearchApp.pageName != null)
            jsonGenerator.z("page", trackingSearchApp.pageName)
        if (trackingSearchApp.platform != null)
            jsonGenerator.z("platform", trackingSearchApp.platform)
        if (trackingSearchApp.searchAlgo != null)
            jsonGenerator.z("algo", trackingSearchApp.searchAlgo)
        if (trackingSearchApp.sort != null)
            jsonGenerator.z("sort", trackingSearchApp.sort)
        if (trackingSearchApp.time != null)
            jsonGenerator.z("time", trackingSearchApp.time)
        if (trackingSearchApp.totalResult != null)
            jsonGenerator.z("total_result", trackingSearchApp.totalResult)
        if (trackingSearchApp.userId != null)
            jsonGenerator.z("user_id", trackingSearchApp.userId)

        // The false flag stops the base mapper from calling x() and g() again. Its keys come after
        // this class's keys.
        parentObjectMapper.serialize(trackingSearchApp, jsonGenerator, false)
        if (writeStartAndEnd)
            jsonGenerator.g()
    }
}
