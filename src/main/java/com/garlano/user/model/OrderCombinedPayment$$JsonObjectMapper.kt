/*
 * Converts OrderCombinedPayment to and from JSON by reading one token at a time. parse moves to
 * the opening brace and walks each field name. For each one it steps to the value, hands it to
 * parseField, then skips any nested value left unread. Keys other than the two totals are ignored,
 * and a missing key keeps the 0f default from the no-arg constructor. serialize writes only
 * non-null totals, so a null total is left out rather than written as JSON null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderCombinedPayment$$JsonObjectMapper` : JsonMapper<OrderCombinedPayment>() {
  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): OrderCombinedPayment? {
    val orderCombinedPayment = OrderCombinedPayment()
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    // Any value that is not an object, such as a bare number or an array, gives null. skipChildren
    // moves past an array or object so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(orderCombinedPayment, fieldName, jsonParser)
      // Does nothing after a scalar value. After an object or array that parseField did not read,
      // it jumps to the matching end token.
      jsonParser.skipChildren()
    }
    return orderCombinedPayment
  }

  @Throws(IOException::class)
  override fun parseField(orderCombinedPayment: OrderCombinedPayment?, fieldName: String,
      jsonParser: JsonParser) {
    if ("pre_purchase_total" == fieldName) {
      // An explicit JSON null clears the total, which differs from an absent key. For example,
      // {"pre_purchase_total":null} leaves prePurchaseTotal null and remainCodTotal at 0f.
      orderCombinedPayment!!.prePurchaseTotal =
          if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getFloatValue().toFloat() else null
    } else if ("remain_cod_total" == fieldName) {
      orderCombinedPayment!!.remainCodTotal = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getFloatValue().toFloat() else null
    }
  }

  @Throws(IOException::class)
  override fun serialize(orderCombinedPayment: OrderCombinedPayment, jsonGenerator: JsonGenerator,
      writeStartAndEnd: Boolean) {
    // When false, the caller has already opened the object, so these fields can be merged into an
    // enclosing one.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (orderCombinedPayment.prePurchaseTotal != null) {
      jsonGenerator.writeNumberField("pre_purchase_total", orderCombinedPayment.prePurchaseTotal!!)
    }
    if (orderCombinedPayment.remainCodTotal != null) {
      jsonGenerator.writeNumberField("remain_cod_total", orderCombinedPayment.remainCodTotal!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
