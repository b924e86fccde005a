package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * JSON mapper for ChatMessageObjectQuote. Missing keys keep the empty-string defaults.
 */
class `ChatMessageObjectQuote$$JsonObjectMapper` : JsonMapper<ChatMessageObjectQuote>() {

    public override fun parse(parser: oz3): ChatMessageObjectQuote? {
        var instance: ChatMessageObjectQuote? = ChatMessageObjectQuote()
        var fieldName: String?

        if (parser.g() == null) {
            parser.H()
        }

        // Input that is not a JSON object yields null.
        if (parser.g() == g04.START_OBJECT) {

            while (parser.H() != g04.END_OBJECT) {
                fieldName = parser.f()
                parser.H()
                parseField(instance, fieldName, parser)
                parser.I()
            }
        } else {
            instance = null
            parser.I()
        }

        return instance
    }

    override fun parseField(instance: ChatMessageObjectQuote, fieldName: String?, parser: oz3) {
        // The key names cross over: "msg_txt" fills quote and "txt" fills text. Any other key is
        // ignored.
        if ("msg_txt" == fieldName) {
            instance.quote = parser.B(null)
        } else if ("txt" == fieldName) {
            instance.text = parser.B(null)
        }
    }

    override fun serialize(
        `object`: ChatMessageObjectQuote,
        generator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.x()
        }

        // Null values are left out of the output instead of being written as JSON null.
        if (`object`.quote != null) {
            generator.z("msg_txt", `object`.quote!!)
        }

        if (`object`.text != null) {
            generator.z("txt", `object`.text!!)
        }

        if (writeStartAndEnd) {
            generator.g()
        }
    }
}
