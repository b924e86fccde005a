package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps the message to and from a JSON object with the keys "id", "title" and "content".
 */
class `ChatMessageBotRefMessage$$JsonObjectMapper` : JsonMapper<ChatMessageBotRefMessage>() {

  @Throws(IOException::class)
  override fun parse(parser: JsonParser): ChatMessageBotRefMessage? {
    val instance = ChatMessageBotRefMessage()
    // With no current token the parser is moved onto the first one, so parsing works both from a
    // fresh parser and from inside an outer object.
    if (parser.g() == null) {
      parser.H()
    }
    // Any value that is not an object is skipped and gives null rather than an instance with
    // defaults.
    if (parser.g() !== JsonToken.START_OBJECT) {
      parser.I()
      return null
    }
    while (parser.H() !== JsonToken.END_OBJECT) {
      val fieldName = parser.f()
      // Moves from the field name onto its value before parseField reads it; afterwards the value
      // is skipped so nested content under an unknown key cannot throw off the loop.
      parser.H()
      parseField(instance, fieldName, parser)
      parser.I()
    }
    return instance
  }

  @Throws(IOException::class)
  override fun parseField(instance: ChatMessageBotRefMessage, fieldName: String, parser: JsonParser) {
    if ("content" == fieldName) {
      instance.content = parser.B(null)
    } else if ("id" == fieldName) {
      instance.id = parser.B(null)
    } else if ("title" == fieldName) {
      instance.title = parser.B(null)
    }
  }

  @Throws(IOException::class)
  override fun serialize(`object`: ChatMessageBotRefMessage, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.x()
    }
    // Null fields are left out of the output instead of written as JSON null, so they come back as
    // the constructor defaults when parsed.
    if (null != `object`.content) {
      jsonGenerator.z("content", `object`.content)
    }
    if (null != `object`.id) {
      jsonGenerator.z("id", `object`.id)
    }
    if (null != `object`.title) {
      jsonGenerator.z("title", `object`.title)
    }
    if (writeStartAndEnd) {
      jsonGenerator.g()
    }
  }
}
