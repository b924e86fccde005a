/*
 * Converts ChatHistoryV6, a page of chat history with paging data, shortcuts and chidai profile
 * fields, to and from JSON by streaming Jackson tokens. parse positions the parser on the opening
 * brace and passes each field to parseField. parseField reads scalars directly and hands paging,
 * each history entry and each shortcut to mappers looked up from LoganSquare when this mapper is
 * built. serialize does the reverse, writing each field only when it is not null and wrapping the
 * output in braces only when asked. Fields missing from the JSON keep the constructor defaults.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `ChatHistoryV6$$JsonObjectMapper` : JsonMapper<ChatHistoryV6>() {
    /**
     * Looked up once per mapper instance and reused for every nested object and array element.
     */
    private val pagingMapper = LoganSquare.mapperFor(Paging::class.java)
    private val historyMapper = LoganSquare.mapperFor(
        ChatHistory::class.java
    )
    private val shortcutMapper = LoganSquare.mapperFor(
        ChatDataShortCut::class.java
    )

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): ChatHistoryV6? {
        val instance = ChatHistoryV6()
        // A fresh parser has no current token, so it is advanced once. A value that is not an
        // object, such as null or an array, is skipped whole and gives null.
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
            // This leaves alone any nested value that parseField already consumed, since the
            // parser sits on its end token. It skips the full subtree of any unknown object or
            // array field.
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatHistoryV6, fieldName: String, parser: JsonParser) {
        if ("chidai_avatar" == fieldName) {
            instance.chidaiAvatar = parser.getValueAsString(null as String?)
        } else if ("chidai_username" == fieldName) {
            // The JSON key chidai_username is stored as an int in chidaiId. Null is tested first
            // because getValueAsInt would otherwise give 0.
            instance.chidaiId =
                if (parser.currentToken() == JsonToken.VALUE_NULL)
                    null else parser.getValueAsInt()
        } else if ("chidai_name" == fieldName) {
            instance.chidaiName = parser.getValueAsString(null as String?)
        } else if ("chidai_suggestion" == fieldName) {
            instance.chidaiSuggestion = parser.getValueAsString(null as String?)
        } else if ("active_chat_cold_db" == fieldName) {
            // The same null check applies to the boolean, so a JSON null gives null rather than
            // false.
            instance.flagActiveDBWC =
                if (parser.currentToken() == JsonToken.VALUE_NULL)
                    null else parser.getValueAsBoolean()
        } else if ("history" == fieldName) {
            // Each loop step moves to the next element, and the history mapper reads it up to its
            // end. Anything other than an array, such as null, sets history to null instead of
            // keeping the empty default.
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<ChatHistory>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    val item = historyMapper.parse(parser)
                    collection.add(item)
                }
                instance.history = collection
            } else {
                instance.history = null
            }
        } else if ("paging" == fieldName) {
            // paging has a non-null type in the model, so the non-null assertion throws if the
            // paging mapper returns null.
            instance.paging = pagingMapper.parse(parser)!!
        } else if ("shortcuts" == fieldName) {
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<ChatDataShortCut>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    val item = shortcutMapper.parse(parser)
                    collection.add(item)
                }
                instance.shortcuts = collection
            } else {
                instance.shortcuts = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: ChatHistoryV6,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val lchidaiAvatar = instance.chidaiAvatar
        if (lchidaiAvatar != null) {
            generator.writeStringField("chidai_avatar", lchidaiAvatar)
        }
        val lchidaiId = instance.chidaiId
        if (lchidaiId != null) {
            generator.writeNumberField("chidai_username", lchidaiId)
        }
        val lchidaiName = instance.chidaiName
        if (lchidaiName != null) {
            generator.writeStringField("chidai_name", lchidaiName)
        }
        val lchidaiSuggestion = instance.chidaiSuggestion
        if (lchidaiSuggestion != null) {
            generator.writeStringField("chidai_suggestion", lchidaiSuggestion)
        }
        val lflagActiveDBWC = instance.flagActiveDBWC
        if (lflagActiveDBWC != null) {
            generator.writeBooleanField("active_chat_cold_db", lflagActiveDBWC)
        }
        val lhistory = instance.history
        if (lhistory != null) {
            generator.writeFieldName("history")
            // Null entries in the list are left out, so the written array can be shorter than the
            // list.
            generator.writeStartArray()
            for (`object` in lhistory) {
                if (`object` != null) {
                    historyMapper.serialize(`object`, generator, true)
                }
            }
            generator.writeEndArray()
        }
        val lpaging = instance.paging
        // paging has a non-null type, so this check always passes and paging is always written.
        if (lpaging != null) {
            generator.writeFieldName("paging")
            pagingMapper.serialize(lpaging, generator, true)
        }
        val lshortcuts = instance.shortcuts
        if (lshortcuts != null) {
            generator.writeFieldName("shortcuts")
            generator.writeStartArray()
            for (`object` in lshortcuts) {
                if (`object` != null) {
                    shortcutMapper.serialize(`object`, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
