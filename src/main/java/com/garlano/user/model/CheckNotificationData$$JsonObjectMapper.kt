/*
 * Reads and writes CheckNotificationData as a JSON object with the keys description,
 * label_negative, label_positive, is_show and title. parse confirms that it is on an object, loops
 * over its keys and gives each value to parseField, then skips any nested structure so the loop
 * resumes at the next key. Unknown keys are ignored, and serialize leaves out null properties
 * instead of writing JSON null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CheckNotificationData$$JsonObjectMapper` : JsonMapper<CheckNotificationData>() {
    override fun parse(jp: JsonParser): CheckNotificationData? {
        val instance = CheckNotificationData()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // A non-object or JSON null gives null, and the caller decides whether to keep its own
        // default.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CheckNotificationData, fieldName: String?, jp: JsonParser) {
        if ("description" == fieldName) {
            instance.description = jp.getValueAsString(null)
        } else if ("label_negative" == fieldName) {
            instance.labelNegative = jp.getValueAsString(null)
        } else if ("label_positive" == fieldName) {
            instance.labelPositive = jp.getValueAsString(null)
        } else if ("is_show" == fieldName) {
            // JSON null gives null instead of false. Otherwise valueAsBoolean treats true, a
            // non-zero integer and the string "true" as true, and everything else as false.
            instance.show = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.valueAsBoolean else null
        } else if ("title" == fieldName) {
            instance.title = jp.getValueAsString(null)
        }
    }

    override fun serialize(`object`: CheckNotificationData, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        `object`.description?.let {
            jgen.writeStringField("description", it)
        }
        `object`.labelNegative?.let {
            jgen.writeStringField("label_negative", it)
        }
        `object`.labelPositive?.let {
            jgen.writeStringField("label_positive", it)
        }
        // show is written only when it is not null, so a parsed null stays absent when written out
        // again.
        `object`.show?.let {
            jgen.writeBooleanField("is_show", it)
        }
        `object`.title?.let {
            jgen.writeStringField("title", it)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
