package com.garlano.model.notify

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * LoganSquare mapper for [NotifyItem]; LoganSquare finds it at runtime by its class name.
 */
public  class `NotifyItem$$JsonObjectMapper` : JsonMapper<NotifyItem>() {

  @Throws(IOException::class)
  override fun parse(p: oz3): NotifyItem? {
    // Created before the token check so absent fields keep their defaults; on the null-return path
    // this instance is discarded.
    val instance = NotifyItem()
    // A fresh parser has no current token yet, so it is advanced once before the start-of-object
    // check.
    if (p.g() == null) {
      p.H()
    }
    // Anything other than an object, including JSON null, is skipped whole and yields null rather
    // than a partly filled item.
    if (p.g() != g04.START_OBJECT) {
      p.I()
      return null
    }
    // Each pass reads a key, steps onto its value, hands it to parseField, then skips any children
    // that were left unread.
    while (p.H() !== g04.END_OBJECT) {
      val fieldName = p.f()
      p.H()
      parseField(instance, fieldName, p)
      // Skipping after parseField keeps unknown keys with object or array values from
      // desynchronising the loop.
      p.I()
    }
    return instance
  }

  @Throws(IOException::class)
  override fun parseField(instance: NotifyItem, fieldName: String, p: oz3) {
    // Unknown keys fall through without effect, so new server fields are ignored rather than
    // rejected.
    when (fieldName) {
      "content" -> 
        instance.content = p.B(null)
      "cta" -> 
        instance.cta = p.B(null)
      "content_url" -> 
        instance.deeplink = p.B(null)
      "image_url" -> 
        instance.image = p.B(null)
      "information" -> 
        instance.information = p.B(null)
      "product_name" -> 
        instance.productTitle = p.B(null)
      "grand_total" -> 
        instance.productTotal = p.B(null)
      "title" -> 
        instance.title = p.B(null)
    }
  }

  @Throws(IOException::class)
  override fun serialize(obj: NotifyItem, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.x()
    }
    // Null properties are left out of the output, so a null written here reads back as the ""
    // default, not as null.
    if (obj.content != null) {
      jsonGenerator.z("content", obj.content)
    }
    if (obj.cta != null) {
      jsonGenerator.z("cta", obj.cta)
    }
    if (obj.deeplink != null) {
      jsonGenerator.z("content_url", obj.deeplink)
    }
    if (obj.image != null) {
      jsonGenerator.z("image_url", obj.image)
    }
    if (obj.information != null) {
      jsonGenerator.z("information", obj.information)
    }
    if (obj.productTitle != null) {
      jsonGenerator.z("product_name", obj.productTitle)
    }
    if (obj.productTotal != null) {
      jsonGenerator.z("grand_total", obj.productTotal)
    }
    if (obj.title != null) {
      jsonGenerator.z("title", obj.title)
    }
    if (writeStartAndEnd) {
      jsonGenerator.g()
    }
  }
}
