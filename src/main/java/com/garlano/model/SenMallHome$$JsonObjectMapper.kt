package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

class `SenMallHome$$JsonObjectMapper` : JsonMapper<SenMallHome>() {
  override fun parse(jsonParser: JsonParser2?): SenMallHome? {
    val _objInstance = SenMallHome()
    if (jsonParser!!.g() == null) {
      jsonParser.H()
    }
    if (jsonParser.g() !== JsonToken.START_OBJECT) {
      jsonParser.I()
      return null
    }
    while (jsonParser!!.H() !== JsonToken.END_OBJECT) {
      val _key = jsonParser.f()
      jsonParser.H()
      parseField(_objInstance, _key, jsonParser)
      jsonParser.I()
    }
    return _objInstance
  }

  /**
   * Every key is delegated to Product's mapper, so the SenMallHome properties here are never
   * filled from JSON.
   */
  override fun parseField(obj: SenMallHome?, fieldName: String?, jsonParser: JsonParser2?) {
    parentObjectMapper.parseField(obj, fieldName, jsonParser)
  }

  override fun serialize(obj: SenMallHome?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator!!.x()
    }
    // Passes false so Product's mapper writes its fields into the object already opened here
    // instead of opening a nested one.
    parentObjectMapper.serialize(obj, jsonGenerator, false)
    if (writeStartAndEnd) {
      jsonGenerator!!.g()
    }
  }

  companion object {
    /**
     * Looked up once when the companion is first used; Product must have a registered mapper or
     * this lookup fails.
     */
    private val parentObjectMapper: JsonMapper<Product> = LoganSquare.mapperFor(Product::class.java)
  }
}
