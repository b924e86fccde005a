/*
 * Converts ChatOrderListResponse to and from JSON with Jackson streaming tokens. parse checks that
 * the input opens an object, then walks each key and passes the value token to parseField.
 * parseField fills orders from the "result" array and status from "status", using the ChatOrder
 * and ResponseStatus mappers. serialize writes the same two keys back and hands each nested object
 * to those mappers.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

@Suppress("CAST_NEVER_SUCCEEDS", "LocalVariableName", "UNCHECKED_CAST", "FINAL_UPPER_BOUND", "unused")
class `ChatOrderListResponse$$JsonObjectMapper` : JsonMapper<ChatOrderListResponse>() {
    /**
     * Nested mappers are looked up once, when the companion initializes, and every parse and
     * serialize call shares them.
     */
    companion object {
        private val COM_SENDO_CHAT_MODEL_RESPONSESTATUS__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseStatus::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATORDER__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatOrder::class.java)
    }

    override fun parse(_parser: JsonParser): ChatOrderListResponse? {
        var instance = ChatOrderListResponse()
        // A fresh parser has no current token yet, so it is advanced once. A parser already placed
        // on a value is left where it is.
        if (_parser.currentToken() == null) {
            _parser.nextToken()
        }
        // Any value other than an object, such as null or an array, is skipped whole and gives
        // null instead of an empty response.
        if (_parser.currentToken() != JsonToken.START_OBJECT) {
            _parser.skipChildren()
            return null
        }
        while (_parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = _parser.currentName()
            // Moves from the key onto its value, so parseField starts on the value token.
            _parser.nextToken()
            parseField(instance, fieldName, _parser)
            // Skips any object or array value that parseField left unread, for example under an
            // unknown key. After an array that was read fully, the parser sits on END_ARRAY and
            // nothing is skipped.
            _parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ChatOrderListResponse?, fieldName: String?, _parser: JsonParser) {
        if ("result" == fieldName) {
            // A JSON null or any other non-array value for "result" sets orders to null, not to an
            // empty list.
            if (_parser.currentToken() == JsonToken.START_ARRAY) {
                var collection = ArrayList<ChatOrder?>()
                while (_parser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element is passed to the ChatOrder mapper while the parser is on the
                    // element's first token, and whatever it returns, null included, is kept.
                    collection.add(COM_SENDO_CHAT_MODEL_CHATORDER__JSONOBJECTMAPPER.parse(_parser))
                }
                instance!!.orders = collection.toMutableList()
            } else {
                instance!!.orders = null
            }
        } else if ("status" == fieldName) {
            instance!!.status = COM_SENDO_CHAT_MODEL_RESPONSESTATUS__JSONOBJECTMAPPER.parse(_parser)
        }
    }

    override fun serialize(
        instance: ChatOrderListResponse?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null orders list writes no "result" key at all. A non-null instance is required.
        val lista = instance!!.orders
        if (lista != null) {
            jsonGenerator.writeFieldName("result")
            jsonGenerator.writeStartArray()
            for (item in lista) {
                // Null elements are dropped. For example, [A, null] is written as a one-element
                // array and parses back one entry shorter.
                if (item != null) {
                    COM_SENDO_CHAT_MODEL_CHATORDER__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        instance.status?.let {
            jsonGenerator.writeFieldName("status")
            COM_SENDO_CHAT_MODEL_RESPONSESTATUS__JSONOBJECTMAPPER.serialize(it, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
