package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.BaseTrackingModel

import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * JSON mapper for login events; login-specific keys are handled here and everything else is
 * delegated to the BaseTrackingModel mapper.
 */
class `TrackingLogin$$JsonObjectMapper` : JsonMapper<TrackingLogin>() {

    companion object {
        /**
         * Resolved once and shared; the base mapper must exist when this class is first used.
         */
        private val parentObjectMapper: JsonMapper<BaseTrackingModel> = LoganSquare.mapperFor(BaseTrackingModel::class.java)
    }

    /**
     * Same parse loop as the other mappers: null for a non-object value, otherwise fields filled
     * key by key.
     */
    override fun parse(p: JsonParser): TrackingLogin? {
        val instance = TrackingLogin()
        if (p.g() == null) {
            p.H()
        }
        if (p.g() != JsonToken.START_OBJECT) {
            p.I()
            return null
        }
        while (p.H() != JsonToken.END_OBJECT) {
            val s = p.f()
            p.H()
            parseField(instance, s, p)
            p.I()
        }
        return instance
    }

    override fun parseField(instance: TrackingLogin, fieldName: String?, p: JsonParser) {
        when (fieldName) {
            "client_time" -> {
                instance.clientTime = p.B(null)
            }
            "event_name" -> {
                instance.evName = p.B(null)
            }
            "fpt_id" -> {
                instance.fptId = p.B(null)
            }
            "platform" -> {
                instance.platform = p.B(null)
            }
            "region" -> {
                instance.region = p.B(null)
            }
            "sign_in_option" -> {
                instance.signInOption = p.B(null)
            }
            "status" -> {
                instance.status = p.B(null)
            }
            "track_id" -> {
                instance.trackId = p.B(null)
            }
            "utm_campaign" -> {
                instance.utmCampaign = p.B(null)
            }
            "utm_content" -> {
                instance.utmContent = p.B(null)
            }
            "utm_medium" -> {
                instance.utmMedium = p.B(null)
            }
            "utm_source" -> {
                instance.utmSource = p.B(null)
            }
            "utm_term" -> {
                instance.utmTerm = p.B(null)
            }
            else -> {
                parentObjectMapper.parseField(instance, fieldName, p)
            }
        }
    }

    /**
     * Null fields are omitted; login fields are written first, then base model fields in the same
     * object.
     */
    override fun serialize(instance: TrackingLogin, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jg.x()
        }
        instance.clientTime?.let {
            jg.z("client_time", it)
        }
        // evName is written under event_name to match parsing.
        instance.evName?.let {
            jg.z("event_name", it)
        }
        instance.fptId?.let {
            jg.z("fpt_id", it)
        }
        instance.platform?.let {
            jg.z("platform", it)
        }
        instance.region?.let {
            jg.z("region", it)
        }
        instance.signInOption?.let {
            jg.z("sign_in_option", it)
        }
        instance.status?.let {
            jg.z("status", it)
        }
        instance.trackId?.let {
            jg.z("track_id", it)
        }
        instance.utmCampaign?.let {
            jg.z("utm_campaign", it)
        }
        instance.utmContent?.let {
            jg.z("utm_content", it)
        }
        instance.utmMedium?.let {
            jg.z("utm_medium", it)
        }
        instance.utmSource?.let {
            jg.z("utm_source", it)
        }
        instance.utmTerm?.let {
            jg.z("utm_term", it)
        }
        // With false, the base mapper adds its fields without opening or closing another object.
        parentObjectMapper.serialize(instance, jg, false)
        if (writeStartAndEnd) {
            jg.g()
        }
    }
}
