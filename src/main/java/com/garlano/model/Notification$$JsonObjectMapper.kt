package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

@Suppress("DEPRECATION")
class `Notification$$JsonObjectMapper` : JsonMapper<Notification>() {

  override fun parse(jsonParser: JsonParser): Notification? {
    var parsedObject: Notification? = null
    val valid: Boolean

    if (jsonParser.g() == null) {
      jsonParser.H()
    }

    valid = jsonParser.g() == JsonToken.START_OBJECT
    if (valid) {
      parsedObject = Notification()
      while (jsonParser.H() != JsonToken.END_OBJECT) {
        val fieldName = jsonParser.f()
        jsonParser.H()
        parseField(parsedObject, fieldName, jsonParser)
        jsonParser.I()
      }
    } else {
      jsonParser.I()
    }

    return parsedObject
  }

  override fun parseField(obj: Notification?, fieldName: String?, jsonParser: JsonParser) {
    when (fieldName) {
      "content" -> obj!!.content = jsonParser.B(null)
      "id" -> obj!!.id = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.y() else null
      "imgUrl" -> obj!!.imgUrl = jsonParser.B(null)
      "isRead" -> obj!!.isRead = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
      "created_time" -> obj!!.time = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.y() else null
      "type" -> obj!!.type = jsonParser.B(null)
      "url" -> obj!!.url = jsonParser.B(null)
    }
  }

  override fun serialize(obj: Notification, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.x()
    }

    if (obj.content != null) {
        jsonGenerator.z("content", obj.content)
    }

    if (obj.id != null) {
        // Non-null is checked above, so the assertion cannot fail here.
        jsonGenerator.v("id", obj.id!!)
    }

    if (obj.imgUrl != null) {
        jsonGenerator.z("imgUrl", obj.imgUrl)
    }

    if (obj.isRead != null) {
        jsonGenerator.u("isRead", obj.isRead!!)
    }

    if (obj.time != null) {
        jsonGenerator.v("created_time", obj.time!!)
    }

    if (obj.type != null) {
        jsonGenerator.z("type", obj.type)
    }

    if (obj.url != null) {
        jsonGenerator.z("url", obj.url)
    }

    if (writeStartAndEnd) {
        jsonGenerator.g()
    }
  }

}
