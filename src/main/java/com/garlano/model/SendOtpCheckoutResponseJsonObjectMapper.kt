/*
 * Converts SendOtpCheckoutResponse to and from a JSON object whose only recognised member is
 * "status". That member is a nested object, which is read and written through the PostResponse
 * mapper held in the companion. parse builds the instance and dispatches members, and serialize
 * writes status only when it is set.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SendOtpCheckoutResponse$$JsonObjectMapper` : JsonMapper<SendOtpCheckoutResponse>() {
    companion object {
        /**
         * The PostResponse mapper is looked up once for the class and shared by every parse and
         * serialize call.
         */
        private val postResponseMapper = LoganSquare.mapperFor(PostResponse::class.java)
    }

    override fun parse(jp: JsonParser): SendOtpCheckoutResponse? {
        // parse always builds the base class, so it never produces a subclass of
        // SendOtpCheckoutResponse.
        val _retInstance = SendOtpCheckoutResponse()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        // Enum constants are single instances, so != here gives the same result as the identity
        // checks used by the other mappers.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(_retInstance, fieldName, jp)
            // Keeps the loop on member names after a value that parseField did not read.
            jp.skipChildren()
        }
        return _retInstance
    }

    override fun parseField(sendOtpCheckoutResponse: SendOtpCheckoutResponse, fieldName: String, jp: JsonParser) {
        if ("status" == fieldName) {
            // status takes whatever postResponseMapper.parse returns, starting from the value's
            // first token; a repeated key overwrites the earlier result.
            sendOtpCheckoutResponse.status = postResponseMapper.parse(jp)
        }
    }

    override fun serialize(sendOtpCheckoutResponse: SendOtpCheckoutResponse, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }
        if (sendOtpCheckoutResponse.status != null) {
            jg.writeFieldName("status")
            // Passing true lets the nested mapper write the braces around the status object.
            postResponseMapper.serialize(sendOtpCheckoutResponse.status!!, jg, true)
        }
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }
}
