/*
 * Converts NetcoreNotifyData to and from JSON for LoganSquare by using the same token loop as the
 * NetcoreNotify mapper. parse reads the four text fields directly. It hands "custom_payload" to
 * the payload mapper, which consumes that object and leaves the parser on its END_OBJECT.
 * serialize writes each field only when it is non-null and writes the payload as a nested object.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NetcoreNotify$NetcoreNotifyData$$JsonObjectMapper` : JsonMapper<NetcoreNotify.NetcoreNotifyData>() {
    companion object {
        /**
         * The payload mapper is resolved once and shared by parse and serialize.
         */
        private val netcoreNotifyMessageDataCustomPayloadMapper: JsonMapper<NetcoreNotify.NetcoreNotifyMessageDataCustomPayload> =
            LoganSquare.mapperFor(NetcoreNotify.NetcoreNotifyMessageDataCustomPayload::class.java)
    }

    override fun parse(jsonParser: JsonParser): NetcoreNotify.NetcoreNotifyData? {
        // Missing keys keep the defaults: empty strings and a fresh empty custom payload.
        val result: NetcoreNotify.NetcoreNotifyData = NetcoreNotify.NetcoreNotifyData()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Not an object: skip it and return null
        if (JsonToken.START_OBJECT != jsonParser.getCurrentToken()) {
            jsonParser.skipChildren()
            return null
        } else {
            while (JsonToken.END_OBJECT != jsonParser.nextToken()) {
                val fieldName: String? = jsonParser.getCurrentName()
                jsonParser.nextToken()
                parseField(
                    result,
                    fieldName,
                    jsonParser
                )
                // For a scalar value, or a payload that parseField has already consumed, the
                // parser stays in place. An unknown nested value is skipped up to its end token.
                jsonParser.skipChildren()
            }
        }
        return result
    }

    open override fun parseField(
        result: NetcoreNotify.NetcoreNotifyData,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // The keys are compared by exact string match, and any other key falls through without
        // changing result.
        if ("content" == fieldName) {
            result.content = jsonParser.getValueAsString(null)
        } else if ("content_url" == fieldName) {
            result.contentUrl = jsonParser.getValueAsString(null)
        } else if ("custom_payload" == fieldName) {
            // A non-object custom_payload, for example null, makes the payload mapper return null.
            result.customPayload = netcoreNotifyMessageDataCustomPayloadMapper.parse(jsonParser)
        } else if ("image_url" == fieldName) {
            result.imageUrl = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            result.title = jsonParser.getValueAsString(null)
        }
    }

    open override fun serialize(
        paramInject: NetcoreNotify.NetcoreNotifyData,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        // If content is null, the "content" key is left out of the output instead of being written
        // as JSON null.
        if (paramInject.content != null) jsonGenerator.writeStringField("content", paramInject.content)
        if (paramInject.contentUrl != null) jsonGenerator.writeStringField("content_url", paramInject.contentUrl)
        // The payload is opened and closed by its own mapper, because it is called with
        // writeStartAndEnd true.
        if (paramInject.customPayload != null) {
            jsonGenerator.writeFieldName("custom_payload")
            netcoreNotifyMessageDataCustomPayloadMapper.serialize(paramInject.customPayload!!, jsonGenerator, true)
        }
        if (paramInject.imageUrl != null) jsonGenerator.writeStringField("image_url", paramInject.imageUrl)
        if (paramInject.title != null) jsonGenerator.writeStringField("title", paramInject.title)
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
