/*
 * Reads and writes ChatDelete as JSON for LoganSquare; its single status key is parsed and written
 * through a ChatDeleteStatus mapper held in the companion. parse advances a fresh parser to its
 * first token and returns null for anything but an object. It also skips unread nested values
 * after each field.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" class name suffix.
class `ChatDelete$$JsonObjectMapper` : JsonMapper<ChatDelete>() {
    override fun parse(jsonParser: JsonParser): ChatDelete? {
        var instance: ChatDelete? = ChatDelete()
        if(jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if(jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while(jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser!!)
            jsonParser.skipChildren()
        }
        return instance
    }
    /**
     * Only status is read; every other key is ignored, and parse skips any nested value under it.
     */
    override fun parseField(instance: ChatDelete, fieldName: String?, jsonParser: JsonParser) {
        if("status" == fieldName) {
            instance.status = CHATDELETESTATUS__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }
    override fun serialize(`object`: ChatDelete, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null status is left out entirely, and on parse the missing key leaves the
        // constructor's default ChatDeleteStatus().
        if(`object`.status != null)
        {
            jsonGenerator.writeFieldName("status")
            CHATDELETESTATUS__JSONOBJECTMAPPER.serialize(`object`.status!!, jsonGenerator!!, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
    companion object
    {
        private val CHATDELETESTATUS__JSONOBJECTMAPPER: JsonMapper<ChatDeleteStatus> = LoganSquare.mapperFor(ChatDeleteStatus::class.java)
    }
}
