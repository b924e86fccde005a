/*
 * Converts CheckFollowRes to and from JSON with Jackson's streaming API. parse starts from an
 * instance holding an empty id and false, reads each field of the object and lets parseField
 * overwrite the keys "id" and "is_follow"; other keys are skipped. serialize writes only the
 * properties that are not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CheckFollowRes$$JsonObjectMapper` : JsonMapper<CheckFollowRes>() {
    override fun parse(jsonParser: JsonParser): CheckFollowRes? {
        val instance = CheckFollowRes()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a field name, advances to its value, and then skips any nested value
        // that was not consumed.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CheckFollowRes?, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "id" -> {
                // getValueAsString coerces scalars, so {"id":12} stores "12", while JSON null, an
                // object or an array stores null.
                instance!!.id = jsonParser.getValueAsString(null)
            }
            "is_follow" -> {
                // JSON null gives null rather than false; otherwise Jackson coerces, so 1 becomes
                // true and "yes" becomes false.
                instance!!.is_follow = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) java.lang.Boolean.valueOf(jsonParser.getValueAsBoolean()) else null
            }
        }
    }

    override fun serialize(checkFollowRes: CheckFollowRes, jsonGenerator: JsonGenerator, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        if (checkFollowRes.id != null) {
            jsonGenerator.writeStringField("id", checkFollowRes.id)
        }
        // A null here, for example one parsed from {"is_follow":null}, leaves the key out of the
        // output entirely.
        if (checkFollowRes.is_follow != null) {
            jsonGenerator.writeBooleanField("is_follow", checkFollowRes.is_follow!!)
        }
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
