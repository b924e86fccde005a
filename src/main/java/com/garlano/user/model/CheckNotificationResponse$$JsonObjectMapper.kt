/*
 * Maps CheckNotificationResponse to and from JSON, where the only key is "result", by handing the
 * nested object to the mapper LoganSquare provides for CheckNotificationResult. parse loops over
 * the object's keys, and parseField passes the "result" value to that nested mapper. serialize
 * writes the field name and then lets the nested mapper write a complete object. Any other key is
 * skipped.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `CheckNotificationResponse$$JsonObjectMapper` : JsonMapper<CheckNotificationResponse>() {
    override fun parse(jp: JsonParser): CheckNotificationResponse? {
        val instance = CheckNotificationResponse()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // Enum constants are singletons, so comparing by identity gives the same result as
        // equality here.
        if (jp.currentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // The nested parse leaves the parser on the closing token of "result", so this call
            // does nothing there and the next token is the following key.
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: CheckNotificationResponse, fieldName: String?, jp: JsonParser) {
        if ("result" == fieldName) {
            // A "result" holding a non-object or JSON null makes the nested mapper return null,
            // which leaves the default in place.
            checkNotificationResultMapper.parse(jp)?.let { instance.result = it }
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: CheckNotificationResponse, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (`object`.result != null) {
            jgen.writeFieldName("result")
            // Passing true is needed because only the field name has been written; the nested
            // mapper must open and close the object itself.
            checkNotificationResultMapper.serialize(`object`.result, jgen, true)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once when the companion object is initialised, and shared by every parse and
         * serialize call.
         */
        private val checkNotificationResultMapper: JsonMapper<CheckNotificationResult> = LoganSquare.mapperFor(CheckNotificationResult::class.java)
    }
}
