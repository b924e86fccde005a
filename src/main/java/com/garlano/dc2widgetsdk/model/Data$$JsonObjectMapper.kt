/*
 * Converts Data to and from JSON, keyed by the property names such as startTime, endTime and
 * backgroundColor. parse walks the object key by key through parseField, which reads strings and
 * longs directly. It hands each element of the widgets array to the Widget mapper that LoganSquare
 * supplies. serialize writes every non-null property and leaves out null ones, so a null read from
 * JSON comes back out as a missing key.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `Data$$JsonObjectMapper` : JsonMapper<Data>() {
    companion object {
        /**
         * Fetched once per class load and reused for every widget read or written.
         */
        private val WIDGETS_ITEM_MAPPER =
            LoganSquare.mapperFor(Widget::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jp: JsonParser): Data? {
        val instance = Data()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Data?, fieldName: String?, jp: JsonParser) {
        // For endTime, startTime and status, a JSON null is checked first and stored as null
        // instead of being read as a number. The string keys get null as their fallback, so they
        // also become null on a JSON null.
        when {
            "backgroundColor" == fieldName -> instance!!.backgroundColor = jp.getValueAsString(null)
            "endTime" == fieldName -> instance!!.endTime =
                if ((jp.currentToken() != JsonToken.VALUE_NULL)) jp.getLongValue() else null
            "id" == fieldName -> instance!!.id = jp.getValueAsString(null)
            "startTime" == fieldName -> instance!!.startTime =
                if ((jp.currentToken() != JsonToken.VALUE_NULL)) jp.getLongValue() else null
            "status" == fieldName -> instance!!.status =
                if ((jp.currentToken() != JsonToken.VALUE_NULL)) jp.getLongValue() else null
            "title" == fieldName -> instance!!.title = jp.getValueAsString(null)
            "widgets" == fieldName -> {
                // Any value other than an array, including null, sets widgets to null, replacing
                // the empty list the constructor gives.
                if (jp.currentToken() === JsonToken.START_ARRAY) {
                    val collection: MutableCollection<Widget> = ArrayList()
                    // Each element is parsed in turn until the closing bracket; for example, two
                    // widget objects produce a two-item list.
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        val item = WIDGETS_ITEM_MAPPER.parse(jp)
                        collection.add(item)
                    }
                    instance!!.widgets = collection as MutableList<Widget>?
                } else {
                    instance!!.widgets = null
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: Data, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.apply { writeStartObject() }
        }
        if (instance.backgroundColor != null) {
            generator.writeStringField("backgroundColor", instance.backgroundColor)
        }
        if (instance.endTime != null) {
            generator.apply { writeNumberField("endTime", instance.endTime!!.toLong()) }
        }
        if (instance.id != null) {
            generator.writeStringField("id", instance.id)
        }
        if (instance.startTime != null) {
            generator.apply { writeNumberField("startTime", instance.startTime!!.toLong()) }
        }
        if (instance.status != null) {
            generator.apply { writeNumberField("status", instance.status!!.toLong()) }
        }
        if (instance.title != null) {
            generator.writeStringField("title", instance.title)
        }
        val list_widgets = instance.widgets
        if (list_widgets != null) {
            generator.writeFieldName("widgets")
            generator.writeStartArray()
            for (widgets in list_widgets) {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (widgets != null) {
                    WIDGETS_ITEM_MAPPER.serialize(widgets, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.apply { writeEndObject() }
        }
    }
}
