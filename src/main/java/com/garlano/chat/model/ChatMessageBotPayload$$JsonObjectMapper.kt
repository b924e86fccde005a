package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.oz3
import unnamed.zy3
import unnamed.g04

/**
 * Mapper for payload JSON; unknown fields are skipped and missing fields keep the constructor
 * defaults.
 */
class `ChatMessageBotPayload$$JsonObjectMapper` : JsonMapper<ChatMessageBotPayload>() {

    companion object {
        private val voucherMapper: JsonMapper<ChatMessageBotVoucher?> = LoganSquare.mapperFor(ChatMessageBotVoucher::class.java)
        private val extraMapper: JsonMapper<ChatMessageBotExtra?> = LoganSquare.mapperFor(ChatMessageBotExtra::class.java)
        private val buttonMapper: JsonMapper<ChatMessageBotButton?> = LoganSquare.mapperFor(ChatMessageBotButton::class.java)
    }

    /**
     * Returns null when the current token is not an object start, after skipping that value.
     */
    override fun parse(parser: oz3): ChatMessageBotPayload? {
        val instance = ChatMessageBotPayload()
        // With no current token yet, advance once so a fresh parser lands on the first token.
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        // Each pass reads a field name, moves to its value, lets parseField consume it, then skips
        // any value parseField left unread.
        while (parser.H() !== g04.END_OBJECT) {
            val fieldName: String = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(chatMessageBotPayload: ChatMessageBotPayload?, fieldName: String?, parser: oz3) {
        // A non-array value, including JSON null, sets buttons to null rather than an empty list.
        if ("buttons" == fieldName) {
            if (parser.g() == g04.START_ARRAY) {
                val collection: ArrayList<ChatMessageBotButton?> = ArrayList()
                // Null entries returned by the element mapper are kept, so list size matches the
                // JSON array.
                while (parser.H() != g04.END_ARRAY) {
                    val button: ChatMessageBotButton? = buttonMapper.parse(parser)
                    collection.add(button)
                }
                chatMessageBotPayload!!.buttons = collection
            } else {
                chatMessageBotPayload!!.buttons = null
            }
        } else if ("content" == fieldName) {
            // B(null) is passed null as its default, so a missing or null string becomes null, not
            // the "" constructor default.
            chatMessageBotPayload!!.content = parser.B(null)
        } else if ("conversation_type" == fieldName) {
            chatMessageBotPayload!!.conversationType = parser.B(null)
        } else if ("extra" == fieldName) {
            if (parser.g() == g04.START_ARRAY) {
                val collection: ArrayList<ChatMessageBotExtra?> = ArrayList()
                while (parser.H() != g04.END_ARRAY) {
                    val extra: ChatMessageBotExtra? = extraMapper.parse(parser)
                    collection.add(extra)
                }
                chatMessageBotPayload!!.extra = collection
            } else {
                chatMessageBotPayload!!.extra = null
            }
        } else if ("template_type" == fieldName) {
            chatMessageBotPayload!!.templateType = parser.B(null)
        } else if ("text" == fieldName) {
            chatMessageBotPayload!!.text = parser.B(null)
        } else if ("title" == fieldName) {
            chatMessageBotPayload!!.title = parser.B(null)
        } else if ("voucher" == fieldName) {
            chatMessageBotPayload!!.voucher = voucherMapper.parse(parser)
        }
    }

    /**
     * Only non-null fields are written, so null fields are absent from the output rather than
     * written as null.
     */
    override fun serialize(`object`: ChatMessageBotPayload, jsonGenerator: zy3, isRoot: Boolean) {
        if (isRoot) {
            jsonGenerator.x()
        }

        val buttonList: List<ChatMessageBotButton?>? = `object`.buttons
        if (buttonList != null) {
            jsonGenerator.h("buttons")
            jsonGenerator.w()
            // Null elements are dropped when writing, so a list with null entries comes back
            // shorter after a JSON round trip.
            for (button in buttonList) {
                if (button != null) {
                    buttonMapper.serialize(button, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }

        if (`object`.content != null) {
            jsonGenerator.z("content", `object`.content)
        }

        if (`object`.conversationType != null) {
            jsonGenerator.z("conversation_type", `object`.conversationType)
        }

        val extraList: List<ChatMessageBotExtra?>? = `object`.extra
        if (extraList != null) {
            jsonGenerator.h("extra")
            jsonGenerator.w()
            for (extra in extraList) {
                if (extra != null) {
                    extraMapper.serialize(extra, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }

        if (`object`.templateType != null) {
            jsonGenerator.z("template_type", `object`.templateType)
        }

        if (`object`.text != null) {
            jsonGenerator.z("text", `object`.text)
        }

        if (`object`.title != null) {
            jsonGenerator.z("title", `object`.title)
        }

        if (`object`.voucher != null) {
            jsonGenerator.h("voucher")
            voucherMapper.serialize(`object`.voucher, jsonGenerator, true)
        }

        if (isRoot) {
            jsonGenerator.g()
        }
    }
}
