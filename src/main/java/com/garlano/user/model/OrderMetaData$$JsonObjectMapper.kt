/*
 * Maps OrderMetaData to and from JSON. Each tab_list element goes to the OrderTabList mapper,
 * which the companion object obtains once from LoganSquare. parse walks the fields and passes each
 * value to parseField. For tab_list, parseField reads the whole array itself and leaves the parser
 * on the closing bracket. Absent keys keep the defaults, an empty list and "wait_confirm".
 * serialize omits null properties and null list elements.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderMetaData$$JsonObjectMapper` : JsonMapper<OrderMetaData>() {
  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): OrderMetaData? {
    val orderMetaData = OrderMetaData()
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(orderMetaData, fieldName, jsonParser)
      jsonParser.skipChildren()
    }
    return orderMetaData
  }

  @Throws(IOException::class)
  override fun parseField(orderMetaData: OrderMetaData?, fieldName: String, jsonParser: JsonParser) {
    if ("last_order_status" == fieldName) {
      orderMetaData!!.lastOrderStatus = jsonParser.getValueAsString(null)
    } else if ("tab_list" == fieldName) {
      // Any value other than an array, including JSON null or an object, takes the else branch and
      // sets the list to null.
      if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
        val tabList = ArrayList<OrderTabList>()
        // Every element goes to the nested mapper, which must leave the parser on that element's
        // last token for this loop to reach END_ARRAY correctly.
        while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
          tabList.add(COM_SENDO_USER_MODEL_ORDERTABLIST__JSONOBJECTMAPPER.parse(jsonParser))
        }
        // The property is replaced only after the whole array has been read.
        orderMetaData!!.tabList = tabList
      } else {
        orderMetaData!!.tabList = null
      }
    }
  }

  @Throws(IOException::class)
  override fun serialize(orderMetaData: OrderMetaData, jsonGenerator: JsonGenerator,
      writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (orderMetaData.lastOrderStatus != null) {
      jsonGenerator.writeStringField("last_order_status", orderMetaData.lastOrderStatus)
    }
    val tabList = orderMetaData.tabList
    if (tabList != null) {
      // The field name is written before the array, so each object the nested mapper writes with
      // its own braces becomes an array element.
      jsonGenerator.writeFieldName("tab_list")
      jsonGenerator.writeStartArray()
      for (orderTabList in tabList) {
        // Null entries are skipped, so the written array can be shorter than the list.
        if (orderTabList != null) {
          COM_SENDO_USER_MODEL_ORDERTABLIST__JSONOBJECTMAPPER.serialize(orderTabList, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  companion object {
    /**
     * Looked up once and shared by parse and serialize.
     */
    private val COM_SENDO_USER_MODEL_ORDERTABLIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(
        OrderTabList::class.java)
  }
}
