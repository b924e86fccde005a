/*
 * Turns VoucherUtilMetaData to and from JSON. parse accepts one object and reads through every
 * field, but parseField sets nothing, so the result keeps all its defaults. serialize writes only
 * the braces, or nothing at all when writeStartAndEnd is false.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `VoucherUtilMetaData$$JsonObjectMapper` : JsonMapper<VoucherUtilMetaData>() {
   override fun parse(jsonParser: JsonParser): VoucherUtilMetaData? {
      val result = VoucherUtilMetaData()
      if (jsonParser.getCurrentToken() == null) {
         jsonParser.nextToken()
      }
      // A non-object value yields null, not a default instance.
      if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
         jsonParser.skipChildren()
         return null
      }
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
         val fieldName = jsonParser.getCurrentName()
         jsonParser.nextToken()
         parseField(result, fieldName, jsonParser)
         // Every value, nested ones included, is passed over here, since parseField reads none of
         // them.
         jsonParser.skipChildren()
      }
      return result
   }

   /**
    * Unknown field names fall through and are ignored; JSON null keeps the field's default.
    */
   override fun parseField(result: VoucherUtilMetaData, fieldName: String, jsonParser: JsonParser) {
   }

   override fun serialize(`object`: VoucherUtilMetaData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
      if (writeStartAndEnd) {
         jsonGenerator.writeStartObject()
      }
      if (writeStartAndEnd) {
         jsonGenerator.writeEndObject()
      }
   }
}
