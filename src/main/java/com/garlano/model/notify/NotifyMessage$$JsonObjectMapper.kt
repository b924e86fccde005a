/*
 * Converts NotifyMessage to and from JSON, passing the nested "data" object to the NotifyItem
 * mapper held in the companion object. parse accepts fields in any order and parseField fills the
 * matching property; unknown keys are skipped. serialize writes the scalars, the nested object and
 * the two string arrays, leaving out null properties.
 */
package com.garlano.model.notify

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

/**
 * LoganSquare mapper for [NotifyMessage]; LoganSquare finds it at runtime by its class name.
 */
public  class `NotifyMessage$$JsonObjectMapper` : JsonMapper<NotifyMessage>() {

  @Throws(IOException::class)
  override fun parse(p: JsonParser): NotifyMessage? {
    // Keys absent from the input keep the constructor defaults: an empty NotifyItem, false, 0 and
    // empty lists.
    val instance = NotifyMessage()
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
      p.skipChildren()
    }
    return instance
  }

  @Throws(IOException::class)
  override fun parseField(instance: NotifyMessage, fieldName: String, p: JsonParser) {
    // For created_at and is_read, JSON null gives null and any other token is converted by
    // Jackson's getValueAsLong or getValueAsBoolean. A nested data value that is not an object
    // makes data null.
    when (fieldName) {
      "created_at" -> 
        instance.createdTime = if (p.currentToken() != JsonToken.VALUE_NULL) p.getValueAsLong() else null
      "data" -> 
        instance.data = COM_SENDO_MODEL_NOTIFY_NOTIFYITEM__JSONOBJECTMAPPER.parse(p)
      "message_id" -> 
        instance.messageId = p.getValueAsString(null)
      "is_read" -> 
        instance.read = if (p.currentToken() != JsonToken.VALUE_NULL) p.getValueAsBoolean() else null
      "segment_id" -> 
        instance.segmentId = p.getValueAsString(null)
      "tags" -> {
        // A tags value that is not an array, JSON null included, resets tags to an empty list.
        // template_ids becomes null in the same case.
        if (p.currentToken() == JsonToken.START_ARRAY) {
          val collection = mutableListOf<String>()
          // The loop reads elements until END_ARRAY, so ["a","b"] gives a two-element list and []
          // gives an empty one.
          while (p.nextToken() !== JsonToken.END_ARRAY) {
              collection.add(p.getValueAsString(null))
          }
          instance.tags = collection
        } else {
          instance.tags = mutableListOf<String>()
        }
      }
      "template_id" -> 
        instance.templateId = p.getValueAsString(null)
      "template_ids" -> {
        if (p.currentToken() == JsonToken.START_ARRAY) {
          val collection = arrayListOf<String>()
          while (p.nextToken() !== JsonToken.END_ARRAY) {
              collection.add(p.getValueAsString(null))
          }
          instance.templateIds = collection
        } else {
          // Because templateIds becomes null here, serialize later omits template_ids entirely
          // instead of writing an empty array.
          instance.templateIds = null
        }
      }
      "title" -> 
        instance.title = p.getValueAsString(null)
    }
  }

  @Throws(IOException::class)
  override fun serialize(obj: NotifyMessage, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (obj.createdTime != null) {
      jsonGenerator.writeNumberField("created_at", obj.createdTime!!)
    }
    if (obj.data != null) {
      jsonGenerator.writeFieldName("data")
      // The field name is written first, and true makes the NotifyItem mapper open and close its
      // own object.
      COM_SENDO_MODEL_NOTIFY_NOTIFYITEM__JSONOBJECTMAPPER.serialize(obj.data!!, jsonGenerator, true)
    }
    if (obj.messageId != null) {
      jsonGenerator.writeStringField("message_id", obj.messageId)
    }
    if (obj.read != null) {
      jsonGenerator.writeBooleanField("is_read", obj.read!!)
    }
    if (obj.segmentId != null) {
      jsonGenerator.writeStringField("segment_id", obj.segmentId)
    }
    val lstTags = obj.tags
    if (lstTags != null) {
      jsonGenerator.writeFieldName("tags")
      jsonGenerator.writeStartArray()
      for (tagsElement in lstTags) {
        if (tagsElement != null) {
          jsonGenerator.writeString(tagsElement)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (obj.templateId != null) {
      jsonGenerator.writeStringField("template_id", obj.templateId)
    }
    val lstTemplateIds = obj.templateIds
    if (lstTemplateIds != null) {
      jsonGenerator.writeFieldName("template_ids")
      jsonGenerator.writeStartArray()
      for (templateIdsElement in lstTemplateIds) {
        if (templateIdsElement != null) {
          jsonGenerator.writeString(templateIdsElement)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (obj.title != null) {
      jsonGenerator.writeStringField("title", obj.title)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  public companion object {
    /**
     * The NotifyItem mapper is looked up once when the companion initialises and is then shared by
     * every parse and serialize call.
     */
    private val COM_SENDO_MODEL_NOTIFY_NOTIFYITEM__JSONOBJECTMAPPER: JsonMapper<NotifyItem> = LoganSquare.mapperFor(NotifyItem::class.java)

  }
}
