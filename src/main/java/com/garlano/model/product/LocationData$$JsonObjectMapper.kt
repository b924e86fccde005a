package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps LocationData to and from JSON; keys other than address, city_id and city_name are ignored.
 */
class `LocationData$$JsonObjectMapper` : JsonMapper<LocationData>() {
  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): LocationData? {
    // Built up front so that absent keys keep their empty-string defaults.
    val locationData = LocationData()
    if (jsonParser.g() == null) {
		jsonParser.H()
	}
    // A non-object value is skipped and gives null.
    if (jsonParser.g() != JsonToken.START_OBJECT) {
      jsonParser.I()
      return null
    }
    // One key per pass: read name, move to value, parse, then skip any remaining children of that
    // value.
    while (jsonParser.H() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.f()
      jsonParser.H()
      parseField(locationData, fieldName, jsonParser)
      jsonParser.I()
    }
    return locationData
  }

  @Throws(IOException::class)
  override fun parseField(locationData: LocationData, fieldName: String?, jsonParser: JsonParser) {
    when {
		"address" == fieldName -> locationData.address = jsonParser.B(null)
		"city_id" == fieldName -> locationData.cityId = jsonParser.B(null)
		"city_name" == fieldName -> locationData.cityName = jsonParser.B(null)
	}
  }

  @Throws(IOException::class)
  override fun serialize(locationData: LocationData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
		jsonGenerator.x()
	}
    // Null fields are omitted rather than written as JSON null.
    if (locationData.address != null) {
		jsonGenerator.z("address", locationData.address)
	}
    if (locationData.cityId != null) {
		jsonGenerator.z("city_id", locationData.cityId)
	}
    if (locationData.cityName != null) {
		jsonGenerator.z("city_name", locationData.cityName)
	}
    if (writeStartAndEnd) {
		jsonGenerator.g()
	}
  }
}
