/*
 * Maps one JSON object to a NewsFeedHomeItem and back by walking Jackson tokens directly. parse
 * builds an empty item and hands each key to parseField, which only sets topicName. serialize
 * writes the same key and leaves out a null value.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

@Suppress("DEPRECATION")
class `NewsFeedHomeItem$$JsonObjectMapper` : JsonMapper<NewsFeedHomeItem>() {

  override fun parse(jsonParser: JsonParser): NewsFeedHomeItem? {
    var parsedObject: NewsFeedHomeItem? = null
    val valid: Boolean

    // A parser that has not been advanced yet has no current token, so it is first moved onto the
    // opening brace.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken()
    }

    valid = jsonParser.currentToken() == JsonToken.START_OBJECT
    if (valid) {
      parsedObject = NewsFeedHomeItem()
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        val fieldName = jsonParser.currentName()
        jsonParser.nextToken()
        parseField(parsedObject, fieldName, jsonParser)
        // If parseField ignored a key whose value is an object or array, this skips that whole
        // value so the loop resumes at the next key.
        jsonParser.skipChildren()
      }
    } else {
      // Any input that is not an object is skipped and null is returned instead of an item.
      jsonParser.skipChildren()
    }

    return parsedObject
  }

  /**
   * Keys other than topic_name are ignored, so topicName keeps its default for them.
   */
  override fun parseField(obj: NewsFeedHomeItem?, fieldName: String?, jsonParser: JsonParser) {
    when (fieldName) {
      "topic_name" -> obj!!.topicName = jsonParser.getValueAsString(null)
    }
  }

  override fun serialize(obj: NewsFeedHomeItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }

    // A null topicName is left out of the output, so the key is absent rather than written as JSON
    // null.
    if (obj.topicName != null) {
        jsonGenerator.writeStringField("topic_name", obj.topicName)
    }

    if (writeStartAndEnd) {
        jsonGenerator.writeEndObject()
    }
  }

}
