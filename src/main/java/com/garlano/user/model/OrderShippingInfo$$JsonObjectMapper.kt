/*
 * Converts an OrderShippingInfo to and from a flat JSON object of address and contact fields. The
 * parse loop moves onto the opening brace, passes each key's value to parseField and skips
 * anything left unread. serialize writes each non-null property under its key. Keys that are not
 * listed are ignored when reading. Missing keys keep the constructor defaults, while an explicit
 * JSON null sets the property to null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderShippingInfo$$JsonObjectMapper` : JsonMapper<OrderShippingInfo>() {

  override fun parse(jsonParser: JsonParser): OrderShippingInfo? {
    val instance = OrderShippingInfo()
    // Steps onto the first token when the parser is new, so parse works on a fresh stream and
    // inside an outer object alike.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      // A value that is not an object, JSON null included, is skipped and yields null.
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // Consumes nested arrays or objects under unknown keys, or under keys read as strings, so
      // the loop stays aligned on keys.
      jsonParser.skipChildren()
    }
    return instance
  }

  override fun parseField(instance: OrderShippingInfo?, fieldName: String?, jsonParser: JsonParser) {
    // getValueAsString(null) gives null for JSON null, arrays and objects. Other scalars become
    // their text, so the number 84 is stored as "84".
    if ("city_name".equals(fieldName)) {
      instance!!.cityName = jsonParser.getValueAsString(null)
    } else if ("country_id".equals(fieldName)) {
      instance!!.countryId = jsonParser.getValueAsString(null)
    } else if ("district_id".equals(fieldName)) {
      instance!!.districtId = jsonParser.getValueAsString(null)
    } else if ("district_name".equals(fieldName)) {
      instance!!.districtName = jsonParser.getValueAsString(null)
    } else if ("email".equals(fieldName)) {
      instance!!.email = jsonParser.getValueAsString(null)
    } else if ("first_name".equals(fieldName)) {
      instance!!.firstName = jsonParser.getValueAsString(null)
    } else if ("last_name".equals(fieldName)) {
      instance!!.lastName = jsonParser.getValueAsString(null)
    } else if ("region_id".equals(fieldName)) {
      // The only numeric field. JSON null gives null, the string "7" gives 7, and text that is not
      // a number gives 0.
      instance!!.regionId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
    } else if ("region_name".equals(fieldName)) {
      instance!!.regionName = jsonParser.getValueAsString(null)
    } else if ("street".equals(fieldName)) {
      instance!!.street = jsonParser.getValueAsString(null)
    } else if ("telephone".equals(fieldName)) {
      instance!!.telephone = jsonParser.getValueAsString(null)
    } else if ("user_id".equals(fieldName)) {
      instance!!.userId = jsonParser.getValueAsString(null)
    } else if ("ward_id".equals(fieldName)) {
      instance!!.wardId = jsonParser.getValueAsString(null)
    } else if ("ward_name".equals(fieldName)) {
      instance!!.wardName = jsonParser.getValueAsString(null)
    }
  }

  /**
   * Null properties are left out, but the default empty strings are still written, for example
   * "street":"". Keys come out in this fixed order, which differs from the constructor's order.
   */
  override fun serialize(`object`: OrderShippingInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (`object`.cityName != null) {
      jsonGenerator.writeStringField("city_name", `object`.cityName)
    }
    if (`object`.countryId != null) {
      jsonGenerator.writeStringField("country_id", `object`.countryId)
    }
    if (`object`.districtId != null) {
      jsonGenerator.writeStringField("district_id", `object`.districtId)
    }
    if (`object`.districtName != null) {
      jsonGenerator.writeStringField("district_name", `object`.districtName)
    }
    if (`object`.email != null) {
      jsonGenerator.writeStringField("email", `object`.email)
    }
    if (`object`.firstName != null) {
      jsonGenerator.writeStringField("first_name", `object`.firstName)
    }
    if (`object`.lastName != null) {
      jsonGenerator.writeStringField("last_name", `object`.lastName)
    }
    if (`object`.regionId != null) {
      // regionId is a mutable property, so the language cannot smart-cast it after the check, and
      // it is asserted non-null here.
      jsonGenerator.writeNumberField("region_id", `object`.regionId!!)
    }
    if (`object`.regionName != null) {
      jsonGenerator.writeStringField("region_name", `object`.regionName)
    }
    if (`object`.street != null) {
      jsonGenerator.writeStringField("street", `object`.street)
    }
    if (`object`.telephone != null) {
      jsonGenerator.writeStringField("telephone", `object`.telephone)
    }
    if (`object`.userId != null) {
      jsonGenerator.writeStringField("user_id", `object`.userId)
    }
    if (`object`.wardId != null) {
      jsonGenerator.writeStringField("ward_id", `object`.wardId)
    }
    if (`object`.wardName != null) {
      jsonGenerator.writeStringField("ward_name", `object`.wardName)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
