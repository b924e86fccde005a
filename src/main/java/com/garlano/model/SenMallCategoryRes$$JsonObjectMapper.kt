package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

class `SenMallCategoryRes$$JsonObjectMapper` : JsonMapper<SenMallCategoryRes>() {
  override fun parse(jsonParser: JsonParser2?): SenMallCategoryRes? {
    val _objInstance = SenMallCategoryRes()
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

  override fun parseField(obj: SenMallCategoryRes?, fieldName: String?, jsonParser: JsonParser2?) {
    if ("data" == fieldName) {
      // A missing array or JSON null leaves data null, so callers must handle both null and empty.
      if (jsonParser!!.g() == JsonToken.START_ARRAY) {
        val _list = ArrayList<SenMallCategory?>()
        while (jsonParser?.H() !== JsonToken.END_ARRAY) {
          val _item: SenMallCategory? = COM_SENDO_MODEL_SENMALLCATEGORY__JSONOBJECTMAPPER.parse(jsonParser)
          _list!!.add(_item)
        }
        // Elements that are not objects become null entries despite the non-null element type.
        obj!!.data = _list as MutableList<SenMallCategory>?
      } else {
        obj!!.data = null
      }
    }
  }

  override fun serialize(obj: SenMallCategoryRes?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator!!.x()
    }
    if (obj?.data != null) {
      jsonGenerator!!.h("data")
      jsonGenerator.w()
      val list = obj?.data
      // Null categories are skipped on write, so the array can be shorter than data.
      for (lista in list!!) {
        if (lista != null) {
          COM_SENDO_MODEL_SENMALLCATEGORY__JSONOBJECTMAPPER.serialize(lista, jsonGenerator, true)
        }
      }
      jsonGenerator.f()
    }
    if (writeStartAndEnd) {
      jsonGenerator!!.g()
    }
  }

  companion object {
    private val COM_SENDO_MODEL_SENMALLCATEGORY__JSONOBJECTMAPPER: JsonMapper<SenMallCategory> = LoganSquare.mapperFor(SenMallCategory::class.java)
  }
}
