/*
 * Reads and writes ChatMessageBotAttachment as a JSON object with a string "type" and a nested
 * "payload" object, which goes to the payload's own mapper. parse loops over members and hands
 * each to parseField, and serialize writes only non-null properties.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `ChatMessageBotAttachment$$JsonObjectMapper` : JsonMapper<ChatMessageBotAttachment>() {

  companion object {
    private val COM_SENDO_MODEL_CHATMESSAGEBOTPAYLOAD__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageBotPayload::class.java)
  }

  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): ChatMessageBotAttachment? = ChatMessageBotAttachment().apply {
    // Only a parser that has not yet moved is advanced. When this is called for a nested value,
    // the current token is already that value.
    if (jsonParser.currentToken == null) jsonParser.nextToken()
    if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while ((jsonParser.nextToken()) !== JsonToken.END_OBJECT) {
        val s = jsonParser.currentName
        jsonParser.nextToken()
        parseField(this, s, jsonParser)
        // After a nested payload is read the parser sits on its END_OBJECT, so this does nothing.
        // For an unknown member holding an object or array, it skips the whole value.
        jsonParser.skipChildren()
    }
  }

  @Throws(IOException::class)
  override fun parseField(objectInstance: ChatMessageBotAttachment, filedName: String?, jsonParser: JsonParser) {
    // getValueAsString(null) returns null for a JSON null. So {"type":null} replaces the ""
    // default with null, and serialize then omits the member.
    when {
      "payload" == filedName -> objectInstance.payload = COM_SENDO_MODEL_CHATMESSAGEBOTPAYLOAD__JSONOBJECTMAPPER.parse(jsonParser)
      "type" == filedName -> objectInstance.type = jsonParser.getValueAsString(null)
    }
  }

  @Throws(IOException::class)
  override fun serialize(objectInstance: ChatMessageBotAttachment, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (objectInstance.payload != null) {
      jsonGenerator.writeFieldName("payload")
      COM_SENDO_MODEL_CHATMESSAGEBOTPAYLOAD__JSONOBJECTMAPPER.serialize(objectInstance.payload!!, jsonGenerator, true)
    }
    if (objectInstance.type != null) {
      jsonGenerator.writeStringField("type", objectInstance.type!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

}
