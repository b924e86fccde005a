/*
 * Converts a cart total response to and from JSON for LoganSquare. Its keys are data, code and
 * message. The nested data object is handled by the CartTotal mapper. parse walks the outer object
 * and passes each key to parseField, while serialize writes back only the non-null properties.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Looked up by LoganSquare through its class name
class `ResCartTotal$$JsonObjectMapper` : JsonMapper<ResCartTotal>() {
  /**
   * Fetched once when this mapper is built and reused for every nested data object.
   */
  private val cartTotalMapper = LoganSquare.mapperFor(CartTotal::class.java)

  override fun parse(parser: JsonParser): ResCartTotal? {
    var instance: ResCartTotal? = ResCartTotal()
    if (parser.getCurrentToken() == null) {
      parser.nextToken()
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren()
      instance = null
      return instance
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = parser.getCurrentName()
      parser.nextToken()
      parseField(instance!!, fieldName, parser)
      parser.skipChildren()
    }
    return instance
  }

  override fun parseField(instance: ResCartTotal, fieldName: String?, parser: JsonParser) {
    if ("data".equals(fieldName)) {
      // A JSON null for data makes the nested mapper skip it and return null.
      instance.cartTotal = cartTotalMapper.parse(parser)
    } else if ("code".equals(fieldName)) {
      // The JSON key is code, stored in error_code. A numeric string is converted, and an explicit
      // null gives null.
      instance.error_code = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("message".equals(fieldName)) {
      instance.message = parser.getValueAsString(null)
    }
  }

  /**
   * A missing cartTotal leaves out the data key entirely instead of writing null.
   */
  override fun serialize(`object`: ResCartTotal, generator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      generator.writeStartObject()
    }
    if (`object`.cartTotal != null) {
      generator.writeFieldName("data")
      cartTotalMapper.serialize(`object`.cartTotal, generator, true)
    }
    if (`object`.error_code != null) {
      generator.writeNumberField("code", `object`.error_code!!)
    }
    if (`object`.message != null) {
      generator.writeStringField("message", `object`.message)
    }
    if (writeStartAndEnd) {
      generator.writeEndObject()
    }
  }
}
