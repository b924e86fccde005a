/*
 * Reads and writes a RefundInfo as a JSON object. parse steps through the keys and lets parseField
 * set the six text fields and the numeric value, and serialize writes each non-null field back
 * under the same key.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Looked up by LoganSquare through its class name
class `RefundInfo$$JsonObjectMapper` : JsonMapper<RefundInfo>() {
  override fun parse(parser: JsonParser): RefundInfo? {
    var instance: RefundInfo? = RefundInfo()
    if (parser.getCurrentToken() == null) {
      parser.nextToken()
    }
    // A value that is not an object yields null; an array is first skipped to its end.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren()
      instance = null
      return instance
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = parser.getCurrentName()
      parser.nextToken()
      parseField(instance!!, fieldName, parser)
      // Skips whatever part of a nested value parseField did not read, so the next nextToken lands
      // on the next key.
      parser.skipChildren()
    }
    return instance
  }

  override fun parseField(instance: RefundInfo, fieldName: String?, parser: JsonParser) {
    if ("background_url".equals(fieldName)) {
      // getValueAsString(null) returns the text of any scalar, so the number 5 becomes "5". It
      // returns null for a JSON null, an object or an array.
      instance.backgroundUrl = parser.getValueAsString(null)
    } else if ("display_name".equals(fieldName)) {
      instance.displayName = parser.getValueAsString(null)
    } else if ("icon_url".equals(fieldName)) {
      instance.iconUrl = parser.getValueAsString(null)
    } else if ("text".equals(fieldName)) {
      instance.text = parser.getValueAsString(null)
    } else if ("tooltip".equals(fieldName)) {
      instance.tooltip = parser.getValueAsString(null)
    } else if ("unit".equals(fieldName)) {
      instance.unit = parser.getValueAsString(null)
    } else if ("value".equals(fieldName)) {
      // Only a JSON number or null is accepted here. getFloatValue throws on any other token,
      // including a quoted "1.5", and the whole parse fails.
      instance.value = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getFloatValue() else null
    }
  }

  override fun serialize(`object`: RefundInfo, generator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      generator.writeStartObject()
    }
    // Null fields are left out instead of being written as null, so an explicit null that was
    // parsed is written back as a missing key.
    if (`object`.backgroundUrl != null) {
      generator.writeStringField("background_url", `object`.backgroundUrl)
    }
    if (`object`.displayName != null) {
      generator.writeStringField("display_name", `object`.displayName)
    }
    if (`object`.iconUrl != null) {
      generator.writeStringField("icon_url", `object`.iconUrl)
    }
    if (`object`.text != null) {
      generator.writeStringField("text", `object`.text)
    }
    if (`object`.tooltip != null) {
      generator.writeStringField("tooltip", `object`.tooltip)
    }
    if (`object`.unit != null) {
      generator.writeStringField("unit", `object`.unit)
    }
    if (`object`.value != null) {
      generator.writeNumberField("value", `object`.value!!)
    }
    if (writeStartAndEnd) {
      generator.writeEndObject()
    }
  }
}
