package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

public class `CartAddingData$$JsonObjectMapper` : JsonMapper<CartAddingData>() {
  override fun parse(jp: JsonParser): CartAddingData? {
    val instance = CartAddingData()
    // With no current token the parser is advanced once, so parsing works whether or not the
    // caller already moved onto the object start.
    if (jp.g() == null) {
      jp.H()
    }
    // Anything other than an object, including a JSON null, is skipped and yields null rather than
    // a default instance.
    if (jp.g() != JsonToken.START_OBJECT) {
      jp.I()
      return null
    }
    // Each pass reads a field name, moves onto its value, and skips any remainder so unknown keys
    // and nested values are passed over.
    while (jp.H() !== JsonToken.END_OBJECT) {
      val fieldName = jp.f()
      jp.H()
      parseField(instance, fieldName, jp)
      jp.I()
    }
    return instance
  }

  /**
   * Unknown field names are ignored, leaving the constructor defaults in place.
   */
  override fun parseField(instance: CartAddingData, fieldName: String?, jp: JsonParser) {
    when (fieldName) {
      "buynow" ->  instance.buyNow = jp.B(null)
      "cart_total" ->  instance.cartTotal = if (jp.g() != JsonToken.VALUE_NULL) jp.w() else null
      "created_at" ->  instance.createdAt = if (jp.g() != JsonToken.VALUE_NULL) jp.w() else null
      "customer_id" ->  instance.customerId = if (jp.g() != JsonToken.VALUE_NULL) jp.w() else null
      "from_source" ->  instance.fromSource = if (jp.g() != JsonToken.VALUE_NULL) jp.w() else null
      "hash" ->  instance.hash = jp.B(null)
      "_id" ->  instance.id = jp.B(null)
      "is_session" ->  instance.isSession = if (jp.g() != JsonToken.VALUE_NULL) jp.r() else null
      "updated_at" ->  instance.updatedAt = if (jp.g() != JsonToken.VALUE_NULL) jp.w() else null
    }
  }

  /**
   * Null properties are left out of the output entirely rather than written as JSON null.
   */
  override fun serialize(`object`: CartAddingData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    // When false, the caller has already opened the enclosing object and will close it.
    if (writeStartAndEnd) {
      jsonGenerator.x()
    }
    if (`object`.buyNow != null) {
      jsonGenerator.z("buynow", `object`.buyNow)
    }
    if (`object`.cartTotal != null) {
      jsonGenerator.u("cart_total", `object`.cartTotal!!)
    }
    if (`object`.createdAt != null) {
      jsonGenerator.u("created_at", `object`.createdAt!!)
    }
    if (`object`.customerId != null) {
      jsonGenerator.u("customer_id", `object`.customerId!!)
    }
    if (`object`.fromSource != null) {
      jsonGenerator.u("from_source", `object`.fromSource!!)
    }
    if (`object`.hash != null) {
      jsonGenerator.z("hash", `object`.hash)
    }
    if (`object`.id != null) {
      jsonGenerator.z("_id", `object`.id)
    }
    if (`object`.isSession != null) {
      jsonGenerator.e("is_session", `object`.isSession!!)
    }
    if (`object`.updatedAt != null) {
      jsonGenerator.u("updated_at", `object`.updatedAt!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.g()
    }
  }
}
