/*
 * Maps NotifyResponse, made of an error flag, a message and a list of NotifyPagerItem entries, to
 * and from JSON. parse checks for an object and feeds each field to parseField, and data elements
 * go through the NotifyPagerItem mapper kept in the companion object. serialize writes data, error
 * and message in that order, leaving out any that are null, with each list element as its own
 * braced object.
 */
package com.garlano.model.notify

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NotifyResponse$$JsonObjectMapper` : JsonMapper<NotifyResponse>() {
    override fun parse(parser: JsonParser): NotifyResponse? {
        val obj = NotifyResponse()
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
            // Skips the rest of an unread object or array, such as one under an unknown key, so
            // the loop's next token is a field name or the closing brace.
            parser.skipChildren()
        }
        return obj
    }

    override fun parseField(obj: NotifyResponse, fieldName: String?, parser: JsonParser) {
        if ("data" == fieldName) {
            if (parser.currentToken === JsonToken.START_ARRAY) {
                val collection = ArrayList<NotifyPagerItem>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(
                        COM_SENDO_MODEL_NOTIFY_NOTIFYPAGERITEM__JSONOBJECTMAPPER.parse(
                            parser
                        )
                    )
                }
                obj.data = collection
            } else {
                // JSON null or any non-array value clears data to null instead of leaving the
                // empty default.
                obj.data = null
            }
        } else if ("error" == fieldName) {
            // valueAsBoolean reads true and false literally, maps a nonzero number such as 1 to
            // true and unrecognised text to false.
            obj.error =
                if (parser.currentToken !== JsonToken.VALUE_NULL) parser.valueAsBoolean else null
        } else if ("message" == fieldName) {
            obj.message = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        obj: NotifyResponse,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        obj.data?.let {
            generator.writeFieldName("data")
            generator.writeStartArray()
            for (notifyPagerItem in it) {
                // Null list entries are skipped rather than written as null.
                if (notifyPagerItem != null) {
                    COM_SENDO_MODEL_NOTIFY_NOTIFYPAGERITEM__JSONOBJECTMAPPER.serialize(
                        notifyPagerItem,
                        generator,
                        true
                    )
                }
            }
            generator.writeEndArray()
        }
        obj.error?.let {
            generator.writeBooleanField("error", it)
        }
        obj.message?.let {
            generator.writeStringField("message", it)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        private val COM_SENDO_MODEL_NOTIFY_NOTIFYPAGERITEM__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(NotifyPagerItem::class.java)
    }
}
