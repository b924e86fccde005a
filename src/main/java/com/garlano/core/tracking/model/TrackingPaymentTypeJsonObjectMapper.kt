/*
 * Converts TrackingPaymentType to and from JSON with a streaming Jackson parser and generator,
 * using the keys "id" and "value". parse walks one object token by token and hands each field to
 * parseField, while serialize writes only the properties that are not null.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

public class `TrackingPaymentType$$JsonObjectMapper` : JsonMapper<TrackingPaymentType>() {
  public override fun parse(parser: JsonParser): TrackingPaymentType? {
    val instance = TrackingPaymentType()
    if (parser.currentToken() == null) {
      parser.nextToken()
    }
    // Any value that is not an object, such as an array or a scalar, is skipped whole and yields
    // null instead of an instance.
    if (parser.currentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }
    while (parser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = parser.currentName()
      parser.nextToken()
      parseField(instance, fieldName, parser)
      // If a field's value was an object or array, this moves past its end so the next loop step
      // lands on the next key; unknown keys are dropped this way.
      parser.skipChildren()
    }
    return instance
  }

  public override fun parseField(
    `object`: TrackingPaymentType?,
    fieldName: String,
    parser: JsonParser
  ) {
    if ("id".equals(fieldName)) {
      `object`!!.id = parser.getValueAsString(null)
    } else if ("value".equals(fieldName)) {
      `object`!!.value = parser.getValueAsString(null)
    }
  }

  public override fun serialize(
    `object`: TrackingPaymentType?,
    generator: JsonGenerator,
    writeStartAndEnd: Boolean
  ) {
    if (writeStartAndEnd) {
      generator.writeStartObject()
    }
    // A null property is left out of the output entirely, while an empty string is written as "".
    `object`!!.id?.let { generator.writeStringField("id", it) }
    `object`!!.value?.let { generator.writeStringField("value", it) }
    if (writeStartAndEnd) {
      generator.writeEndObject()
    }
  }
}
