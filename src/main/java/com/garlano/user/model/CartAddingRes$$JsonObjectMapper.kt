package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

public class `CartAddingRes$$JsonObjectMapper` : JsonMapper<CartAddingRes>() {
  override fun parse(jp: JsonParser): CartAddingRes? {
    val instance = CartAddingRes()
    if (jp.g() == null) {
      jp.H()
    }
    // A non-object payload yields null, so callers must handle a null response.
    if (jp.g() != JsonToken.START_OBJECT) {
      jp.I()
      return null
    }
    while (jp.H() !== JsonToken.END_OBJECT) {
      val fieldName = jp.f()
      jp.H()
      parseField(instance, fieldName, jp)
      jp.I()
    }
    return instance
  }

  override fun parseField(instance: CartAddingRes, fieldName: String?, jp: JsonParser) {
    when (fieldName) {
      "data" ->  instance.data = COM_SENDO_USER_MODEL_CARTADDINGDATA__JSONOBJECTMAPPER.parse(jp)
      "error" ->  instance.errorCode = if (jp.g() != JsonToken.VALUE_NULL) jp.w() else null
      "message" ->  instance.message = jp.B(null)
    }
  }

  override fun serialize(`object`: CartAddingRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.x()
    }
    // The nested object is written with its own braces after the field name.
    if (`object`.data != null) {
      jsonGenerator.h("data")
      COM_SENDO_USER_MODEL_CARTADDINGDATA__JSONOBJECTMAPPER.serialize(`object`.data, jsonGenerator, true)
    }
    if (`object`.errorCode != null) {
      jsonGenerator.u("error", `object`.errorCode!!)
    }
    if (`object`.message != null) {
      jsonGenerator.z("message", `object`.message)
    }
    if (writeStartAndEnd) {
      jsonGenerator.g()
    }
  }

  /**
   * The nested mapper is looked up once and shared by every parse and serialize call.
   */
  companion object {
    private val COM_SENDO_USER_MODEL_CARTADDINGDATA__JSONOBJECTMAPPER: JsonMapper<CartAddingData> =
      LoganSquare.mapperFor(CartAddingData::class.java)
  }
}
