/*
 * Reads and writes VoucherUtil's JSON object by streaming. parse walks the keys and hands each
 * value to parseField, which sets one of sixteen properties by key. serialize writes all sixteen
 * keys back, so parse can read its output again. Text fields given a value that cannot be read as
 * text become an empty string.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `VoucherUtil$$JsonObjectMapper` : JsonMapper<VoucherUtil>() {
   override fun parse(jsonParser: JsonParser): VoucherUtil? {
      val result = VoucherUtil()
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

   /**
    * Unknown field names fall through and are ignored; JSON null keeps the field's default.
    */
   override fun parseField(result: VoucherUtil, fieldName: String, jsonParser: JsonParser) {
      // This check runs before the key match, so it covers every key, arrays included.
      if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) return
      // For text keys, getValueAsString(null) gives null for an object or array, and ?: turns that
      // into "". So {"title": {"x": 1}} sets title to "", and the parse loop's skipChildren then
      // passes over the object. A number is read as text, so {"code": 5} gives "5". amount and
      // percent are read as Double and narrowed to Float.
      when (fieldName) {
         "_id" -> result.id = jsonParser.getValueAsString(null) ?: ""
         "title" -> result.title = jsonParser.getValueAsString(null) ?: ""
         "description" -> result.description = jsonParser.getValueAsString(null) ?: ""
         "link" -> result.link = jsonParser.getValueAsString(null) ?: ""
         "code" -> result.code = jsonParser.getValueAsString(null) ?: ""
         "category" -> result.category = readStrings(jsonParser)
         "group" -> result.group = readStrings(jsonParser)
         "start_date" -> result.startDate = jsonParser.getValueAsLong()
         "due_date" -> result.dueDate = jsonParser.getValueAsLong()
         "cashback_type" -> result.cashbackType = jsonParser.getValueAsString(null) ?: ""
         "amount" -> result.amount = jsonParser.getValueAsDouble().toFloat()
         "percent" -> result.percent = jsonParser.getValueAsDouble().toFloat()
         "condition" -> result.condition = jsonParser.getValueAsString(null) ?: ""
         "condition_zendesk_id" -> result.conditionZendeskId = jsonParser.getValueAsString(null) ?: ""
         "condition_zendesk_host" -> result.conditionZendeskHost = jsonParser.getValueAsString(null) ?: ""
         "cashback_access_level" -> result.cashbackAccessLevel = jsonParser.getValueAsInt()
      }
   }

   override fun serialize(`object`: VoucherUtil, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
      if (writeStartAndEnd) {
         jsonGenerator.writeStartObject()
      }
      // Every key is written on each call, even empty strings and zero numbers, so the output
      // always holds all sixteen keys whatever was parsed.
      jsonGenerator.writeStringField("_id", `object`.id)
      jsonGenerator.writeStringField("title", `object`.title)
      jsonGenerator.writeStringField("description", `object`.description)
      jsonGenerator.writeStringField("link", `object`.link)
      jsonGenerator.writeStringField("code", `object`.code)
      // category and group are always written as arrays, [] when empty, which is the shape
      // readStrings accepts.
      jsonGenerator.writeArrayFieldStart("category")
      for (s in `object`.category) jsonGenerator.writeString(s)
      jsonGenerator.writeEndArray()
      jsonGenerator.writeArrayFieldStart("group")
      for (s in `object`.group) jsonGenerator.writeString(s)
      jsonGenerator.writeEndArray()
      jsonGenerator.writeNumberField("start_date", `object`.startDate)
      jsonGenerator.writeNumberField("due_date", `object`.dueDate)
      jsonGenerator.writeStringField("cashback_type", `object`.cashbackType)
      jsonGenerator.writeNumberField("amount", `object`.amount)
      jsonGenerator.writeNumberField("percent", `object`.percent)
      jsonGenerator.writeStringField("condition", `object`.condition)
      jsonGenerator.writeStringField("condition_zendesk_id", `object`.conditionZendeskId)
      jsonGenerator.writeStringField("condition_zendesk_host", `object`.conditionZendeskHost)
      jsonGenerator.writeNumberField("cashback_access_level", `object`.cashbackAccessLevel)
      if (writeStartAndEnd) {
         jsonGenerator.writeEndObject()
      }
   }

   /** Reads an array of strings; a non-array value gives an empty list. */
   private fun readStrings(jsonParser: JsonParser): List<String> {
      val list = ArrayList<String>()
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
         // The loop ends on END_ARRAY, so the caller's skipChildren has nothing left to skip.
         while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            // Items that do not read as text are dropped, and numbers become text: ["a", null, 5]
            // gives ["a", "5"].
            jsonParser.getValueAsString(null)?.let { list.add(it) }
         }
      }
      return list
   }
}
