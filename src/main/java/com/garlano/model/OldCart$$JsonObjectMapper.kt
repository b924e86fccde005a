/*
 * Maps a JSON object to an OldCart and back, handing nested values to the Campaign, OldCartItem
 * and ProductDetail mappers. parse moves to the opening brace, creates an OldCart with its
 * defaults and sends each key to parseField. Keys missing from the input therefore keep the
 * constructor's defaults: empty lists, a new Campaign and a total of 0. serialize writes
 * campaign_message, carts, products_out_stock and total in that order, and leaves out any null
 * property. The JSON keys carts and campaign_message fill the properties data and campainMessage.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

@Suppress("DEPRECATION")
class `OldCart$$JsonObjectMapper` : JsonMapper<OldCart>() {

  companion object {
    /**
     * Each nested mapper is looked up once for the class and shared by all calls.
     */
    private val COM_SENDO_MODEL_CAMPAIGN__JSONOBJECTMAPPER: JsonMapper<Campaign> = LoganSquare.mapperFor<Campaign>(Campaign::class.java)
    private val COM_SENDO_MODEL_OLDCARTITEM__JSONOBJECTMAPPER: JsonMapper<OldCartItem> = LoganSquare.mapperFor<OldCartItem>(OldCartItem::class.java)
    private val COM_SENDO_MODEL_PRODUCTDETAIL__JSONOBJECTMAPPER: JsonMapper<ProductDetail> = LoganSquare.mapperFor<ProductDetail>(ProductDetail::class.java)
  }

  override fun parse(jsonParser: JsonParser): OldCart? {
    var parsedObject: OldCart? = null
    val valid: Boolean

    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken()
    }

    valid = jsonParser.currentToken() == JsonToken.START_OBJECT
    if (valid) {
      parsedObject = OldCart()
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        val fieldName = jsonParser.currentName()
        jsonParser.nextToken()
        parseField(parsedObject, fieldName, jsonParser)
        jsonParser.skipChildren()
      }
    } else {
      jsonParser.skipChildren()
    }

    return parsedObject
  }

  override fun parseField(obj: OldCart?, fieldName: String?, jsonParser: JsonParser) {
    when (fieldName) {
      "campaign_message" -> obj!!.campainMessage = COM_SENDO_MODEL_CAMPAIGN__JSONOBJECTMAPPER.parse(jsonParser)
      "carts" -> {
        // A non-array value sets data to null. This differs from a missing key, which keeps the
        // default empty list.
        if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
          val list = ArrayList<OldCartItem>()
          while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            // Each nextToken() moves onto an element's first token, and the element mapper then
            // consumes that element completely.
            list.add(COM_SENDO_MODEL_OLDCARTITEM__JSONOBJECTMAPPER.parse(jsonParser))
          }
          obj!!.data = list
        } else {
          obj!!.data =  null
        }
      }
      "products_out_stock" -> {
        // products_out_stock follows the same rules as carts: an array is parsed element by
        // element, and any other value sets the property to null.
        if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
          val list = ArrayList<ProductDetail>()
          while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            list.add(COM_SENDO_MODEL_PRODUCTDETAIL__JSONOBJECTMAPPER.parse(jsonParser))
          }
          obj!!.productsOutStock = list
        } else {
          obj!!.productsOutStock =  null
        }
      }
      "total" -> obj!!.total = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
    }
  }

  override fun serialize(obj: OldCart, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }

    if (obj.campainMessage != null) {
      // The field name is written first, and then the Campaign mapper writes the object's braces
      // itself because it is passed true.
      jsonGenerator.writeFieldName("campaign_message")
      COM_SENDO_MODEL_CAMPAIGN__JSONOBJECTMAPPER.serialize(obj.campainMessage!!, jsonGenerator, true)
    }

    val lstcarts = obj.data
    if (lstcarts != null) {
      jsonGenerator.writeFieldName("carts")
      jsonGenerator.writeStartArray()
      for (cartsItem in lstcarts) {
        // Null entries are dropped, so the written array can be shorter than the list.
        if (cartsItem != null) {
          COM_SENDO_MODEL_OLDCARTITEM__JSONOBJECTMAPPER.serialize(cartsItem, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }

    val lstproductsOutStock = obj.productsOutStock
    if (lstproductsOutStock != null) {
      jsonGenerator.writeFieldName("products_out_stock")
      jsonGenerator.writeStartArray()
      for (productsOutStockItem in lstproductsOutStock) {
        if (productsOutStockItem != null) {
          COM_SENDO_MODEL_PRODUCTDETAIL__JSONOBJECTMAPPER.serialize(productsOutStockItem, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }

    if (obj.total != null) {
        jsonGenerator.writeNumberField("total", obj.total!!)
    }

    if (writeStartAndEnd) {
        jsonGenerator.writeEndObject()
    }
  }

}
