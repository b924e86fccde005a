package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

/**
 * Maps CreateGroupsRes to and from JSON, delegating the nested data object to the GroupBuyHash
 * mapper.
 */
class `CreateGroupsRes$$JsonObjectMapper` : JsonMapper<CreateGroupsRes>() {
    private val groupBuyHashMapper = LoganSquare.mapperFor(GroupBuyHash::class.java)


    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): CreateGroupsRes? {
        val instance = CreateGroupsRes()
        // With no current token the parser has not started yet, so it is advanced once to reach
        // the first token.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object, including a JSON null, is skipped and yields null rather
        // than an empty instance.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            // Moves from the field name onto its value before parseField reads it.
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips any children of the value, so unknown fields or nested values are passed over
            // without breaking the loop.
            jsonParser.I()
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
            // A JSON null leaves the field null instead of reading it as zero.
            instance.errorCode = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("message" == fieldName) {
            // A JSON null here stores null into a non-null String property.
            instance.message = jsonParser.B(null)
        } else if ("message_type" == fieldName) {
            instance.messageType = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("status" == fieldName) {
            instance.status = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: CreateGroupsRes,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out of the output rather than written as JSON null.
        if (`object`.data != null) {
            jsonGenerator.h("data")
            groupBuyHashMapper.serialize(`object`.data, jsonGenerator, true)
        }
        if (`object`.errorCode != null) {
            jsonGenerator.u("error_code", `object`.errorCode!!)
        }
        if (`object`.message != null) {
            jsonGenerator.z("message", `object`.message)
        }
        if (`object`.messageType != null) {
            jsonGenerator.u("message_type", `object`.messageType!!)
        }
        if (`object`.status != null) {
            jsonGenerator.u("status", `object`.status!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
