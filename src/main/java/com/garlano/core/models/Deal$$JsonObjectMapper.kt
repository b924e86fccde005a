/*
 * Converts between JSON objects and Deal instances through LoganSquare's JsonMapper, using
 * Jackson's streaming parser and generator. parse walks one object and hands each key to
 * parseField, which matches the key against the known JSON names and sets the matching Deal
 * property. serialize does the reverse and writes one field for each property that is not null.
 * Parsing starts from a default Deal and serialization leaves out nulls, so a null does not
 * survive a round trip: a null buyLimit is omitted from the output and comes back as the default
 * 2.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Deal$$JsonObjectMapper` : JsonMapper<Deal>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Deal? {
        // Starting from a default-constructed Deal means any key missing from the JSON keeps its
        // default, such as 0, false, an empty string, or 2 for buyLimit.
        var instance: Deal? = Deal()
        // A fresh parser has no current token yet, so it is advanced once to reach the first one.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object, such as an array or a JSON null, is skipped whole and
        // yields null instead of a Deal.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // Moves past any nested object or array that parseField did not read, so the next
            // nextToken lands on the following key. For {"x":{"a":1},"id":5}, the unknown x object
            // is skipped and id is then read as 5.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Deal, fieldName: String, jsonParser: JsonParser) {
        if ("buy_limit" == fieldName) {
            // An explicit JSON null sets the property to null rather than its default. Other
            // values go through Jackson's int conversion, so the string "7" becomes 7.
            instance.buyLimit = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("id" == fieldName) {
            instance.dealId = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
        } else if ("end_time" == fieldName) {
            instance.endDeal = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
        } else if ("frame" == fieldName) {
            // getValueAsString(null) already returns null for a JSON null, so string fields need
            // no separate null check.
            instance.frame = jsonParser.getValueAsString(null)
        } else if ("is_active" == fieldName) {
            instance.hasActive = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
        } else if ("is_running" == fieldName) {
            instance.isRunning = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
        } else if ("is_mega_sale" == fieldName) {
            instance.megaSale = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
        } else if ("slot_id" == fieldName) {
            instance.slotId = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
        } else if ("start_time" == fieldName) {
            instance.startDeal = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
        } else if ("text" == fieldName) {
            instance.text = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            instance.type = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: Deal, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // A caller that nests this object inside another passes false and writes the surrounding
        // braces itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.buyLimit != null) {
            jsonGenerator.writeNumberField("buy_limit", instance.buyLimit!!)
        }
        if (instance.dealId != null) {
            jsonGenerator.writeNumberField("id", instance.dealId!!)
        }
        if (instance.endDeal != null) {
            jsonGenerator.writeNumberField("end_time", instance.endDeal!!)
        }
        if (instance.frame != null) {
            jsonGenerator.writeStringField("frame", instance.frame)
        }
        if (instance.hasActive != null) {
            jsonGenerator.writeBooleanField("is_active", instance.hasActive!!)
        }
        if (instance.isRunning != null) {
            jsonGenerator.writeBooleanField("is_running", instance.isRunning!!)
        }
        if (instance.megaSale != null) {
            jsonGenerator.writeBooleanField("is_mega_sale", instance.megaSale!!)
        }
        if (instance.slotId != null) {
            jsonGenerator.writeNumberField("slot_id", instance.slotId!!)
        }
        if (instance.startDeal != null) {
            jsonGenerator.writeNumberField("start_time", instance.startDeal!!)
        }
        if (instance.text != null) {
            jsonGenerator.writeStringField("text", instance.text)
        }
        if (instance.type != null) {
            jsonGenerator.writeNumberField("type", instance.type!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
