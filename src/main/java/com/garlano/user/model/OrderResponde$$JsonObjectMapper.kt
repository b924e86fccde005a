/*
 * Converts an OrderResponde to and from JSON through Jackson's streaming tokens, following
 * LoganSquare's JsonMapper contract. parse moves onto the opening brace, then for each key it
 * steps to the value and hands it to parseField, which fills the matching property. Nested orders
 * and metadata go to the mappers held in the companion object. serialize writes the same three
 * keys and leaves out null properties, so a null is dropped rather than written as JSON null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderResponde$$JsonObjectMapper` : JsonMapper<OrderResponde>() {

  companion object {

    /**
     * Looked up once, when the companion object is first used, and shared by every instance of
     * this mapper.
     */
    private val orderMetaDataMapper: JsonMapper<OrderMetaData>
            = LoganSquare.mapperFor(OrderMetaData::class.java)

    private val orderMapper: JsonMapper<Order>
            = LoganSquare.mapperFor(Order::class.java)
  }

  override fun parse(jsonParser: JsonParser): OrderResponde? {
    val instance = OrderResponde()
    // A fresh parser has no current token yet. Stepping once lets parse work both at the start of
    // a stream and from an outer mapper that is already on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any value that is not an object, such as null or an array, is skipped whole and yields
      // null instead of an instance.
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // Skips whatever parseField left unread, such as an unknown key holding an object. This
      // keeps the next nextToken on a key or on END_OBJECT.
      jsonParser.skipChildren()
    }
    return instance
  }

  override fun parseField(instance: OrderResponde?, fieldName: String?, jsonParser: JsonParser) {
    if ( "data".equals(fieldName) ) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        val collection = arrayListOf<Order>()
        // Each nextToken lands on the start of an element, and orderMapper.parse reads that
        // element up to its end before the loop checks again.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          val item = orderMapper.parse(jsonParser)
          collection.add(item)
        }
        instance!!.data = collection
      } else {
        // Any value that is not an array, including JSON null, sets data to null, not to an empty
        // list.
        instance!!.data = null
      }
    } else if ( "meta_data".equals(fieldName) ) {
      instance!!.metaData = orderMetaDataMapper.parse(jsonParser)
    } else if ( "total_count".equals(fieldName) ) {
      // JSON null gives null. Otherwise Jackson converts the value, so "12" gives 12 and text that
      // is not a number gives 0.
      instance!!.totalCount = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
    }
  }

  override fun serialize(`object`: OrderResponde, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    val lista = `object`.data
    if (lista != null) {
      jsonGenerator.writeFieldName("data")
      jsonGenerator.writeStartArray()
      for (item in lista) {
        // Null elements are dropped, so a list of two orders where one is null is written as a
        // one-element array.
        if (item != null) {
          orderMapper.serialize(item, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (`object`.metaData != null) {
      jsonGenerator.writeFieldName("meta_data")
      // Passing true makes the nested mapper write its own braces after the field name.
      orderMetaDataMapper.serialize(`object`.metaData, jsonGenerator, true)
    }
    if (`object`.totalCount != null) {
      jsonGenerator.writeNumberField("total_count", `object`.totalCount!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
