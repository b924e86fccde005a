/*
 * Converts ChatMessageBotPayload to and from JSON with Jackson's streaming parser and generator,
 * following the LoganSquare JsonMapper contract. parse walks one JSON object token by token and
 * hands each field to parseField. parseField fills the matching property and passes nested
 * voucher, button and extra values to the mappers cached in the companion object. serialize writes
 * the non-null properties back in alphabetical key order, and wraps them in braces only when
 * isRoot is true. The parser must be on, or just before, the object's START_OBJECT.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `ChatMessageBotPayload$$JsonObjectMapper` : JsonMapper<ChatMessageBotPayload>() {

    /**
     * These mappers are looked up once, when the companion object is initialized, and every parse
     * and serialize call shares them, so nested values do not repeat the LoganSquare lookup.
     */
    companion object {
        private val voucherMapper: JsonMapper<ChatMessageBotVoucher?> = LoganSquare.mapperFor(ChatMessageBotVoucher::class.java)
        private val extraMapper: JsonMapper<ChatMessageBotExtra?> = LoganSquare.mapperFor(ChatMessageBotExtra::class.java)
        private val buttonMapper: JsonMapper<ChatMessageBotButton?> = LoganSquare.mapperFor(ChatMessageBotButton::class.java)
    }

    override fun parse(parser: JsonParser): ChatMessageBotPayload? {
        val instance = ChatMessageBotPayload()
        // A fresh parser has no current token yet, so advancing once puts it on the first token of
        // the top-level value.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Any value that is not an object, such as JSON null or a string, yields null.
        // skipChildren moves past an array, so the caller's next token is the one after it.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass reads a FIELD_NAME, steps onto its value and lets parseField consume it.
        // skipChildren then skips any object or array that parseField left unread, for example an
        // unknown key holding {...}, so the next nextToken lands on the following field name or on
        // END_OBJECT.
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(chatMessageBotPayload: ChatMessageBotPayload?, fieldName: String?, parser: JsonParser) {
        // Keys that match no branch are ignored, and the constructor default stays in place.
        if ("buttons" == fieldName) {
            // Only a JSON array fills the list. JSON null or any other value sets buttons to null.
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val collection: ArrayList<ChatMessageBotButton?> = ArrayList()
                // nextToken moves the parser onto each element's first token. Whatever
                // buttonMapper.parse returns for that element, null included, is added to the
                // list.
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    val button: ChatMessageBotButton? = buttonMapper.parse(parser)
                    collection.add(button)
                }
                chatMessageBotPayload!!.buttons = collection
            } else {
                chatMessageBotPayload!!.buttons = null
            }
        } else if ("content" == fieldName) {
            // getValueAsString(null) returns the text of strings and other scalars (the number 5
            // becomes "5"). It returns null for JSON null, objects and arrays, and that null
            // replaces the "" default.
            chatMessageBotPayload!!.content = parser.getValueAsString(null)
        } else if ("conversation_type" == fieldName) {
            chatMessageBotPayload!!.conversationType = parser.getValueAsString(null)
        } else if ("extra" == fieldName) {
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val collection: ArrayList<ChatMessageBotExtra?> = ArrayList()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    val extra: ChatMessageBotExtra? = extraMapper.parse(parser)
                    collection.add(extra)
                }
                chatMessageBotPayload!!.extra = collection
            } else {
                chatMessageBotPayload!!.extra = null
            }
        } else if ("template_type" == fieldName) {
            chatMessageBotPayload!!.templateType = parser.getValueAsString(null)
        } else if ("text" == fieldName) {
            chatMessageBotPayload!!.text = parser.getValueAsString(null)
        } else if ("title" == fieldName) {
            chatMessageBotPayload!!.title = parser.getValueAsString(null)
        } else if ("voucher" == fieldName) {
            // A voucher key that is present always replaces the default voucher with
            // voucherMapper's result.
            chatMessageBotPayload!!.voucher = voucherMapper.parse(parser)
        }
    }

    /**
     * isRoot is false when an enclosing writer has already opened the object, so only the fields
     * are written here.
     */
    override fun serialize(`object`: ChatMessageBotPayload, jsonGenerator: JsonGenerator, isRoot: Boolean) {
        if (isRoot) {
            jsonGenerator.writeStartObject()
        }

        val buttonList: List<ChatMessageBotButton?>? = `object`.buttons
        if (buttonList != null) {
            jsonGenerator.writeFieldName("buttons")
            jsonGenerator.writeStartArray()
            // Null entries are dropped, so the list [a, null, b] is written as two objects and
            // parses back as two entries.
            for (button in buttonList) {
                if (button != null) {
                    // Passing true makes each element a complete braced object inside the array.
                    buttonMapper.serialize(button, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        // Null properties are left out entirely, while "" defaults are written as empty strings.
        if (`object`.content != null) {
            jsonGenerator.writeStringField("content", `object`.content)
        }

        if (`object`.conversationType != null) {
            jsonGenerator.writeStringField("conversation_type", `object`.conversationType)
        }

        val extraList: List<ChatMessageBotExtra?>? = `object`.extra
        if (extraList != null) {
            jsonGenerator.writeFieldName("extra")
            jsonGenerator.writeStartArray()
            for (extra in extraList) {
                if (extra != null) {
                    extraMapper.serialize(extra, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (`object`.templateType != null) {
            jsonGenerator.writeStringField("template_type", `object`.templateType)
        }

        if (`object`.text != null) {
            jsonGenerator.writeStringField("text", `object`.text)
        }

        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }

        if (`object`.voucher != null) {
            // The field name goes first, then the nested mapper writes the braced object as its
            // value.
            jsonGenerator.writeFieldName("voucher")
            voucherMapper.serialize(`object`.voucher, jsonGenerator, true)
        }

        if (isRoot) {
            jsonGenerator.writeEndObject()
        }
    }
}
