/*
 * Converts GroupBuyHash to and from JSON with Jackson's streaming parser and generator: parse
 * walks a single-level object, parseField stores the "group_buy_hash" string, and serialize writes
 * it back when set.
 */
package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `GroupBuyHash$$JsonObjectMapper` : JsonMapper<GroupBuyHash>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): GroupBuyHash? {
        val instance = GroupBuyHash()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object value, JSON null included, is skipped and gives null, so a CreateGroupsRes
        // whose "data" is null ends with data null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: GroupBuyHash,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("group_buy_hash" == fieldName) {
            // getValueAsString(null) gives null for JSON null or an object or array value and the
            // text of a number, so groupHash can become null.
            instance.groupHash = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: GroupBuyHash,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.groupHash != null) {
            jsonGenerator.writeStringField("group_buy_hash", `object`.groupHash)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
