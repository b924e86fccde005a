/*
 * Maps LoginDevicesRes to and from JSON for LoganSquare, using the same key loop as the other
 * mappers here. The result and status values are each passed whole to the matching nested mapper,
 * and any other key is skipped. serialize writes only the non-null parts, each as a nested object.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `LoginDevicesRes$$JsonObjectMapper` : JsonMapper<LoginDevicesRes>() {
    companion object {
        private val loginDevicesStatusMapper = LoganSquare.mapperFor(LoginDevicesStatus::class.java)
        private val loginDevicesResultMapper = LoganSquare.mapperFor(LoginDevicesResult::class.java)
    }

    /**
     * Returns null instead of an object when the value is not a JSON object, such as a top-level
     * null, after skipping past it.
     */
    override fun parse(parser: JsonParser): LoginDevicesRes? {
        val instance = LoginDevicesRes()
        if (parser.currentToken == null) parser.nextToken()
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: LoginDevicesRes, fieldName: String?, parser: JsonParser) {
        if ("result" == fieldName) {
            instance.result = loginDevicesResultMapper.parse(parser)
        } else if ("status" == fieldName) {
            instance.status = loginDevicesStatusMapper.parse(parser)
        }
    }

    override fun serialize(instance: LoginDevicesRes, generator: JsonGenerator, writeStartAndEndObject: Boolean) {
        // With false, the caller has already opened the enclosing object, so only the fields are
        // written into it. Nested values are written with true, so each becomes its own object.
        if (writeStartAndEndObject) generator.writeStartObject()

        instance.result?.let {
            generator.writeFieldName("result")
            loginDevicesResultMapper.serialize(it, generator, true)
        }

        instance.status?.let {
            generator.writeFieldName("status")
            loginDevicesStatusMapper.serialize(it, generator, true)
        }
        if (writeStartAndEndObject) generator.writeEndObject()
    }
}
