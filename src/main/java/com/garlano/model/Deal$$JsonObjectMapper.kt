/*
 * Maps Deal to and from JSON. parse walks a single object, and parseField maps each known key,
 * such as id to dealId or start_time to startDeal, onto its property. serialize writes every
 * non-null property back under those keys. Ids and times are read as longs and the two flags as
 * booleans, and JSON null sets a property to null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Deal$$JsonObjectMapper` : JsonMapper<Deal>() {
    public override fun parse(jsonParser: JsonParser): Deal? {
        var instance: Deal = Deal()
        if (jsonParser.currentToken == null) jsonParser.nextToken()
        // Non-object input is skipped and returns null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Keeps the loop aligned on the next key when a value was an unread object or array.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Deal, fieldName: String?, jsonParser: JsonParser) {
        if ("id" == fieldName) {
            // JSON null for id gives a null dealId rather than the default 0.
            instance.dealId =
                if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.longValue
        } else if ("end_time" == fieldName) {
            instance.endDeal =
                if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.longValue
        } else if ("is_active" == fieldName) {
            // booleanValue accepts only true and false tokens; a number or string here makes it
            // throw.
            instance.hasActive =
                if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.booleanValue
        } else if ("is_mega_sale" == fieldName) {
            instance.megaSale =
                if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.booleanValue
        } else if ("slot_id" == fieldName) {
            instance.slotId =
                if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.longValue
        } else if ("start_time" == fieldName) {
            instance.startDeal =
                if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.longValue
        }
    }

    override fun serialize(instance: Deal, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        // A null dealId is omitted rather than written as null, so parsing that output restores
        // the default 0.
        if (instance.dealId != null) {
            jsonGenerator.writeNumberField("id", instance.dealId!!)
        }
        if (instance.endDeal != null) {
            jsonGenerator.writeNumberField("end_time", instance.endDeal!!)
        }
        if (instance.hasActive != null) {
            // hasActive defaults to true, so when is_active is omitted here, a later parse yields
            // true rather than null.
            jsonGenerator.writeBooleanField("is_active", instance.hasActive!!)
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
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
