/*
 * Maps NotifyMetaData to and from a flat JSON object of four integer counters. parse advances a
 * fresh parser to its first token, rejects anything that is not an object, and loops over the
 * fields, letting parseField set the counter whose key matches and ignoring the rest. serialize
 * writes each counter that is not null.
 */
package com.garlano.model.notify

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NotifyMetaData$$JsonObjectMapper` : JsonMapper<NotifyMetaData>() {
    override fun parse(parser: JsonParser): NotifyMetaData? {
        val obj = NotifyMetaData()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken !== JsonToken.START_OBJECT) {
            // A non-object value, such as a JSON null, yields null; skipChildren steps over a
            // whole array so the caller's parser stays in step.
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
        obj: NotifyMetaData,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("current_page" == fieldName) {
            // JSON null stores null; otherwise valueAsInt converts, so numeric text "3" gives 3
            // and unconvertible input such as "abc" gives 0.
            obj.currentPage = if (parser.currentToken != JsonToken.VALUE_NULL) parser
                .valueAsInt else null
        } else if ("total_page" == fieldName) {
            obj.totalPage = if (parser.currentToken != JsonToken.VALUE_NULL) parser
                .valueAsInt else null
        } else if ("total_unread" == fieldName) {
            obj.totalUnread = if (parser.currentToken != JsonToken.VALUE_NULL) parser
                .valueAsInt else null
        } else if ("total_unseen" == fieldName) {
            obj.totalUnseen = if (parser.currentToken != JsonToken.VALUE_NULL) parser
                .valueAsInt else null
        }
    }

    override fun serialize(
        obj: NotifyMetaData,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Keys come out in this order, not in the class's declaration order.
        obj.currentPage?.let {
            generator.writeNumberField("current_page", it)
        }
        obj.totalPage?.let {
            generator.writeNumberField("total_page", it)
        }
        obj.totalUnread?.let {
            generator.writeNumberField("total_unread", it)
        }
        obj.totalUnseen?.let {
            generator.writeNumberField("total_unseen", it)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
