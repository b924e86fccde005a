package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix of the model's class name.
class `OrderShippingInfo$$JsonObjectMapper` : JsonMapper<OrderShippingInfo>() {
  /**
   * Parsing starts from the defaults, so keys absent from the JSON stay "" or 0.
   */
  public override fun parse(jsonParser: JsonParser2): OrderShippingInfo? {
    val instance = OrderShippingInfo()
    // When g() returns null, H() is called once before the START_OBJECT check.
    if (jsonParser.g() == null) {
      jsonParser.H()
    }
    // A value that is not an object returns null after I() is called, and the default-filled
    // instance is dropped.
    if (jsonParser.g() != JsonToken.START_OBJECT) {
      jsonParser.I()
      return null
    }
    // Each key is read with f(), then H() is called before parseField. I() follows every field,
    // whether it matched or not.
    while (jsonParser.H() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.f()
      jsonParser.H()
      parseField(instance, fieldName, jsonParser)
      jsonParser.I()
    }
    return instance
  }

  public override fun parseField(
    instance: OrderShippingInfo,
    fieldName: String?,
    jsonParser: JsonParser2
  ) {
    // Unknown keys match no branch and leave the instance unchanged.
    if ("city_name" == fieldName) {
      instance.cityName = jsonParser.B(null)
    } else if ("country_id" == fieldName) {
      instance.countryId = jsonParser.B(null)
    } else if ("district_id" == fieldName) {
      instance.districtId = jsonParser.B(null)
    } else if ("district_name" == fieldName) {
      instance.districtName = jsonParser.B(null)
    } else if ("email" == fieldName) {
      instance.email = jsonParser.B(null)
    } else if ("first_name" == fieldName) {
      instance.firstName = jsonParser.B(null)
    } else if ("last_name" == fieldName) {
      instance.lastName = jsonParser.B(null)
    } else if ("region_id" == fieldName) {
      // Only regionId tests for JSON null itself; a null clears it instead of keeping 0.
      instance.regionId = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
    } else if ("region_name" == fieldName) {
      instance.regionName = jsonParser.B(null)
    } else if ("street" == fieldName) {
      instance.street = jsonParser.B(null)
    } else if ("telephone" == fieldName) {
      instance.telephone = jsonParser.B(null)
    } else if ("user_id" == fieldName) {
      instance.userId = jsonParser.B(null)
    } else if ("ward_id" == fieldName) {
      instance.wardId = jsonParser.B(null)
    } else if ("ward_name" == fieldName) {
      instance.wardName = jsonParser.B(null)
    }
  }

  public override fun serialize(
    instance: OrderShippingInfo,
    jsonGenerator: JsonGenerator,
    writeStartAndEnd: Boolean
  ) {
    // Passing false writes only the fields, letting a caller embed them in an object it opened
    // itself.
    if (writeStartAndEnd) {
      jsonGenerator.x()
    }
    // Null fields are omitted. Parsing that output restores them as "" or 0 rather than null, so a
    // round trip does not preserve nulls.
    if (instance.cityName != null) {
      jsonGenerator.z("city_name", instance.cityName)
    }
    if (instance.countryId != null) {
      jsonGenerator.z("country_id", instance.countryId)
    }
    if (instance.districtId != null) {
      jsonGenerator.z("district_id", instance.districtId)
    }
    if (instance.districtName != null) {
      jsonGenerator.z("district_name", instance.districtName)
    }
    if (instance.email != null) {
      jsonGenerator.z("email", instance.email)
    }
    if (instance.firstName != null) {
      jsonGenerator.z("first_name", instance.firstName)
    }
    if (instance.lastName != null) {
      jsonGenerator.z("last_name", instance.lastName)
    }
    if (instance.regionId != null) {
      // The !! is covered by the null check just above.
      jsonGenerator.u("region_id", instance.regionId!!)
    }
    if (instance.regionName != null) {
      jsonGenerator.z("region_name", instance.regionName)
    }
    if (instance.street != null) {
      jsonGenerator.z("street", instance.street)
    }
    if (instance.telephone != null) {
      jsonGenerator.z("telephone", instance.telephone)
    }
    if (instance.userId != null) {
      jsonGenerator.z("user_id", instance.userId)
    }
    if (instance.wardId != null) {
      jsonGenerator.z("ward_id", instance.wardId)
    }
    if (instance.wardName != null) {
      jsonGenerator.z("ward_name", instance.wardName)
    }
    if (writeStartAndEnd) {
      jsonGenerator.g()
    }
  }
}
