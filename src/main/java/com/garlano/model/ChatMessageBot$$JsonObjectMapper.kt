/*
 * Reads and writes ChatMessageBot as a JSON object with optional "message" and "recipient"
 * members, each handed to the mapper of its own type. parse walks the object's members and routes
 * each value through parseField, which fills the matching property and ignores any other name.
 * serialize does the reverse and leaves out null properties.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `ChatMessageBot$$JsonObjectMapper` : JsonMapper<ChatMessageBot>() {

  /**
   * Nested mappers are looked up once when the companion initialises, then shared by every call.
   */
  companion object {
    private val COM_SENDO_MODEL_CHATMESSAGEBOTMESSAGING__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageBotMessaging::class.java)
    private val COM_SENDO_MODEL_CHATMESSAGEBOTRECIPIENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageBotRecipient::class.java)
  }

  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): ChatMessageBot? = ChatMessageBot().apply {
    // A fresh parser has no current token yet, so it is advanced once. A parser already placed on
    // a value by an enclosing mapper is left where it is.
    if (jsonParser.currentToken == null) jsonParser.nextToken()
    if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    // Each pass reads a member name, moves onto its value and fills it. skipChildren then jumps
    // past any object or array value that parseField left unread, such as an unknown member.
    while ((jsonParser.nextToken()) !== JsonToken.END_OBJECT) {
      val s = jsonParser.currentName
      jsonParser.nextToken()
      parseField(this, s, jsonParser)
      jsonParser.skipChildren()
    }
  }

  @Throws(IOException::class)
  override fun parseField(objectInstance: ChatMessageBot, filedName: String?, jsonParser: JsonParser) {
    if ("message" == filedName) {
      objectInstance.message = COM_SENDO_MODEL_CHATMESSAGEBOTMESSAGING__JSONOBJECTMAPPER.parse(jsonParser)
    } else if ("recipient" == filedName) {
      objectInstance.recipient = COM_SENDO_MODEL_CHATMESSAGEBOTRECIPIENT__JSONOBJECTMAPPER.parse(jsonParser)
    }
  }

  @Throws(IOException::class)
  override fun serialize(objectInstance: ChatMessageBot, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (objectInstance.message != null) {
      jsonGenerator.writeFieldName("message")
      COM_SENDO_MODEL_CHATMESSAGEBOTMESSAGING__JSONOBJECTMAPPER.serialize(objectInstance.message!!, jsonGenerator, true)
    }
    if (objectInstance.recipient != null) {
      jsonGenerator.writeFieldName("recipient")
      COM_SENDO_MODEL_CHATMESSAGEBOTRECIPIENT__JSONOBJECTMAPPER.serialize(objectInstance.recipient!!, jsonGenerator, true)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
