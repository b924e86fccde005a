/*
 * Converts ChatShopDetail to and from JSON using Jackson's streaming API. The nested "status" and
 * "result" objects are handed to the mappers LoganSquare registers for ResponseStatus and
 * ChatShopDetailResult. parse walks the object's fields one at a time and passes each to
 * parseField, which assigns only the two known names. serialize writes each non-null field through
 * the same nested mappers.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `ChatShopDetail$$JsonObjectMapper` : JsonMapper<ChatShopDetail>() {
    companion object {
        /**
         * Looked up once when the class loads and shared by every parse and serialize call on this
         * mapper.
         */
        private val responseStatusMapper = LoganSquare.mapperFor(ResponseStatus::class.java)
        private val chatShopDetailResultMapper =
            LoganSquare.mapperFor(ChatShopDetailResult::class.java)
    }

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): ChatShopDetail? {
        // The instance starts with the constructor defaults, so a field missing from the JSON
        // keeps a fresh ResponseStatus() or ChatShopDetailResult() rather than becoming null.
        val instance = ChatShopDetail()
        // On a fresh parser no token has been read yet, so one is fetched before checking for the
        // object start.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            // A value that is not an object, such as a bare null or an array, is skipped whole so
            // the parser ends past it, and the caller gets null.
            parser.skipChildren()
            return null
        } else {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = parser.currentName()
                // Moves from the field name to its value, so parseField sees the value token.
                parser.nextToken()
                parseField(instance, fieldName, parser)
                // Skips any object or array value that parseField left unread, such as an unknown
                // key's nested object, so the next nextToken lands on a field name; on a scalar it
                // does nothing.
                parser.skipChildren()
            }
            return instance
        }
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatShopDetail, fieldName: String?, parser: JsonParser) {
        if ("result".equals(fieldName)) {
            // A JSON null here reaches the nested parse as VALUE_NULL, fails its START_OBJECT
            // check and comes back as null, so result becomes null. Unknown names match neither
            // branch and are ignored.
            instance.result = chatShopDetailResultMapper.parse(parser)
        } else if ("status".equals(fieldName)) {
            instance.status = responseStatusMapper.parse(parser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: ChatShopDetail,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // A null field is left out rather than written as JSON null, so reading the output back
        // restores the constructor default, not null.
        if (instance.result != null) {
            generator.writeFieldName("result")
            chatShopDetailResultMapper.serialize(instance.result, generator, true)
        }
        if (instance.status != null) {
            generator.writeFieldName("status")
            responseStatusMapper.serialize(instance.status, generator, true)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
