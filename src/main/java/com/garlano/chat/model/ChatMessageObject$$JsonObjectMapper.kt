/*
 * Converts ChatMessageObject to and from JSON using Jackson's streaming parser and generator under
 * the LoganSquare JsonMapper contract. parse checks that the stream sits on an object, then walks
 * its keys and hands each value to parseField. parseField fills the matching property and passes
 * nested objects and arrays of objects to the cached mappers of ChatMessageBot,
 * ChatMessageObjectItem, ChatMessageObjectQuote and ChatMessageObjectProduct. serialize covers the
 * same sixteen keys in the same alphabetical order and writes only properties that are not null.
 * The uris property has no key here, so it never passes through JSON.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatMessageObject$$JsonObjectMapper` : JsonMapper<ChatMessageObject>() {
    /**
     * Returns a new ChatMessageObject built from the object at the parser's position, or null when
     * that position is not an object. Keys the JSON lacks keep the defaults set by the no-arg
     * constructor. Example: {"type":"text","btn_id":true,"x":{"a":1}} yields type "text" and btnId
     * true, leaves title "" and timestampStr "0", and skips "x".
     */
    override fun parse(jsonParser: JsonParser): ChatMessageObject? {
        val instance: ChatMessageObject = ChatMessageObject()
        // A fresh parser has no current token yet, so one step moves it onto the first token. A
        // parser handed in by an enclosing mapper already sits on the value.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, such as a JSON null or a string, is stepped over and
        // reported as null. skipChildren only moves past arrays and objects and does nothing on a
        // scalar.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each round starts on a field name: read the key, step onto its value, let parseField
        // consume it, then skip any object or array that parseField left untouched. That last step
        // is how unknown keys with structured values are passed over. After a nested parse the
        // parser already sits on the closing token, so skipChildren does nothing.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Matches keys exactly and case-sensitively, and unknown keys have no effect. String
     * properties use getValueAsString(null): a JSON null or an object or array gives null, and a
     * number or boolean gives its text, so 123 becomes "123".
     */
    override fun parseField(
        instance: ChatMessageObject,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        if ("botContent" == fieldName) {
            instance.botContent = COM_SENDO_CHAT_MODEL_CHATMESSAGEBOT__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("btn_id" == fieldName) {
            // Boolean keys map JSON null to null. Any other token goes to getBooleanValue, which
            // throws unless the token is true or false.
            instance.btnId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) java.lang.Boolean.valueOf(jsonParser.getBooleanValue()) else null
        } else if ("campaign_id" == fieldName) {
            instance.campaignId = jsonParser.getValueAsString(null)
        } else if ("can_block" == fieldName) {
            instance.canBlock = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) java.lang.Boolean.valueOf(jsonParser.getBooleanValue()) else null
        } else if ("items" == fieldName) {
            // A non-array value, including null, sets the list to null. Each element is handed to
            // the item mapper with the parser on that element's first token, and the result is
            // added as returned.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val list: ArrayList<ChatMessageObjectItem?> = java.util.ArrayList()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECTITEM__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.items = list
            } else {
                instance.items = null
            }
        } else if ("postback" == fieldName) {
            instance.postback = jsonParser.getValueAsString(null)
        } else if ("products" == fieldName) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val productList: ArrayList<ChatMessageObjectProduct?> = java.util.ArrayList()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    productList.add(COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECTPRODUCT__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.products = productList
            } else {
                instance.products = null
            }
        } else if ("quote" == fieldName) {
            instance.quote = COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECTQUOTE__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("ref_message_id" == fieldName) {
            instance.refMessageId = jsonParser.getValueAsString(null)
        } else if ("reply_in_quote" == fieldName) {
            instance.replyInQuote = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) java.lang.Boolean.valueOf(jsonParser.getBooleanValue()) else null
        } else if ("shortcut_id" == fieldName) {
            instance.shortcutId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) java.lang.Boolean.valueOf(jsonParser.getBooleanValue()) else null
        } else if ("sub_type" == fieldName) {
            instance.subType = jsonParser.getValueAsString(null)
        } else if ("timestamp" == fieldName) {
            // The JSON key is "timestamp", but the value is kept as text in timestampStr.
            instance.timestampStr = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            instance.title = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            instance.type = jsonParser.getValueAsString(null)
        } else if ("urls" == fieldName) {
            // Elements go through getValueAsString(null), so a JSON null element stays as a null
            // entry.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val stringvalue: ArrayList<String?> = java.util.ArrayList()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    stringvalue.add(
                        jsonParser.getValueAsString(null)
                    )
                }
                instance.urls = stringvalue
            } else {
                instance.urls = null
            }
        }
    }

    /**
     * Writes each non-null property under the key parseField reads, so parsing the output restores
     * those properties. With writeStartAndEnd false, a caller that has already opened an object
     * can write these fields into it; nested objects are always written with true, so each gets
     * its own braces. Empty strings are written, not skipped: a default-built object emits title
     * "", type "", timestamp "0", reply_in_quote false and the like.
     */
    override fun serialize(
        chatMessageObject: ChatMessageObject,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (chatMessageObject.botContent != null) {
            jsonGenerator.writeFieldName("botContent")
            COM_SENDO_CHAT_MODEL_CHATMESSAGEBOT__JSONOBJECTMAPPER.serialize(
                chatMessageObject.botContent!!, jsonGenerator, true
            )
        }
        if (chatMessageObject.btnId != null) {
            jsonGenerator.writeBooleanField("btn_id", chatMessageObject.btnId!!)
        }
        if (chatMessageObject.campaignId != null) {
            jsonGenerator.writeStringField("campaign_id", chatMessageObject.campaignId)
        }
        if (chatMessageObject.canBlock != null) {
            jsonGenerator.writeBooleanField("can_block", chatMessageObject.canBlock!!)
        }
        if (chatMessageObject.items != null) {
            jsonGenerator.writeFieldName("items")
            // An empty list is written as [] while a null list leaves the key out. Null elements
            // are dropped, so [a, null] is written as a one-element array.
            jsonGenerator.writeStartArray()
            if (chatMessageObject.items != null) {
                val itemIterator: Iterator<ChatMessageObjectItem?> = chatMessageObject.items!!.iterator()
                while (itemIterator.hasNext()) {
                    val item: ChatMessageObjectItem? = itemIterator.next()
                    if (item != null) {
                        COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECTITEM__JSONOBJECTMAPPER.serialize(
                            item,
                            jsonGenerator,
                            true
                        )
                    }
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (chatMessageObject.postback != null) {
            jsonGenerator.writeStringField("postback", chatMessageObject.postback)
        }
        if (chatMessageObject.products != null) {
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()
            if (chatMessageObject.products != null) {
                val productIterator: Iterator<ChatMessageObjectProduct?> = chatMessageObject.products!!.iterator()
                while (productIterator.hasNext()) {
                    val product: ChatMessageObjectProduct? = productIterator.next()
                    if (product != null) {
                        COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECTPRODUCT__JSONOBJECTMAPPER.serialize(
                            product,
                            jsonGenerator,
                            true
                        )
                    }
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (chatMessageObject.quote != null) {
            jsonGenerator.writeFieldName("quote")
            COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECTQUOTE__JSONOBJECTMAPPER.serialize(
                chatMessageObject.quote!!,
                jsonGenerator,
                true
            )
        }
        if (chatMessageObject.refMessageId != null) {
            jsonGenerator.writeStringField("ref_message_id", chatMessageObject.refMessageId)
        }
        if (chatMessageObject.replyInQuote != null) {
            jsonGenerator.writeBooleanField(
                "reply_in_quote",
                chatMessageObject.replyInQuote!!
            )
        }
        if (chatMessageObject.shortcutId != null) {
            jsonGenerator.writeBooleanField("shortcut_id", chatMessageObject.shortcutId!!)
        }
        if (chatMessageObject.subType != null) {
            jsonGenerator.writeStringField("sub_type", chatMessageObject.subType)
        }
        if (chatMessageObject.timestampStr != null) {
            jsonGenerator.writeStringField("timestamp", chatMessageObject.timestampStr)
        }
        if (chatMessageObject.title != null) {
            jsonGenerator.writeStringField("title", chatMessageObject.title)
        }
        if (chatMessageObject.type != null) {
            jsonGenerator.writeStringField("type", chatMessageObject.type)
        }
        if (chatMessageObject.urls != null) {
            jsonGenerator.writeFieldName("urls")
            // Null entries are left out, so ["a", null] becomes ["a"] even though parseField keeps
            // nulls when reading.
            jsonGenerator.writeStartArray()
            if (chatMessageObject.urls != null) {
                val urlIterator: Iterator<String?> = chatMessageObject.urls!!.iterator()
                while (urlIterator.hasNext()) {
                    val url: String? = urlIterator.next()
                    if (url != null) {
                        jsonGenerator.writeString(url)
                    }
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * Each nested mapper is looked up from LoganSquare once, when the companion is first loaded,
     * and shared by every parse and serialize call.
     */
    companion object {
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEBOT__JSONOBJECTMAPPER: JsonMapper<ChatMessageBot> = LoganSquare.mapperFor(
            ChatMessageBot::class.java
        )
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECTITEM__JSONOBJECTMAPPER: JsonMapper<ChatMessageObjectItem> = LoganSquare.mapperFor(
            ChatMessageObjectItem::class.java
        )
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECTQUOTE__JSONOBJECTMAPPER: JsonMapper<ChatMessageObjectQuote> = LoganSquare.mapperFor(
            ChatMessageObjectQuote::class.java
        )
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECTPRODUCT__JSONOBJECTMAPPER: JsonMapper<ChatMessageObjectProduct> = LoganSquare.mapperFor(
            ChatMessageObjectProduct::class.java
        )
    }
}
