/*
 * Converts GroupInfoRes to and from JSON with streaming Jackson tokens. parse walks the fields of
 * one JSON object and hands each value to parseField, which fills the matching property and sends
 * the nested "data" object to the GroupInfo mapper. serialize writes back only the non-null
 * properties, in a fixed order, and uses the same nested mapper for "data".
 */
package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

/**
 * LoganSquare mapper that reads and writes [GroupInfoRes] as JSON.
 */
class `GroupInfoRes$$JsonObjectMapper` : JsonMapper<GroupInfoRes>() {
    @Throws(IOException::class)
    override fun parse(jp: JsonParser): GroupInfoRes? {
        // The instance is built before the token check, but it is dropped when the input is not an
        // object.
        val instance = GroupInfoRes()
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one. When the parser already sits on a value, as it does when another mapper calls
        // this one, it is left where it is.
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // A non-object value such as null, a number or an array is skipped as a whole and gives
        // null instead of a half-filled object.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass reads a field name, steps onto its value and lets parseField consume it.
        // skipChildren then jumps past any object or array that parseField did not read, so
        // unknown nested fields don't throw the loop off.
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(obj: GroupInfoRes?, fieldName: String?, jp: JsonParser) {
        if ("data".equals(fieldName)) {
            // The nested mapper leaves the parser on the closing token of "data", so the
            // skipChildren after this call has nothing left to skip.
            obj!!.data = LoganSquare.mapperFor(GroupInfo::class.java).parse(jp)
        } else if ("error_code".equals(fieldName)) {
            // JSON null clears the code, and a number such as 404 is boxed. The three integer
            // fields follow the same rule.
            obj!!.errorCode = if (jp.currentToken() !== JsonToken.VALUE_NULL) Integer.valueOf(jp.getValueAsInt()) else null
        } else if ("message".equals(fieldName)) {
            // A JSON null here keeps the existing message value.
            jp.getValueAsString(null)?.let { obj!!.message = it }
        } else if ("message_type".equals(fieldName)) {
            obj!!.messageType = if (jp.currentToken() !== JsonToken.VALUE_NULL) Integer.valueOf(jp.getValueAsInt()) else null
        } else if ("status".equals(fieldName)) {
            obj!!.status = if (jp.currentToken() !== JsonToken.VALUE_NULL) Integer.valueOf(jp.getValueAsInt()) else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
            `object`: GroupInfoRes?,
            jgen: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        // The !! means a null object throws here. Fields that are null are left out, so
        // GroupInfoRes(status = 1, message = "ok") writes {"message":"ok","status":1}.
        if (`object`!!.data != null) {
            jgen.writeFieldName("data")
            LoganSquare.mapperFor(GroupInfo::class.java).serialize(`object`.data, jgen, true)
        }
        if (`object`.errorCode != null) {
            jgen.writeNumberField("error_code", `object`.errorCode!!.toInt())
        }
        // message is a non-nullable String, so this field is always written, even when it is
        // empty.
        if (`object`.message != null) {
            jgen.writeStringField("message", `object`.message)
        }
        if (`object`.messageType != null) {
            jgen.writeNumberField("message_type", `object`.messageType!!.toInt())
        }
        if (`object`.status != null) {
            jgen.writeNumberField("status", `object`.status!!.toInt())
        }
        // When writeStartAndEnd is false, the caller owns the enclosing braces and only the fields
        // are written.
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
