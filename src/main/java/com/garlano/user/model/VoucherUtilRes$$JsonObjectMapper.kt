/*
 * Reads and writes the JSON form of VoucherUtilRes with Jackson's streaming parser and generator.
 * parse walks one object field by field and hands each value to parseField. parseField delegates
 * the nested "data" and "error" objects to mappers fetched once from LoganSquare. serialize writes
 * those two nested objects back through the same mappers.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `VoucherUtilRes$$JsonObjectMapper` : JsonMapper<VoucherUtilRes>() {
   override fun parse(jsonParser: JsonParser): VoucherUtilRes? {
      val result = VoucherUtilRes()
      // A parser that has not started has no current token, so it is advanced once. Any value that
      // does not open an object is skipped whole, and the method returns null.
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
         // Skips any value that parseField did not read, such as an unknown field's object or
         // array, so the next token is a field name or the closing brace.
         jsonParser.skipChildren()
      }
      return result
   }

   override fun parseField(result: VoucherUtilRes, fieldName: String, jsonParser: JsonParser) {
      // If a nested mapper returns null, as it does for a JSON null or a non-object value, the
      // default instance stays in place and the property is not cleared.
      when (fieldName) {
         "data" -> COM_SENDO_USER_MODEL_VOUCHERUTILDATA__JSONOBJECTMAPPER.parse(jsonParser)?.let { result.data = it }
         "error" -> COM_SENDO_USER_MODEL_VOUCHERUTILERROR__JSONOBJECTMAPPER.parse(jsonParser)?.let { result.error = it }
      }
   }

   override fun serialize(`object`: VoucherUtilRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
      if (writeStartAndEnd) {
         jsonGenerator.writeStartObject()
      }
      if (`object`?.data != null) {
         jsonGenerator.writeFieldName("data")
         COM_SENDO_USER_MODEL_VOUCHERUTILDATA__JSONOBJECTMAPPER.serialize(`object`.data, jsonGenerator, true)
      }
      if (`object`?.error != null) {
         jsonGenerator.writeFieldName("error")
         COM_SENDO_USER_MODEL_VOUCHERUTILERROR__JSONOBJECTMAPPER.serialize(`object`.error, jsonGenerator, true)
      }
      if (writeStartAndEnd) {
         jsonGenerator.writeEndObject()
      }
   }

   companion object {
      private val COM_SENDO_USER_MODEL_VOUCHERUTILERROR__JSONOBJECTMAPPER: JsonMapper<VoucherUtilError> =
              LoganSquare.mapperFor(VoucherUtilError::class.java)
      private val COM_SENDO_USER_MODEL_VOUCHERUTILDATA__JSONOBJECTMAPPER: JsonMapper<VoucherUtilData> =
              LoganSquare.mapperFor(VoucherUtilData::class.java)
   }
}
