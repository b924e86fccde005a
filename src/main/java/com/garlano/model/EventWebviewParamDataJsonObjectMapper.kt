package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Fields whose key is not listed are passed over, and a null field is left out of the output
 * entirely rather than written as null.
 */
class `EventWebviewParamData$$JsonObjectMapper`: JsonMapper<EventWebviewParamData>() {
    override fun parse(jsonParser: JsonParser): EventWebviewParamData? {
        val obj = EventWebviewParamData()
        // A fresh parser has no current token yet, so it is advanced once to reach the first one.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() == JsonToken.START_OBJECT) {
            // Each pass reads the key, moves on to its value, fills the field, then skips any
            // nested value that was not consumed.
            while (jsonParser.H() != JsonToken.END_OBJECT) {
                val fieldName = jsonParser.f()
                jsonParser.H()
                parseField(obj, fieldName, jsonParser)
                jsonParser.I()
            }
            return obj
        } else {
            // When the input is not an object, its value is skipped and null is returned, so the
            // caller gets no partly filled object.
            jsonParser.I()
            return null
        }
    }

    override fun parseField(obj: EventWebviewParamData, fieldName: String?, jsonParser: JsonParser) {
        when {
            "action".equals(fieldName) -> obj.mAction = jsonParser.B(null)
            "description".equals(fieldName) -> obj.mDescription = jsonParser.B(null)
            "image".equals(fieldName) -> obj.mImage = jsonParser.B(null)
            "source".equals(fieldName) -> obj.mSource = jsonParser.B(null)
            "tilte".equals(fieldName) -> obj.mTile = jsonParser.B(null)
            "url".equals(fieldName) -> obj.mUrl = jsonParser.B(null)
        }
    }

    /**
     * writeStartAndEnd set to false lets a caller embed these fields inside an object it has
     * already opened.
     */
    override fun serialize(obj: EventWebviewParamData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        if (obj.mAction != null) {
            jsonGenerator.z("action", obj.mAction)
        }

        if (obj.mDescription != null) {
            jsonGenerator.z("description", obj.mDescription)
        }

        if (obj.mImage != null) {
            jsonGenerator.z("image", obj.mImage)
        }

        if (obj.mSource != null) {
            jsonGenerator.z("source", obj.mSource)
        }

        if (obj.mTile != null) {
            jsonGenerator.z("tilte", obj.mTile)
        }

        if (obj.mUrl != null) {
            jsonGenerator.z("url", obj.mUrl)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
