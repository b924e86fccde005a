/*
 * Converts NotifyMessageResult to and from JSON through the Jackson streaming parser and generator
 * that LoganSquare supplies. parse checks for an object, then walks its fields and hands each one
 * to parseField. parseField passes the "data" items and the "metaData" object to the nested
 * mappers kept in the companion. serialize mirrors this and writes only fields that are non-null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare looks this mapper up by the "$$JsonObjectMapper" class name suffix
class `NotifyMessageResult$$JsonObjectMapper` : JsonMapper<NotifyMessageResult?>() {

    companion object {
        /**
         * Nested mappers are looked up once, when this class is loaded, and every parse and
         * serialize call shares them.
         */
        private val COM_SENDO_USER_MODEL_NOTIFYMESSAGE__JSONOBJECTMAPPER: JsonMapper<NotifyMessage> = LoganSquare.mapperFor<NotifyMessage>(NotifyMessage::class.java)
        private val COM_SENDO_USER_MODEL_NOTIFYMETADATA__JSONOBJECTMAPPER: JsonMapper<NotifyMetaData> = LoganSquare.mapperFor<NotifyMetaData>(NotifyMetaData::class.java)
    }

    override fun parse(jsonParser: JsonParser): NotifyMessageResult? {
        var instance = NotifyMessageResult()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            // Any value that is not an object, including JSON null or an array, is consumed whole
            // so the caller's parser stays aligned, and the result is null.
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // For an unknown field that holds an object or array, this skips to its end. After a
            // known nested value the parser already sits on the closing token, where this does
            // nothing.
            jsonParser.skipChildren()
        }

        return instance
    }

    override fun parseField(instance: NotifyMessageResult?, fieldName: String, jsonParser: JsonParser) {
        if ("data".equals(fieldName)) {
            // JSON null or any value that is not an array sets data to null instead of leaving the
            // empty default.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection1 = mutableListOf<NotifyMessage>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection1.add(COM_SENDO_USER_MODEL_NOTIFYMESSAGE__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance!!.data = collection1
            } else {
                instance!!.data = null
            }
        } else if ("metaData".equals(fieldName)) {
            instance!!.metaData = COM_SENDO_USER_MODEL_NOTIFYMETADATA__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    override fun serialize(instance: NotifyMessageResult?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lstData = instance!!.data
        if (lstData != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (element1 in lstData) {
                // Null entries are dropped, so the written array can be shorter than the list.
                if (element1 != null) {
                    COM_SENDO_USER_MODEL_NOTIFYMESSAGE__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (instance.metaData != null) {
            jsonGenerator.writeFieldName("metaData")
            COM_SENDO_USER_MODEL_NOTIFYMETADATA__JSONOBJECTMAPPER.serialize(instance.metaData!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
