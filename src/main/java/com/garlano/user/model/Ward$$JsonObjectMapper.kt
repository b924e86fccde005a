/*
 * Converts Ward to and from JSON with Jackson streaming. parse steps into one object and lets
 * parseField fill the district code, ward id and name, skipping unknown fields with skipChildren.
 * serialize writes only the non-null properties.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Ward$$JsonObjectMapper` : JsonMapper<Ward>() {
   override fun parse(jsonParser: JsonParser): Ward? {
      val result = Ward()
      // When the input does not start with an object, for example a JSON array or null, the value
      // is skipped and the method returns null.
      if (jsonParser.getCurrentToken() == null) {
         jsonParser.nextToken()
      }
      if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
         jsonParser.skipChildren()
         return null
      }
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
         val fieldName = jsonParser.getCurrentName()
         jsonParser.nextToken()
         parseField(result, fieldName, jsonParser)
         jsonParser.skipChildren()
      }
      return result
   }

   override fun parseField(result: Ward, fieldName: String, jsonParser: JsonParser) {
      // A JSON null sets an int property to null, and a non-numeric string gives 0.
      // getValueAsString(null) gives null for non-scalar values.
      when (fieldName) {
         "district_code" -> result.districtCode = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
         "ward_id" -> result.wardId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
         "ward_name" -> result.wardName = jsonParser.getValueAsString(null)
      }
   }

   override fun serialize(`object`: Ward, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
      if (writeStartAndEnd) {
         jsonGenerator.writeStartObject()
      }
      if (`object`?.districtCode != null) {
         jsonGenerator.writeNumberField("district_code", `object`.districtCode!!)
      }
      if (`object`?.wardId != null) {
         jsonGenerator.writeNumberField("ward_id", `object`.wardId!!)
      }
      if (`object`?.wardName != null) {
         jsonGenerator.writeStringField("ward_name", `object`.wardName)
      }
      if (writeStartAndEnd) {
         jsonGenerator.writeEndObject()
      }
   }
}
