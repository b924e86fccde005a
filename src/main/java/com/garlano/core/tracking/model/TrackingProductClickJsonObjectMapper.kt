/*
 * Converts TrackingProductClick to and from JSON through the Jackson streaming API. parse walks
 * the object's keys and sends each to parseField, which fills matching properties and passes any
 * other key to the TrackingBase mapper. serialize writes the non-null properties, then lets the
 * parent mapper append its own fields inside the same object. ProductRAD items in both directions
 * go through a separate mapper that is looked up once per instance.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.TrackingBase
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

public class `TrackingProductClick$$JsonObjectMapper` : JsonMapper<TrackingProductClick>() {
  /**
   * Handles the keys this class does not match, both on parse and on serialize.
   */
  private val parentObjectMapper: JsonMapper<TrackingBase> =
      LoganSquare.mapperFor(TrackingBase::class.java)

  private val productRADMapper: JsonMapper<ProductRAD> =
      LoganSquare.mapperFor(ProductRAD::class.java)

  public override fun parse(parser: JsonParser): TrackingProductClick? {
    val instance = TrackingProductClick()
    if (parser.currentToken() == null) {
      parser.nextToken()
    }
    if (parser.currentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }
    // Each step reads a key, moves to its value, fills the property, then skips any nested
    // structure that was not consumed.
    while (parser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = parser.currentName()
      parser.nextToken()
      parseField(instance, fieldName, parser)
      parser.skipChildren()
    }
    return instance
  }

  public override fun parseField(
    `object`: TrackingProductClick?,
    fieldName: String,
    parser: JsonParser
  ) {
    if ("belong_tab".equals(fieldName)) {
      `object`!!.belongTab = parser.getValueAsString(null)
    } else if ("duplicate_res".equals(fieldName)) {
      // The integer fields keep an explicit JSON null as null; any other value goes through
      // getValueAsInt, which returns 0 when the text cannot be read as a number.
      `object`!!.duplicateRes = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("experiment_id".equals(fieldName)) {
      `object`!!.experimentId = parser.getValueAsString(null)
    } else if ("fluentd_time".equals(fieldName)) {
      `object`!!.fluentdTime = parser.getValueAsString(null)
    } else if ("href".equals(fieldName)) {
      `object`!!.href = parser.getValueAsString(null)
    } else if ("is_filter".equals(fieldName)) {
      `object`!!.isFilter = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("listing_algo".equals(fieldName)) {
      `object`!!.listingAlgo = parser.getValueAsString(null)
    } else if ("num_result_per_page".equals(fieldName)) {
      `object`!!.numResultPerPage = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("page_name".equals(fieldName)) {
      `object`!!.pageName = parser.getValueAsString(null)
    } else if ("prev_page_name".equals(fieldName)) {
      `object`!!.prevPageName = parser.getValueAsString(null)
    } else if ("products".equals(fieldName)) {
      // Only an array fills the list, with each element handed to the ProductRAD mapper; any other
      // value, including null or an object, sets products to null.
      if (parser.currentToken() == JsonToken.START_ARRAY) {
        val tmpMappedList = ArrayList<ProductRAD>()
        while (parser.nextToken() !== JsonToken.END_ARRAY) {
          tmpMappedList.add(productRADMapper.parse(parser))
        }
        `object`!!.products = tmpMappedList
      } else {
        `object`!!.products = null
      }
    } else if ("referrer".equals(fieldName)) {
      `object`!!.referrer = parser.getValueAsString(null)
    } else if ("referrer_internal".equals(fieldName)) {
      `object`!!.referrerInternal = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("type".equals(fieldName)) {
      `object`!!.type = parser.getValueAsString(null)
    } else {
      // Unrecognised keys are not dropped here; they go to the TrackingBase mapper.
      parentObjectMapper.parseField(`object`, fieldName, parser)
    }
  }

  public override fun serialize(
    `object`: TrackingProductClick?,
    generator: JsonGenerator,
    writeStartAndEnd: Boolean
  ) {
    // The start and end braces are written only at top level; a subclass mapper calls this with
    // false to merge these fields into its own object.
    if (writeStartAndEnd) {
      generator.writeStartObject()
    }
    // Keys come out in alphabetical order, with products between prev_page_name and referrer, and
    // any null property is omitted.
    `object`!!.belongTab?.let { generator.writeStringField("belong_tab", it) }
    `object`!!.duplicateRes?.let { generator.writeNumberField("duplicate_res", it!!) }
    `object`!!.experimentId?.let { generator.writeStringField("experiment_id", it) }
    `object`!!.fluentdTime?.let { generator.writeStringField("fluentd_time", it) }
    `object`!!.href?.let { generator.writeStringField("href", it) }
    `object`!!.isFilter?.let { generator.writeNumberField("is_filter", it!!) }
    `object`!!.listingAlgo?.let { generator.writeStringField("listing_algo", it) }
    `object`!!.numResultPerPage?.let { generator.writeNumberField("num_result_per_page", it!!) }
    `object`!!.pageName?.let { generator.writeStringField("page_name", it) }
    `object`!!.prevPageName?.let { generator.writeStringField("prev_page_name", it) }
    val lst = `object`.products
    if (lst != null) {
      generator.writeFieldName("products")
      generator.writeStartArray()
      for (`_item` in lst) {
        // Null items in the list are skipped, so the output array can be shorter than the list.
        if (`_item` != null) {
          productRADMapper.serialize(`_item`, generator, true)
        }
      }
      generator.writeEndArray()
    }
    `object`!!.referrer?.let { generator.writeStringField("referrer", it) }
    `object`!!.referrerInternal?.let { generator.writeNumberField("referrer_internal", it!!) }
    `object`!!.type?.let { generator.writeStringField("type", it) }
    // Passing false appends the TrackingBase fields to this object instead of opening a nested
    // one.
    parentObjectMapper.serialize(`object`, generator, false)
    if (writeStartAndEnd) {
      generator.writeEndObject()
    }
  }
}
