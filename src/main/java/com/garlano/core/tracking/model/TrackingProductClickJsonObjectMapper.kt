package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.TrackingBase
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

public class `TrackingProductClick$$JsonObjectMapper` : JsonMapper<TrackingProductClick>() {
  /**
   * Fields this class does not recognise are delegated to the TrackingBase mapper, both when
   * parsing and serializing.
   */
  private val parentObjectMapper: JsonMapper<TrackingBase> =
      LoganSquare.mapperFor(TrackingBase::class.java)

  private val productRADMapper: JsonMapper<ProductRAD> =
      LoganSquare.mapperFor(ProductRAD::class.java)

  public override fun parse(parser: oz3): TrackingProductClick? {
    val instance = TrackingProductClick()
    // A fresh parser has no current token yet, so it is advanced once before checking for an
    // object.
    if (parser.g() == null) {
      parser.H()
    }
    // Anything other than an object start is skipped and returns null instead of a partly filled
    // instance.
    if (parser.g() != g04.START_OBJECT) {
      parser.I()
      return null
    }
    while (parser.H() !== g04.END_OBJECT) {
      val fieldName = parser.f()
      parser.H()
      parseField(instance, fieldName, parser)
      // Skips the remaining children of the current value so the loop stays on this object's
      // fields.
      parser.I()
    }
    return instance
  }

  public override fun parseField(
    `object`: TrackingProductClick?,
    fieldName: String,
    parser: oz3
  ) {
    if ("belong_tab".equals(fieldName)) {
      `object`!!.belongTab = parser.B(null)
    } else if ("duplicate_res".equals(fieldName)) {
      // An explicit JSON null stores null; any other value is read as an Int, overriding the -1
      // default.
      `object`!!.duplicateRes = if (parser.g() !== g04.VALUE_NULL) parser.w() else null
    } else if ("experiment_id".equals(fieldName)) {
      `object`!!.experimentId = parser.B(null)
    } else if ("fluentd_time".equals(fieldName)) {
      `object`!!.fluentdTime = parser.B(null)
    } else if ("href".equals(fieldName)) {
      `object`!!.href = parser.B(null)
    } else if ("is_filter".equals(fieldName)) {
      `object`!!.isFilter = if (parser.g() !== g04.VALUE_NULL) parser.w() else null
    } else if ("listing_algo".equals(fieldName)) {
      `object`!!.listingAlgo = parser.B(null)
    } else if ("num_result_per_page".equals(fieldName)) {
      `object`!!.numResultPerPage = if (parser.g() !== g04.VALUE_NULL) parser.w() else null
    } else if ("page_name".equals(fieldName)) {
      `object`!!.pageName = parser.B(null)
    } else if ("prev_page_name".equals(fieldName)) {
      `object`!!.prevPageName = parser.B(null)
    } else if ("products".equals(fieldName)) {
      // A non-array value, including JSON null, leaves products null rather than an empty list.
      if (parser.g() == g04.START_ARRAY) {
        val tmpMappedList = ArrayList<ProductRAD>()
        while (parser.H() !== g04.END_ARRAY) {
          // Each element is parsed by the ProductRAD mapper while the parser sits on its start
          // token.
          tmpMappedList.add(productRADMapper.parse(parser))
        }
        `object`!!.products = tmpMappedList
      } else {
        `object`!!.products = null
      }
    } else if ("referrer".equals(fieldName)) {
      `object`!!.referrer = parser.B(null)
    } else if ("referrer_internal".equals(fieldName)) {
      `object`!!.referrerInternal = if (parser.g() !== g04.VALUE_NULL) parser.w() else null
    } else if ("type".equals(fieldName)) {
      `object`!!.type = parser.B(null)
    } else {
      // Unknown names fall through to TrackingBase, so base-class fields are filled from the same
      // JSON object.
      parentObjectMapper.parseField(`object`, fieldName, parser)
    }
  }

  public override fun serialize(
    `object`: TrackingProductClick?,
    generator: zy3,
    writeStartAndEnd: Boolean
  ) {
    if (writeStartAndEnd) {
      generator.x()
    }
    // Null fields are omitted from the output rather than written as JSON null.
    `object`!!.belongTab?.let { generator.z("belong_tab", it) }
    `object`!!.duplicateRes?.let { generator.u("duplicate_res", it!!) }
    `object`!!.experimentId?.let { generator.z("experiment_id", it) }
    `object`!!.fluentdTime?.let { generator.z("fluentd_time", it) }
    `object`!!.href?.let { generator.z("href", it) }
    `object`!!.isFilter?.let { generator.u("is_filter", it!!) }
    `object`!!.listingAlgo?.let { generator.z("listing_algo", it) }
    `object`!!.numResultPerPage?.let { generator.u("num_result_per_page", it!!) }
    `object`!!.pageName?.let { generator.z("page_name", it) }
    `object`!!.prevPageName?.let { generator.z("prev_page_name", it) }
    val lst = `object`.products
    if (lst != null) {
      generator.h("products")
      generator.w()
      for (`_item` in lst) {
        // Null items are dropped, so a list with nulls comes back shorter when parsed again.
        if (`_item` != null) {
          productRADMapper.serialize(`_item`, generator, true)
        }
      }
      generator.f()
    }
    `object`!!.referrer?.let { generator.z("referrer", it) }
    `object`!!.referrerInternal?.let { generator.u("referrer_internal", it!!) }
    `object`!!.type?.let { generator.z("type", it) }
    // Base fields are written into this same object, so start and end markers are suppressed
    // there.
    parentObjectMapper.serialize(`object`, generator, false)
    if (writeStartAndEnd) {
      generator.g()
    }
  }
}
