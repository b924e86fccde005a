/*
 * Converts the top-level EvrevexRes object, whose "data" and "error" members are handed to the
 * nested mappers in the companion object. parse starts from a default EvrevexRes, so a member
 * missing from the JSON keeps its default object, while a member that is present but not an object
 * becomes null. serialize writes data before error and leaves out null members.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `EvrevexRes$$JsonObjectMapper` : JsonMapper<EvrevexRes>() {
    companion object {
        /**
         * The nested mappers are looked up once for the class and shared by every instance of this
         * mapper.
         */
        private val evrevexResErrorMapper = LoganSquare.mapperFor(EvrevexResError::class.java)
        private val evrevexResDataMapper = LoganSquare.mapperFor(EvrevexResData::class.java)
    }

    override fun parse(jp: JsonParser): EvrevexRes? {
        val _retInstance = EvrevexRes()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass takes one member name, moves onto its value and dispatches it; unknown names
        // are ignored.
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(_retInstance, fieldName, jp)
            // After a nested parse the parser sits on that object's closing brace, where
            // skipChildren does nothing; the call matters only for values that parseField ignored.
            jp.skipChildren()
        }
        return _retInstance
    }

    override fun parseField(evrevexRes: EvrevexRes, fieldName: String, jp: JsonParser) {
        if ("data" == fieldName) {
            // The current token is the value's first token, as the nested parse expects; {"data":
            // null} therefore sets resData to null.
            evrevexRes.resData = evrevexResDataMapper.parse(jp)
        } else if ("error" == fieldName) {
            evrevexRes.resError = evrevexResErrorMapper.parse(jp)
        }
    }

    override fun serialize(evrevexRes: EvrevexRes, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }
        if (evrevexRes.resData != null) {
            jg.writeFieldName("data")
            // Passing true makes the nested mapper write its own braces after the field name.
            evrevexResDataMapper.serialize(evrevexRes.resData!!, jg, true)
        }
        if (evrevexRes.resError != null) {
            jg.writeFieldName("error")
            evrevexResErrorMapper.serialize(evrevexRes.resError!!, jg, true)
        }
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }
}
