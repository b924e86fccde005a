/*
 * Converts ChatMessageBotExtraData to and from JSON through the LoganSquare JsonMapper contract,
 * using a Jackson streaming parser and generator. parse checks that the input starts an object,
 * then loops over each key and hands the parser, positioned on that key's value, to parseField,
 * which fills the matching property; keys it does not know are skipped. Nested objects and array
 * elements are delegated to per-type mappers fetched once in the companion object. serialize
 * writes each non-null property under the same JSON key names that parseField reads.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `ChatMessageBotExtraData$$JsonObjectMapper` : JsonMapper<ChatMessageBotExtraData>() {
    companion object {
        /**
         * The nested mappers are looked up once, when the companion object is initialised, and are
         * shared by parse, parseField and serialize; LoganSquare.mapperFor returns the mapper
         * registered for each class.
         */
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTEXTRADATAVOUCHER__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(ChatMessageBotExtraDataVoucher::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTEXTRADETAILPRODUCT__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(ChatMessageBotExtraDetailProduct::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTINSIDESUGGESTION__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(ChatMessageBotInsideSuggestion::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTCAMPAIGNVERTICAL__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(ChatMessageBotCampaignVertical::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTORDERLIST__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(ChatMessageBotOrderList::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ChatMessageBotExtraData? {
        // The instance is created before the token check, so its constructor defaults remain for
        // any key the JSON omits; it is dropped if the input turns out not to be an object.
        val instance = ChatMessageBotExtraData()
        // A fresh parser has no current token yet, so it is advanced once; a parser already
        // positioned by an enclosing mapper, for example on an array element, is used as is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, such as a JSON null or a string, yields null;
        // skipChildren consumes the value when it is a container, so the caller's stream stays
        // aligned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a FIELD_NAME token, steps onto its value and dispatches. Example: for
        // {"name":"x","extra":[1,2]} the first pass sets name, and on the second parseField
        // matches nothing and skipChildren jumps past the whole array to its END_ARRAY.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            this.parseField(instance, fieldName, jsonParser)
            // After a scalar, or a nested value that a mapper already read to its closing token,
            // skipChildren does nothing; it only matters for containers that parseField left
            // unread.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatMessageBotExtraData?, fieldName: String?, jsonParser: JsonParser?) {
        if ("avatar" == fieldName) {
            instance!!.avatar = jsonParser!!.getValueAsString(null)
        } else if ("campaigns_vertical" == fieldName) {
            // Arrays are read element by element until END_ARRAY; each nextToken lands on an
            // element's first token, which the item mapper then parses to its end. Any non-array
            // value, JSON null included, sets the list to null.
            if (jsonParser!!.getCurrentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<ChatMessageBotCampaignVertical>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val item = COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTCAMPAIGNVERTICAL__JSONOBJECTMAPPER.parse(jsonParser)
                    list.add(item)
                }
                instance!!.campaignVertical = list
            } else {
                instance!!.campaignVertical = null
            }
        } else if ("label" == fieldName) {
            instance!!.label = jsonParser!!.getValueAsString(null)
        } else if ("name" == fieldName) {
            instance!!.name = jsonParser!!.getValueAsString(null)
        } else if ("order" == fieldName) {
            // The nested mapper parses the object itself and returns null for a JSON null or any
            // non-object value.
            instance!!.order = COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTEXTRADATAVOUCHER__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("orders" == fieldName) {
            if (jsonParser!!.getCurrentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<ChatMessageBotOrderList>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val item = COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTORDERLIST__JSONOBJECTMAPPER.parse(jsonParser)
                    list.add(item)
                }
                instance!!.orders = list
            } else {
                instance!!.orders = null
            }
        } else if ("products" == fieldName) {
            if (jsonParser!!.getCurrentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<ChatMessageBotExtraDetailProduct>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val item = COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTEXTRADETAILPRODUCT__JSONOBJECTMAPPER.parse(jsonParser)
                    list.add(item)
                }
                instance!!.products = list
            } else {
                instance!!.products = null
            }
        } else if ("suggestion" == fieldName) {
            instance!!.suggestion = jsonParser!!.getValueAsString(null)
        } else if ("suggestions" == fieldName) {
            if (jsonParser!!.getCurrentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<ChatMessageBotInsideSuggestion>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val item = COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTINSIDESUGGESTION__JSONOBJECTMAPPER.parse(jsonParser)
                    list.add(item)
                }
                instance!!.suggestions = list
            } else {
                instance!!.suggestions = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: ChatMessageBotExtraData?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        // writeStartAndEnd is false when the caller has already opened the enclosing object;
        // nested objects below are always written with true, so each one gets its own braces.
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        // Null properties are left out entirely rather than written as JSON null, whereas the
        // empty-string default is written as "".
        if (instance!!.avatar != null) {
            jsonGenerator!!.writeStringField("avatar", instance.avatar)
        }
        // Each list is read into a local before the null check. Null entries inside it are
        // skipped, so a list [a, null, b] is written as a two-element array.
        val lista = instance.campaignVertical
        if (lista != null) {
            jsonGenerator!!.writeFieldName("campaigns_vertical")
            jsonGenerator!!.writeStartArray()
            for (chatMessageBotCampaignVertical in lista!!) {
                if (chatMessageBotCampaignVertical != null) {
                    COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTCAMPAIGNVERTICAL__JSONOBJECTMAPPER.serialize(chatMessageBotCampaignVertical, jsonGenerator, true)
                }
            }
            jsonGenerator!!.writeEndArray()
        }
        if (instance.label != null) {
            jsonGenerator!!.writeStringField("label", instance.label)
        }
        if (instance.name != null) {
            jsonGenerator!!.writeStringField("name", instance.name)
        }
        if (instance.order != null) {
            // The key is written first, and the nested mapper then writes the object, braces
            // included, as its value.
            jsonGenerator!!.writeFieldName("order")
            COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTEXTRADATAVOUCHER__JSONOBJECTMAPPER.serialize(instance.order, jsonGenerator, true)
        }
        val listb = instance.orders
        if (listb != null) {
            jsonGenerator!!.writeFieldName("orders")
            jsonGenerator!!.writeStartArray()
            for (chatMessageBotOrderList in listb!!) {
                if (chatMessageBotOrderList != null) {
                    COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTORDERLIST__JSONOBJECTMAPPER.serialize(chatMessageBotOrderList, jsonGenerator, true)
                }
            }
            jsonGenerator!!.writeEndArray()
        }
        val listc = instance.products
        if (listc != null) {
            jsonGenerator!!.writeFieldName("products")
            jsonGenerator!!.writeStartArray()
            for (chatMessageBotExtraDetailProduct in listc!!) {
                if (chatMessageBotExtraDetailProduct != null) {
                    COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTEXTRADETAILPRODUCT__JSONOBJECTMAPPER.serialize(chatMessageBotExtraDetailProduct, jsonGenerator, true)
                }
            }
            jsonGenerator!!.writeEndArray()
        }
        if (instance.suggestion != null) {
            jsonGenerator!!.writeStringField("suggestion", instance.suggestion)
        }
        val listd = instance.suggestions
        if (listd != null) {
            jsonGenerator!!.writeFieldName("suggestions")
            jsonGenerator!!.writeStartArray()
            for (chatMessageBotInsideSuggestion in listd!!) {
                if (chatMessageBotInsideSuggestion != null) {
                    COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTINSIDESUGGESTION__JSONOBJECTMAPPER.serialize(chatMessageBotInsideSuggestion, jsonGenerator, true)
                }
            }
            jsonGenerator!!.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }

}
