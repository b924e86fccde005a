/*
 * Converts BlackListAuthWebToken to and from JSON, mapping the auth_web_token key to a list of
 * strings. parse walks the top-level object and passes each value to parseField, and serialize
 * writes the list back as a JSON array only when it is non-null.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `BlackListAuthWebToken$$JsonObjectMapper` : JsonMapper<BlackListAuthWebToken>() {
    override fun parse(jp: JsonParser): BlackListAuthWebToken? {
        val instance = BlackListAuthWebToken()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        // A first token other than an object start is skipped and gives null.
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: BlackListAuthWebToken,
        fieldName: String?,
        jp: JsonParser
    ) {
        if ("auth_web_token" == fieldName) {
            // Any value that is not an array, including JSON null or a single string, leaves the
            // list null rather than wrapping it.
            if (jp.getCurrentToken() === JsonToken.START_ARRAY) {
                val collection_instance1 = ArrayList<String>()
                while (jp.nextToken() !== JsonToken.END_ARRAY) {
                    // Elements are read with a null default, so a JSON null element goes into the
                    // list as null.
                    collection_instance1.add(jp.getValueAsString(null))
                }
                instance.authWebToken = collection_instance1
            } else {
                instance.authWebToken = null
            }
        }
    }

    override fun serialize(
        `object`: BlackListAuthWebToken,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val list1 = `object`.authWebToken
        if (list1 != null) {
            generator.writeFieldName("auth_web_token")
            generator.writeStartArray()
            for (i in list1) {
                // Null elements are dropped on output, so a list of "a" and null is written as
                // ["a"].
                if (i != null) {
                    generator.writeString(i)
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
