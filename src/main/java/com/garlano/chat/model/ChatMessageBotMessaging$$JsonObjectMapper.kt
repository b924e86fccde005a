package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ChatMessageBotMessaging$$JsonObjectMapper` : JsonMapper<ChatMessageBotMessaging>() {
    override fun parse(jsonParser: oz3): ChatMessageBotMessaging? {
        val instance = ChatMessageBotMessaging()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName: String? = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(
        instance: ChatMessageBotMessaging,
        fieldName: String?, jsonParser: oz3
    ) {
        when {
            "attachment" == fieldName -> {
                instance.attachment = attachmentMapper.parse(jsonParser)
            }
            "quick_replies" == fieldName -> {
                // Anything other than an array, including JSON null or a single object, sets
                // quickReplies to null rather than keeping the previous value.
                if (jsonParser.g() === g04.START_ARRAY) {
                    val collection = ArrayList<ChatMessageBotQuickReply?>()
                    // Each H() advances to the next element's start token, which the nested mapper
                    // then consumes; an element that parses to null is still added, keeping its
                    // position.
                    while (jsonParser.H() !== g04.END_ARRAY) {
                        collection.add(quickReplyMapper.parse(jsonParser))
                    }
                    instance.quickReplies = collection
                } else {
                    instance.quickReplies = null
                }
            }
            "text" == fieldName -> {
                instance.text = jsonParser.B(null)
            }
        }
    }

    override fun serialize(
        `object`: ChatMessageBotMessaging,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.attachment != null) {
            // The field name is written separately, then the nested mapper is told to write its
            // own braces.
            jsonGenerator.h("attachment")
            attachmentMapper.serialize(
                `object`.attachment!!,
                jsonGenerator,
                true
            )
        }
        val lstObjects =  `object`.quickReplies
        if (lstObjects != null) {
            jsonGenerator.h("quick_replies")
            jsonGenerator.w()
            // Null elements are dropped on output, so a list with nulls serializes shorter than it
            // is and parses back without them.
            lstObjects.forEach {
                if (it != null) {
                    quickReplyMapper.serialize(
                        it,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.f()
        }
        // text is written last; key order in output is fixed by this sequence, not by declaration
        // order.
        if (`object`.text != null) {
            jsonGenerator.z("text", `object`.text)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    /**
     * Mappers are looked up once per class load and shared by every instance of this mapper.
     */
    companion object {
        private val quickReplyMapper =
            LoganSquare.mapperFor(
                ChatMessageBotQuickReply::class.java
            )
        private val attachmentMapper =
            LoganSquare.mapperFor(
                ChatMessageBotAttachment::class.java
            )
    }
}
