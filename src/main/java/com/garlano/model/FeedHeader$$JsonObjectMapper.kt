/*
 * Converts FeedHeader to and from JSON with Jackson's streaming API. parse walks the keys of one
 * object and hands each key to parseField. parseField fills "type" itself and passes "info" to the
 * FeedHeaderInfo mapper kept in the companion. serialize writes only the fields that are not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name.
class `FeedHeader$$JsonObjectMapper` : JsonMapper<FeedHeader>() {
    override fun parse(jsonParser: JsonParser): FeedHeader? {
        val instance = FeedHeader()
        // A parser that has not yet been advanced has no current token, so one step moves it onto
        // the opening brace.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any non-object value, including JSON null, yields null in place of a FeedHeader;
        // skipChildren steps over an array so the parser stays on the right token.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the value of an unmatched key when that value is an object or array; after a
            // nested parse the parser already sits on the closing brace, so the call does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys not listed here keep the defaults from FeedHeader(), so a missing "info" leaves an
     * empty FeedHeaderInfo while "info": null sets null.
     */
    override fun parseField(instance: FeedHeader?, fieldName: String?, jsonParser: JsonParser) {
        if ("info".equals(fieldName)) {
            instance!!.feedHeaderInfo = COM_SENDO_MODEL_FEEDHEADERINFO__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("type".equals(fieldName)) {
            instance!!.type = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: FeedHeader?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false writes only the fields, for a caller that has already opened the object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`!!.feedHeaderInfo != null) {
            jsonGenerator.writeFieldName("info")
            COM_SENDO_MODEL_FEEDHEADERINFO__JSONOBJECTMAPPER.serialize(`object`!!.feedHeaderInfo, jsonGenerator, true)
        }
        if (`object`!!.type != null) {
            jsonGenerator.writeStringField("type", `object`!!.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val COM_SENDO_MODEL_FEEDHEADERINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(FeedHeaderInfo::class.java)
    }
}
