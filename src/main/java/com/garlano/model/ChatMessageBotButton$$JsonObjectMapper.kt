/*
 * Maps ChatMessageBotButton to and from a flat JSON object of four string members: "type",
 * "title", "payload" and "url". It has no nested mapper, so every value is read with
 * getValueAsString and written with writeStringField.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `ChatMessageBotButton$$JsonObjectMapper` : JsonMapper<ChatMessageBotButton>() {

  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): ChatMessageBotButton? = ChatMessageBotButton().apply {
    // Only an unstarted parser is advanced, so the same method works at top level and when called
    // for a nested value.
    if (jsonParser.currentToken == null) jsonParser.nextToken()
    if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    // Members may arrive in any order, and each is dispatched by name. A repeated name overwrites
    // the earlier value.
    while ((jsonParser.nextToken()) !== JsonToken.END_OBJECT) {
      val s = jsonParser.currentName
      jsonParser.nextToken()
      parseField(this, s, jsonParser)
      jsonParser.skipChildren()
    }
  }

  @Throws(IOException::class)
  override fun parseField(objectInstance: ChatMessageBotButton, filedName: String?, jsonParser: JsonParser) {
    // Any name outside the four is ignored. If that member holds an object or array, the loop's
    // skipChildren passes over it.
    when {
      "payload" == filedName -> objectInstance.payload = jsonParser.getValueAsString(null)
      "title" == filedName -> objectInstance.title = jsonParser.getValueAsString(null)
      "type" == filedName -> objectInstance.type = jsonParser.getValueAsString(null)
      "url" == filedName -> objectInstance.url = jsonParser.getValueAsString(null)
    }
  }

  @Throws(IOException::class)
  override fun serialize(objectInstance: ChatMessageBotButton, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (objectInstance.payload != null) {
      jsonGenerator.writeStringField("payload", objectInstance.payload!!)
    }
    if (objectInstance.title != null) {
      jsonGenerator.writeStringField("title", objectInstance.title!!)
    }
    if (objectInstance.type != null) {
      jsonGenerator.writeStringField("type", objectInstance.type!!)
    }
    if (objectInstance.url != null) {
      jsonGenerator.writeStringField("url", objectInstance.url!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
