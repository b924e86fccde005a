/*
 * Converts CartAddingData to and from JSON with a streaming Jackson parser and generator. parse
 * checks that the input starts an object, then loops over its keys and hands each value to
 * parseField, which maps the wire name to a property. serialize writes only the non-null
 * properties, under the same wire names that parseField reads.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

public class `CartAddingData$$JsonObjectMapper` : JsonMapper<CartAddingData>() {
  override fun parse(jp: JsonParser): CartAddingData? {
    val instance = CartAddingData()
    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // on the object keeps its place.
    if (jp.currentToken() == null) {
      jp.nextToken()
    }
    // Any other value, such as an array or a scalar, is skipped whole and yields null rather than
    // an empty object.
    if (jp.currentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren()
      return null
    }
    // Each pass reads a key, moves to its value and lets parseField assign it. skipChildren then
    // jumps past any nested object or array that was not consumed, so an unknown key with a
    // structured value does not derail the loop.
    while (jp.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = jp.currentName()
      jp.nextToken()
      parseField(instance, fieldName, jp)
      jp.skipChildren()
    }
    return instance
  }

  override fun parseField(instance: CartAddingData, fieldName: String?, jp: JsonParser) {
    // Unlisted keys fall through, so the property keeps its constructor default; for example,
    // cartTotal stays 0. An explicit JSON null sets the Int and Boolean properties to null
    // instead.
    when (fieldName) {
      "buynow" ->  instance.buyNow = jp.getValueAsString(null)
      "cart_total" ->  instance.cartTotal = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt() else null
      "created_at" ->  instance.createdAt = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt() else null
      "customer_id" ->  instance.customerId = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt() else null
      "from_source" ->  instance.fromSource = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt() else null
      "hash" ->  instance.hash = jp.getValueAsString(null)
      "_id" ->  instance.id = jp.getValueAsString(null)
      "is_session" ->  instance.isSession = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsBoolean() else null
      "updated_at" ->  instance.updatedAt = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt() else null
    }
  }

  override fun serialize(`object`: CartAddingData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (`object`.buyNow != null) {
      jsonGenerator.writeStringField("buynow", `object`.buyNow)
    }
    if (`object`.cartTotal != null) {
      jsonGenerator.writeNumberField("cart_total", `object`.cartTotal!!)
    }
    if (`object`.createdAt != null) {
      jsonGenerator.writeNumberField("created_at", `object`.createdAt!!)
    }
    if (`object`.customerId != null) {
      jsonGenerator.writeNumberField("customer_id", `object`.customerId!!)
    }
    if (`object`.fromSource != null) {
      jsonGenerator.writeNumberField("from_source", `object`.fromSource!!)
    }
    if (`object`.hash != null) {
      jsonGenerator.writeStringField("hash", `object`.hash)
    }
    if (`object`.id != null) {
      jsonGenerator.writeStringField("_id", `object`.id)
    }
    if (`object`.isSession != null) {
      jsonGenerator.writeBooleanField("is_session", `object`.isSession!!)
    }
    if (`object`.updatedAt != null) {
      jsonGenerator.writeNumberField("updated_at", `object`.updatedAt!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
