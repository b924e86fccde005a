package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken
import java.io.IOException

class `ChatShopDetail$$JsonObjectMapper` : JsonMapper<ChatShopDetail>() {
    companion object {
        private val responseStatusMapper = LoganSquare.mapperFor(ResponseStatus::class.java)
        private val chatShopDetailResultMapper =
            LoganSquare.mapperFor(ChatShopDetailResult::class.java)
    }

    /**
     * Returns null when the current token is not an object start, after skipping that value.
     * Otherwise each key is read, the parser advances to its value, and the field is handled.
     */
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): ChatShopDetail? {
        val instance = ChatShopDetail()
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
                // Skips any children of the value just handled, so an unknown key with an object
                // or array value does not break the loop.
                parser.I()
            }
            return instance
        }
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatShopDetail, fieldName: String?, parser: JsonParser) {
        // Unknown keys are ignored and leave the field at its default.
        if ("result".equals(fieldName)) {
            instance.result = chatShopDetailResultMapper.parse(parser)
        } else if ("status".equals(fieldName)) {
            instance.status = responseStatusMapper.parse(parser)
        }
    }

    /**
     * Null fields are omitted rather than written as JSON null, so a round trip turns a null into
     * the default value again.
     */
    @Throws(IOException::class)
    override fun serialize(
        writer: ChatShopDetail,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // writeStartAndEnd is false when the caller already opened the enclosing object.
        if (writeStartAndEnd) {
            generator.x()
        }
        if (writer.result != null) {
            generator.h("result")
            chatShopDetailResultMapper.serialize(writer.result, generator, true)
        }
        if (writer.status != null) {
            generator.h("status")
            responseStatusMapper.serialize(writer.status, generator, true)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}
