/*
 * Maps ConfirmReceiveOrderResponse to and from JSON with Jackson's streaming API: parse walks one
 * object's fields, handing each name, with the parser on its value, to parseField, which fills the
 * matching property and ignores other names; serialize writes the four properties under the same
 * keys.
 */
package com.garlano.list_order.data.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Looked up by LoganSquare through its class name
class `ConfirmReceiveOrderResponse$$JsonObjectMapper` : JsonMapper<ConfirmReceiveOrderResponse>() {
  /**
   * Non-object input gives null after skipping it; an object yields a response with defaults for
   * absent fields.
   */
  override fun parse(parser: JsonParser): ConfirmReceiveOrderResponse? {
    val instance = ConfirmReceiveOrderResponse()
    // A fresh parser has no current token yet, so it steps once onto the opening brace; a parser
    // already positioned is left as it is.
    if (parser.getCurrentToken() == null) {
      parser.nextToken()
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = parser.getCurrentName()
      parser.nextToken()
      parseField(instance, fieldName, parser)
      // If the value was an object or array, this skips to its end, so the next step lands on a
      // field name or the closing brace.
      parser.skipChildren()
    }
    return instance
  }

  override fun parseField(instance: ConfirmReceiveOrderResponse, fieldName: String?, parser: JsonParser) {
    if ("data".equals(fieldName)) {
      instance.data = parser.getValueAsString(null)
    } else if ("isretry".equals(fieldName)) {
      // A JSON null stays null instead of becoming false, as status below keeps null instead of 0.
      instance.retry = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
    } else if ("message".equals(fieldName)) {
      instance.message = parser.getValueAsString(null)
    } else if ("status".equals(fieldName)) {
      instance.status = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    }
  }

  /**
   * Null properties are not written.
   */
  override fun serialize(`object`: ConfirmReceiveOrderResponse, generator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      generator.writeStartObject()
    }
    if (`object`.data != null) {
      generator.writeStringField("data", `object`.data)
    }
    if (`object`.retry != null) {
      generator.writeBooleanField("isretry", `object`.retry!!)
    }
    if (`object`.message != null) {
      generator.writeStringField("message", `object`.message)
    }
    if (`object`.status != null) {
      generator.writeNumberField("status", `object`.status!!)
    }
    if (writeStartAndEnd) {
      generator.writeEndObject()
    }
  }
}
