/*
 * Converts WaitingGroupsRes to and from JSON, following the same field loop as the other response
 * mappers. parseField fills the integer codes and the message, and it hands "data" to the
 * GroupBuyData mapper. serialize writes the non-null fields and uses that mapper for the nested
 * object.
 */
package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

/**
 * LoganSquare mapper that reads and writes [WaitingGroupsRes] as JSON.
 */
class `WaitingGroupsRes$$JsonObjectMapper` : JsonMapper<WaitingGroupsRes>() {
    @Throws(IOException::class)
    override fun parse(jp: JsonParser): WaitingGroupsRes? {
        // data starts as a fresh GroupBuyData from the constructor default. If the JSON has no
        // "data" key, that default stays and is later written out.
        val instance = WaitingGroupsRes()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(obj: WaitingGroupsRes?, fieldName: String?, jp: JsonParser) {
        if ("data".equals(fieldName)) {
            // Whatever the GroupBuyData mapper returns here replaces the default, even when it
            // returns null.
            obj!!.data = LoganSquare.mapperFor(GroupBuyData::class.java).parse(jp)
        } else if ("error_code".equals(fieldName)) {
            obj!!.errorCode = if (jp.currentToken() !== JsonToken.VALUE_NULL) Integer.valueOf(jp.getValueAsInt()) else null
        } else if ("message".equals(fieldName)) {
            // A JSON null or a missing key leaves message as its current value, "" by default.
            jp.getValueAsString(null)?.let { obj!!.message = it }
        } else if ("message_type".equals(fieldName)) {
            obj!!.messageType = if (jp.currentToken() !== JsonToken.VALUE_NULL) Integer.valueOf(jp.getValueAsInt()) else null
        } else if ("status".equals(fieldName)) {
            // Integer codes become null on JSON null and are otherwise read as int, for example
            // "status": 2 gives 2.
            obj!!.status = if (jp.currentToken() !== JsonToken.VALUE_NULL) Integer.valueOf(jp.getValueAsInt()) else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: WaitingGroupsRes?, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (`object`!!.data != null) {
            jgen.writeFieldName("data")
            // writeStartAndEnd is true because the nested value needs its own braces after the
            // field name.
            LoganSquare.mapperFor(GroupBuyData::class.java).serialize(`object`.data, jgen, true)
        }
        if (`object`.errorCode != null) {
            jgen.writeNumberField("error_code", `object`.errorCode!!.toInt())
        }
        // message is non-nullable, so this check always passes and "message" is always written.
        if (`object`.message != null) {
            jgen.writeStringField("message", `object`.message)
        }
        if (`object`.messageType != null) {
            jgen.writeNumberField("message_type", `object`.messageType!!.toInt())
        }
        if (`object`.status != null) {
            jgen.writeNumberField("status", `object`.status!!.toInt())
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
