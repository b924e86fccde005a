/*
 * Reads and writes OldCartItem as JSON under LoganSquare's JsonMapper contract. parse checks that
 * the parser is on an object, walks its keys and hands each value to parseField, which matches the
 * key and fills one property. Nested shop, campaign and product values go to mappers held in the
 * companion object. serialize writes the same keys back, leaving out null properties.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `OldCartItem$$JsonObjectMapper` : JsonMapper<OldCartItem?>() {
  override fun parse(jsonParser: JsonParser): OldCartItem? {
    // The constructor defaults stay in place for absent keys, so a missing carrier stays an empty
    // string and total_price stays 0, while a key present with JSON null sets the property to
    // null.
    var instance: OldCartItem? = OldCartItem()
    // Advance once if no token has been read yet, so the value is current whether this is a
    // top-level call or a nested one.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken()
    }
    // Any non-object value, JSON null included, is skipped and yields null.
    if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName()
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // Skips a nested object or array that parseField left unread, such as one under an unknown
      // key; after a scalar or a fully read value it does nothing.
      jsonParser.skipChildren()
    }
    return instance
  }

  override fun parseField(instance: OldCartItem?, fieldName: String?, jsonParser: JsonParser) {
    if ("campaign_list" == fieldName) {
      instance!!.campaign = campaignMapper!!.parse(jsonParser)
      return
    }
    if ("carrier" == fieldName) {
      instance!!.carrier = jsonParser.getValueAsString(null)
      return
    }
    if ("is_support_ship" == fieldName) {
      // The is_support_ship key is stored in is_free_ship, and JSON null becomes null.
      instance!!.is_free_ship = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
      return
    }
    if ("products" == fieldName) {
      // A value that is not an array, such as null, sets the list to null instead of keeping the
      // empty default.
      if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
        val collection1 = ArrayList<ProductDetail?>()
        while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
          collection1.add(productDetailMapper!!.parse(jsonParser))
        }
        instance!!.productList = collection1
      } else {
        instance!!.productList = null
      }
      return
    }
    if ("ship_to" == fieldName) {
      instance!!.shipTo = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
      return
    }
    if ("shop_info" == fieldName) {
      instance!!.shopInfo = shopInfoMapper!!.parse(jsonParser)
      return
    }
    if ("total_price" == fieldName) {
      instance!!.total_price = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
      return
    }
    if ("warning_message" == fieldName) {
      instance!!.warningMessage = jsonParser.getValueAsString(null)
      return
    }
  }

  override fun serialize(`object`: OldCartItem?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    // With writeStartAndEnd false, the caller has already opened the object and these fields go
    // into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (`object`!!.campaign != null) {
      jsonGenerator.writeFieldName("campaign_list")
      campaignMapper!!.serialize(`object`.campaign, jsonGenerator, true)
    }
    if (`object`.carrier != null) {
      jsonGenerator.writeStringField("carrier", `object`.carrier)
    }
    if (`object`.is_free_ship != null) {
      jsonGenerator.writeNumberField("is_support_ship", `object`.is_free_ship!!)
    }
    val lslist0 = `object`.productList
    if (lslist0 != null) {
      jsonGenerator.writeFieldName("products")
      jsonGenerator.writeStartArray()
      // Null entries are dropped, so a list of three with one null is written as a two-element
      // array.
      for (ls0 in lslist0) {
        if (ls0 != null) {
          productDetailMapper!!.serialize(ls0, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (`object`.shipTo != null) {
      jsonGenerator.writeNumberField("ship_to", `object`.shipTo!!)
    }
    if (`object`.shopInfo != null) {
      jsonGenerator.writeFieldName("shop_info")
      shopInfoMapper!!.serialize(`object`.shopInfo, jsonGenerator, true)
    }
    if (`object`.total_price != null) {
      jsonGenerator.writeNumberField("total_price", `object`.total_price!!)
    }
    if (`object`.warningMessage != null) {
      jsonGenerator.writeStringField("warning_message", `object`.warningMessage)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  /**
   * Fetched once for the class and shared by every parse and serialize call.
   */
  companion object {
    private val campaignMapper = LoganSquare.mapperFor(Campaign::class.java)
    private val productDetailMapper = LoganSquare.mapperFor(ProductDetail::class.java)
    private val shopInfoMapper = LoganSquare.mapperFor(ShopInfo::class.java)
  }
}
