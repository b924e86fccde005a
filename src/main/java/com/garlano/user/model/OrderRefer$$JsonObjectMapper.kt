/*
 * Reads and writes OrderRefer as JSON. parse checks for an opening brace, reads each field name
 * and steps to its value. It passes the value to parseField and then skips any nested value.
 * Unknown keys are ignored, and absent keys keep the defaults "" and 0. serialize writes only
 * non-null properties, so a value parsed from JSON null is left out on output.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderRefer$$JsonObjectMapper` : JsonMapper<OrderRefer>() {
  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): OrderRefer? {
    val orderRefer = OrderRefer()
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(orderRefer, fieldName, jsonParser)
      jsonParser.skipChildren()
    }
    return orderRefer
  }

  @Throws(IOException::class)
  override fun parseField(orderRefer: OrderRefer?, fieldName: String, jsonParser: JsonParser) {
    if ("deep_link" == fieldName) {
      orderRefer!!.deepLink = jsonParser.getValueAsString(null)
    } else if ("increment_id" == fieldName) {
      // Reads increment_id as a long unless the token is JSON null, in which case the property
      // becomes null.
      orderRefer!!.incrementId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getLongValue() else null
    } else if ("order_id" == fieldName) {
      // getValueAsString keeps a numeric order_id such as 42 as the text "42".
      orderRefer!!.orderId = jsonParser.getValueAsString(null)
    }
  }

  @Throws(IOException::class)
  override fun serialize(orderRefer: OrderRefer, jsonGenerator: JsonGenerator,
      writeStartAndEnd: Boolean) {
    // False means the caller has already opened an object and will close it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (orderRefer.deepLink != null) {
      jsonGenerator.writeStringField("deep_link", orderRefer.deepLink)
    }
    if (orderRefer.incrementId != null) {
      jsonGenerator.writeNumberField("increment_id", orderRefer.incrementId!!)
    }
    if (orderRefer.orderId != null) {
      jsonGenerator.writeStringField("order_id", orderRefer.orderId)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
