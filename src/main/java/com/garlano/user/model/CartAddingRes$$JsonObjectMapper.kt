/*
 * Converts CartAddingRes envelopes to and from JSON and hands the nested data object to the
 * CartAddingData mapper held in the companion. parse walks the top-level keys the same way the
 * CartAddingData mapper does. serialize writes data, error and message only when they are
 * non-null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

public class `CartAddingRes$$JsonObjectMapper` : JsonMapper<CartAddingRes>() {
  override fun parse(jp: JsonParser): CartAddingRes? {
    val instance = CartAddingRes()
    if (jp.currentToken() == null) {
      jp.nextToken()
    }
    if (jp.currentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren()
      return null
    }
    while (jp.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = jp.currentName()
      jp.nextToken()
      parseField(instance, fieldName, jp)
      jp.skipChildren()
    }
    return instance
  }

  override fun parseField(instance: CartAddingRes, fieldName: String?, jp: JsonParser) {
    when (fieldName) {
      "data" ->  instance.data = COM_SENDO_USER_MODEL_CARTADDINGDATA__JSONOBJECTMAPPER.parse(jp)
      "error" ->  instance.errorCode = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt() else null
      "message" ->  instance.message = jp.getValueAsString(null)
    }
  }

  override fun serialize(`object`: CartAddingRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (`object`.data != null) {
      // The field name is written here, and the nested mapper is told to write its own braces,
      // producing "data":{...}.
      jsonGenerator.writeFieldName("data")
      COM_SENDO_USER_MODEL_CARTADDINGDATA__JSONOBJECTMAPPER.serialize(`object`.data, jsonGenerator, true)
    }
    if (`object`.errorCode != null) {
      jsonGenerator.writeNumberField("error", `object`.errorCode!!)
    }
    if (`object`.message != null) {
      jsonGenerator.writeStringField("message", `object`.message)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  /**
   * The mapper is looked up once through LoganSquare when the companion loads, and every instance
   * shares it.
   */
  companion object {
    private val COM_SENDO_USER_MODEL_CARTADDINGDATA__JSONOBJECTMAPPER: JsonMapper<CartAddingData> =
      LoganSquare.mapperFor(CartAddingData::class.java)
  }
}
