/*
 * Converts ChatDelete to and from JSON by streaming Jackson tokens. parse walks one object field
 * by field and passes each name to parseField, which fills only status through the
 * ChatDeleteStatus mapper. serialize writes status as a nested object. Unknown fields are skipped,
 * and absent ones keep the constructor default.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `ChatDelete$$JsonObjectMapper` : JsonMapper<ChatDelete>() {
    private val statusMapper = LoganSquare.mapperFor(ChatDeleteStatus::class.java)
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): ChatDelete? {
        val instance = ChatDelete()
        // The token is null when the parser has not been advanced yet, so it takes one step to
        // reach the first token. Any value other than an object is skipped whole and yields null.
        var currentToken = parser.currentToken()
        if (currentToken == null) currentToken = parser.nextToken()
        if (currentToken !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken() // Move to value
            parseField(instance, fieldName, parser)
            // After a nested parse the parser sits on that value's closing token, so this does
            // nothing. For an unknown field holding an object or array, it skips the whole value.
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatDelete, fieldName: String, parser: JsonParser) {
        if ("status" == fieldName) {
            // A JSON null here makes the status mapper return null, so status is cleared rather
            // than left at its default.
            instance.status = statusMapper.parse(parser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: ChatDelete,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val lstatus = instance.status
        if (lstatus != null) {
            generator.writeFieldName("status")
            statusMapper.serialize(lstatus, generator, true)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
