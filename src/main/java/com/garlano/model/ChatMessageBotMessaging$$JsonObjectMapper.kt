/*
 * Reads and writes ChatMessageBotMessaging as a JSON object with "text", a "quick_replies" array
 * and a nested "attachment". Quick replies and the attachment go to their own mappers one object
 * at a time, while text is read directly. parse loops over members via parseField. serialize emits
 * only non-null properties and writes the array element by element.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException
import java.util.ArrayList

class `ChatMessageBotMessaging$$JsonObjectMapper` : JsonMapper<ChatMessageBotMessaging>() {

  companion object {
    private val COM_SENDO_MODEL_CHATMESSAGEBOTATTACHMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageBotAttachment::class.java)
    private val COM_SENDO_MODEL_CHATMESSAGEBOTQUICKREPLY__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageBotQuickReply::class.java)
  }

  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): ChatMessageBotMessaging? = ChatMessageBotMessaging().apply {
    // A parser that has not moved yet is advanced once. Nested callers pass one already on
    // START_OBJECT.
    if (jsonParser.currentToken == null) jsonParser.nextToken()
    if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while ((jsonParser.nextToken()) !== JsonToken.END_OBJECT) {
      val s = jsonParser.currentName
      jsonParser.nextToken()
      parseField(this, s, jsonParser)
      // Steps over an unread object or array value, so unknown members do not break the loop.
      jsonParser.skipChildren()
    }
  }

  @Throws(IOException::class)
  override fun parseField(objectInstance: ChatMessageBotMessaging, filedName: String?, jsonParser: JsonParser) {
    // For "quick_replies", each nextToken moves to the next element's start, and the element
    // mapper consumes through its END_OBJECT. So [{...},{...}] yields a two-item list and [] an
    // empty one, while a non-array value such as null sets the property to null.
    when {
      "attachment" == filedName -> objectInstance.attachment = COM_SENDO_MODEL_CHATMESSAGEBOTATTACHMENT__JSONOBJECTMAPPER.parse(jsonParser)
      "quick_replies" == filedName -> if (jsonParser.currentToken == JsonToken.START_ARRAY) {
          val list = ArrayList<ChatMessageBotQuickReply>()
          while ((jsonParser.nextToken()) != JsonToken.END_ARRAY) {
            list.add(COM_SENDO_MODEL_CHATMESSAGEBOTQUICKREPLY__JSONOBJECTMAPPER.parse(jsonParser))
          }
          objectInstance.quickReplies = list
        } else {
          objectInstance.quickReplies = null
        }
      "text" == filedName -> objectInstance.text = jsonParser.getValueAsString(null)
    }
  }

  @Throws(IOException::class) override fun serialize(objectInstance: ChatMessageBotMessaging, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (objectInstance.attachment != null) {
      jsonGenerator.writeFieldName("attachment")
      COM_SENDO_MODEL_CHATMESSAGEBOTATTACHMENT__JSONOBJECTMAPPER.serialize(objectInstance.attachment!!, jsonGenerator, true)
    }
    // An empty list still writes "quick_replies": [], while a null list omits the member. Null
    // elements are skipped.
    val list = objectInstance.quickReplies
    if (list != null) {
      jsonGenerator.writeFieldName("quick_replies")
      jsonGenerator.writeStartArray()
      for (chatmessagebotquickreply in list) {
        if (chatmessagebotquickreply != null) {
          COM_SENDO_MODEL_CHATMESSAGEBOTQUICKREPLY__JSONOBJECTMAPPER.serialize(chatmessagebotquickreply, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (objectInstance.text != null) {
      jsonGenerator.writeStringField("text", objectInstance.text!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
