/*
 * Reads and writes the JSON envelope of an image upload: an integer status plus a nested data
 * object. status is handled inline, while data is delegated to the UploadImageDataResponse mapper,
 * fetched once through LoganSquare and kept in the companion. parse loops over the object's
 * fields, parseField dispatches on the name, and serialize writes each property that is not null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `UploadImageResponse$$JsonObjectMapper` : JsonMapper<UploadImageResponse>() {
        companion object {
                private val UPLOADIMAGEDATARESPONSE__JSONOBJECTMAPPER: JsonMapper<UploadImageDataResponse> = LoganSquare.mapperFor(
                        UploadImageDataResponse::class.java)
        }

        override fun parse(p: JsonParser): UploadImageResponse? {
                val type: UploadImageResponse =
                        UploadImageResponse()
                if (p.getCurrentToken() == null) {
                        p.nextToken()
                }
                // A JSON null or any non-object value returns null instead of an instance.
                return if (p.getCurrentToken() != JsonToken.START_OBJECT) {
                        p.skipChildren()
                        null
                } else {
                        while (p.nextToken() != JsonToken.END_OBJECT) {
                                val str: String? = p.getCurrentName()
                                p.nextToken()
                                this.parseField(type, str, p)
                                // After a nested data object the inner mapper leaves the parser on
                                // that object's END_OBJECT, so this call does nothing and the loop
                                // moves on to the next outer field.
                                p.skipChildren()
                        }
                        type
                }
        }

        override fun parseField(response: UploadImageResponse, fieldName: String?, jsonParser: JsonParser) {
                if ("data" == fieldName) {
                        // "data": null makes the nested parse return null, while a missing key
                        // keeps the default empty UploadImageDataResponse.
                        response.data = UPLOADIMAGEDATARESPONSE__JSONOBJECTMAPPER.parse(jsonParser)
                } else if ("status" == fieldName) {
                        if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                response.status = null as Int?
                        } else {
                                // getValueAsInt falls back to 0 for a value it cannot read as a
                                // number, so "status": "ok" gives 0, not null.
                                response.status = Integer.valueOf(jsonParser.getValueAsInt())
                        }
                }
        }

        override fun serialize(instance: UploadImageResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
                if (writeStartAndEnd) {
                        jsonGenerator.writeStartObject()
                }
                if (instance.data != null) {
                        jsonGenerator.writeFieldName("data")
                        // The nested object is written with its own braces, so true is passed
                        // after the field name.
                        UPLOADIMAGEDATARESPONSE__JSONOBJECTMAPPER.serialize(instance.data!!, jsonGenerator, true)
                }
                if (instance.status != null) {
                        jsonGenerator.writeNumberField("status", instance.status as Int)
                }
                if (writeStartAndEnd) {
                        jsonGenerator.writeEndObject()
                }
        }
}
