package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix of the model's class name.
class `OrderResponde$$JsonObjectMapper` : JsonMapper<OrderResponde>() {
  public override fun parse(jsonParser: JsonParser2): OrderResponde? {
    val instance = OrderResponde()
    if (jsonParser.g() == null) {
      jsonParser.H()
    }
    if (jsonParser.g() != JsonToken.START_OBJECT) {
      jsonParser.I()
      return null
    }
    while (jsonParser.H() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.f()
      jsonParser.H()
      parseField(instance, fieldName, jsonParser)
      jsonParser.I()
    }
    return instance
  }

  public override fun parseField(
    instance: OrderResponde,
    fieldName: String?,
    jsonParser: JsonParser2
  ) {
    if ("data" == fieldName) {
      // Any value for "data" other than an array, JSON null included, sets data to null instead of
      // keeping the empty default list.
      if (jsonParser.g() == JsonToken.START_ARRAY) {
        val collection1 = ArrayList<Order>()
        while (jsonParser.H() != JsonToken.END_ARRAY) {
          // Elements are added exactly as parse returns them, so a null result goes into the list
          // as null.
          collection1.add(COM_SENDO_CHAT_MODEL_ORDER__JSONOBJECTMAPPER.parse(jsonParser))
        }
        instance.data = collection1
      } else {
        instance.data = null
      }
    } else if ("meta_data" == fieldName) {
      // metaData takes whatever the mapper returns, which may be null.
      instance.metaData = COM_SENDO_CHAT_MODEL_ORDERMETADATA__JSONOBJECTMAPPER.parse(jsonParser)
    } else if ("total_count" == fieldName) {
      // A JSON null clears totalCount instead of keeping the default 0.
      instance.totalCount = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
    }
  }

  public override fun serialize(
    instance: OrderResponde,
    jsonGenerator: JsonGenerator,
    writeStartAndEnd: Boolean
  ) {
    if (writeStartAndEnd) {
      jsonGenerator.x()
    }
    // The local copy means the null check and the loop see the same list.
    val lstData = instance.data
    if (lstData != null) {
      jsonGenerator.h("data")
      jsonGenerator.w()
      // Null elements are skipped, so the written array can be shorter than the list. For example,
      // [a, null, b] is written with two entries.
      for (elementlstData in lstData) {
        if (elementlstData != null) {
          COM_SENDO_CHAT_MODEL_ORDER__JSONOBJECTMAPPER.serialize(elementlstData, jsonGenerator, true)
        }
      }
      jsonGenerator.f()
    }
    // A null metaData leaves the "meta_data" key out entirely.
    if (instance.metaData != null) {
      jsonGenerator.h("meta_data")
      COM_SENDO_CHAT_MODEL_ORDERMETADATA__JSONOBJECTMAPPER.serialize(instance.metaData, jsonGenerator, true)
    }
    if (instance.totalCount != null) {
      jsonGenerator.u("total_count", instance.totalCount!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.g()
    }
  }

  /**
   * Each nested mapper is looked up once and shared by every parse and serialize call of this
   * class.
   */
  companion object {
    private val COM_SENDO_CHAT_MODEL_ORDERMETADATA__JSONOBJECTMAPPER: JsonMapper<OrderMetaData> =
        LoganSquare.mapperFor(OrderMetaData::class.java)

    private val COM_SENDO_CHAT_MODEL_ORDER__JSONOBJECTMAPPER: JsonMapper<Order> =
        LoganSquare.mapperFor(Order::class.java)
  }
}
