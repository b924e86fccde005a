package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Delegates the data field to the LiveStreamResponseData mapper, looked up on every call.
 */
class `LiveStreamResponse$$JsonObjectMapper` : JsonMapper<LiveStreamResponse>() {

        override fun parse(jsonParser: oz3?): LiveStreamResponse? {
               val instance = LiveStreamResponse()
               // Advances once when no token is current, allowing both top-level and nested
               // parsing.
               if (jsonParser!!.g() == null) jsonParser!!.H()
               if (jsonParser!!.g() != g04.START_OBJECT) {
                        jsonParser!!.I()
                        return null
               }
               while (jsonParser!!.H() != g04.END_OBJECT) {
                        val fieldName = jsonParser!!.f()
                        jsonParser!!.H()
                        parseField(instance, fieldName, jsonParser!!)
                        // Skips any value parseField did not fully read so the loop lands on the
                        // next key.
                        jsonParser!!.I()
               }
               return instance
        }

        override fun parseField(instance: LiveStreamResponse?, fieldName: String?, jsonParser: oz3?) {
               if ("data" == fieldName) {
                        // A null or non-object value makes the nested mapper return null,
                        // replacing the non-null default.
                        instance!!.data = LoganSquare.mapperFor(LiveStreamResponseData::class.java).parse(jsonParser)
               }
        }

        override fun serialize(obj: LiveStreamResponse?, jsonGenerator: zy3?, writeStartAndEnd: Boolean) {
               if (writeStartAndEnd) {
                        jsonGenerator!!.x()
               }
               // A null data is omitted on write, so reading it back restores the empty default.
               if (obj!!.data != null) {
                        jsonGenerator!!.h("data")
                        // Passing true makes the nested mapper write its own braces after the data
                        // key.
                        LoganSquare.mapperFor(LiveStreamResponseData::class.java).serialize(obj!!.data, jsonGenerator, true)
               }
               if (writeStartAndEnd) {
                        jsonGenerator!!.g()
               }
        }
}
