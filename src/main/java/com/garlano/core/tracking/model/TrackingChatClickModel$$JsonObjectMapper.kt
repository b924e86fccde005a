/*
 * Converts TrackingChatClickModel to and from LoganSquare JSON, covering fourteen string
 * properties and deferring all other keys to the BaseTrackingModel mapper. parse drives the token
 * loop and calls parseField for each key. serialize emits the set properties in alphabetical key
 * order, then finishes with the parent's fields inside the same object.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.BaseTrackingModel
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare locates this mapper by the "$$JsonObjectMapper" class name suffix.
class `TrackingChatClickModel$$JsonObjectMapper` : JsonMapper<TrackingChatClickModel>() {
    companion object {
        /**
         * Static, so one parent mapper instance serves every parse and serialize call of this
         * class.
         */
        private val parentObjectMapper: JsonMapper<BaseTrackingModel> = LoganSquare.mapperFor(BaseTrackingModel::class.java)
    }

    override fun parse(parser: JsonParser): TrackingChatClickModel? {
        // Keys missing from the input keep whatever the no-argument constructor assigned.
        val `object` = TrackingChatClickModel()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }

        // Returns null for a top-level JSON null, array or scalar. skipChildren consumes an array
        // fully and does nothing on a scalar.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        // At the top of each pass the parser sits on the last token of the previous value, so
        // nextToken yields either the next field name or this object's END_OBJECT.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            // Moves from the field name onto its value, which parseField reads as the current
            // token.
            parser.nextToken()

            parseField(`object`, fieldName, parser)

            parser.skipChildren()
        }

        return `object`
    }

    override fun parseField(`object`: TrackingChatClickModel, fieldName: String?, parser: JsonParser) {
        // The key event_name maps to the property evName, while the other keys follow their
        // property names. Any name not listed, including null, goes to the parent mapper.
        when {
            "client_time".equals(fieldName) -> `object`.clientTime = parser.getValueAsString(null)
            "content_id".equals(fieldName) -> `object`.contentId = parser.getValueAsString(null)
            "event_name".equals(fieldName) -> `object`.evName = parser.getValueAsString(null)
            "fpt_id".equals(fieldName) -> `object`.fptId = parser.getValueAsString(null)
            "platform".equals(fieldName) -> `object`.platform = parser.getValueAsString(null)
            "region".equals(fieldName) -> `object`.region = parser.getValueAsString(null)
            "title".equals(fieldName) -> `object`.title = parser.getValueAsString(null)
            "track_id".equals(fieldName) -> `object`.trackId = parser.getValueAsString(null)
            "type".equals(fieldName) -> `object`.type = parser.getValueAsString(null)
            "utm_campaign".equals(fieldName) -> `object`.utmCampaign = parser.getValueAsString(null)
            "utm_content".equals(fieldName) -> `object`.utmContent = parser.getValueAsString(null)
            "utm_medium".equals(fieldName) -> `object`.utmMedium = parser.getValueAsString(null)
            "utm_source".equals(fieldName) -> `object`.utmSource = parser.getValueAsString(null)
            "utm_term".equals(fieldName) -> `object`.utmTerm = parser.getValueAsString(null)
            else -> parentObjectMapper.parseField(`object`, fieldName, parser)
        }
    }

    /**
     * Properties are written in the same alphabetical key order as the branches in parseField. A
     * null property produces no key, so a parse-then-serialize round trip drops keys whose value
     * was JSON null.
     */
    override fun serialize(`object`: TrackingChatClickModel, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (`object`.clientTime != null) {
            generator.writeStringField("client_time", `object`.clientTime)
        }

        if (`object`.contentId != null) {
            generator.writeStringField("content_id", `object`.contentId)
        }

        if (`object`.evName != null) {
            generator.writeStringField("event_name", `object`.evName)
        }

        if (`object`.fptId != null) {
            generator.writeStringField("fpt_id", `object`.fptId)
        }

        if (`object`.platform != null) {
            generator.writeStringField("platform", `object`.platform)
        }

        if (`object`.region != null) {
            generator.writeStringField("region", `object`.region)
        }

        if (`object`.title != null) {
            generator.writeStringField("title", `object`.title)
        }

        if (`object`.trackId != null) {
            generator.writeStringField("track_id", `object`.trackId)
        }

        if (`object`.type != null) {
            generator.writeStringField("type", `object`.type)
        }

        if (`object`.utmCampaign != null) {
            generator.writeStringField("utm_campaign", `object`.utmCampaign)
        }

        if (`object`.utmContent != null) {
            generator.writeStringField("utm_content", `object`.utmContent)
        }

        if (`object`.utmMedium != null) {
            generator.writeStringField("utm_medium", `object`.utmMedium)
        }

        if (`object`.utmSource != null) {
            generator.writeStringField("utm_source", `object`.utmSource)
        }

        if (`object`.utmTerm != null) {
            generator.writeStringField("utm_term", `object`.utmTerm)
        }

        // The parent writes into the open object with writeStartAndEnd false. When
        // writeStartAndEnd is true, the output is one flat object, closed by the writeEndObject
        // below.
        parentObjectMapper.serialize(`object`, generator, false)
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
