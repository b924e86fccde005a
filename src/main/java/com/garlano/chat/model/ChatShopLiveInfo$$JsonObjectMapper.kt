package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken
import java.io.IOException

class `ChatShopLiveInfo$$JsonObjectMapper` : JsonMapper<ChatShopLiveInfo>() {

    /**
     * Returns null for any value that is not an object. An object without deep_link keeps the ""
     * default.
     */
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): ChatShopLiveInfo? {
        val instance = ChatShopLiveInfo()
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
                parser.I()
            }
            return instance
        }
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatShopLiveInfo, fieldName: String?, parser: JsonParser) {
        // All keys except deep_link are ignored. The outer loop skips their values.
        if ("deep_link".equals(fieldName)) {
            instance.deepLink = parser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        writer: ChatShopLiveInfo,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.x()
        }
        // A null deepLink writes no key at all.
        if (writer.deepLink != null) {
            generator.z("deep_link", writer.deepLink)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}
