/*
 * Reads and writes the JSON form of an image upload result holding a url and a trace id, working
 * token by token on a Jackson parser or generator. parse walks one object and hands each value to
 * parseField, which sets the matching property, and serialize writes back only the properties that
 * are not null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `UploadImageDataResponse$$JsonObjectMapper` : JsonMapper<UploadImageDataResponse>() {
        override fun parse(p: JsonParser): UploadImageDataResponse? {
                val type: UploadImageDataResponse =
                        UploadImageDataResponse()
                // A fresh parser has no current token yet, so it is advanced once; a parser passed
                // in by an outer mapper already sits on the value.
                if (p.getCurrentToken() == null) {
                        p.nextToken()
                }
                // Anything other than an object, a JSON null for example, yields null instead of
                // an instance.
                return if (p.getCurrentToken() != JsonToken.START_OBJECT) {
                        p.skipChildren()
                        null
                } else {
                        while (p.nextToken() != JsonToken.END_OBJECT) {
                                val str: String? = p.getCurrentName()
                                p.nextToken()
                                this.parseField(type, str, p)
                                // Skips a nested object or array value in full so the loop stays
                                // aligned on the next field name; on a scalar value it does
                                // nothing.
                                p.skipChildren()
                        }
                        type
                }
        }

        /**
         * Unknown names are ignored. A missing key keeps the constructor default "", while "url":
         * null sets null because null is the fallback passed to getValueAsString.
         */
        override fun parseField(response: UploadImageDataResponse, fieldName: String?, jsonParser: JsonParser) {
                if ("trace_id" == fieldName) {
                        response.traceId = jsonParser.getValueAsString(null as String?)
                } else if ("url" == fieldName) {
                        response.url = jsonParser.getValueAsString(null as String?)
                }
        }

        override fun serialize(instance: UploadImageDataResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
                if (writeStartAndEnd) {
                        jsonGenerator.writeStartObject()
                }
                if (instance.traceId != null) {
                        jsonGenerator.writeStringField("trace_id", instance.traceId as String?)
                }
                if (instance.url != null) {
                        jsonGenerator.writeStringField("url", instance.url as String?)
                }
                if (writeStartAndEnd) {
                        jsonGenerator.writeEndObject()
                }
        }
}
