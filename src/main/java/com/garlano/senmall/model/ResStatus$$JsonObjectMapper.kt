/*
 * Reads and writes a ResStatus, whose code and message are both kept as text. parse steps through
 * the object's keys and parseField sets the two it knows; serialize writes back whichever of them
 * is not null.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ResStatus$$JsonObjectMapper` : JsonMapper<ResStatus>() {
    override fun parse(jsonParser: JsonParser): ResStatus? {
        val instance = ResStatus()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object is skipped and yields no result
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the nested content of any key other than code and message, since parseField
            // ignores those keys.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ResStatus?, fieldName: String, jsonParser: JsonParser) {
        if ("code" == fieldName) {
            // A numeric code such as 200 is read as the text "200"; a null, an object or an array
            // gives null.
            instance!!.code = jsonParser.getValueAsString(null)
        } else if ("message" == fieldName) {
            instance!!.message = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(instance: ResStatus, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Left out when null, so writing never emits a null code.
        if (instance.code != null) {
            jsonGenerator.writeStringField("code", instance.code!!)
        }
        if (instance.message != null) {
            jsonGenerator.writeStringField("message", instance.message!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
