package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix on the model's class name.
class `ChatMessageRes$$JsonObjectMapper` : JsonMapper<ChatMessageRes>() {

    /**
     * Nested mappers are looked up once per class load and shared by every parse and serialize
     * call.
     */
    companion object {
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGETOPIC__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageTopic::class.java)
        private val COM_SENDO_CHAT_MODEL_PAGING__JSONOBJECTMAPPER = LoganSquare.mapperFor(Paging::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATORDERINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatOrderInfo::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATSHOPINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatShopInfo::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATDATASHORTCUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatDataShortCut::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATSHOPLIVEINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatShopLiveInfo::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessage::class.java)
    }

    /**
     * Returns null when the current token is not an object (for example a JSON null), after
     * skipping that value, so a caller sees null rather than a half-filled default instance.
     */
    override fun parse(jsonParser: oz3): ChatMessageRes? {
        var instance: ChatMessageRes? = ChatMessageRes()
        // A fresh parser has no current token yet, so it is advanced once before the object check.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each pass reads a key, moves to its value, lets parseField consume it, then skips
        // whatever parseField left, so unknown keys are passed over without error.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            instance?.let { parseField(it, fieldName, jsonParser) }
            jsonParser.I()
        }
        return instance
    }

    /**
     * Keys not matched here leave the instance's default value untouched.
     */
    override fun parseField(instance: ChatMessageRes, fieldName: String?, jsonParser: oz3) {
        if ("history" == fieldName) {
            // Any non-array value for "history", including JSON null, clears the list to null
            // instead of keeping the empty default.
            if (jsonParser.g() == g04.START_ARRAY) {
                val collection: MutableList<ChatMessage> = ArrayList()
                while (jsonParser.H() != g04.END_ARRAY) {
                    // The element mapper may return null for a null element, and that null is
                    // added to the list as is.
                    collection.add(COM_SENDO_CHAT_MODEL_CHATMESSAGE__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.chatMessageList = collection
            } else {
                instance.chatMessageList = null
            }
        } else if ("topic" == fieldName) {
            instance.chatMessageTopic = COM_SENDO_CHAT_MODEL_CHATMESSAGETOPIC__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("conversation_title" == fieldName) {
            instance.conversationTitle = jsonParser.B(null)
        } else if ("conversation_type" == fieldName) {
            instance.conversationType = jsonParser.B(null)
        } else if ("shortcuts" == fieldName) {
            if (jsonParser.g() == g04.START_ARRAY) {
                val collection: MutableList<ChatDataShortCut> = ArrayList()
                while (jsonParser.H() != g04.END_ARRAY) {
                    collection.add(COM_SENDO_CHAT_MODEL_CHATDATASHORTCUT__JSONOBJECTMAPPER.parse(jsonParser))
                }
                // Copied into an ArrayList because the field's type is ArrayList rather than
                // MutableList.
                instance.listShortcut = java.util.ArrayList<ChatDataShortCut>(collection)
            } else {
                instance.listShortcut = null
            }
        } else if ("order_info" == fieldName) {
            instance.orderInfo = COM_SENDO_CHAT_MODEL_CHATORDERINFO__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("paging" == fieldName) {
            instance.paging = COM_SENDO_CHAT_MODEL_PAGING__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("shop_live_info" == fieldName) {
            instance.shopLiveInfo = COM_SENDO_CHAT_MODEL_CHATSHOPLIVEINFO__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("shop_response_info" == fieldName) {
            instance.shopResInfo = COM_SENDO_CHAT_MODEL_CHATSHOPINFO__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("template" == fieldName) {
            if (jsonParser.g() == g04.START_ARRAY) {
                val collection: MutableList<String> = ArrayList()
                while (jsonParser.H() != g04.END_ARRAY) {
                    // A JSON null element is stored as a null entry in the list.
                    collection.add(jsonParser.B(null))
                }
                instance.templates = collection
            } else {
                instance.templates = null
            }
        }
    }

    /**
     * When writeStartAndEnd is false the caller has already opened the enclosing object and will
     * close it.
     */
    override fun serialize(`object`: ChatMessageRes, generator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }
        // Null fields are left out entirely rather than written as JSON null, so parsing the
        // output back leaves the constructor defaults for those keys.
        `object`.chatMessageList?.let {
            generator.h("history")
            generator.w()
            for (chatMessage in it) {
                // Null elements are dropped, so a list round-tripped through JSON can come back
                // shorter.
                if (chatMessage != null) {
                    COM_SENDO_CHAT_MODEL_CHATMESSAGE__JSONOBJECTMAPPER.serialize(
                        chatMessage,
                        generator,
                        true
                    )
                }
            }
            generator.f()
        }
        `object`.chatMessageTopic?.let {
            generator.h("topic")
            COM_SENDO_CHAT_MODEL_CHATMESSAGETOPIC__JSONOBJECTMAPPER.serialize(it, generator, true)
        }
        `object`.conversationTitle?.let {
            generator.z("conversation_title", it)
        }
        `object`.conversationType?.let {
            generator.z("conversation_type", it)
        }
        `object`.listShortcut?.let {
            generator.h("shortcuts")
            generator.w()
            for (chatDataShortCut in it) {
                if (chatDataShortCut != null) {
                    COM_SENDO_CHAT_MODEL_CHATDATASHORTCUT__JSONOBJECTMAPPER.serialize(
                        chatDataShortCut,
                        generator,
                        true
                    )
                }
            }
            generator.f()
        }
        `object`.orderInfo?.let {
            generator.h("order_info")
            COM_SENDO_CHAT_MODEL_CHATORDERINFO__JSONOBJECTMAPPER.serialize(it, generator, true)
        }
        `object`.paging?.let {
            generator.h("paging")
            COM_SENDO_CHAT_MODEL_PAGING__JSONOBJECTMAPPER.serialize(it, generator, true)
        }
        `object`.shopLiveInfo?.let {
            generator.h("shop_live_info")
            COM_SENDO_CHAT_MODEL_CHATSHOPLIVEINFO__JSONOBJECTMAPPER.serialize(
                it,
                generator,
                true
            )
        }
        `object`.shopResInfo?.let {
            generator.h("shop_response_info")
            COM_SENDO_CHAT_MODEL_CHATSHOPINFO__JSONOBJECTMAPPER.serialize(
                it,
                generator,
                true
            )
        }
        `object`.templates?.let {
            generator.h("template")
            generator.w()
            for (s in it) {
                if (s != null) {
                    generator.y(s)
                }
            }
            generator.f()
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}
