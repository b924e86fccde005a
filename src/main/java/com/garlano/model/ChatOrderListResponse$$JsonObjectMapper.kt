/*
 * Maps the order-list response envelope between JSON and ChatOrderListResponse. The top-level
 * object holds a status object and a result array. parse dispatches each key to parseField, which
 * passes the status to the ResponseStatus mapper and each array element to the ChatOrder mapper,
 * both held in the companion object. serialize mirrors this, writing each nested value as a
 * complete object, so parsing descends three levels: response, orders, items.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatOrderListResponse$$JsonObjectMapper` : JsonMapper<ChatOrderListResponse>() {
    companion object {
        /**
         * Both nested mappers are resolved once and reused for every call.
         */
        private val COM_SENDO_MODEL_CHATORDER__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatOrder::class.java)
        private val COM_SENDO_MODEL_RESPONSESTATUS__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseStatus::class.java)
    }

    override fun parse(jsonParser: JsonParser): ChatOrderListResponse? {
        var instance: ChatOrderListResponse? = ChatOrderListResponse()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // Moves past any unread nested value under an unknown key, so the loop stays on field
            // names.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ChatOrderListResponse, fieldName: String?, jsonParser: JsonParser) {
        if ("result" == fieldName) {
            // A result that is not an array, including JSON null, sets data to null. A missing
            // result key leaves the default empty list.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<Any?>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Elements that are not objects become null entries, which the
                    // List<ChatOrder?> element type allows.
                    collection.add(COM_SENDO_MODEL_CHATORDER__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.data = collection as List<ChatOrder>?
            } else {
                instance.data = null
            }
        } else if ("status" == fieldName) {
            // A null or non-object status makes the nested parse return null, which replaces the
            // default ResponseStatus.
            instance.statusResponse = COM_SENDO_MODEL_RESPONSESTATUS__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    override fun serialize(`object`: ChatOrderListResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lstData = `object`.data
        if (lstData != null) {
            jsonGenerator.writeFieldName("result")
            jsonGenerator.writeStartArray()
            for (chatorder in lstData) {
                // Null orders are skipped, so they are lost on a JSON round trip but kept on a
                // parcel round trip.
                if (chatorder != null) {
                    COM_SENDO_MODEL_CHATORDER__JSONOBJECTMAPPER.serialize(chatorder, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }
        if (`object`.statusResponse != null) {
            jsonGenerator.writeFieldName("status")
            // The nested mapper is called with writeStartAndEnd true because only the field name
            // has been written here.
            COM_SENDO_MODEL_RESPONSESTATUS__JSONOBJECTMAPPER.serialize(`object`.statusResponse, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
