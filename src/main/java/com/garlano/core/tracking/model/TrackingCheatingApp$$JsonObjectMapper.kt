/*
 * Maps TrackingCheatingApp to and from JSON for LoganSquare. Nine string properties, including
 * file_dir, number_of_dot and phone_number, are handled here, and all remaining keys go to the
 * BaseTrackingModel mapper. Reading runs parse, then parseField for each key. Writing runs
 * serialize for the local fields, then the parent for its own, and both use one shared parent
 * mapper.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.BaseTrackingModel
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare locates this mapper by the "$$JsonObjectMapper" class name suffix.
class `TrackingCheatingApp$$JsonObjectMapper` : JsonMapper<TrackingCheatingApp>() {
    companion object {
        private val parentObjectMapper: JsonMapper<BaseTrackingModel> = LoganSquare.mapperFor(BaseTrackingModel::class.java)
    }

    override fun parse(parser: JsonParser): TrackingCheatingApp? {
        // Built before the token check, so a non-object input still constructs an instance that is
        // then discarded.
        val `object` = TrackingCheatingApp()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }

        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        // An empty object {} ends the loop on the first nextToken and returns the instance
        // unchanged.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()

            parseField(`object`, fieldName, parser)

            // Needed even after a scalar value, where it does nothing. For a nested object or
            // array, it moves to the closing token so the loop keeps its place.
            parser.skipChildren()
        }

        return `object`
    }

    override fun parseField(`object`: TrackingCheatingApp, fieldName: String?, parser: JsonParser) {
        // number_of_dot is kept as text, so a JSON number such as 3 is stored as "3". Unknown
        // keys, including any key of the parent class, go to the parent's parseField with the
        // parser still on the value.
        when {
            "client_time".equals(fieldName) -> `object`.clientTime = parser.getValueAsString(null)
            "event_name".equals(fieldName) -> `object`.evName = parser.getValueAsString(null)
            "file_dir".equals(fieldName) -> `object`.fileDir = parser.getValueAsString(null)
            "fpt_id".equals(fieldName) -> `object`.fptId = parser.getValueAsString(null)
            "number_of_dot".equals(fieldName) -> `object`.numberOfDot = parser.getValueAsString(null)
            "phone_number".equals(fieldName) -> `object`.phoneNumber = parser.getValueAsString(null)
            "platform".equals(fieldName) -> `object`.platform = parser.getValueAsString(null)
            "region".equals(fieldName) -> `object`.region = parser.getValueAsString(null)
            "track_id".equals(fieldName) -> `object`.trackId = parser.getValueAsString(null)
            else -> parentObjectMapper.parseField(`object`, fieldName, parser)
        }
    }

    /**
     * Each local field is written only when non-null. When writeStartAndEnd is false, the caller
     * must already have opened an object and must close it.
     */
    override fun serialize(`object`: TrackingCheatingApp, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (`object`.clientTime != null) {
            generator.writeStringField("client_time", `object`.clientTime)
        }

        if (`object`.evName != null) {
            generator.writeStringField("event_name", `object`.evName)
        }

        if (`object`.fileDir != null) {
            generator.writeStringField("file_dir", `object`.fileDir)
        }

        if (`object`.fptId != null) {
            generator.writeStringField("fpt_id", `object`.fptId)
        }

        if (`object`.numberOfDot != null) {
            generator.writeStringField("number_of_dot", `object`.numberOfDot)
        }

        if (`object`.phoneNumber != null) {
            generator.writeStringField("phone_number", `object`.phoneNumber)
        }

        if (`object`.platform != null) {
            generator.writeStringField("platform", `object`.platform)
        }

        if (`object`.region != null) {
            generator.writeStringField("region", `object`.region)
        }

        if (`object`.trackId != null) {
            generator.writeStringField("track_id", `object`.trackId)
        }

        parentObjectMapper.serialize(`object`, generator, false)
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
