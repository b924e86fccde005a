package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

@Suppress("CAST_NEVER_SUCCEEDS", "LocalVariableName", "UNCHECKED_CAST", "FINAL_UPPER_BOUND", "unused")
class `ChatOrderListResponse$$JsonObjectMapper` : JsonMapper<ChatOrderListResponse>() {
    companion object {
        private val COM_SENDO_CHAT_MODEL_RESPONSESTATUS__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseStatus::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATORDER__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatOrder::class.java)
    }

    /**
     * Returns null rather than an empty instance when the current token is not the start of an
     * object.
     */
    override fun parse(_parser: oz3): ChatOrderListResponse? {
        var instance = ChatOrderListResponse()
        if (_parser.g() == null) {
            _parser.H()
        }
        if (_parser.g() != g04.START_OBJECT) {
            _parser.I()
            return null
        }
        // Each field value is read by parseField, then skipped past, so a nested object or array
        // in an unknown field is passed over whole.
        while (_parser.H() != g04.END_OBJECT) {
            val fieldName = _parser.f()
            _parser.H()
            parseField(instance, fieldName, _parser)
            _parser.I()
        }
        return instance
    }

    override fun parseField(instance: ChatOrderListResponse?, fieldName: String?, _parser: oz3) {
        if ("result" == fieldName) {
            // A "result" that is not an array, including JSON null, clears orders to null rather
            // than keeping the default empty list.
            if (_parser.g() == g04.START_ARRAY) {
                var collection = ArrayList<ChatOrder?>()
                while (_parser.H() != g04.END_ARRAY) {
                    // Elements the item mapper returns as null are kept in the list.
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
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null entries in orders are dropped on output, so a list serialized and parsed again can
        // come back shorter than it was.
        val lista = instance!!.orders
        if (lista != null) {
            jsonGenerator.h("result")
            jsonGenerator.w()
            for (item in lista) {
                if (item != null) {
                    COM_SENDO_CHAT_MODEL_CHATORDER__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        // A null status or orders list is left out of the output entirely instead of being written
        // as JSON null.
        instance.status?.let {
            jsonGenerator.h("status")
            COM_SENDO_CHAT_MODEL_RESPONSESTATUS__JSONOBJECTMAPPER.serialize(it, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
