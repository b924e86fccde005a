/*
 * Maps ClaimDashBoarResponse to and from a JSON object with a single data key holding an array of
 * dashboard entries. Each entry is handled by the ClaimDashBoard mapper obtained from LoganSquare.
 * parse checks for an object start, walks the keys and passes each value to parseField, skipping
 * whatever it leaves unread. serialize writes the array only when the list is set.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import java.util.ArrayList
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ClaimDashBoarResponse$$JsonObjectMapper` : JsonMapper<ClaimDashBoarResponse>() {
    private val claimDashBoardJsonMapper = LoganSquare.mapperFor(ClaimDashBoard::class.java)

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ClaimDashBoarResponse? {
        val `instance` = ClaimDashBoarResponse()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object, such as a JSON null, returns null instead of an empty
        // response.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(`instance`, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return `instance`
    }

    @Throws(IOException::class)
    override fun parseField(`instance`: ClaimDashBoarResponse, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // A missing data key leaves claimDashBoards null, and so does a value that is not an
            // array. Each element's parse result is kept as returned, nulls included.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<ClaimDashBoard?>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val claimDashBoard = claimDashBoardJsonMapper.parse(jsonParser)
                    collection.add(claimDashBoard)
                }
                `instance`.claimDashBoards = collection
            } else {
                `instance`.claimDashBoards = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ClaimDashBoarResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.claimDashBoards != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (claimDashBoard in `object`.claimDashBoards!!) {
                // Null entries are left out of the array, so [a, null] is written as a one-element
                // array.
                if (claimDashBoard != null) {
                    claimDashBoardJsonMapper.serialize(claimDashBoard, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
