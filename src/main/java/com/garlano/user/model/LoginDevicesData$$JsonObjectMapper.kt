/*
 * Converts LoginDevicesData to and from JSON for LoganSquare, using Jackson's streaming parser and
 * generator. parse checks that the value is an object, then walks its keys in order and hands each
 * key and value to parseField. parseField fills login_devices from an array through the
 * LoginDevice mapper and fills metaData through its own mapper. serialize writes the same two keys
 * back and leaves out a null metaData.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `LoginDevicesData$$JsonObjectMapper` : JsonMapper<LoginDevicesData>() {
    companion object {
        private val loginDeviceMapper = LoganSquare.mapperFor(LoginDevice::class.java)
        private val metaDataLoginDevicesMapper = LoganSquare.mapperFor(MetaDataLoginDevices::class.java)
    }

    override fun parse(parser: JsonParser): LoginDevicesData? {
        val instance = LoginDevicesData()
        // A new parser has no current token yet, so it is moved forward once. A parser passed in
        // by an enclosing mapper already stands on this value's first token.
        if (parser.currentToken == null) parser.nextToken()
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips the value of a key that parseField does not handle, such as {"x":{...}}. After
            // a handled field the parser already stands on that value's last token, where this
            // call does nothing.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: LoginDevicesData, fieldName: String?, parser: JsonParser) {
        if ("login_devices" == fieldName) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val collection = arrayListOf<LoginDevice>()
                var token = parser.nextToken()
                while (token != JsonToken.END_ARRAY) {
                    // Each nested parse starts on an element's first token and ends on its last,
                    // so the next token is the following element or END_ARRAY. For example,
                    // [{...},{...}] gives two entries.
                    collection.add(loginDeviceMapper.parse(parser))
                    token = parser.nextToken()
                }
                instance.loginDevices = collection
            } else {
                // A JSON null falls back to an empty list, as the property is non-null
                instance.loginDevices = arrayListOf()
            }
        } else if ("metaData" == fieldName) {
            instance.metaData = metaDataLoginDevicesMapper.parse(parser)
        }
    }

    override fun serialize(
        instance: LoginDevicesData,
        generator: JsonGenerator,
        writeStartAndEndObject: Boolean
    ) {
        if (writeStartAndEndObject) generator.writeStartObject()

        val loginDevicesList = instance.loginDevices
        if (loginDevicesList != null) {
            generator.writeFieldName("login_devices")
            generator.writeStartArray()
            loginDevicesList.forEach { loginDevice ->
                if (loginDevice != null) {
                    loginDeviceMapper.serialize(loginDevice, generator, true)
                }
            }
            generator.writeEndArray()
        }

        instance.metaData?.let {
            generator.writeFieldName("metaData")
            metaDataLoginDevicesMapper.serialize(it, generator, true)
        }
        if (writeStartAndEndObject) generator.writeEndObject()
    }
}
