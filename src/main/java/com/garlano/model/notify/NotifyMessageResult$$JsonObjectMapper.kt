/*
 * Converts NotifyMessageResult to and from JSON with a Jackson streaming parser and generator.
 * parse checks that the input is an object and passes each field to parseField, which reads data
 * as an array through the NotifyMessage mapper and metaData through the NotifyMetaData mapper,
 * both held in the companion object. serialize writes data and then metaData, leaving out any that
 * are null. Fields absent from the input keep the constructor defaults.
 */
package com.garlano.model.notify

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NotifyMessageResult$$JsonObjectMapper` : JsonMapper<NotifyMessageResult>() {
    override fun parse(parser: JsonParser): NotifyMessageResult? {
        val obj = NotifyMessageResult()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(obj, fieldName, parser)
            // Steps past an object or array value that parseField did not read, such as one under
            // an unknown key; after a fully read value it does nothing.
            parser.skipChildren()
        }
        return obj
    }

    override fun parseField(obj: NotifyMessageResult, fieldName: String?, parser: JsonParser) {
        if ("data" == fieldName) {
            if (parser.currentToken === JsonToken.START_ARRAY) {
                val collection = ArrayList<NotifyMessage>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(
                        COM_SENDO_MODEL_NOTIFY_NOTIFYMESSAGE__JSONOBJECTMAPPER.parse(
                            parser
                        )
                    )
                }
                obj.data = collection
            } else {
                // A JSON null or any other non-array value sets data to null, replacing the empty
                // default list that an absent field would keep.
                obj.data = null
            }
        } else if ("metaData" == fieldName) {
            obj.metaData = COM_SENDO_MODEL_NOTIFY_NOTIFYMETADATA__JSONOBJECTMAPPER.parse(parser)
        }
    }

    override fun serialize(
        obj: NotifyMessageResult,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // With false, the fields go into an object the caller has already opened; nested values
        // are always written with true so they get their own braces.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val list = obj.data
        if (list != null) {
            generator.writeFieldName("data")
            generator.writeStartArray()
            for (notifyMessage in list) {
                // Null entries are dropped, so a list holding a, null, b is written as a
                // two-element array.
                if (notifyMessage != null) {
                    COM_SENDO_MODEL_NOTIFY_NOTIFYMESSAGE__JSONOBJECTMAPPER.serialize(
                        notifyMessage,
                        generator,
                        true
                    )
                }
            }
            generator.writeEndArray()
        }
        obj.metaData?.let {
            generator.writeFieldName("metaData")
            COM_SENDO_MODEL_NOTIFY_NOTIFYMETADATA__JSONOBJECTMAPPER.serialize(it, generator, true)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        private val COM_SENDO_MODEL_NOTIFY_NOTIFYMETADATA__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(NotifyMetaData::class.java)
        private val COM_SENDO_MODEL_NOTIFY_NOTIFYMESSAGE__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(NotifyMessage::class.java)
    }
}
