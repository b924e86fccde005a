/*
 * Maps a JSON object to a Note and back, and hands each element of the content array to the
 * ContentItem mapper. parse moves to the opening brace, creates an empty Note and sends each key
 * to parseField. parseField fills title and builds the content list one element at a time.
 * serialize writes content first and then title, and leaves out any field that is null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

@Suppress("DEPRECATION")
class `Note$$JsonObjectMapper` : JsonMapper<Note>() {

  companion object {
    /**
     * Looked up once for the class and shared by every parse and serialize call on this mapper.
     */
    private val COM_SENDO_MODEL_CONTENTITEM__JSONOBJECTMAPPER: JsonMapper<ContentItem> = LoganSquare.mapperFor<ContentItem>(ContentItem::class.java)
  }

  override fun parse(jsonParser: JsonParser): Note? {
    var parsedObject: Note? = null
    val valid: Boolean

    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken()
    }

    valid = jsonParser.currentToken() == JsonToken.START_OBJECT
    if (valid) {
      parsedObject = Note()
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        val fieldName = jsonParser.currentName()
        jsonParser.nextToken()
        parseField(parsedObject, fieldName, jsonParser)
        jsonParser.skipChildren()
      }
    } else {
      jsonParser.skipChildren()
    }

    return parsedObject
  }

  override fun parseField(obj: Note?, fieldName: String?, jsonParser: JsonParser) {
    when (fieldName) {
      "content" -> {
        // Any value that is not an array, including JSON null or a string, sets content to null
        // rather than to an empty list.
        if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
          val list = ArrayList<ContentItem>()
          // Each nextToken() moves onto the next element's start; the element mapper consumes the whole
          // element before the next check.
          while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            list.add(COM_SENDO_MODEL_CONTENTITEM__JSONOBJECTMAPPER.parse(jsonParser))
          }
          obj!!.content = list
        } else {
          obj!!.content =  null
        }
      }
      "title" -> obj!!.title = jsonParser.getValueAsString(null)
    }
  }

  override fun serialize(obj: Note, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }

    val lstContent = obj.content
    // An empty list still produces "content": [], while a null list drops the key completely.
    if (lstContent != null) {
      jsonGenerator.writeFieldName("content")
      jsonGenerator.writeStartArray()
      for (contentItem in lstContent) {
        // Null elements are dropped, so a list holding [a, null] is written as an array with a
        // single element.
        if (contentItem != null) {
          // Passing true makes the element mapper write its own braces around each item.
          COM_SENDO_MODEL_CONTENTITEM__JSONOBJECTMAPPER.serialize(contentItem, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }

    if (obj.title != null) {
        jsonGenerator.writeStringField("title", obj.title)
    }

    if (writeStartAndEnd) {
        jsonGenerator.writeEndObject()
    }
  }

}
