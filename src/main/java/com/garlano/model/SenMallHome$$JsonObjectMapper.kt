/*
 * Maps SenMallHome by passing every key to the mapper registered for Product, so only the fields
 * that Product's mapper knows are read or written. The properties SenMallHome declares itself
 * carry no JsonField annotation and are not touched here.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SenMallHome$$JsonObjectMapper` : JsonMapper<SenMallHome>() {
  override fun parse(jsonParser: JsonParser?): SenMallHome? {
    val _objInstance = SenMallHome()
    if (jsonParser!!.currentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser!!.nextToken() !== JsonToken.END_OBJECT) {
      val _key = jsonParser.currentName()
      jsonParser.nextToken()
      parseField(_objInstance, _key, jsonParser)
      jsonParser.skipChildren()
    }
    return _objInstance
  }

  override fun parseField(obj: SenMallHome?, fieldName: String?, jsonParser: JsonParser?) {
    // Each key goes to Product's mapper, which fills the inherited fields on this SenMallHome
    // instance.
    parentObjectMapper.parseField(obj, fieldName, jsonParser)
  }

  override fun serialize(obj: SenMallHome?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator!!.writeStartObject()
    }
    // false makes Product's mapper write only its fields inside the object opened above, not a
    // second nested object.
    parentObjectMapper.serialize(obj, jsonGenerator, false)
    if (writeStartAndEnd) {
      jsonGenerator!!.writeEndObject()
    }
  }

  companion object {
    private val parentObjectMapper: JsonMapper<Product> = LoganSquare.mapperFor(Product::class.java)
  }
}
