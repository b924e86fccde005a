package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.ParserToken
import unnamed.StreamParser
import unnamed.StreamGenerator

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `Paging$$JsonObjectMapper` : JsonMapper<Paging>() {
    /**
     * Unknown keys are ignored and missing keys keep the defaults: after "0", count 0.
     */
    override fun parse(jsonParser: StreamParser): Paging? {
        val instance = Paging()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != ParserToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Paging, fieldName: String?, jsonParser: StreamParser) {
        when {
            "after" == fieldName -> instance.after = jsonParser.valueAsString(null)
            "count" == fieldName -> {
                // An explicit JSON null is kept as null count, distinct from a missing key, which
                // leaves the default 0.
                if (jsonParser.currentToken() != ParserToken.VALUE_NULL) {
                    instance.count = jsonParser.intValue()
                } else {
                    instance.count = null
                }
            }
            else -> { // Do nothing
            }
        }
    }

    override fun serialize(obj: Paging, jsonGenerator: StreamGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // after is non-nullable, so it is always written; a null count is omitted instead of
        // written as null.
        if (obj.after != null) {
            jsonGenerator.writeStringField("after", obj.after)
        }
        if (obj.count != null) {
            jsonGenerator.writeNumberField("count", obj.count as Int)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
