/*
 * Maps a JSON object to a Notification and back. parse creates an empty Notification and passes
 * each key to parseField. parseField turns JSON null into a Kotlin null for the numeric fields and
 * reads the string fields directly. serialize writes fields in a fixed order (content, id, imgUrl,
 * isRead, created_time, type, url) and leaves out any field that is null. The JSON key
 * created_time is stored in the time property.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

@Suppress("DEPRECATION")
class `Notification$$JsonObjectMapper` : JsonMapper<Notification>() {

  override fun parse(jsonParser: JsonParser): Notification? {
    var parsedObject: Notification? = null
    val valid: Boolean

    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken()
    }

    valid = jsonParser.currentToken() == JsonToken.START_OBJECT
    if (valid) {
      parsedObject = Notification()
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

  override fun parseField(obj: Notification?, fieldName: String?, jsonParser: JsonParser) {
    when (fieldName) {
      "content" -> obj!!.content = jsonParser.getValueAsString(null)
      "id" -> obj!!.id = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
      "imgUrl" -> obj!!.imgUrl = jsonParser.getValueAsString(null)
      "isRead" -> obj!!.isRead = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
      "created_time" -> obj!!.time = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
      "type" -> obj!!.type = jsonParser.getValueAsString(null)
      "url" -> obj!!.url = jsonParser.getValueAsString(null)
    }
  }

  override fun serialize(obj: Notification, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }

    if (obj.content != null) {
        jsonGenerator.writeStringField("content", obj.content)
    }

    if (obj.id != null) {
        // The !! re-reads a mutable property after the null check. Here the check and the write
        // happen on the same object one after the other.
        jsonGenerator.writeNumberField("id", obj.id!!)
    }

    if (obj.imgUrl != null) {
        jsonGenerator.writeStringField("imgUrl", obj.imgUrl)
    }

    if (obj.isRead != null) {
        jsonGenerator.writeNumberField("isRead", obj.isRead!!)
    }

    if (obj.time != null) {
        jsonGenerator.writeNumberField("created_time", obj.time!!)
    }

    if (obj.type != null) {
        jsonGenerator.writeStringField("type", obj.type)
    }

    if (obj.url != null) {
        jsonGenerator.writeStringField("url", obj.url)
    }

    if (writeStartAndEnd) {
        jsonGenerator.writeEndObject()
    }
  }

}
