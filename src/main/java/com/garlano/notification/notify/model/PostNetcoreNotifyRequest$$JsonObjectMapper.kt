/*
 * Reads and writes the request body, an object whose "data" key holds an array of notification
 * entries. parse uses the same token loop as the other object mapper and passes each value to
 * parseField, which reads only "data". Each array element is handed to the element mapper held in
 * the companion object. serialize writes the list back through that same mapper, so the element
 * format is defined in one place.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PostNetcoreNotifyRequest$$JsonObjectMapper` : JsonMapper<PostNetcoreNotifyRequest>() {
    @kotlin.Throws(java.io.IOException::class)
    override fun parse(jsonParser: JsonParser): PostNetcoreNotifyRequest? {
        val instance = PostNetcoreNotifyRequest()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @kotlin.Throws(java.io.IOException::class)
    override fun parseField(instance: PostNetcoreNotifyRequest, fieldName: String, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // A "data" value that is not an array, including JSON null, replaces the list with an
            // empty one.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                var collection = arrayListOf<NetcoreNotify>()
                // Each nextToken moves onto an element's START_OBJECT. The element mapper consumes
                // the element through its END_OBJECT, so the next call reads either the next
                // element or END_ARRAY.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NETCORENOTIFY__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.data = collection
            } else {
                instance.data = arrayListOf()
            }
        }
    }

    @kotlin.Throws(java.io.IOException::class)
    override fun serialize(`object`: PostNetcoreNotifyRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // When the list is present, the "data" key is written followed by an array. An empty list
        // gives [].
        val lista: List<NetcoreNotify>? = `object`.data
        if (lista != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (stockholder in lista) {
                if (stockholder != null) {
                    // Passing true makes each element carry its own braces inside the array.
                    COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NETCORENOTIFY__JSONOBJECTMAPPER.serialize(stockholder, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        @JvmField
        val COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NETCORENOTIFY__JSONOBJECTMAPPER: JsonMapper<NetcoreNotify> = LoganSquare.mapperFor(NetcoreNotify::class.java)
    }
}
