/*
 * Converts NotifyMessageResult to and from JSON with LoganSquare's streaming Jackson API, reading
 * and writing a "data" array of NotifyMessage objects and a "metaData" object. parse walks the
 * tokens of one object and hands each field to parseField, which passes nested objects to the
 * NotifyMessage and NotifyMetaData mappers held in the companion object. serialize mirrors this
 * and writes only non-null fields through those same mappers. The parser must be on, or just
 * before, the object's START_OBJECT token when parse is called.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NotifyMessageResult$$JsonObjectMapper` : JsonMapper<NotifyMessageResult>() {
    companion object {
        /**
         * Companion values are created once and shared by every instance, so nested parsing and
         * serialization reuse the same two mappers.
         */
        private val COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NOTIFYMETADATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(NotifyMetaData::class.java)
        private val COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NOTIFYMESSAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(NotifyMessage::class.java)
    }

    override fun parse(parser: JsonParser): NotifyMessageResult? {
        val instance : NotifyMessageResult = NotifyMessageResult()
        // A fresh parser has no current token yet, so advancing once puts it on the first token. A
        // parser already positioned by an enclosing mapper is left where it is.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Anything other than an object (a JSON null, a scalar or an array) is skipped whole and
        // yields null rather than an instance.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = parser.getCurrentName()
            // Moves from the field name to its value so parseField sees the value's first token.
            // The skipChildren after it throws away an unhandled object or array, and does nothing
            // after a handled one because the nested parse stops on its closing token.
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: NotifyMessageResult?, fieldName: String?, parser: JsonParser) {
        if ("data" == fieldName) {
            // A non-array value, JSON null included, sets data to null instead of keeping the
            // default empty list.
            if (parser.getCurrentToken() === JsonToken.START_ARRAY) {
                val collection0 : MutableList<NotifyMessage> = ArrayList<NotifyMessage>()
                // Each step leaves the element's START_OBJECT as the current token, which the
                // nested mapper's parse uses without advancing again.
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    val collection1 = COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NOTIFYMESSAGE__JSONOBJECTMAPPER.parse(parser)
                    collection0.add(collection1)
                }
                instance!!.data = collection0
            } else {
                instance!!.data  = null
            }
        } else if ("metaData" == fieldName) {
            // A metaData value that is not an object, JSON null included, makes the nested parse
            // return null and replaces the default metadata.
            instance!!.metaData = COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NOTIFYMETADATA__JSONOBJECTMAPPER.parse(parser)
        }
    }

    override fun serialize(obj: NotifyMessageResult, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null fields are left out entirely rather than written as JSON null, and null list
        // entries are dropped from the array.
        if (obj.data  != null) {
            generator.writeFieldName("data")
            generator.writeStartArray()
            val lsitData : List<NotifyMessage?> = obj!!.data!!
            for (notifyItems in lsitData) {
                if (notifyItems  != null) {
                    COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NOTIFYMESSAGE__JSONOBJECTMAPPER.serialize(notifyItems, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (obj.metaData != null) {
            generator.writeFieldName("metaData")
            COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NOTIFYMETADATA__JSONOBJECTMAPPER.serialize(obj!!.metaData, generator, true)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
