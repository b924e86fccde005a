/*
 * Converts JudgementInfo to and from JSON for LoganSquare, using the capitalised keys "Title" and
 * "Value". parse loops over one object's keys and passes each one to parseField. serialize writes
 * only the strings that are not null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper at runtime by its class name
class `JudgementInfo$$JsonObjectMapper` : JsonMapper<JudgementInfo>() {
  override fun parse(parser: JsonParser): JudgementInfo? {
    val `object` = JudgementInfo()
    if (parser.getCurrentToken() == null) {
      parser.nextToken()
    }
    if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }
    while (parser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = parser.getCurrentName()
      parser.nextToken()

      parseField(`object`, fieldName, parser)
      parser.skipChildren()
    }
    return `object`
  }

  override fun parseField(`object`: JudgementInfo, fieldName: String, parser: JsonParser) {
    if ("Title" == fieldName) {
      // getValueAsString(null) turns number and boolean values into text, and gives null for JSON
      // null, objects and arrays.
      `object`.title = parser.getValueAsString(null)
    } else if ("Value" == fieldName) {
      `object`.value = parser.getValueAsString(null)
    }
  }

  override fun serialize(`object`: JudgementInfo, generator: JsonGenerator,
      writeStartAndEndObject: Boolean) {
    if (writeStartAndEndObject) {
      generator.writeStartObject()
    }
    // Null properties are left out, so a round trip of an info with a null value drops the "Value"
    // key.
    `object`.title?.let { generator.writeStringField("Title", it) }
    `object`.value?.let { generator.writeStringField("Value", it) }
    if (writeStartAndEndObject) {
      generator.writeEndObject()
    }
  }
}
