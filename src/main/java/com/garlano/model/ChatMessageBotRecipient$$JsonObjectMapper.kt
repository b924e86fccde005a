package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ChatMessageBotRecipient$$JsonObjectMapper` : JsonMapper<ChatMessageBotRecipient>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): ChatMessageBotRecipient? {
        // An absent "id" leaves the default "".
        val instance = ChatMessageBotRecipient()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A non-object value is skipped and null is returned.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skip the rest of each value so unrecognised fields do not break the loop.
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatMessageBotRecipient, fieldName: String?, jsonParser: oz3) {
        if ("id" == fieldName) {
            instance.id = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        obj: ChatMessageBotRecipient,
        jsonGenerator: zy3,
        writeStartAndEndObject: Boolean
    ) {
        if (writeStartAndEndObject) {
            jsonGenerator.x()
        }
        // A null id is omitted, so a round trip turns it back into "".
        if (obj.id != null) {
            jsonGenerator.z("id", obj.id!!)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.g()
        }
    }
}
