/*
 * Converts SuggestFollowInfo to and from JSON through its one key, is_follow_shop. parse reads the
 * fields of a single object and skips any key it does not know. The value is read as an int, and a
 * JSON null leaves the field null. serialize leaves out the key when the value is null.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SuggestFollowInfo$$JsonObjectMapper` : JsonMapper<SuggestFollowInfo>() {
    override fun parse(jp: JsonParser): SuggestFollowInfo? {
        val instance = SuggestFollowInfo()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // Input that is not an object is skipped and gives null.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: SuggestFollowInfo, fieldName: String, jp: JsonParser) {
        if ("is_follow_shop" == fieldName) {
            // A non-numeric value such as "yes" becomes 0 through getValueAsInt.
            instance.isFollowShop = if (jp.currentToken() == JsonToken.VALUE_NULL) null else Integer.valueOf(jp.getValueAsInt())
        }
    }

    override fun serialize(`object`: SuggestFollowInfo, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (`object`.isFollowShop != null) {
            jgen.writeNumberField("is_follow_shop", `object`.isFollowShop!!)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
