/*
 * Converts Region to and from JSON for LoganSquare. parse walks one object and dispatches each key
 * to parseField. serialize writes the non-null properties back under region_code, region_id and
 * region_name. The token handling is the same as in the other generated mappers, so a non-object
 * input yields null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Looked up by LoganSquare through its class name
class `Region$$JsonObjectMapper` : JsonMapper<Region>() {
  /**
   * Keys missing from the JSON keep the constructor defaults, so regionCode becomes 1 and regionId
   * becomes 0, not null.
   */
  override fun parse(parser: JsonParser): Region? {
    var instance: Region? = Region()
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

  override fun parseField(instance: Region, fieldName: String?, parser: JsonParser) {
    if ("region_code".equals(fieldName)) {
      // getValueAsInt also converts a numeric string such as "12" to 12. A value it cannot convert
      // gives 0, while an explicit JSON null gives null.
      instance.regionCode = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("region_id".equals(fieldName)) {
      instance.regionId = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("region_name".equals(fieldName)) {
      instance.regionName = parser.getValueAsString(null)
    }
  }

  /**
   * Null properties are omitted, so a null regionCode read back later comes out as the default of
   * 1.
   */
  override fun serialize(`object`: Region, generator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      generator.writeStartObject()
    }
    if (`object`.regionCode != null) {
      generator.writeNumberField("region_code", `object`.regionCode!!)
    }
    if (`object`.regionId != null) {
      generator.writeNumberField("region_id", `object`.regionId!!)
    }
    if (`object`.regionName != null) {
      generator.writeStringField("region_name", `object`.regionName)
    }
    if (writeStartAndEnd) {
      generator.writeEndObject()
    }
  }
}
