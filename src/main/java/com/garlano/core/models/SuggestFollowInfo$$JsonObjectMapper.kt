/*
 * Maps SuggestFollowInfo to and from a JSON object with the single key is_follow_shop. It uses the
 * same parse, parseField and serialize pattern as the other mappers here.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SuggestFollowInfo$$JsonObjectMapper` : JsonMapper<SuggestFollowInfo>() {
    override fun parse(jsonParser: JsonParser): SuggestFollowInfo? {
        val instance = SuggestFollowInfo()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(
                instance,
                fieldName,
                jsonParser
            )
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * The value must be a JSON number or null, since getIntValue throws on a string or on true and
     * false. A JSON null stores null, an absent key leaves the default 0, and all other keys are
     * ignored.
     */
    override fun parseField(instance: SuggestFollowInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("is_follow_shop" == fieldName) {
            instance.isFollowShop = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.getIntValue()
        }
    }

     /**
      * A null isFollowShop writes nothing, which gives {} when the object braces are included.
      */
     override fun serialize(instance: SuggestFollowInfo, generator: JsonGenerator, includeStartAndEnd: Boolean) {
        if (includeStartAndEnd) {
            generator.writeStartObject()
        }
        instance.isFollowShop?.let {
            generator.writeNumberField("is_follow_shop", it)
        }
        if (includeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
