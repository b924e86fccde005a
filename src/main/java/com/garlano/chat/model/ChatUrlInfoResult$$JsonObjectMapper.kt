package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ChatUrlInfoResult$$JsonObjectMapper` : JsonMapper<ChatUrlInfoResult>() {
    

    /**
     * Returns null, not an empty instance, when the current token is not START_OBJECT.
     */
    override fun parse(jsonParser: oz3): ChatUrlInfoResult? {
        val instance = ChatUrlInfoResult()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each pass handles one field name and its value. Unknown names fall through parseField
        // without changing the instance.
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    /**
     * Matches on the JSON key, so "image" fills thumbnail. A repeated key overwrites the earlier
     * value.
     */
    override fun parseField(instance: ChatUrlInfoResult, fieldName: String?, jsonParser: oz3) {
        if ("description" == fieldName) {
            instance.description = jsonParser.B(null)
        } else if ("image" == fieldName) {
            instance.thumbnail = jsonParser.B(null)
        } else if ("title" == fieldName) {
            instance.title = jsonParser.B(null)
        }
    }

    /**
     * Null properties are left out of the output rather than written as JSON null. Pass
     * writeStartAndEnd as false to add these fields to an object the caller has already opened.
     */
    override fun serialize(`object`: ChatUrlInfoResult, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        if (`object`.description != null) {
            jsonGenerator.z("description", `object`.description)
        }

        if (`object`.thumbnail != null) {
            jsonGenerator.z("image", `object`.thumbnail)
        }

        if (`object`.title != null) {
            jsonGenerator.z("title", `object`.title)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
