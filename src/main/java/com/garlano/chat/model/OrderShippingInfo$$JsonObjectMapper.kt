/*
 * Converts OrderShippingInfo to and from JSON. parse checks that the value is an object, then
 * hands each value to parseField, which assigns it to the matching one of fourteen properties and
 * ignores unknown keys. Every property is read as a string except region_id, which is read as an
 * Int. serialize writes back only non-null properties, in alphabetical key order, so a property
 * set to null disappears from the output rather than appearing as JSON null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix of the model's class name.
class `OrderShippingInfo$$JsonObjectMapper` : JsonMapper<OrderShippingInfo>() {
  public override fun parse(jsonParser: JsonParser): OrderShippingInfo? {
    val instance = OrderShippingInfo()
    // The parser advances only when no token has been read yet; otherwise parsing starts from the
    // current position.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken()
    }
    // Input that is not an object is skipped and produces null.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName()
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // Skips the body of an unknown nested object or array, so the next nextToken lands on the
      // following key.
      jsonParser.skipChildren()
    }
    return instance
  }

  public override fun parseField(
    instance: OrderShippingInfo,
    fieldName: String?,
    jsonParser: JsonParser
  ) {
    if ("city_name" == fieldName) {
      // getValueAsString(null) gives null for JSON null, an object or an array. Numbers and
      // booleans come back as their text, so "city_name": 5 is stored as "5".
      instance.cityName = jsonParser.getValueAsString(null)
    } else if ("country_id" == fieldName) {
      instance.countryId = jsonParser.getValueAsString(null)
    } else if ("district_id" == fieldName) {
      instance.districtId = jsonParser.getValueAsString(null)
    } else if ("district_name" == fieldName) {
      instance.districtName = jsonParser.getValueAsString(null)
    } else if ("email" == fieldName) {
      instance.email = jsonParser.getValueAsString(null)
    } else if ("first_name" == fieldName) {
      instance.firstName = jsonParser.getValueAsString(null)
    } else if ("last_name" == fieldName) {
      instance.lastName = jsonParser.getValueAsString(null)
    } else if ("region_id" == fieldName) {
      // A numeric string such as "12" becomes 12, while non-numeric text becomes getValueAsInt's
      // default of 0. Only JSON null leaves regionId null.
      instance.regionId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
    } else if ("region_name" == fieldName) {
      instance.regionName = jsonParser.getValueAsString(null)
    } else if ("street" == fieldName) {
      instance.street = jsonParser.getValueAsString(null)
    } else if ("telephone" == fieldName) {
      instance.telephone = jsonParser.getValueAsString(null)
    } else if ("user_id" == fieldName) {
      // user_id stays a string even when the JSON holds a number, so 1001 is stored as "1001".
      instance.userId = jsonParser.getValueAsString(null)
    } else if ("ward_id" == fieldName) {
      instance.wardId = jsonParser.getValueAsString(null)
    } else if ("ward_name" == fieldName) {
      instance.wardName = jsonParser.getValueAsString(null)
    }
  }

  public override fun serialize(
    instance: OrderShippingInfo,
    jsonGenerator: JsonGenerator,
    writeStartAndEnd: Boolean
  ) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (instance.cityName != null) {
      jsonGenerator.writeStringField("city_name", instance.cityName)
    }
    if (instance.countryId != null) {
      jsonGenerator.writeStringField("country_id", instance.countryId)
    }
    if (instance.districtId != null) {
      jsonGenerator.writeStringField("district_id", instance.districtId)
    }
    if (instance.districtName != null) {
      jsonGenerator.writeStringField("district_name", instance.districtName)
    }
    if (instance.email != null) {
      jsonGenerator.writeStringField("email", instance.email)
    }
    if (instance.firstName != null) {
      jsonGenerator.writeStringField("first_name", instance.firstName)
    }
    if (instance.lastName != null) {
      jsonGenerator.writeStringField("last_name", instance.lastName)
    }
    if (instance.regionId != null) {
      // The !! is needed because Kotlin cannot smart-cast a mutable property after the null check.
      // The value is written as a JSON number.
      jsonGenerator.writeNumberField("region_id", instance.regionId!!)
    }
    if (instance.regionName != null) {
      jsonGenerator.writeStringField("region_name", instance.regionName)
    }
    if (instance.street != null) {
      jsonGenerator.writeStringField("street", instance.street)
    }
    if (instance.telephone != null) {
      jsonGenerator.writeStringField("telephone", instance.telephone)
    }
    if (instance.userId != null) {
      jsonGenerator.writeStringField("user_id", instance.userId)
    }
    if (instance.wardId != null) {
      jsonGenerator.writeStringField("ward_id", instance.wardId)
    }
    if (instance.wardName != null) {
      jsonGenerator.writeStringField("ward_name", instance.wardName)
    }
    // The object is closed only when this call opened it. With false, the caller owns the braces
    // and these fields join the caller's object.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
