/*
 * Reads and writes ChatMessageBotCampaignVertical as JSON using Jackson's streaming parser and
 * generator. parse walks the tokens of one object and passes each key to parseField. parseField
 * fills the matching property and hands the "button" value to a ChatMessageBotOrderListButton
 * mapper kept in the companion. serialize writes only non-null properties, and keys it does not
 * recognise are read past and dropped.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare locates this mapper by its class name
class `ChatMessageBotCampaignVertical$$JsonObjectMapper` :
    JsonMapper<ChatMessageBotCampaignVertical>() {
    /**
     * A parser that has not been advanced has no current token, so one step moves it onto the
     * first token. Any value other than an object, such as a JSON null or an array, is skipped
     * whole and yields null instead of an instance.
     */
    override fun parse(parser: JsonParser): ChatMessageBotCampaignVertical? {
        val instance = ChatMessageBotCampaignVertical()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass moves to a key name, steps onto its value and lets parseField read it.
        // skipChildren then jumps past an object or array value that nothing consumed; a scalar
        // value leaves the parser where it is.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: ChatMessageBotCampaignVertical,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("button" == fieldName) {
            instance.button = orderListButtonMapper.parse(parser)
        } else if ("description" == fieldName) {
            instance.description = parser.getValueAsString(null)
        } else if ("image" == fieldName) {
            instance.image = parser.getValueAsString(null)
        } else if ("sub_description" == fieldName) {
            instance.subDescription = parser.getValueAsString(null)
        } else if ("title" == fieldName) {
            instance.title = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        instance: ChatMessageBotCampaignVertical,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // When writeStartAndEnd is false, the caller has already opened the enclosing object and
        // will close it, so only the fields are written here; the nested button always gets its
        // own braces.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (instance.button != null) {
            generator.writeFieldName("button")
            orderListButtonMapper.serialize(instance.button, generator, true)
        }
        if (instance.description != null) {
            generator.writeStringField("description", instance.description)
        }
        if (instance.image != null) {
            generator.writeStringField("image", instance.image)
        }
        if (instance.subDescription != null) {
            generator.writeStringField("sub_description", instance.subDescription)
        }
        if (instance.title != null) {
            generator.writeStringField("title", instance.title)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        private val orderListButtonMapper =
            LoganSquare.mapperFor(ChatMessageBotOrderListButton::class.java)
    }
}
