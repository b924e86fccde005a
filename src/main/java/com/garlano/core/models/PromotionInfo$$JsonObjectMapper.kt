/*
 * Maps PromotionInfo to and from JSON with the streaming Jackson API. parse steps through one
 * object's keys and hands each value to parseField, which matches the key against eleven names and
 * sets the matching property. Keys it does not know are left unread, and parse skips them.
 * serialize writes each property that is not null under the same names, so a property at its
 * default of "" or 0 is still written and only null ones are omitted.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare looks this mapper up by its class name.
class `PromotionInfo$$JsonObjectMapper` : JsonMapper<PromotionInfo>() {
    /**
     * Returns null after skipping the value when the input does not start an object. A parser that
     * has not yet been advanced is first moved onto its first token.
     */
    override fun parse(jsonParser: JsonParser?): PromotionInfo? {
        var instance: PromotionInfo? = PromotionInfo()
        if (jsonParser!!.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // Skips any object or array that parseField did not consume, such as the value of an
            // unknown key, so the next step starts at a field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: PromotionInfo, fieldName: String, jsonParser: JsonParser) {
        if ("background_image" == fieldName) {
            // getValueAsString gives null for JSON null, an object or an array, and the text of
            // other scalars, so a number 5 becomes "5".
            instance.backgroundImage = jsonParser.getValueAsString(null)
        } else if ("end_time" == fieldName) {
            // The token check keeps JSON null as null instead of 0. A non-numeric token such as a
            // string makes longValue throw.
            instance.endTime = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.longValue else null
        } else if ("image" == fieldName) {
            instance.image = jsonParser.getValueAsString(null)
        } else if ("link" == fieldName) {
            instance.link = jsonParser.getValueAsString(null)
        } else if ("promotion_campaign_id" == fieldName) {
            instance.promotionCampaignId = jsonParser.getValueAsString(null)
        } else if ("promotion_type" == fieldName) {
            instance.promotionType = jsonParser.getValueAsString(null)
        } else if ("is_running" == fieldName) {
            // The JSON key is_running fills running, which is an Int, so a JSON true or false here
            // is not numeric and intValue throws.
            instance.running = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.intValue else null
        } else if ("slot_id" == fieldName) {
            instance.slotId = jsonParser.getValueAsString(null)
        } else if ("start_time" == fieldName) {
            instance.startTime = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.longValue else null
        } else if ("time_remain" == fieldName) {
            instance.timeRemain = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.longValue else null
        } else if ("type" == fieldName) {
            // type keeps its default of -1 when the key is absent, since parse only assigns keys
            // it meets.
            instance.type = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.intValue else null
        }
    }

    override fun serialize(instance: PromotionInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.backgroundImage != null) {
            jsonGenerator.writeStringField("background_image", instance.backgroundImage)
        }
        if (instance.endTime != null) {
            // The cast unboxes the Long? that was just checked, selecting the long overload of
            // writeNumberField.
            jsonGenerator.writeNumberField("end_time", instance.endTime as Long)
        }
        if (instance.image != null) {
            jsonGenerator.writeStringField("image", instance.image)
        }
        if (instance.link != null) {
            jsonGenerator.writeStringField("link", instance.link)
        }
        if (instance.promotionCampaignId != null) {
            jsonGenerator.writeStringField("promotion_campaign_id", instance.promotionCampaignId)
        }
        if (instance.promotionType != null) {
            jsonGenerator.writeStringField("promotion_type", instance.promotionType)
        }
        if (instance.running != null) {
            jsonGenerator.writeNumberField("is_running", instance.running as Int)
        }
        if (instance.slotId != null) {
            jsonGenerator.writeStringField("slot_id", instance.slotId)
        }
        if (instance.startTime != null) {
            jsonGenerator.writeNumberField("start_time", instance.startTime as Long)
        }
        if (instance.timeRemain != null) {
            jsonGenerator.writeNumberField("time_remain", instance.timeRemain as Long)
        }
        if (instance.type != null) {
            jsonGenerator.writeNumberField("type", instance.type as Int)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
