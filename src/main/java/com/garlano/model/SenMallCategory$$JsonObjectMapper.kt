/*
 * Converts SenMallCategory to and from JSON. parse walks the object's keys and passes each one to
 * parseField. parseField reads id and title as strings and builds the banners and brands lists
 * through the Banner and BrandSenMall mappers held in the companion; other keys are skipped.
 * serialize writes the same keys back and leaves out null fields.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SenMallCategory$$JsonObjectMapper` : JsonMapper<SenMallCategory>() {
  override fun parse(jsonParser: JsonParser?): SenMallCategory? {
    val _objInstance = SenMallCategory()
    if (jsonParser!!.currentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    // Each pass reads a key, steps onto its value and lets parseField consume it, then skips any
    // nested value left unread, such as an unknown object.
    while (jsonParser!!.nextToken() !== JsonToken.END_OBJECT) {
      val _key = jsonParser.currentName()
      jsonParser.nextToken()
      parseField(_objInstance, _key, jsonParser)
      jsonParser.skipChildren()
    }
    return _objInstance
  }

  override fun parseField(obj: SenMallCategory?, fieldName: String?, jsonParser: JsonParser?) {
    if ("banners" == fieldName) {
      if (jsonParser!!.currentToken() == JsonToken.START_ARRAY) {
        val _list = ArrayList<Banner?>()
        // Items are added as the mapper returns them, so an element that is not an object is
        // stored as null.
        while (jsonParser?.nextToken() !== JsonToken.END_ARRAY) {
          val _item: Banner? = COM_SENDO_MODEL_BANNER__JSONOBJECTMAPPER.parse(jsonParser)
          _list!!.add(_item)
        }
        obj!!.banners = _list as MutableList<Banner>?
      } else {
        // A non-array value such as null sets banners to null rather than keeping an empty list.
        obj!!.banners = null
      }
    } else if ("brand_activities" == fieldName) {
      if (jsonParser!!.currentToken() == JsonToken.START_ARRAY) {
        val _list = ArrayList<BrandSenMall?>()
        while (jsonParser?.nextToken() !== JsonToken.END_ARRAY) {
          val _item: BrandSenMall? = COM_SENDO_MODEL_BRANDSENMALL__JSONOBJECTMAPPER.parse(jsonParser)
          _list!!.add(_item)
        }
        // The JSON key brand_activities fills the brands property, and serialize writes it back
        // under the same key.
        obj!!.brands = _list as MutableList<BrandSenMall>?
      } else {
        obj!!.brands = null
      }
    } else if ("id" == fieldName) {
      obj!!.id = jsonParser!!.getValueAsString(null)
    } else if ("title" == fieldName) {
      obj!!.title = jsonParser!!.getValueAsString(null)
    }
  }

  override fun serialize(obj: SenMallCategory?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
    // With writeStartAndEnd false only the fields are written, for a caller that has already
    // opened the object.
    if (writeStartAndEnd) {
      jsonGenerator!!.writeStartObject()
    }
    if (obj?.banners != null) {
      jsonGenerator!!.writeFieldName("banners")
      jsonGenerator.writeStartArray()
      val list = obj?.banners
      // Null banners are skipped, so the written array can be shorter than the list.
      for (lista in list!!) {
        if (lista != null) {
          COM_SENDO_MODEL_BANNER__JSONOBJECTMAPPER.serialize(lista, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (obj?.brands != null) {
      jsonGenerator!!.writeFieldName("brand_activities")
      jsonGenerator.writeStartArray()
      val list = obj?.brands
      for (lista in list!!) {
        if (lista != null) {
          COM_SENDO_MODEL_BRANDSENMALL__JSONOBJECTMAPPER.serialize(lista, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (obj?.id != null) {
      jsonGenerator!!.writeStringField("id", obj?.id)
    }
    if (obj?.title != null) {
      jsonGenerator!!.writeStringField("title", obj?.title)
    }
    if (writeStartAndEnd) {
      jsonGenerator!!.writeEndObject()
    }
  }

  companion object {
    private val COM_SENDO_MODEL_BRANDSENMALL__JSONOBJECTMAPPER: JsonMapper<BrandSenMall> = LoganSquare.mapperFor(BrandSenMall::class.java)
    private val COM_SENDO_MODEL_BANNER__JSONOBJECTMAPPER: JsonMapper<Banner> = LoganSquare.mapperFor(Banner::class.java)
  }
}
