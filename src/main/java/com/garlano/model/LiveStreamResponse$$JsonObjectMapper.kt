/*
 * Reads and writes LiveStreamResponse, whose one field, data, is a nested LiveStreamResponseData
 * object. parseField hands the parser, already positioned on the value, to the
 * LiveStreamResponseData mapper. serialize writes the data key and then lets that same mapper
 * write the object with its own braces. The nested mapper is fetched from LoganSquare on each call
 * instead of being cached.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `LiveStreamResponse$$JsonObjectMapper` : JsonMapper<LiveStreamResponse>() {

        override fun parse(jsonParser: JsonParser?): LiveStreamResponse? {
               val instance = LiveStreamResponse()
               if (jsonParser!!.currentToken() == null) jsonParser!!.nextToken()
               if (jsonParser!!.currentToken() != JsonToken.START_OBJECT) {
                        jsonParser!!.skipChildren()
                        return null
               }
               while (jsonParser!!.nextToken() != JsonToken.END_OBJECT) {
                        val fieldName = jsonParser!!.currentName()
                        jsonParser!!.nextToken()
                        parseField(instance, fieldName, jsonParser!!)
                        jsonParser!!.skipChildren()
               }
               return instance
        }

        override fun parseField(instance: LiveStreamResponse?, fieldName: String?, jsonParser: JsonParser?) {
               if ("data" == fieldName) {
                        // A JSON null or non-object value makes the nested parse return null,
                        // which replaces the default data. A missing data key keeps the default.
                        instance!!.data = LoganSquare.mapperFor(LiveStreamResponseData::class.java).parse(jsonParser)
               }
        }

        override fun serialize(obj: LiveStreamResponse?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
               if (writeStartAndEnd) {
                        jsonGenerator!!.writeStartObject()
               }
               if (obj!!.data != null) {
                        jsonGenerator!!.writeFieldName("data")
                        // Passing true makes the nested mapper open and close the object itself,
                        // which is needed because only a field name has been written.
                        LoganSquare.mapperFor(LiveStreamResponseData::class.java).serialize(obj!!.data, jsonGenerator, true)
               }
               if (writeStartAndEnd) {
                        jsonGenerator!!.writeEndObject()
               }
        }
}
