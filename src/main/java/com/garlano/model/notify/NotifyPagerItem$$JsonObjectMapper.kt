/*
 * Maps NotifyPagerItem to and from JSON: a key name, a title, a list of template ids and a nested
 * tracking object. parse walks the object's fields, and parseField reads the strings directly,
 * collects template_ids from an array and passes tracking to the TrackingPagerItem mapper held in
 * the companion object. serialize writes back only the fields that are not null, in the order
 * key_name, template_ids, title, tracking.
 */
package com.garlano.model.notify

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NotifyPagerItem$$JsonObjectMapper` : JsonMapper<NotifyPagerItem>() {
    override fun parse(parser: JsonParser): NotifyPagerItem? {
        val obj = NotifyPagerItem()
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
            parser.skipChildren()
        }
        return obj
    }

    override fun parseField(
        obj: NotifyPagerItem,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("key_name" == fieldName) {
            // getValueAsString turns a number such as 12 into "12" and gives null for a JSON null
            // or for an object or array value.
            obj.keyName = parser.getValueAsString(null)
        } else if ("template_ids" == fieldName) {
            if (parser.currentToken === JsonToken.START_ARRAY) {
                val templateIds = ArrayList<String>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    // A JSON null element is added to the list as null.
                    templateIds.add(parser.getValueAsString(null))
                }
                obj.templateIds = templateIds
            } else {
                // A non-array value, including JSON null, sets the list to null in place of the
                // empty default.
                obj.templateIds = null
            }
        } else if ("title" == fieldName) {
            obj.title = parser.getValueAsString(null)
        } else if ("tracking" == fieldName) {
            // Whatever the tracking mapper returns replaces the default TrackingPagerItem.
            obj.tracking = COM_SENDO_MODEL_NOTIFY_TRACKINGPAGERITEM__JSONOBJECTMAPPER.parse(
                parser
            )
        }
    }

    override fun serialize(
        obj: NotifyPagerItem,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        obj.keyName?.let {
            generator.writeStringField("key_name", it)
        }
        obj.templateIds?.let {
            generator.writeFieldName("template_ids")
            generator.writeStartArray()
            for (string in it) {
                // Null ids are skipped, so they never appear as null in the written array.
                if (string != null) {
                    generator.writeString(string)
                }
            }
            generator.writeEndArray()
        }
        obj.title?.let {
            generator.writeStringField("title", it)
        }
        obj.tracking?.let {
            generator.writeFieldName("tracking")
            COM_SENDO_MODEL_NOTIFY_TRACKINGPAGERITEM__JSONOBJECTMAPPER.serialize(
                it,
                generator,
                true
            )
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        private val COM_SENDO_MODEL_NOTIFY_TRACKINGPAGERITEM__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(TrackingPagerItem::class.java)
    }
}
