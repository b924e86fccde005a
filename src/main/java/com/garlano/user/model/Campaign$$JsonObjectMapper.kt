/*
 * Maps between JSON objects and Campaign using four string keys, with parse looping over the
 * object's fields and parseField storing the known ones. serialize writes those four keys when
 * they are not null and can leave out the enclosing braces for a caller that is already writing an
 * object.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Campaign$$JsonObjectMapper` : JsonMapper<Campaign>() {
    override fun parse(jsonParser: JsonParser): Campaign? {
        val instance = Campaign()
        // A parser that has not been advanced yet has no current token, so it is stepped once
        // before checking for the object start.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object is skipped and turns into null.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // parseField reads only strings, so this skips any object or array under a key, and
            // the loop resumes at the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Campaign, fieldName: String, jsonParser: JsonParser) {
        if ("background_color" == fieldName) {
            // getValueAsString(null) turns a JSON null into null. A number or boolean is returned
            // as its text form.
            instance.backgroundColor = jsonParser.getValueAsString(null)
        } else if ("description" == fieldName) {
            instance.description = jsonParser.getValueAsString(null)
        } else if ("icon" == fieldName) {
            instance.icon = jsonParser.getValueAsString(null)
        } else if ("referral_url" == fieldName) {
            instance.referralUrl = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Null fields are left out. Since every Campaign field defaults to null, a round trip through
     * serialize and parse gives back an equal object.
     */
    override fun serialize(`object`: Campaign, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.backgroundColor != null) {
            jsonGenerator.writeStringField("background_color", `object`.backgroundColor)
        }
        if (`object`.description != null) {
            jsonGenerator.writeStringField("description", `object`.description)
        }
        if (`object`.icon != null) {
            jsonGenerator.writeStringField("icon", `object`.icon)
        }
        if (`object`.referralUrl != null) {
            jsonGenerator.writeStringField("referral_url", `object`.referralUrl)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
