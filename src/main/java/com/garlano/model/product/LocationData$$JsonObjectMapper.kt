/*
 * Reads and writes LocationData JSON with the same loop as the other LoganSquare mappers. parse
 * requires an object, then feeds each key and value to parseField, which fills address, city_id or
 * city_name and ignores any other key. serialize emits only the properties that are not null,
 * wrapped in braces when asked to.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `LocationData$$JsonObjectMapper` : JsonMapper<LocationData>() {
  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): LocationData? {
    val locationData = LocationData()
    // Advances only when the parser has not been started yet.
    if (jsonParser.currentToken() == null) {
		jsonParser.nextToken()
	}
    // Input that is not an object yields null.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName()
      jsonParser.nextToken()
      parseField(locationData, fieldName, jsonParser)
      // This moves past any nested value under a key, including an unknown one, so the loop stays
      // aligned on field names.
      jsonParser.skipChildren()
    }
    return locationData
  }

  @Throws(IOException::class)
  override fun parseField(locationData: LocationData, fieldName: String?, jsonParser: JsonParser) {
    when {
		"address" == fieldName -> locationData.address = jsonParser.getValueAsString(null)
		"city_id" == fieldName -> locationData.cityId = jsonParser.getValueAsString(null)
		"city_name" == fieldName -> locationData.cityName = jsonParser.getValueAsString(null)
	}
  }

  @Throws(IOException::class)
  override fun serialize(locationData: LocationData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    // Without braces, the fields can be merged into an enclosing object.
    if (writeStartAndEnd) {
		jsonGenerator.writeStartObject()
	}
    if (locationData.address != null) {
		jsonGenerator.writeStringField("address", locationData.address)
	}
    if (locationData.cityId != null) {
		jsonGenerator.writeStringField("city_id", locationData.cityId)
	}
    if (locationData.cityName != null) {
		jsonGenerator.writeStringField("city_name", locationData.cityName)
	}
    if (writeStartAndEnd) {
		jsonGenerator.writeEndObject()
	}
  }
}
