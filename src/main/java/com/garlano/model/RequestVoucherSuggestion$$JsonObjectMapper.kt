/*
 * Converts RequestVoucherSuggestion to and from JSON for LoganSquare. It handles two Long price
 * bounds, a nested product object and an array of seller program strings. The nested object is
 * parsed and written through the ProductRequestVoucherSuggestion mapper. parse walks the outer
 * object and passes each key to parseField, while serialize writes back only the non-null parts.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Looked up by LoganSquare through its class name
class `RequestVoucherSuggestion$$JsonObjectMapper` : JsonMapper<RequestVoucherSuggestion>() {
  /**
   * Fetched once when this mapper is built and reused for every nested product.
   */
  private val productMapper = LoganSquare.mapperFor(ProductRequestVoucherSuggestion::class.java)

  /**
   * Keys missing from the JSON keep the defaults: minPrice 0 and maxPrice -1.
   */
  override fun parse(parser: JsonParser): RequestVoucherSuggestion? {
    var instance: RequestVoucherSuggestion? = RequestVoucherSuggestion()
    if (parser.getCurrentToken() == null) {
      parser.nextToken()
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren()
      instance = null
      return instance
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = parser.getCurrentName()
      parser.nextToken()
      parseField(instance!!, fieldName, parser)
      // After a nested product is parsed, the parser already sits on that object's END_OBJECT, so
      // this skip does nothing and the loop continues with the next key.
      parser.skipChildren()
    }
    return instance
  }

  override fun parseField(instance: RequestVoucherSuggestion, fieldName: String?, parser: JsonParser) {
    if ("max_price".equals(fieldName)) {
      instance.maxPrice = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsLong() else null
    } else if ("min_price".equals(fieldName)) {
      instance.minPrice = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsLong() else null
    } else if ("product".equals(fieldName)) {
      // A null product value makes the nested mapper skip it and return null, so product becomes
      // null.
      instance.product = productMapper.parse(parser)
    } else if ("seller_programs".equals(fieldName)) {
      // Only a real array fills the list, with one entry per element. A JSON null entry becomes a
      // null item. Any non-array value, such as null, sets the whole list to null.
      if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
        val collection = ArrayList<String?>()
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(parser.getValueAsString(null))
        }
        instance.sellerPrograms = collection
      } else {
        instance.sellerPrograms = null
      }
    }
  }

  /**
   * Each non-null property is written under its JSON key, and nested products are delegated with
   * writeStartAndEnd true so they form their own object.
   */
  override fun serialize(`object`: RequestVoucherSuggestion, generator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      generator.writeStartObject()
    }
    if (`object`.maxPrice != null) {
      generator.writeNumberField("max_price", `object`.maxPrice!!)
    }
    if (`object`.minPrice != null) {
      generator.writeNumberField("min_price", `object`.minPrice!!)
    }
    if (`object`.product != null) {
      generator.writeFieldName("product")
      productMapper.serialize(`object`.product, generator, true)
    }
    val lsitSellerPrograms = `object`.sellerPrograms
    if (lsitSellerPrograms != null) {
      generator.writeFieldName("seller_programs")
      generator.writeStartArray()
      // Null entries are dropped, so ["a", null] is written as ["a"]. An empty list is written as
      // [].
      for (sellerPrograms in lsitSellerPrograms) {
        if (sellerPrograms != null) {
          generator.writeString(sellerPrograms)
        }
      }
      generator.writeEndArray()
    }
    if (writeStartAndEnd) {
      generator.writeEndObject()
    }
  }
}
