/*
 * Converts NotifyResponse to and from JSON: an error flag, a message string and a data array of
 * NotifyPagerItem objects, which are converted by the NotifyPagerItem mapper. parse loops over the
 * fields of one object and calls parseField with the parser on each value, then skips any nested
 * structure that was left unread. serialize writes back the non-null fields in the order data,
 * error, message.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NotifyResponse$$JsonObjectMapper` : JsonMapper<NotifyResponse>() {
    companion object {
        private val COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NOTIFYPAGERITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(NotifyPagerItem::class.java)
    }

    override fun parse(parser: JsonParser): NotifyResponse? {
        val instance : NotifyResponse = NotifyResponse()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Returns null, not an empty response, when the top-level value is not an object, so a
        // JSON null or an array body gives null to the caller.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: NotifyResponse?, fieldName: String?, parser: JsonParser) {
        if ("data" == fieldName) {
            if (parser.getCurrentToken() === JsonToken.START_ARRAY) {
                val collection0 : MutableList<NotifyPagerItem> = ArrayList<NotifyPagerItem>()
                // Each step lands on the element's first token, which the NotifyPagerItem mapper
                // then consumes up to its closing brace.
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    val collection1 = COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NOTIFYPAGERITEM__JSONOBJECTMAPPER.parse(parser)
                    collection0.add(collection1)
                }
                // Any non-array data value, JSON null included, ends up as null rather than the
                // default empty list.
                instance!!.data = collection0 as ArrayList<NotifyPagerItem>?
            } else {
                instance!!.data = null
            }
        } else if ("error" == fieldName) {
            // A JSON null gives null. Otherwise getValueAsBoolean converts the value, so 1 becomes
            // true, 0 becomes false and values it cannot convert become false.
            instance!!.error = if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
        } else if ("message" == fieldName) {
            instance!!.message  = parser.getValueAsString(null)
        }
    }

    override fun serialize(obj: NotifyResponse, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (obj.data  != null) {
            generator.writeFieldName("data")
            generator.writeStartArray()
            // Iterates explicitly and skips null items, so an item stored as null is not written
            // as a JSON null.
            val listPagerItem : Iterator<NotifyPagerItem?> = obj!!.data!!.iterator()
            while (listPagerItem.hasNext()) {
                val notifyPagerItem = listPagerItem.next()
                if (notifyPagerItem  != null) {
                    COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NOTIFYPAGERITEM__JSONOBJECTMAPPER.serialize(notifyPagerItem, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (obj.error != null) {
            generator.writeBooleanField("error", obj!!.error!!)
        }
        if (obj.message != null) {
            generator.writeStringField("message", obj!!.message)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
