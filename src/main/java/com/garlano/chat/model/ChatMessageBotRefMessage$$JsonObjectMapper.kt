/*
 * Maps ChatMessageBotRefMessage to and from a JSON object with Jackson's streaming API. parse
 * steps through the object's keys and passes each value to parseField, which fills the three known
 * properties and ignores other keys. serialize writes back only the properties that are not null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatMessageBotRefMessage$$JsonObjectMapper` : JsonMapper<ChatMessageBotRefMessage>() {

  @Throws(IOException::class)
  override fun parse(parser: JsonParser): ChatMessageBotRefMessage? {
    // The instance is created first, so keys missing from the JSON keep the model's defaults; for
    // example, parsing {"title":"Hi"} leaves id and content as empty strings.
    val instance = ChatMessageBotRefMessage()
    if (parser.currentToken() == null) {
      parser.nextToken()
    }
    // A value that is not an object, such as a JSON null or a string, is skipped whole and gives
    // null instead of an empty model.
    if (parser.currentToken() !== JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }
    while (parser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = parser.currentName()
      parser.nextToken()
      parseField(instance, fieldName, parser)
      // Steps over an object or array value that parseField left unread, such as one under an
      // unknown key, so the next nextToken lands on the following key.
      parser.skipChildren()
    }
    return instance
  }

  @Throws(IOException::class)
  override fun parseField(instance: ChatMessageBotRefMessage, fieldName: String, parser: JsonParser) {
    if ("content" == fieldName) {
      // getValueAsString turns scalars into text, so a number 42 is stored as "42", while a JSON
      // null gives null.
      instance.content = parser.getValueAsString(null)
    } else if ("id" == fieldName) {
      instance.id = parser.getValueAsString(null)
    } else if ("title" == fieldName) {
      instance.title = parser.getValueAsString(null)
    }
  }

  @Throws(IOException::class)
  override fun serialize(`object`: ChatMessageBotRefMessage, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (null != `object`.content) {
      jsonGenerator.writeStringField("content", `object`.content)
    }
    if (null != `object`.id) {
      jsonGenerator.writeStringField("id", `object`.id)
    }
    if (null != `object`.title) {
      jsonGenerator.writeStringField("title", `object`.title)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
