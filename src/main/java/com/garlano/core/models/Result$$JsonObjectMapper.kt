/*
 * Reads and writes Result as JSON through LoganSquare over a Jackson streaming parser: parse walks
 * the object's fields and hands each name to parseField, which gives the data and metaData values
 * to their own mappers, while serialize writes only the fields that are not null.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Result$$JsonObjectMapper` : JsonMapper<Result>() {
    companion object {
        private val metaDataMapper =
                LoganSquare.mapperFor(MetaData::class.java)
        private val dataMapper =
                LoganSquare.mapperFor(Data::class.java)
    }

    override fun parse(jp: JsonParser): Result? {
        val instance = Result()
        // A parser not yet advanced has no current token, so it is first moved onto one.
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // Input that is not an object is skipped and gives null, as for "[1]".
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips whatever of the value parseField left unread, such as an unknown field's
            // object, so the next loop step reads a field name.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Result, fieldName: String, jp: JsonParser) {
        if ("data" == fieldName) {
            instance.data = dataMapper.parse(jp)
        } else if ("metaData" == fieldName) {
            instance.metaData = metaDataMapper.parse(jp)
        }
    }

    override fun serialize(
        `object`: Result, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, the fields go into an object the caller has already opened.
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (`object`.data != null) {
            jgen.writeFieldName("data")
            dataMapper.serialize(`object`.data!!, jgen, true)
        }
        if (`object`.metaData != null) {
            jgen.writeFieldName("metaData")
            metaDataMapper.serialize(`object`.metaData!!, jgen, true)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
