/*
 * Reads and writes VoucherUtilData's JSON object, handing the result array to VoucherUtil's mapper
 * and the meta_data object to VoucherUtilMetaData's mapper. parse walks the keys and hands each
 * value to parseField, and serialize always writes both keys.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `VoucherUtilData$$JsonObjectMapper` : JsonMapper<VoucherUtilData>() {
   override fun parse(jsonParser: JsonParser): VoucherUtilData? {
      val result = VoucherUtilData()
      if (jsonParser.getCurrentToken() == null) {
         jsonParser.nextToken()
      }
      if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
         jsonParser.skipChildren()
         // A non-object value is skipped whole and gives null.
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

   /**
    * Unknown field names fall through and are ignored; JSON null keeps the field's default.
    */
   override fun parseField(result: VoucherUtilData, fieldName: String, jsonParser: JsonParser) {
      if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) return
      // parseList reads the result value as a list of VoucherUtil objects. For meta_data, a
      // non-object value makes the nested parse return null, which is replaced with a new
      // VoucherUtilMetaData, so metaData is set whenever the key holds a non-null value.
      when (fieldName) {
         "result" -> result.result = VOUCHERUTIL_MAPPER.parseList(jsonParser)
         "meta_data" -> result.metaData = VOUCHERUTILMETADATA_MAPPER.parse(jsonParser) ?: VoucherUtilMetaData()
      }
   }

   override fun serialize(`object`: VoucherUtilData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
      if (writeStartAndEnd) {
         jsonGenerator.writeStartObject()
      }
      // result is written as an array even when empty, and passing true gives each item its own
      // braces.
      jsonGenerator.writeArrayFieldStart("result")
      for (item in `object`.result) VOUCHERUTIL_MAPPER.serialize(item, jsonGenerator, true)
      jsonGenerator.writeEndArray()
      // The field name is written here, and the braces of meta_data's object come from the nested
      // mapper because true is passed.
      jsonGenerator.writeFieldName("meta_data")
      VOUCHERUTILMETADATA_MAPPER.serialize(`object`.metaData, jsonGenerator, true)
      if (writeStartAndEnd) {
         jsonGenerator.writeEndObject()
      }
   }

   /**
    * Nested mappers are looked up once and shared by every instance.
    */
   companion object {
      private val VOUCHERUTIL_MAPPER: JsonMapper<VoucherUtil> = LoganSquare.mapperFor(VoucherUtil::class.java)
      private val VOUCHERUTILMETADATA_MAPPER: JsonMapper<VoucherUtilMetaData> =
              LoganSquare.mapperFor(VoucherUtilMetaData::class.java)
   }
}
