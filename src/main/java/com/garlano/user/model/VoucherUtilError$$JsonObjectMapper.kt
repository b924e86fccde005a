/*
 * Turns VoucherUtilError to and from JSON through Jackson's streaming parser and generator. parse
 * opens one object and, for each field, steps onto its value and lets parseField set status or
 * message. serialize writes those same two fields back.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `VoucherUtilError$$JsonObjectMapper` : JsonMapper<VoucherUtilError>() {
   override fun parse(jsonParser: JsonParser): VoucherUtilError? {
      val result = VoucherUtilError()
      if (jsonParser.getCurrentToken() == null) {
         jsonParser.nextToken()
      }
      // A top-level value that is not an object, such as an array or a number, is skipped whole
      // and yields null rather than an empty error.
      if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
         jsonParser.skipChildren()
         return null
      }
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
         val fieldName = jsonParser.getCurrentName()
         jsonParser.nextToken()
         parseField(result, fieldName, jsonParser)
         // Passes over any nested object or array left under a field, so the loop's next token is
         // the next name or END_OBJECT.
         jsonParser.skipChildren()
      }
      return result
   }

   /**
    * Unknown field names fall through and are ignored; JSON null keeps the field's default.
    */
   override fun parseField(result: VoucherUtilError, fieldName: String, jsonParser: JsonParser) {
      if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) return
      when (fieldName) {
         "status" -> result.status = jsonParser.getValueAsInt()
         "message" -> result.message = jsonParser.getValueAsString(null) ?: ""
      }
   }

   override fun serialize(`object`: VoucherUtilError, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
      if (writeStartAndEnd) {
         jsonGenerator.writeStartObject()
      }
      jsonGenerator.writeNumberField("status", `object`.status)
      jsonGenerator.writeStringField("message", `object`.message)
      if (writeStartAndEnd) {
         jsonGenerator.writeEndObject()
      }
   }
}
