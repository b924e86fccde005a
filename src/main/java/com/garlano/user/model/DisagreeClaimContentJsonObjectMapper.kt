/*
 * Reads and writes DisagreeClaimContent as a JSON object of three string fields using Jackson
 * streaming. parse checks that the input starts an object, loops over its fields passing each
 * value to parseField, and returns the filled instance. serialize writes the non-null fields back
 * under the same keys.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `DisagreeClaimContent$$JsonObjectMapper` : JsonMapper<DisagreeClaimContent>() {
    
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): DisagreeClaimContent? {
        val instance = DisagreeClaimContent()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object, including JSON null, is skipped and returns null. An object
        // with none of the three keys still returns an instance holding empty strings.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: DisagreeClaimContent?, fieldName: String?, jsonParser: JsonParser) {
        if ("description" == fieldName) {
            // getValueAsString(null) returns the text of a string or the text form of a number or
            // boolean. It returns null for a JSON null or for a nested object or array.
            instance!!.description = jsonParser.getValueAsString(null)
        } else if ("more_info" == fieldName) {
            instance!!.moreInfo = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            instance!!.title = jsonParser.getValueAsString(null)
        }
    }


    @Throws(IOException::class)
    override fun serialize(`object`: DisagreeClaimContent?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`!!.description != null) {
            jsonGenerator.writeStringField("description", `object`.description)
        }
        if (`object`.moreInfo != null) {
            jsonGenerator.writeStringField("more_info", `object`.moreInfo)
        }
        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
