/*
 * Streams AppConfig to and from JSON for LoganSquare with Jackson tokens; parse walks one object
 * and passes each value to parseField, which hands settings to the Settings mapper, and serialize
 * writes settings back only when it is set.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AppConfig$$JsonObjectMapper` : JsonMapper<AppConfig>() {
    private val settingsMapper = LoganSquare.mapperFor<Settings>(Settings::class.java)

    override fun parse(parser: JsonParser): AppConfig? {
        val instance = AppConfig()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // A non-object value (JSON null, array or scalar) is skipped whole and yields null, not an
        // empty AppConfig.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // walk the object's fields; anything not consumed by parseField is skipped
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // For an unknown nested value this jumps to its matching end token, keeping the loop
            // aligned; after a scalar or a fully parsed settings object it does nothing.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(`object`: AppConfig, fieldName: String?, parser: JsonParser) {
        if ("settings" == fieldName) {
            `object`.settings = settingsMapper.parse(parser)
        }
    }

    override fun serialize(`object`: AppConfig, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val settings = `object`.settings
        // A null settings is left out entirely instead of being written as JSON null.
        if (settings != null) {
            generator.writeFieldName("settings")
            settingsMapper.serialize(settings, generator, true)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
