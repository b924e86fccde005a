/*
 * Converts CreateGroupsRes to and from JSON with Jackson's streaming parser and generator. parse
 * walks the top-level object field by field and hands each value to parseField, which sets the
 * matching property and passes the nested "data" object to the GroupBuyHash mapper; serialize
 * writes non-null properties back under the same JSON names.
 */
package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `CreateGroupsRes$$JsonObjectMapper` : JsonMapper<CreateGroupsRes>() {
    private val groupBuyHashMapper = LoganSquare.mapperFor(GroupBuyHash::class.java)


    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): CreateGroupsRes? {
        val instance = CreateGroupsRes()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any other value, JSON null or an array included, is skipped whole and yields null rather
        // than an empty instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a field name, steps onto its value and lets parseField read it.
        // skipChildren then jumps over any object or array value that parseField left unread, such
        // as one under an unknown key, so the next nextToken lands on the following field name.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: CreateGroupsRes,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("data" == fieldName) {
            instance.data = groupBuyHashMapper.parse(jsonParser)
        } else if ("error_code" == fieldName) {
            // JSON null gives null, while getValueAsInt turns a numeric string such as "7" into 7
            // and a non-numeric string into 0.
            instance.errorCode = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("message" == fieldName) {
            // A JSON null leaves the non-null String property at its current value.
            jsonParser.getValueAsString(null)?.let { instance.message = it }
        } else if ("message_type" == fieldName) {
            instance.messageType = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("status" == fieldName) {
            instance.status = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: CreateGroupsRes,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.data != null) {
            jsonGenerator.writeFieldName("data")
            groupBuyHashMapper.serialize(`object`.data, jsonGenerator, true)
        }
        if (`object`.errorCode != null) {
            jsonGenerator.writeNumberField("error_code", `object`.errorCode!!)
        }
        // message is a non-null String, so this check always passes and the field is written even
        // when empty.
        if (`object`.message != null) {
            jsonGenerator.writeStringField("message", `object`.message)
        }
        if (`object`.messageType != null) {
            jsonGenerator.writeNumberField("message_type", `object`.messageType!!)
        }
        if (`object`.status != null) {
            jsonGenerator.writeNumberField("status", `object`.status!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
