/*
 * Maps CheckNotificationResult's single "data" key, passing its value to the CheckNotificationData
 * mapper both when parsing and when serializing. parse uses the same key loop as the other
 * mappers. Because the nested parse consumes the whole data object, the loop continues at the next
 * key. Other keys are skipped.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `CheckNotificationResult$$JsonObjectMapper` : JsonMapper<CheckNotificationResult>() {
    override fun parse(jp: JsonParser): CheckNotificationResult? {
        val instance = CheckNotificationResult()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        if (jp.currentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // After a nested object this does nothing, because the parser is already on its end
            // token; after an unknown key it skips any object or array value.
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: CheckNotificationResult, fieldName: String?, jp: JsonParser) {
        if ("data" == fieldName) {
            // A non-object or JSON null "data" makes the nested mapper return null, in which case
            // the default is kept.
            checkNotificationDataMapper.parse(jp)?.let { instance.data = it }
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: CheckNotificationResult, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (`object`.data != null) {
            jgen.writeFieldName("data")
            // Passing true makes the nested mapper write its own braces after the "data" field
            // name.
            checkNotificationDataMapper.serialize(`object`.data, jgen, true)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    companion object {
        /**
         * Resolved once and shared by all calls on this mapper.
         */
        private val checkNotificationDataMapper: JsonMapper<CheckNotificationData> = LoganSquare.mapperFor(CheckNotificationData::class.java)
    }
}
