/*
 * Maps JSON objects to and from Tracking using Jackson's streaming parser and generator. parse
 * returns null when the stream does not start at an object. Otherwise it reads each key in turn,
 * moves onto its value and lets parseField copy the category, action and lable strings onto a new
 * instance. serialize emits the non-null fields under the same keys.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Tracking$$JsonObjectMapper` : JsonMapper<Tracking>() {
    override fun parse(jsonParser: JsonParser): Tracking? {
        val instance = Tracking()
        if (jsonParser.currentToken() === null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a key, and the loop ends at the object's closing brace. The
        // skipChildren call below passes over nested values under keys that parseField ignores.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Tracking?, fieldName: String?, jsonParser: JsonParser?) {
        // Keys other than these three leave the instance unchanged.
        when (fieldName) {
            "action" -> instance!!.action = jsonParser!!.getValueAsString(null)
            "category" -> instance!!.category = jsonParser!!.getValueAsString(null)
            "lable" -> instance!!.lable = jsonParser!!.getValueAsString(null)

        }
    }

    override fun serialize(`object`: Tracking?, jsonGenerator: JsonGenerator?, writeObjectField: Boolean) {
        if (writeObjectField) {
            jsonGenerator!!.writeStartObject()
        }
        if (`object`!!.action != null) {
            jsonGenerator!!.writeStringField("action", `object`.action!!)
        }
        if (`object`.category != null) {
            jsonGenerator!!.writeStringField("category", `object`.category!!)
        }
        if (`object`.lable != null) {
            jsonGenerator!!.writeStringField("lable", `object`.lable!!)
        }

        if (writeObjectField) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
