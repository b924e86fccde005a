/*
 * Maps StatusCodeResponse to and from a JSON object with only a code key. It uses the same parse
 * loop and conditional write as the other mappers.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `StatusCodeResponse$$JsonObjectMapper`: JsonMapper<StatusCodeResponse>() {

    override fun parse(jp: JsonParser): StatusCodeResponse? {
        val instance = StatusCodeResponse()
        if (jp.currentToken == null){
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT){
            jp.skipChildren()
            return null
        }

        while (jp.nextToken() != JsonToken.END_OBJECT){
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: StatusCodeResponse?, fieldName: String?, jp: JsonParser?) {
        if ("code" == fieldName){
            // JSON null sets code to null, while a missing key keeps the default -1, so {} and
            // {"code": null} parse differently.
            instance!!.code =
                        if (jp!!.currentToken == JsonToken.VALUE_NULL) null else jp.intValue
        }
    }

    override fun serialize(
        `object`: StatusCodeResponse?,
        jgen: JsonGenerator?,
        writeStartAndEndObject: Boolean) {
        // Passing false writes just the code field into an object the caller has already opened.
        if (writeStartAndEndObject){
            jgen!!.writeStartObject()
        }
        // A null code is left out, so it re-parses as -1 rather than null.
        if (`object`!!.code != null) {
            jgen!!.writeNumberField("code", `object`.code!!)
        }

        if (writeStartAndEndObject){
            jgen!!.writeEndObject()
        }
    }
}
