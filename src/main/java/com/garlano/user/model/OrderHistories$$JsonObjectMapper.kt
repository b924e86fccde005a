/*
 * Reads and writes OrderHistories as JSON with the same loop as the other mappers. parseField
 * reads each field's value, leftover nested values are skipped, and unknown keys are ignored.
 * Missing keys keep the defaults "" and 0, while an explicit JSON null sets the property to null.
 * serialize leaves null properties out entirely.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderHistories$$JsonObjectMapper` : JsonMapper<OrderHistories>() {
  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): OrderHistories? {
    val datum = OrderHistories()
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(datum, fieldName, jsonParser)
      jsonParser.skipChildren()
    }
    return datum
  }

  @Throws(IOException::class)
  override fun parseField(datum: OrderHistories?, fieldName: String, jsonParser: JsonParser) {
    if ("delay_reason" == fieldName) {
      // getValueAsString returns null for a JSON null, object or array. For other scalars it
      // returns their text, so a numeric reason such as 5 becomes "5".
      datum!!.delayReason = jsonParser.getValueAsString(null)
    } else if ("time" == fieldName) {
      // Reads the time as a long only when the token is not JSON null; otherwise the property
      // becomes null.
      datum!!.time = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getLongValue() else null
    }
  }

  @Throws(IOException::class)
  override fun serialize(datum: OrderHistories, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (datum.delayReason != null) {
      jsonGenerator.writeStringField("delay_reason", datum.delayReason)
    }
    if (datum.time != null) {
      jsonGenerator.writeNumberField("time", datum.time!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
