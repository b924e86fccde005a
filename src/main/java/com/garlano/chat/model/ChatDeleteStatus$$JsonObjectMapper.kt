package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken
import java.io.IOException

class `ChatDeleteStatus$$JsonObjectMapper` : JsonMapper<ChatDeleteStatus>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): ChatDeleteStatus? {
        val instance = ChatDeleteStatus()
        var currentToken = parser.g()
        if (currentToken == null) currentToken = parser.H()
        // Non-object input, including JSON null, is skipped and returns null.
        if (currentToken !== JsonToken.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() !== JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H() // Move to value
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatDeleteStatus, fieldName: String, parser: JsonParser) {
        if ("code" == fieldName) {
            // Checks for an explicit JSON null first so it maps to null instead of going through
            // the int read.
            instance.code =
                if (parser.g() == JsonToken.VALUE_NULL) null else parser.w()
        } else if ("message" == fieldName) {
            // Passing null as the default means a missing or non-text value becomes null rather
            // than the "" default.
            instance.message = parser.B(null as String?)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: ChatDeleteStatus,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.x()
        }
        val lcode = instance.code
        // Null fields are omitted from output, so a round trip turns them back into the defaults 0
        // and "" on parse.
        lcode?.let { generator.u("code", it) }
        val lmessage = instance.message
        lmessage?.let { generator.z("message", it) }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}
