/*
 * Reads and writes TrackingShopReputation as a JSON object with the keys lotus_type and
 * num_lotuses. parse creates a default instance, walks the object's fields and hands each one to
 * parseField. serialize writes only the non-null fields and adds the surrounding braces only when
 * asked.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `TrackingShopReputation$$JsonObjectMapper` : JsonMapper<TrackingShopReputation>() {
    override fun parse(jsonParser: JsonParser): TrackingShopReputation? {
        val instance = TrackingShopReputation()
        // If parsing has not started yet, the parser is advanced to its first token, so the parser
        // can be passed in before or after that first step.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object start is skipped, and the caller gets null instead of an
        // instance.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After parseField, this skips any nested object or array under an unknown key, so the
            // loop resumes at the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(TrackingShopReputation: TrackingShopReputation?, fieldName: String, jsonParser: JsonParser) {
        if ("lotus_type" == fieldName) {
            // A JSON null, object or array becomes null through the default, replacing the empty
            // string; a number is kept as its text, e.g. 5 becomes "5".
            TrackingShopReputation!!.lotusType = jsonParser.getValueAsString(null)
        } else if ("num_lotuses" == fieldName) {
            TrackingShopReputation!!.numLotuses = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: TrackingShopReputation, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.lotusType != null) {
            jsonGenerator.writeStringField("lotus_type", `object`.lotusType)
        }
        if (`object`.numLotuses != null) {
            jsonGenerator.writeStringField("num_lotuses", `object`.numLotuses)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
