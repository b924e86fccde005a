/*
 * Reads and writes TrackingBlockView as JSON for LoganSquare. Its thirteen string properties map
 * to snake_case keys, and every other key goes to the TrackingBase mapper. parse steps through one
 * object's tokens and hands each key to parseField. serialize writes the non-null properties, then
 * lets the parent mapper add its own properties to the same object.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.TrackingBase
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare locates this mapper by the "$$JsonObjectMapper" class name suffix.
class `TrackingBlockView$$JsonObjectMapper` : JsonMapper<TrackingBlockView>() {
    companion object {
        /**
         * Resolved once for the companion and shared by every call. It is the fallback in
         * parseField and the last writer in serialize.
         */
        private val parentObjectMapper: JsonMapper<TrackingBase> = LoganSquare.mapperFor(TrackingBase::class.java)
    }

    override fun parse(parser: JsonParser): TrackingBlockView? {
        // Every property starts at the constructor default "", so a key absent from the JSON stays
        // "" rather than null.
        val `object` = TrackingBlockView()
        // A fresh parser has no current token yet. A parser already positioned by an enclosing
        // mapper is not advanced.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }

        // Anything other than an object, such as an array, is skipped whole so the caller's parser
        // stays aligned, and null is returned.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()

            parseField(`object`, fieldName, parser)

            // parseField reads only the first token of an object or array value. This jumps to the
            // matching end, so the next pass sees the next key. For {"algo":{"x":1},"href":"a"},
            // algo becomes null and href is still read.
            parser.skipChildren()
        }

        return `object`
    }

    override fun parseField(`object`: TrackingBlockView, fieldName: String?, parser: JsonParser) {
        // The literal is the receiver of equals, so a null name falls to the parent.
        // getValueAsString gives text for strings and the printed form of numbers and booleans, so
        // 20 becomes "20". It gives null for JSON null, objects and arrays. A repeated key
        // overwrites the earlier value.
        when {
            "algo".equals(fieldName) -> `object`.algo = parser.getValueAsString(null)
            "experiment_id".equals(fieldName) -> `object`.experimentId = parser.getValueAsString(null)
            "href".equals(fieldName) -> `object`.href = parser.getValueAsString(null)
            "num_result_per_page".equals(fieldName) -> `object`.numResultPerPage = parser.getValueAsString(null)
            "page_name".equals(fieldName) -> `object`.pageName = parser.getValueAsString(null)
            "prev_page_name".equals(fieldName) -> `object`.prevPageName = parser.getValueAsString(null)
            "referrer".equals(fieldName) -> `object`.referrer = parser.getValueAsString(null)
            "referrer_internal".equals(fieldName) -> `object`.referrerInternal = parser.getValueAsString(null)
            "session_key_server".equals(fieldName) -> `object`.sessionKeyServer = parser.getValueAsString(null)
            "source_block_id".equals(fieldName) -> `object`.sourceBlockId = parser.getValueAsString(null)
            "source_page_id".equals(fieldName) -> `object`.sourcePageId = parser.getValueAsString(null)
            "special_res".equals(fieldName) -> `object`.specialRes = parser.getValueAsString(null)
            "total_result".equals(fieldName) -> `object`.totalResult = parser.getValueAsString(null)
            else -> parentObjectMapper.parseField(`object`, fieldName, parser)
        }
    }

    override fun serialize(`object`: TrackingBlockView, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        // Null properties are omitted, while "" is written as an empty string.
        if (`object`.algo != null) {
            generator.writeStringField("algo", `object`.algo)
        }

        if (`object`.experimentId != null) {
            generator.writeStringField("experiment_id", `object`.experimentId)
        }

        if (`object`.href != null) {
            generator.writeStringField("href", `object`.href)
        }

        if (`object`.numResultPerPage != null) {
            generator.writeStringField("num_result_per_page", `object`.numResultPerPage)
        }

        if (`object`.pageName != null) {
            generator.writeStringField("page_name", `object`.pageName)
        }

        if (`object`.prevPageName != null) {
            generator.writeStringField("prev_page_name", `object`.prevPageName)
        }

        if (`object`.referrer != null) {
            generator.writeStringField("referrer", `object`.referrer)
        }

        if (`object`.referrerInternal != null) {
            generator.writeStringField("referrer_internal", `object`.referrerInternal)
        }

        if (`object`.sessionKeyServer != null) {
            generator.writeStringField("session_key_server", `object`.sessionKeyServer)
        }

        if (`object`.sourceBlockId != null) {
            generator.writeStringField("source_block_id", `object`.sourceBlockId)
        }

        if (`object`.sourcePageId != null) {
            generator.writeStringField("source_page_id", `object`.sourcePageId)
        }

        if (`object`.specialRes != null) {
            generator.writeStringField("special_res", `object`.specialRes)
        }

        if (`object`.totalResult != null) {
            generator.writeStringField("total_result", `object`.totalResult)
        }

        // Passing false keeps the parent from opening a nested object, so its fields land in this
        // one. This call must come before writeEndObject.
        parentObjectMapper.serialize(`object`, generator, false)
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
