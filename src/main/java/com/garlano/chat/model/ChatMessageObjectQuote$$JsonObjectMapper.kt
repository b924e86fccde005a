/*
 * Converts quote payloads between JSON and ChatMessageObjectQuote with the same token walk as the
 * product mapper. parse reads an object key by key through parseField, and serialize writes back
 * each non-null value. The key msg_txt maps to the quote property and txt maps to text, and other
 * keys are skipped.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ChatMessageObjectQuote$$JsonObjectMapper` : JsonMapper<ChatMessageObjectQuote>() {

    /**
     * A non-object value, such as a JSON null, gives null. Keys missing from the object leave the
     * constructor default of "" in place.
     */
    public override fun parse(parser: JsonParser): ChatMessageObjectQuote? {
        var instance: ChatMessageObjectQuote? = ChatMessageObjectQuote()
        var fieldName: String?

        if (parser.currentToken() == null) {
            parser.nextToken()
        }

        if (parser.currentToken() == JsonToken.START_OBJECT) {

            while (parser.nextToken() != JsonToken.END_OBJECT) {
                fieldName = parser.currentName()
                parser.nextToken()
                parseField(instance!!, fieldName, parser)
                parser.skipChildren()
            }
        } else {
            instance = null
            parser.skipChildren()
        }

        return instance
    }

    override fun parseField(instance: ChatMessageObjectQuote, fieldName: String?, parser: JsonParser) {
        if ("msg_txt" == fieldName) {
            instance.quote = parser.getValueAsString(null)
        } else if ("txt" == fieldName) {
            instance.text = parser.getValueAsString(null)
        }
    }

    /**
     * Both properties default to "", so a freshly built quote writes both keys with empty strings.
     * Only a stored null leaves a key out.
     */
    override fun serialize(
        `object`: ChatMessageObjectQuote,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (`object`.quote != null) {
            generator.writeStringField("msg_txt", `object`.quote!!)
        }

        if (`object`.text != null) {
            generator.writeStringField("txt", `object`.text!!)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
