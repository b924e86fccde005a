package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

@Suppress("CAST_NEVER_SUCCEEDS", "LocalVariableName", "UNCHECKED_CAST", "FINAL_UPPER_BOUND")
class `ChatOrderWarning$$JsonObjectMapper` : JsonMapper<ChatOrderWarning>() {
    override fun parse(_parser: oz3): ChatOrderWarning? {
        var instance = ChatOrderWarning()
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

    /**
     * Unknown field names are ignored; an explicit JSON null sets the matching field to null.
     */
    override fun parseField(instance: ChatOrderWarning?, fieldName: String?, _parser: oz3) {
        if ("background_color" == fieldName) {
            instance!!.backgroundColor = _parser.B(null)
        } else if ("icon_url" == fieldName) {
            instance!!.iconUrl = _parser.B(null)
        } else if ("status" == fieldName) {
            instance!!.status = _parser.B(null)
        } else if ("text_color" == fieldName) {
            instance!!.textColor = _parser.B(null)
        }
    }

    override fun serialize(
        instance: ChatOrderWarning?,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Only non-null fields are written, so a parse of this output restores absent ones to
        // empty strings.
        instance!!.backgroundColor?.let { jsonGenerator.z("background_color", it)
        }
        instance.iconUrl?.let { jsonGenerator.z("icon_url", it)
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
