/*
 * Maps NotifyMetaData to and from a flat JSON object of four integer counters keyed current_page,
 * total_page, total_unread and total_unseen. parse iterates over the object's fields, and
 * parseField assigns each known key while parse skips the rest. serialize writes back only the
 * counters that are non-null. Keys absent from the JSON keep the constructor default of 0.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NotifyMetaData$$JsonObjectMapper` : JsonMapper<NotifyMetaData>() {
    override fun parse(parser: JsonParser): NotifyMetaData? {
        val instance : NotifyMetaData = NotifyMetaData()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips an object or array sent under any key, because parseField never consumes past
            // the value's first token.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: NotifyMetaData?, fieldName: String?, parser: JsonParser) {
        if ("current_page" == fieldName) {
            // A JSON null becomes a null Int, overriding the default of 0. Other tokens go through
            // getValueAsInt, so a numeric string such as "7" gives 7 and a value it cannot convert
            // gives 0.
            instance!!.currentPage = if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("total_page" == fieldName) {
            instance!!.totalPage = if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("total_unread" == fieldName) {
            instance!!.totalUnread = if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("total_unseen" == fieldName) {
            instance!!.totalUnseen = if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        }
    }

    override fun serialize(obj: NotifyMetaData, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // The keys are written in a different order than parseField checks them, which is harmless
        // because parsing matches by name.
        if (obj.currentPage != null) {
            generator.writeNumberField("current_page", obj!!.currentPage!!)
        }
        if (obj.totalPage != null) {
            generator.writeNumberField("total_page", obj!!.totalPage!!)
        }
        if (obj.totalUnread != null) {
            generator.writeNumberField("total_unread", obj!!.totalUnread!!)
        }
        if (obj.totalUnseen != null) {
            generator.writeNumberField("total_unseen", obj!!.totalUnseen!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
