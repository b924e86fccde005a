/*
 * Reads and writes the JSON form of FeedContentData. "type" and "title" are plain strings, and
 * "items" is a nested object handled by the FeedContentDataItem mapper looked up once in the
 * companion. parse fills a default FeedContentData through parseField, so keys that never appear
 * keep their empty-string and fresh-item defaults. serialize writes items, title and type in that
 * order and omits any that are null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `FeedContentData$$JsonObjectMapper`() : JsonMapper<FeedContentData>() {

    companion object {
        private val COM_SENDO_MODEL_FEEDCONTENTDATAITEM__JSONOBJECTMAPPER: JsonMapper<FeedContentDataItem> = LoganSquare.mapperFor(FeedContentDataItem::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): FeedContentData? {
        val data = FeedContentData()

        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        // A JSON null or any non-object value returns null, which is how "data": null inside
        // FeedContent ends up as a null field.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(data, fieldName, jsonParser)
            jsonParser.skipChildren()
        }

        return data
    }

    @Throws(IOException::class)
    override fun parseField(data: FeedContentData?, fieldName: String?, jsonParser: JsonParser) {
        if ("items" == fieldName) {
            data!!.feedContentDataItem = COM_SENDO_MODEL_FEEDCONTENTDATAITEM__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("title" == fieldName) {
            // getValueAsString(null) turns a JSON null into null, replacing the empty-string
            // default, and gives numbers and booleans as their text.
            data!!.title = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            data!!.type = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(data: FeedContentData?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (data!!.feedContentDataItem != null) {
            jsonGenerator!!.writeFieldName("items")
            COM_SENDO_MODEL_FEEDCONTENTDATAITEM__JSONOBJECTMAPPER.serialize(data!!.feedContentDataItem!!, jsonGenerator!!, true)
        }
        if (data!!.title != null) {
            jsonGenerator!!.writeStringField("title", data!!.title!!)
        }
        if (data!!.type != null) {
            jsonGenerator!!.writeStringField("type", data!!.type!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
