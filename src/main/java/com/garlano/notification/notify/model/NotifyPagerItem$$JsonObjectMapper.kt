/*
 * Converts NotifyPagerItem to and from JSON: two strings, key_name and title, a template_ids array
 * of strings, and a tracking object handled by the TrackingPagerItem mapper. parse steps through
 * the object's fields and calls parseField with the parser on each field's value. serialize writes
 * only non-null fields, so after a round trip a JSON null becomes an absent key.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NotifyPagerItem$$JsonObjectMapper` : JsonMapper<NotifyPagerItem>() {
    companion object {
        private val COM_SENDO_NOTIFICATION_NOTIFY_MODEL_TRACKINGPAGERITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(TrackingPagerItem::class.java)
    }

    override fun parse(parser: JsonParser): NotifyPagerItem? {
        // The instance is created before the token checks, so keys missing from the JSON keep the
        // constructor defaults: empty strings, an empty list and an empty tracking object.
        val instance : NotifyPagerItem = NotifyPagerItem()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = parser.getCurrentName()
            // Advancing onto the value is required because parseField reads the current token, not
            // the next one.
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: NotifyPagerItem?, fieldName: String?, parser: JsonParser) {
        if ("key_name" == fieldName) {
            // getValueAsString(null) returns null for JSON null and for object or array values,
            // and the text of a number or boolean, so a numeric key_name becomes its digits.
            instance!!.keyName = parser.getValueAsString(null)
        } else if ("template_ids" == fieldName) {
            if (parser.getCurrentToken() === JsonToken.START_ARRAY) {
                val collection0 : MutableList<String> = mutableListOf()
                // Each element token is converted with getValueAsString, so numbers inside the
                // array are stored as their text.
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    val collection1 = parser.getValueAsString(null)
                    collection0.add(collection1)
                }
                instance!!.templateIds = collection0 as ArrayList<String>?
            } else {
                // A non-array value, JSON null included, leaves templateIds null instead of the
                // default empty list.
                instance!!.templateIds  = null
            }
        } else if ("title" == fieldName) {
            instance!!.title  = parser.getValueAsString(null)
        } else if ("tracking" == fieldName) {
            // The nested mapper returns null when tracking is not an object, which replaces the
            // default TrackingPagerItem.
            instance!!.tracking = COM_SENDO_NOTIFICATION_NOTIFY_MODEL_TRACKINGPAGERITEM__JSONOBJECTMAPPER.parse(parser)
        }
    }

    override fun serialize(obj: NotifyPagerItem, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (obj.keyName  != null) {
            generator.writeStringField("key_name", obj!!.keyName )
        }
        if (obj.templateIds  != null) {
            generator.writeFieldName("template_ids")
            generator.writeStartArray()
            val lsitTemplate : List<String?> = obj!!.templateIds!!
            // Null entries are skipped, so the written array can be shorter than the list.
            for (templateIds in lsitTemplate) {
                if (templateIds  != null) {
                    generator.writeString(templateIds )
                }
            }
            generator.writeEndArray()
        }
        if (obj.title  != null) {
            generator.writeStringField("title", obj!!.title)
        }
        if (obj.tracking  != null) {
            generator.writeFieldName("tracking")
            // Passing true makes the nested mapper open and close its own object after the field
            // name.
            COM_SENDO_NOTIFICATION_NOTIFY_MODEL_TRACKINGPAGERITEM__JSONOBJECTMAPPER.serialize(obj!!.tracking, generator, true)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
