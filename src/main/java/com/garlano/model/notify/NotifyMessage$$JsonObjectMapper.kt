package com.garlano.model.notify

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * LoganSquare mapper for [NotifyMessage]; LoganSquare finds it at runtime by its class name.
 */
public  class `NotifyMessage$$JsonObjectMapper` : JsonMapper<NotifyMessage>() {

  /**
   * Same token walk as the NotifyItem mapper: a non-object value yields null and unknown keys are
   * skipped.
   */
  @Throws(IOException::class)
  override fun parse(p: oz3): NotifyMessage? {
    val instance = NotifyMessage()
    if (p.g() == null) {
      p.H()
    }
    if (p.g() != g04.START_OBJECT) {
      p.I()
      return null
    }
    while (p.H() !== g04.END_OBJECT) {
      val fieldName = p.f()
      p.H()
      parseField(instance, fieldName, p)
      p.I()
    }
    return instance
  }

  @Throws(IOException::class)
  override fun parseField(instance: NotifyMessage, fieldName: String, p: oz3) {
    // Nullable scalars check for JSON null first, so an explicit null clears the default instead
    // of failing to read a number or boolean.
    when (fieldName) {
      "created_at" -> 
        instance.createdTime = if (p.g() != g04.VALUE_NULL) p.y() else null
      "data" -> 
        instance.data = COM_SENDO_MODEL_NOTIFY_NOTIFYITEM__JSONOBJECTMAPPER.parse(p)
      "message_id" -> 
        instance.messageId = p.B(null)
      "is_read" -> 
        instance.read = if (p.g() != g04.VALUE_NULL) p.r() else null
      "segment_id" -> 
        instance.segmentId = p.B(null)
      "tags" -> {
        // A non-array tags value becomes an empty list, never null, because the property type is
        // non-null.
        if (p.g() == g04.START_ARRAY) {
          val collection = mutableListOf<String>()
          while (p.H() !== g04.END_ARRAY) {
              // Elements are read as nullable strings, so a JSON null inside the array is stored
              // as a null element.
              collection.add(p.B(null))
          }
          instance.tags = collection
        } else {
          instance.tags = mutableListOf<String>()
        }
      }
      "template_id" -> 
        instance.templateId = p.B(null)
      "template_ids" -> {
        // Unlike tags, a non-array template_ids value sets the list to null.
        if (p.g() == g04.START_ARRAY) {
          val collection = arrayListOf<String>()
          while (p.H() !== g04.END_ARRAY) {
              collection.add(p.B(null))
          }
          instance.templateIds = collection
        } else {
          instance.templateIds = null
        }
      }
      "title" -> 
        instance.title = p.B(null)
    }
  }

  @Throws(IOException::class)
  override fun serialize(obj: NotifyMessage, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.x()
    }
    if (obj.createdTime != null) {
      jsonGenerator.v("created_at", obj.createdTime!!)
    }
    // The nested item is written with its own braces under the "data" key, matching how parse
    // reads it back.
    if (obj.data != null) {
      jsonGenerator.h("data")
      COM_SENDO_MODEL_NOTIFY_NOTIFYITEM__JSONOBJECTMAPPER.serialize(obj.data!!, jsonGenerator, true)
    }
    if (obj.messageId != null) {
      jsonGenerator.z("message_id", obj.messageId)
    }
    if (obj.read != null) {
      jsonGenerator.e("is_read", obj.read!!)
    }
    if (obj.segmentId != null) {
      jsonGenerator.z("segment_id", obj.segmentId)
    }
    // tags is non-null by type, so the array is always written, even when empty.
    val lstTags = obj.tags
    if (lstTags != null) {
      jsonGenerator.h("tags")
      jsonGenerator.w()
      for (tagsElement in lstTags) {
        // Null elements are dropped on output, so an array read with nulls comes back shorter.
        if (tagsElement != null) {
          jsonGenerator.y(tagsElement)
        }
      }
      jsonGenerator.f()
    }
    if (obj.templateId != null) {
      jsonGenerator.z("template_id", obj.templateId)
    }
    val lstTemplateIds = obj.templateIds
    if (lstTemplateIds != null) {
      jsonGenerator.h("template_ids")
      jsonGenerator.w()
      for (templateIdsElement in lstTemplateIds) {
        if (templateIdsElement != null) {
          jsonGenerator.y(templateIdsElement)
        }
      }
      jsonGenerator.f()
    }
    if (obj.title != null) {
      jsonGenerator.z("title", obj.title)
    }
    if (writeStartAndEnd) {
      jsonGenerator.g()
    }
  }

  public companion object {
    /**
     * Nested mapper is looked up once per class load and shared by all calls.
     */
    private val COM_SENDO_MODEL_NOTIFY_NOTIFYITEM__JSONOBJECTMAPPER: JsonMapper<NotifyItem> = LoganSquare.mapperFor(NotifyItem::class.java)

  }
}
