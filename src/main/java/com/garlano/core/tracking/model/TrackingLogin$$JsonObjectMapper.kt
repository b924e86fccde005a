/*
 * Turns JSON objects into TrackingLogin and back, handling 13 login and campaign keys itself and
 * passing all others to the mapper for BaseTrackingModel. parse reads one object and sends each
 * key and its value through parseField, which either sets a TrackingLogin property or delegates,
 * so base-class keys end up on the same instance. serialize writes this class's keys, then has the
 * base mapper add its own keys inside the same object.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.BaseTrackingModel

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingLogin$$JsonObjectMapper` : JsonMapper<TrackingLogin>() {

    companion object {
        /**
         * Resolved once when the companion is initialised and shared by parseField and serialize.
         */
        private val parentObjectMapper: JsonMapper<BaseTrackingModel> = LoganSquare.mapperFor(BaseTrackingModel::class.java)
    }

    override fun parse(p: JsonParser): TrackingLogin? {
        val instance = TrackingLogin()
        // Advances a parser that has not been started. If the input is empty the token stays null
        // and parse returns null.
        if (p.currentToken() == null) {
            p.nextToken()
        }
        if (p.currentToken() != JsonToken.START_OBJECT) {
            p.skipChildren()
            return null
        }
        while (p.nextToken() != JsonToken.END_OBJECT) {
            val s = p.currentName()
            p.nextToken()
            parseField(instance, s, p)
            // Skips any nested object or array left after parseField so the loop reads the next
            // key; for scalar values it has no effect.
            p.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: TrackingLogin, fieldName: String?, p: JsonParser) {
        // Keys matched here are not passed to the base mapper. Values are taken as text: "status":
        // 1 stores "1", and a null, object or array stores null.
        when (fieldName) {
            "client_time" -> {
                instance.clientTime = p.getValueAsString(null)
            }
            "event_name" -> {
                // JSON event_name maps to the property evName in both directions.
                instance.evName = p.getValueAsString(null)
            }
            "fpt_id" -> {
                instance.fptId = p.getValueAsString(null)
            }
            "platform" -> {
                instance.platform = p.getValueAsString(null)
            }
            "region" -> {
                instance.region = p.getValueAsString(null)
            }
            "sign_in_option" -> {
                instance.signInOption = p.getValueAsString(null)
            }
            "status" -> {
                instance.status = p.getValueAsString(null)
            }
            "track_id" -> {
                instance.trackId = p.getValueAsString(null)
            }
            "utm_campaign" -> {
                instance.utmCampaign = p.getValueAsString(null)
            }
            "utm_content" -> {
                instance.utmContent = p.getValueAsString(null)
            }
            "utm_medium" -> {
                instance.utmMedium = p.getValueAsString(null)
            }
            "utm_source" -> {
                instance.utmSource = p.getValueAsString(null)
            }
            "utm_term" -> {
                instance.utmTerm = p.getValueAsString(null)
            }
            else -> {
                // Any key not listed above, including those of BaseTrackingModel, goes to the base
                // mapper's parseField with the parser already on its value.
                parentObjectMapper.parseField(instance, fieldName, p)
            }
        }
    }

    /**
     * Null properties are omitted. With writeStartAndEnd false, the caller owns the surrounding
     * braces.
     */
    override fun serialize(instance: TrackingLogin, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }
        instance.clientTime?.let {
            jg.writeStringField("client_time", it)
        }
        instance.evName?.let {
            jg.writeStringField("event_name", it)
        }
        instance.fptId?.let {
            jg.writeStringField("fpt_id", it)
        }
        instance.platform?.let {
            jg.writeStringField("platform", it)
        }
        instance.region?.let {
            jg.writeStringField("region", it)
        }
        instance.signInOption?.let {
            jg.writeStringField("sign_in_option", it)
        }
        instance.status?.let {
            jg.writeStringField("status", it)
        }
        instance.trackId?.let {
            jg.writeStringField("track_id", it)
        }
        instance.utmCampaign?.let {
            jg.writeStringField("utm_campaign", it)
        }
        instance.utmContent?.let {
            jg.writeStringField("utm_content", it)
        }
        instance.utmMedium?.let {
            jg.writeStringField("utm_medium", it)
        }
        instance.utmSource?.let {
            jg.writeStringField("utm_source", it)
        }
        instance.utmTerm?.let {
            jg.writeStringField("utm_term", it)
        }
        // Passing false makes the base mapper write into the object opened above instead of
        // starting a nested one.
        parentObjectMapper.serialize(instance, jg, false)
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }
}
