package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken
import java.io.IOException

class `ChatShopInfo$$JsonObjectMapper` : JsonMapper<ChatShopInfo>() {

    /**
     * Only an object is accepted. Any other value is skipped and null is returned.
     */
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): ChatShopInfo? {
        val instance = ChatShopInfo()
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() != JsonToken.START_OBJECT) {
            parser.I()
            return null
        } else {
            while (parser.H() != JsonToken.END_OBJECT) {
                val fieldName = parser.f()
                parser.H()
                parseField(instance, fieldName, parser)
                // Skipping children after each field keeps nested values of unknown keys from
                // being read as keys.
                parser.I()
            }
            return instance
        }
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatShopInfo, fieldName: String?, parser: JsonParser) {
        if ("response_ratio".equals(fieldName)) {
            instance.resRatio = parser.B(null)
        } else if ("response_time".equals(fieldName)) {
            instance.resTime = parser.B(null)
        }
    }

    /**
     * Null strings are left out of the output instead of being written as JSON null.
     */
    @Throws(IOException::class)
    override fun serialize(writer: ChatShopInfo, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }
        if (writer.resRatio != null) {
            generator.z("response_ratio", writer.resRatio)
        }
        if (writer.resTime != null) {
            generator.z("response_time", writer.resTime)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}
