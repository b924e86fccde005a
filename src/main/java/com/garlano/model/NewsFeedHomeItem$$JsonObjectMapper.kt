package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

@Suppress("DEPRECATION")
class `NewsFeedHomeItem$$JsonObjectMapper` : JsonMapper<NewsFeedHomeItem>() {

  override fun parse(jsonParser: JsonParser): NewsFeedHomeItem? {
    var parsedObject: NewsFeedHomeItem? = null
    val valid: Boolean

    // A parser not yet advanced has no current token, so step once to reach the first one.
    if (jsonParser.g() == null) {
      jsonParser.H()
    }

    valid = jsonParser.g() == JsonToken.START_OBJECT
    if (valid) {
      parsedObject = NewsFeedHomeItem()
      // Each pass moves onto a field name; the loop ends at this object's closing brace.
      while (jsonParser.H() != JsonToken.END_OBJECT) {
        val fieldName = jsonParser.f()
        jsonParser.H()
        parseField(parsedObject, fieldName, jsonParser)
        // Skips the children of any value parseField left unconsumed, such as an unknown field's
        // object or array.
        jsonParser.I()
      }
    } else {
      // A non-object value (for example null) is skipped and yields a null result.
      jsonParser.I()
    }

    return parsedObject
  }

  override fun parseField(obj: NewsFeedHomeItem?, fieldName: String?, jsonParser: JsonParser) {
    when (fieldName) {
      "topic_name" -> obj!!.topicName = jsonParser.B(null)
    }
  }

  override fun serialize(obj: NewsFeedHomeItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.x()
    }

    // Null fields are omitted from the output rather than written as JSON null.
    if (obj.topicName != null) {
        jsonGenerator.z("topic_name", obj.topicName)
    }

    if (writeStartAndEnd) {
        jsonGenerator.g()
    }
  }

}
