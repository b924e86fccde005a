/*
 * Reads and writes ChatMessageBotExtra as JSON using Jackson's streaming API. parse loops over one
 * object's keys and passes each to parseField. parseField stores "type" as a string and hands
 * "data" to a ChatMessageBotExtraData mapper held in the companion. serialize writes only non-null
 * properties, and unrecognised keys are skipped.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare locates this mapper by its class name
class `ChatMessageBotExtra$$JsonObjectMapper` :
    JsonMapper<ChatMessageBotExtra>() {
    override fun parse(parser: JsonParser): ChatMessageBotExtra? {
        val instance = ChatMessageBotExtra()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Any value other than an object, such as null or an array, is skipped and gives null.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ChatMessageBotExtra, fieldName: String?, parser: JsonParser) {
        if ("data" == fieldName) {
            instance.data = extraDataMapper.parse(parser)
        } else if ("type" == fieldName) {
            instance.type = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        instance: ChatMessageBotExtra,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // When writeStartAndEnd is false, the fields go into an object that the caller opened and
        // will close.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (instance.data != null) {
            generator.writeFieldName("data")
            extraDataMapper.serialize(instance.data, generator, true)
        }
        if (instance.type != null) {
            generator.writeStringField("type", instance.type)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * The mapper is looked up once, when the companion is initialised, and is shared by every
         * parse and serialize call.
         */
        private val extraDataMapper =
            LoganSquare.mapperFor(ChatMessageBotExtraData::class.java)
    }
}
