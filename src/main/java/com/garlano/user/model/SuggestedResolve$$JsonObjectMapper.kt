package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `SuggestedResolve$$JsonObjectMapper` : JsonMapper<SuggestedResolve>() {

    override fun parse(jsonParser: oz3): SuggestedResolve? {
        val instance = SuggestedResolve()
        // With no current token the parser is advanced once, so parsing can start both at the top
        // of a stream and mid-stream.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object, such as a JSON null, is skipped as a whole and yields
        // null instead of an instance.
        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // After each field the value is skipped; this keeps the loop aligned on unknown keys
            // whose nested values parseField leaves unread.
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: SuggestedResolve, fieldName: String?, jsonParser: oz3) {
        when (fieldName) {
            "resolve_suggest_description" -> instance.resolveSuggestDescription = jsonParser.B(null)
            "resolve_suggest_title" -> instance.resolveSuggestTitle = jsonParser.B(null)
        }
    }

    override fun serialize(`object`: SuggestedResolve, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out of the output entirely rather than written as JSON null.
        if (`object`.resolveSuggestDescription != null) {
            jsonGenerator.z("resolve_suggest_description", `object`.resolveSuggestDescription)
        }
        if (`object`.resolveSuggestTitle != null) {
            jsonGenerator.z("resolve_suggest_title", `object`.resolveSuggestTitle)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
