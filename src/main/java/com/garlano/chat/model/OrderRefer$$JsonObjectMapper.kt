/*
 * Converts OrderRefer to and from JSON with the streaming Jackson parser and generator that
 * LoganSquare uses. parse walks the tokens of one object and passes each value to parseField,
 * which matches the keys deep_link, increment_id and order_id and ignores any other key. serialize
 * writes only non-null properties, so a null property is left out instead of being written as JSON
 * null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix of the model's class name.
class `OrderRefer$$JsonObjectMapper` : JsonMapper<OrderRefer>() {
  public override fun parse(jsonParser: JsonParser): OrderRefer? {
    val instance = OrderRefer()
    // A fresh parser has no current token yet, so it is advanced once. A parser that an enclosing
    // mapper has already positioned is left where it is.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken()
    }
    // Any value that is not an object, such as an array or a literal null, is skipped whole and
    // yields null rather than an empty OrderRefer.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName()
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // After a scalar this does nothing. For an unknown object or array it skips to the matching
      // end, so the next nextToken lands on the following key.
      jsonParser.skipChildren()
    }
    return instance
  }

  public override fun parseField(instance: OrderRefer, fieldName: String?, jsonParser: JsonParser) {
    if ("deep_link" == fieldName) {
      instance.deepLink = jsonParser.getValueAsString(null)
    } else if ("increment_id" == fieldName) {
      // JSON null gives a null Long instead of the 0 that getValueAsLong would return, and a
      // numeric string such as "42" becomes 42.
      instance.incrementId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
    } else if ("order_id" == fieldName) {
      instance.orderId = jsonParser.getValueAsString(null)
    }
  }

  public override fun serialize(
    instance: OrderRefer,
    jsonGenerator: JsonGenerator,
    writeStartAndEnd: Boolean
  ) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (instance.deepLink != null) {
      jsonGenerator.writeStringField("deep_link", instance.deepLink)
    }
    if (instance.incrementId != null) {
      jsonGenerator.writeNumberField("increment_id", instance.incrementId!!)
    }
    if (instance.orderId != null) {
      jsonGenerator.writeStringField("order_id", instance.orderId)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
