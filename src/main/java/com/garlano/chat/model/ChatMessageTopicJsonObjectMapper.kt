package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix on the model's class name.
class `ChatMessageTopic$$JsonObjectMapper` : JsonMapper<ChatMessageTopic>() {
    companion object {
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECTITEM__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(ChatMessageObjectItem::class.java)
    }

    /**
     * Returns null after skipping the value when the current token is not an object, for example a
     * JSON null topic.
     */
    override fun parse(jsonParser: oz3): ChatMessageTopic? {
        var instance: ChatMessageTopic? = ChatMessageTopic()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Unknown keys are skipped by the skip call after parseField, so new server fields do not
        // break parsing.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            instance?.let {
                parseField(it, fieldName, jsonParser)
            }
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: ChatMessageTopic, fieldName: String?, jsonParser: oz3
    ) {
        if ("items" == fieldName) {
            // A non-array value such as JSON null sets items to null; a missing key also leaves it
            // null, which is the default.
            if (jsonParser.g() == g04.START_ARRAY) {
                val collection: MutableList<ChatMessageObjectItem> = ArrayList()
                while (jsonParser.H() != g04.END_ARRAY) {
                    collection.add(
                        COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECTITEM__JSONOBJECTMAPPER.parse(
                            jsonParser
                        )
                    )
                }
                instance.items = java.util.ArrayList(collection)
            } else {
                instance.items = null
            }
        } else if ("timestamp" == fieldName) {
            // Read as a string, matching timestampStr; a null value stores null, replacing the "0"
            // default.
            instance.timestampStr = jsonParser.B(null)
        } else if ("type" == fieldName) {
            instance.type = jsonParser.B(null)
        }
    }

    override fun serialize(`object`: ChatMessageTopic, generator: zy3, writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.x()
        }
        `object`.items?.let {
            generator.h("items")
            generator.w()
            // Null items are skipped, so the written array can be shorter than the list.
            for (chatMessageObjectItem in it) {
                if (chatMessageObjectItem != null) {
                    COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECTITEM__JSONOBJECTMAPPER.serialize(
                        chatMessageObjectItem,
                        generator,
                        true
                    )
                }
            }
            generator.f()
        }
        // A null timestamp or type is omitted rather than written as JSON null.
        `object`.timestampStr?.let {
            generator.z("timestamp", it)
        }
        `object`.type?.let {
            generator.z("type", it)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}
