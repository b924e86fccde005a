package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

@Suppress("CAST_NEVER_SUCCEEDS", "LocalVariableName", "UNCHECKED_CAST", "FINAL_UPPER_BOUND")
class `ChatOrderProgress$$JsonObjectMapper` : JsonMapper<ChatOrderProgress>() {
    override fun parse(_parser: oz3): ChatOrderProgress? {
        var instance = ChatOrderProgress()
        if (_parser.g() == null) {
            _parser.H()
        }
        if (_parser.g() != g04.START_OBJECT) {
            _parser.I()
            return null
        }
        while (_parser.H() != g04.END_OBJECT) {
            val fieldName = _parser.f()
            _parser.H()
            parseField(instance, fieldName, _parser)
            _parser.I()
        }
        return instance
    }

    override fun parseField(instance: ChatOrderProgress?, fieldName: String?, _parser: oz3) {
        // An explicit JSON null leaves the field null, not at its empty-string default.
        if ("background_color" == fieldName) {
            instance!!.backgroundColor = _parser.B(null)
        } else if ("status" == fieldName) {
            instance!!.status = _parser.B(null)
        } else if ("text_color" == fieldName) {
            instance!!.textColor = _parser.B(null)
        }
    }

    override fun serialize(
        instance: ChatOrderProgress?,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are omitted rather than written as JSON null, so a round trip turns them
        // back into empty strings.
        instance!!.backgroundColor?.let { jsonGenerator.z("background_color", it)
        }
        instance.status?.let { jsonGenerator.z("status", it)
        }
        instance.textColor?.let { jsonGenerator.z("text_color", it)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
