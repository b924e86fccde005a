package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

/**
 * Field-by-field LoganSquare mapper; unknown keys are skipped and absent keys keep the model's
 * defaults.
 */
class `ChatMessageBotExtraDataVoucher$$JsonObjectMapper` : JsonMapper<ChatMessageBotExtraDataVoucher>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser2?): ChatMessageBotExtraDataVoucher? {
        var instance: ChatMessageBotExtraDataVoucher? = ChatMessageBotExtraDataVoucher()
        // With no current token the parser has not started yet, so it is advanced once onto the
        // first token.
        if (jsonParser!!.g() == null) {
            jsonParser.H()
        }
        // Anything but an object is skipped whole and yields null rather than a partly filled
        // instance.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            // Moves from the key onto its value so parseField sees the value token.
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips any nested value left unread, so an unknown key holding an object or array
            // does not desynchronise the loop.
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(obj: ChatMessageBotExtraDataVoucher?, fieldName: String?, jsonParser: JsonParser2?) {
        if ("increment_id".equals(fieldName)) {
            obj!!.incrementId = if (jsonParser!!.g() != JsonToken.VALUE_NULL) jsonParser.y() else null
        } else if ("items".equals(fieldName)) {
            // A non-array value, including null, clears the list instead of failing.
            if (jsonParser!!.g() == JsonToken.START_ARRAY) {
                val list = ArrayList<ChatMessageBotExtraDetailVoucher>()
                while (jsonParser.H() != JsonToken.END_ARRAY) {
                    // Elements that are not objects come back as null entries in the list.
                    list.add(COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTEXTRADETAILVOUCHER__JSONOBJECTMAPPER.parse(jsonParser))
                }
                obj!!.items = list
            } else {
                obj!!.items = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: ChatMessageBotExtraDataVoucher?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.x()
        }
        // A null id is left out of the output entirely rather than written as JSON null.
        if (obj!!.incrementId != null) {
            jsonGenerator!!.v("increment_id", obj!!.incrementId!!)
        }
        val list = obj!!.items
        if (list != null) {
            jsonGenerator!!.h("items")
            jsonGenerator!!.w()

            for (userSessionDataValue in list) {
                // Null entries are dropped, so a round trip can shorten the list.
                if (userSessionDataValue != null) {
                    COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTEXTRADETAILVOUCHER__JSONOBJECTMAPPER.serialize(userSessionDataValue, jsonGenerator, true)
                }
            }
            jsonGenerator!!.f()
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.g()
        }
    }

    companion object {
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTEXTRADETAILVOUCHER__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageBotExtraDetailVoucher::class.java)
    }
}
