/*
 * Converts SenMallCategoryRes, a wrapper whose only mapped key is data, to and from JSON. parse
 * walks the top-level object, and parseField turns a data array into a list of SenMallCategory by
 * calling that type's mapper for each element. serialize writes the list back as one nested object
 * per non-null element.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SenMallCategoryRes$$JsonObjectMapper` : JsonMapper<SenMallCategoryRes>() {
  override fun parse(jsonParser: JsonParser?): SenMallCategoryRes? {
    val _objInstance = SenMallCategoryRes()
    if (jsonParser!!.currentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    // Keys other than data are ignored, and skipChildren after parseField skips their nested
    // values whole.
    while (jsonParser!!.nextToken() !== JsonToken.END_OBJECT) {
      val _key = jsonParser.currentName()
      jsonParser.nextToken()
      parseField(_objInstance, _key, jsonParser)
      jsonParser.skipChildren()
    }
    return _objInstance
  }

  override fun parseField(obj: SenMallCategoryRes?, fieldName: String?, jsonParser: JsonParser?) {
    if ("data" == fieldName) {
      // For example {"data":[{...},{...}]} yields two categories, while "data":null sets data to
      // null.
      if (jsonParser!!.currentToken() == JsonToken.START_ARRAY) {
        val _list = ArrayList<SenMallCategory?>()
        while (jsonParser?.nextToken() !== JsonToken.END_ARRAY) {
          val _item: SenMallCategory? = COM_SENDO_MODEL_SENMALLCATEGORY__JSONOBJECTMAPPER.parse(jsonParser)
          _list!!.add(_item)
        }
        obj!!.data = _list as MutableList<SenMallCategory>?
      } else {
        obj!!.data = null
      }
    }
  }

  override fun serialize(obj: SenMallCategoryRes?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator!!.writeStartObject()
    }
    if (obj?.data != null) {
      jsonGenerator!!.writeFieldName("data")
      jsonGenerator.writeStartArray()
      val list = obj?.data
      // Null elements are left out of the written array.
      for (lista in list!!) {
        if (lista != null) {
          COM_SENDO_MODEL_SENMALLCATEGORY__JSONOBJECTMAPPER.serialize(lista, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (writeStartAndEnd) {
      jsonGenerator!!.writeEndObject()
    }
  }

  companion object {
    /**
     * Resolved once and shared by every call.
     */
    private val COM_SENDO_MODEL_SENMALLCATEGORY__JSONOBJECTMAPPER: JsonMapper<SenMallCategory> = LoganSquare.mapperFor(SenMallCategory::class.java)
  }
}
