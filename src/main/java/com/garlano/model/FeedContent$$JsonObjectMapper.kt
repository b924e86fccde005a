/*
 * Reads and writes the JSON form of FeedContent, whose only mapped key, "data", goes to the
 * FeedContentData mapper that LoganSquare looks up once in the companion. parse checks for an
 * opening object, walks its fields through parseField and returns the filled result, and serialize
 * writes "data" only when it is present. Because the result starts as FeedContent(), a missing
 * "data" keeps the default FeedContentData, while "data": null gives null because the nested parse
 * rejects non-objects.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `FeedContent$$JsonObjectMapper`() : JsonMapper<FeedContent>() {

    companion object {
        private val COM_SENDO_MODEL_FEEDCONTENTDATA__JSONOBJECTMAPPER: JsonMapper<FeedContentData> = LoganSquare.mapperFor(FeedContentData::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): FeedContent? {
        val content = FeedContent()

        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(content, fieldName, jsonParser)
            // parseField leaves any key other than "data" unread, so its nested content is skipped
            // here before the next name is read.
            jsonParser.skipChildren()
        }

        return content
    }

    @Throws(IOException::class)
    override fun parseField(content: FeedContent?, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            content!!.feedContentData = COM_SENDO_MODEL_FEEDCONTENTDATA__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(content: FeedContent?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (content!!.feedContentData != null) {
            jsonGenerator!!.writeFieldName("data")
            COM_SENDO_MODEL_FEEDCONTENTDATA__JSONOBJECTMAPPER.serialize(content!!.feedContentData!!, jsonGenerator!!, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
