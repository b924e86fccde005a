/*
 * Converts NotifyMessageRespone to and from JSON as an object holding a "result" object and a
 * "status" object. Each part is parsed and written by the mapper for its own type. parse walks the
 * outer object and parseField hands each known key's value to the nested mapper. serialize writes
 * each non-null part under its key.
 */
package com.garlano.model.notify

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

/**
 * LoganSquare mapper for [NotifyMessageRespone]; LoganSquare finds it at runtime by its class name.
 */
public  class `NotifyMessageRespone$$JsonObjectMapper` : JsonMapper<NotifyMessageRespone>() {

  @Throws(IOException::class)
  override fun parse(p: JsonParser): NotifyMessageRespone? {
    // Missing keys keep the default empty parts. A key whose value is not an object makes the
    // nested parse return null, so that property becomes null.
    val instance = NotifyMessageRespone()
    if (p.currentToken() == null) {
      p.nextToken()
    }
    if (p.currentToken() != JsonToken.START_OBJECT) {
      p.skipChildren()
      return null
    }
    while (p.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = p.currentName()
      p.nextToken()
      parseField(instance, fieldName, p)
      // The nested mappers leave the parser on their own END_OBJECT, so this only has work to do
      // for unknown keys holding objects or arrays.
      p.skipChildren()
    }
    return instance
  }

  @Throws(IOException::class)
  override fun parseField(instance: NotifyMessageRespone, fieldName: String, p: JsonParser) {
    when (fieldName) {
      "result" -> 
        instance.result = COM_SENDO_MODEL_NOTIFY_NOTIFYMESSAGERESULT__JSONOBJECTMAPPER.parse(p)
      "status" -> 
        instance.status = COM_SENDO_MODEL_NOTIFY_NOTIFYSTATUS__JSONOBJECTMAPPER.parse(p)
    }
  }

  @Throws(IOException::class)
  override fun serialize(obj: NotifyMessageRespone, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (obj.result != null) {
      jsonGenerator.writeFieldName("result")
      // true makes the nested mapper open and close the object that follows the field name.
      COM_SENDO_MODEL_NOTIFY_NOTIFYMESSAGERESULT__JSONOBJECTMAPPER.serialize(obj.result!!, jsonGenerator, true)
    }
    if (obj.status != null) {
      jsonGenerator.writeFieldName("status")
      COM_SENDO_MODEL_NOTIFY_NOTIFYSTATUS__JSONOBJECTMAPPER.serialize(obj.status!!, jsonGenerator, true)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  public companion object {
    /**
     * Both nested mappers are looked up once at companion initialisation and reused on every call.
     */
    private val COM_SENDO_MODEL_NOTIFY_NOTIFYSTATUS__JSONOBJECTMAPPER: JsonMapper<NotifyStatus> = LoganSquare.mapperFor(NotifyStatus::class.java)

    private val COM_SENDO_MODEL_NOTIFY_NOTIFYMESSAGERESULT__JSONOBJECTMAPPER: JsonMapper<NotifyMessageResult> = LoganSquare.mapperFor(NotifyMessageResult::class.java)

  }
}
