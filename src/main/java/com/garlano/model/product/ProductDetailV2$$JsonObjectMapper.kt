/*
 * Converts ProductDetailV2 to and from a JSON object with a Jackson streaming parser and
 * generator, under LoganSquare's mapper contract. parse walks the object key by key and passes
 * each value token to parseField. There the "data" array is read element by element through the
 * ProductDetailData mapper, while "status" and "tracking_data" go to their own mappers. serialize
 * emits the same three keys and skips any null property. The three nested mappers are fetched once
 * in the companion object and shared by every call.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.ResStatus
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException
import java.util.ArrayList

class `ProductDetailV2$$JsonObjectMapper` : JsonMapper<ProductDetailV2>() {

  internal companion object {
    private val productDetailDataMapper = LoganSquare.mapperFor(ProductDetailData::class.java)
    private val resStatusMapper = LoganSquare.mapperFor(ResStatus::class.java)
    private val trackingDataMapper = LoganSquare.mapperFor(TrackingData::class.java)
  }

  @Throws(IOException::class)
  override fun parse(parser: JsonParser): ProductDetailV2? {
    val productDetailV2 = ProductDetailV2()
    if (parser.currentToken() == null) parser.nextToken()
    if (parser.currentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = parser.currentName()
      parser.nextToken()
      parseField(productDetailV2, fieldName, parser)
      // Skips whatever value parseField left unread, so unknown keys with nested content do not
      // derail the loop.
      parser.skipChildren()
    }
    return productDetailV2
  }

  @Throws(IOException::class)
  override fun parseField(productDetailV2: ProductDetailV2, fieldName: String?, parser: JsonParser) {
    if ("data" == fieldName) {
      // Only an array fills the list. Any other value, including JSON null, sets data to null and
      // replaces the default empty list.
      if (parser.currentToken() == JsonToken.START_ARRAY) {
        val collection = ArrayList<ProductDetailData>()
        // Each element is handed to the nested mapper while the parser sits on it. That mapper
        // returns on the element's closing token, so the next nextToken lands on the following
        // element or on END_ARRAY.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(productDetailDataMapper.parse(parser))
        }
        productDetailV2.data = collection
      } else {
        productDetailV2.data = null
      }
    } else if ("status" == fieldName) {
      productDetailV2.resStatus = resStatusMapper.parse(parser)
    } else if ("tracking_data" == fieldName) {
      productDetailV2.trackingData = trackingDataMapper.parse(parser)
    }
  }

  @Throws(IOException::class)
  override fun serialize(productDetailV2: ProductDetailV2, generator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) generator.writeStartObject()
    val data = productDetailV2.data
    if (data != null) {
      generator.writeFieldName("data")
      generator.writeStartArray()
      for (productDetailData in data) {
        // Null entries are dropped, so the written array can be shorter than the list.
        if (productDetailData != null) productDetailDataMapper.serialize(productDetailData, generator, true)
      }
      generator.writeEndArray()
    }
    val status = productDetailV2.resStatus
    if (status != null) {
      generator.writeFieldName("status")
      resStatusMapper.serialize(status, generator, true)
    }
    val trackingData = productDetailV2.trackingData
    if (trackingData != null) {
      generator.writeFieldName("tracking_data")
      trackingDataMapper.serialize(trackingData, generator, true)
    }
    if (writeStartAndEnd) generator.writeEndObject()
  }
}
