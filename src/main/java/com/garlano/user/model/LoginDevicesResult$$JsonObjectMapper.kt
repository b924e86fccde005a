/*
 * Maps LoginDevicesResult, whose only handled key is data, to and from JSON. parse walks the
 * object's keys, passes data to the LoginDevicesData mapper and skips every other key. serialize
 * writes data as a nested object, or writes no key at all when it is null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `LoginDevicesResult$$JsonObjectMapper` : JsonMapper<LoginDevicesResult>() {
    companion object {
        private val loginDevicesDataMapper = LoganSquare.mapperFor(LoginDevicesData::class.java)
    }

    override fun parse(parser: JsonParser): LoginDevicesResult? {
        val instance = LoginDevicesResult()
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

    override fun parseField(instance: LoginDevicesResult, fieldName: String?, parser: JsonParser) {
        if ("data" == fieldName) {
            // A data value that is not an object, such as null or a string, makes the nested parse
            // return null, which replaces any earlier value.
            instance.data = loginDevicesDataMapper.parse(parser)
        }
    }

    override fun serialize(
        instance: LoginDevicesResult,
        generator: JsonGenerator,
        writeStartAndEndObject: Boolean
    ) {
        if (writeStartAndEndObject) generator.writeStartObject()

        instance.data?.let {
            generator.writeFieldName("data")
            loginDevicesDataMapper.serialize(it, generator, true)
        }
        if (writeStartAndEndObject) generator.writeEndObject()
    }
}
