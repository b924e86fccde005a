/*
 * Converts a ChatMessageBotOrderList to and from JSON using Jackson's streaming parser and
 * generator, and hands the nested order_progress object and each buttons element to LoganSquare
 * mappers for those types. parse walks one object key by key, and parseField stores each known
 * value on the instance. Keys that are not matched keep the constructor defaults. serialize writes
 * only non-null fields, in alphabetical key order, so a value parsed from JSON null is left out of
 * the output.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatMessageBotOrderList$$JsonObjectMapper` : JsonMapper<ChatMessageBotOrderList>() {

    override fun parse(jp: JsonParser): ChatMessageBotOrderList? {
        val instance = ChatMessageBotOrderList()
        // A parser that has not been advanced has no current token yet, so it is moved once onto
        // the first token of the value.
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        // Any non-object value, such as a JSON null, gives null. If that value is an array,
        // skipChildren first moves past the whole array so the caller's loop carries on after it.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            // Moves from the key onto its value, which is where parseField expects the cursor to
            // be.
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // For an unknown key that holds an object or array, this skips to its closing token.
            // For the handled arrays the cursor already sits on END_ARRAY, so nothing moves.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ChatMessageBotOrderList?, fieldName: String?, jp: JsonParser) {
        // getValueAsString(null) turns any scalar into text, so 42 becomes "42". It gives null for
        // JSON null, objects and arrays.
        when (fieldName) {
            "buttons" -> {
                // A non-array value, including JSON null, sets the list to null. Each element goes
                // to buttonMapper, which returns null for an element that is not an object.
                if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                    val collection = ArrayList<ChatMessageBotOrderListButton>()
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        collection.add(buttonMapper.parse(jp))
                    }
                    instance!!.buttons = collection
                } else {
                    instance!!.buttons = null
                }
            }
            "content" -> instance!!.content = jp.getValueAsString(null)
            "description" -> instance!!.description = jp.getValueAsString(null)
            "images" -> {
                if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                    val collection = ArrayList<String>()
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        // A JSON null element is stored as a null entry, and serialize later drops
                        // it.
                        collection.add(jp.getValueAsString(null))
                    }
                    instance!!.images = collection
                } else {
                    instance!!.images = null
                }
            }
            "order_id" -> instance!!.orderId = jp.getValueAsString(null)
            "order_progress" -> instance!!.orderProgress = progressMapper.parse(jp)
        }
    }

    override fun serialize(instance: ChatMessageBotOrderList?, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        val collection = instance!!.buttons
        if (collection != null) {
            jgen.writeFieldName("buttons")
            jgen.writeStartArray()
            // Null entries are skipped, so a list of [b1, null] is written as a one-element array.
            for (button in collection) {
                if (button != null) {
                    buttonMapper.serialize(button, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        if (instance.content != null) {
            jgen.writeStringField("content", instance.content)
        }
        if (instance.description != null) {
            jgen.writeStringField("description", instance.description)
        }
        val images = instance.images
        if (images != null) {
            jgen.writeFieldName("images")
            jgen.writeStartArray()
            for (image in images) {
                if (image != null) {
                    jgen.writeString(image)
                }
            }
            jgen.writeEndArray()
        }
        if (instance.orderId != null) {
            jgen.writeStringField("order_id", instance.orderId)
        }
        if (instance.orderProgress != null) {
            jgen.writeFieldName("order_progress")
            // Passing true makes the nested mapper write its own braces after the field name.
            progressMapper.serialize(instance.orderProgress, jgen, true)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    /**
     * Both mappers are looked up once, while this mapper is constructed, before parse or serialize
     * can run.
     */
    private val progressMapper = LoganSquare.mapperFor(ChatMessageBotOrderListProgress::class.java)

    private val buttonMapper = LoganSquare.mapperFor(ChatMessageBotOrderListButton::class.java)
}
