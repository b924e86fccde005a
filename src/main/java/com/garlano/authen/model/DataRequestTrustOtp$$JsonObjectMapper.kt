/*
 * Converts DataRequestTrustOtp to and from JSON through LoganSquare's JsonMapper contract on
 * Jackson's streaming parser and generator. parse creates an empty object and moves to the opening
 * brace. For each key it advances to the value and hands that value to parseField, which sets
 * whichever of the three known properties matches. serialize writes only the properties that are
 * not null.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `DataRequestTrustOtp$$JsonObjectMapper` : JsonMapper<DataRequestTrustOtp>() {
  public override fun parse(jsonParser: JsonParser): DataRequestTrustOtp? {
    val dataRequestTrustOtp = DataRequestTrustOtp()
    // A fresh parser has not read any token yet, so it advances once to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any value that is not an object, such as a JSON null or an array, is stepped over whole
      // and gives null instead of an empty object.
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(dataRequestTrustOtp, fieldName, jsonParser)
      // If an unknown key holds an object or array, this steps past it so the next loop token is
      // the following key. For scalar values it does nothing.
      jsonParser.skipChildren()
    }
    return dataRequestTrustOtp
  }

  public override fun parseField(
    dataRequestTrustOtp: DataRequestTrustOtp,
    fieldName: String,
    jsonParser: JsonParser
  ) {
    when {
        "login_token" == fieldName -> dataRequestTrustOtp.loginToken = jsonParser.getValueAsString(null)
        "receive_otp" == fieldName -> dataRequestTrustOtp.receiveOtp = if (jsonParser.getCurrentToken() !=
        JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        "send_to" == fieldName -> dataRequestTrustOtp.sendTo = jsonParser.getValueAsString(null)
    }
  }

  public override fun serialize(
    dataRequestTrustOtp: DataRequestTrustOtp,
    jsonGenerator: JsonGenerator,
    writeStartAnEndObject: Boolean
  ) {
    // Passing false lets a caller that has already opened an object add these fields into it.
    if (writeStartAnEndObject) {
      jsonGenerator.writeStartObject()
    }
    if (dataRequestTrustOtp.loginToken != null) {
      jsonGenerator.writeStringField("login_token", dataRequestTrustOtp.loginToken!!)
    }
    if (dataRequestTrustOtp.receiveOtp != null) {
      jsonGenerator.writeNumberField("receive_otp", dataRequestTrustOtp.receiveOtp!!)
    }
    if (dataRequestTrustOtp.sendTo != null) {
      jsonGenerator.writeStringField("send_to", dataRequestTrustOtp.sendTo!!)
    }
    if (writeStartAnEndObject) {
      jsonGenerator.writeEndObject()
    }
  }
}
