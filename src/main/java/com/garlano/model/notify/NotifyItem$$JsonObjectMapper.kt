/*
 * Converts NotifyItem to and from JSON with Jackson streaming tokens, as a LoganSquare JsonMapper.
 * parse steps through one object and hands each field's value to parseField, which sets the
 * matching property. The keys content_url, image_url, product_name and grand_total map to
 * deeplink, image, productTitle and productTotal, and unknown keys are ignored. serialize writes
 * the same keys back and leaves out null properties.
 */
package com.garlano.model.notify

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

/**
 * LoganSquare mapper for [NotifyItem]; LoganSquare finds it at runtime by its class name.
 */
public  class `NotifyItem$$JsonObjectMapper` : JsonMapper<NotifyItem>() {

  @Throws(IOException::class)
  override fun parse(p: JsonParser): NotifyItem? {
    // The instance is built first, so a key missing from the input keeps its constructor default
    // of "" rather than null.
    val instance = NotifyItem()
    // A fresh parser has no current token yet. When this mapper is called for a nested value, the
    // parser already sits on START_OBJECT and is not advanced.
    if (p.currentToken() == null) {
      p.nextToken()
    }
    // Any non-object value, such as a string, an array or JSON null, yields null. skipChildren
    // moves past an array's contents so the caller's parser stays in step.
    if (p.currentToken() != JsonToken.START_OBJECT) {
      p.skipChildren()
      return null
    }
    while (p.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = p.currentName()
      p.nextToken()
      parseField(instance, fieldName, p)
      // If parseField did not consume an object or array value, for example one under an unknown
      // key, this skips it. The next nextToken then lands on the following field name or
      // END_OBJECT.
      p.skipChildren()
    }
    return instance
  }

  @Throws(IOException::class)
  override fun parseField(instance: NotifyItem, fieldName: String, p: JsonParser) {
    // getValueAsString(null) gives null for JSON null and the text form of scalars, so
    // "grand_total": 150000 becomes "150000".
    when (fieldName) {
      "content" -> 
        instance.content = p.getValueAsString(null)
      "cta" -> 
        instance.cta = p.getValueAsString(null)
      "content_url" -> 
        instance.deeplink = p.getValueAsString(null)
      "image_url" -> 
        instance.image = p.getValueAsString(null)
      "information" -> 
        instance.information = p.getValueAsString(null)
      "product_name" -> 
        instance.productTitle = p.getValueAsString(null)
      "grand_total" -> 
        instance.productTotal = p.getValueAsString(null)
      "title" -> 
        instance.title = p.getValueAsString(null)
    }
  }

  @Throws(IOException::class)
  override fun serialize(obj: NotifyItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    // A null property is omitted rather than written as JSON null. Parsing the result back then
    // gives "" for that property, not null.
    if (obj.content != null) {
      jsonGenerator.writeStringField("content", obj.content)
    }
    if (obj.cta != null) {
      jsonGenerator.writeStringField("cta", obj.cta)
    }
    if (obj.deeplink != null) {
      jsonGenerator.writeStringField("content_url", obj.deeplink)
    }
    if (obj.image != null) {
      jsonGenerator.writeStringField("image_url", obj.image)
    }
    if (obj.information != null) {
      jsonGenerator.writeStringField("information", obj.information)
    }
    if (obj.productTitle != null) {
      jsonGenerator.writeStringField("product_name", obj.productTitle)
    }
    if (obj.productTotal != null) {
      jsonGenerator.writeStringField("grand_total", obj.productTotal)
    }
    if (obj.title != null) {
      jsonGenerator.writeStringField("title", obj.title)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
