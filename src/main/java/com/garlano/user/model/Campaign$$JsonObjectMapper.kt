package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps Campaign to and from JSON. Unknown keys are skipped, and absent keys leave the field null.
 */
class `Campaign$$JsonObjectMapper` : JsonMapper<Campaign>() {
    override fun parse(jsonParser: JsonParser): Campaign? {
        val instance = Campaign()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than a JSON object yields null, not an empty Campaign.
        if (jsonParser.g() !== JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: Campaign, fieldName: String, jsonParser: JsonParser) {
        if ("background_color" == fieldName) {
            instance.backgroundColor = jsonParser.B(null)
        } else if ("description" == fieldName) {
            instance.description = jsonParser.B(null)
        } else if ("icon" == fieldName) {
            instance.icon = jsonParser.B(null)
        } else if ("referral_url" == fieldName) {
            instance.referralUrl = jsonParser.B(null)
        }
    }

    /**
     * Only non-null fields are written, so a round trip of an all-null Campaign gives an empty
     * object when writeStartAndEnd is true.
     */
    override fun serialize(`object`: Campaign, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.backgroundColor != null) {
            jsonGenerator.z("background_color", `object`.backgroundColor)
        }
        if (`object`.description != null) {
            jsonGenerator.z("description", `object`.description)
        }
        if (`object`.icon != null) {
            jsonGenerator.z("icon", `object`.icon)
        }
        if (`object`.referralUrl != null) {
            jsonGenerator.z("referral_url", `object`.referralUrl)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
