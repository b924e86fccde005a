package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Reads into a default-constructed OldCartItem, so any key missing from the JSON keeps its
 * constructor default rather than becoming null.
 */
class `OldCartItem$$JsonObjectMapper` : JsonMapper<OldCartItem?>() {
  override fun parse(jsonParser: oz3): OldCartItem? {
    var instance: OldCartItem? = OldCartItem()
    // Advances to the first token when the parser has not yet been started.
    if (jsonParser.g() == null) {
      jsonParser.H()
    }
    // Anything other than an object is skipped as a whole and yields null.
    if (jsonParser.g() !== g04.START_OBJECT) {
      jsonParser.I()
      return null
    }
    while (jsonParser.H() !== g04.END_OBJECT) {
      val fieldName = jsonParser.f()
      // Moves from the field name onto its value; the skip afterwards passes over any unread
      // nested value so unknown keys do not break the loop.
      jsonParser.H()
      parseField(instance, fieldName, jsonParser)
      jsonParser.I()
    }
    return instance
  }

  override fun parseField(instance: OldCartItem?, fieldName: String?, jsonParser: oz3) {
    if ("campaign_list" == fieldName) {
      instance!!.campaign = campaignMapper!!.parse(jsonParser)
      return
    }
    if ("carrier" == fieldName) {
      instance!!.carrier = jsonParser.B(null)
      return
    }
    if ("is_support_ship" == fieldName) {
      // An explicit JSON null clears the field; a missing key leaves the default 0.
      instance!!.is_free_ship = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
      return
    }
    if ("products" == fieldName) {
      if (jsonParser.g() === g04.START_ARRAY) {
        val collection1 = ArrayList<ProductDetail?>()
        while (jsonParser.H() !== g04.END_ARRAY) {
          val collection1Item: ProductDetail? = productDetailMapper!!.parse(jsonParser)
          collection1.add(collection1Item)
        }
        instance!!.productList = collection1
      } else {
        instance!!.productList = null
      }
      return
    }
    if ("ship_to" == fieldName) {
      instance!!.shipTo = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
      return
    }
    if ("shop_info" == fieldName) {
      instance!!.shopInfo = shopInfoMapper!!.parse(jsonParser)
      return
    }
    if ("total_price" == fieldName) {
      instance!!.total_price = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.y() else null
      return
    }
    if ("warning_message" == fieldName) {
      instance!!.warningMessage = jsonParser.B(null)
      return
    }
  }

  /**
   * Null fields are left out of the output instead of being written as JSON null; null products
   * inside the list are dropped, so the array can be shorter than productList.
   */
  override fun serialize(`object`: OldCartItem?, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.x()
    }
    if (`object`!!.campaign != null) {
      jsonGenerator.h("campaign_list")
      campaignMapper!!.serialize(`object`.campaign, jsonGenerator, true)
    }
    if (`object`.carrier != null) {
      jsonGenerator.z("carrier", `object`.carrier)
    }
    if (`object`.is_free_ship != null) {
      jsonGenerator.u("is_support_ship", `object`.is_free_ship!!)
    }
    val lslist0 = `object`.productList
    if (lslist0 != null) {
      jsonGenerator.h("products")
      jsonGenerator.w()
      for (ls0 in lslist0) {
        if (ls0 != null) {
          productDetailMapper!!.serialize(ls0, jsonGenerator, true)
        }
      }
      jsonGenerator.f()
    }
    if (`object`.shipTo != null) {
      jsonGenerator.u("ship_to", `object`.shipTo!!)
    }
    if (`object`.shopInfo != null) {
      jsonGenerator.h("shop_info")
      shopInfoMapper!!.serialize(`object`.shopInfo, jsonGenerator, true)
    }
    if (`object`.total_price != null) {
      jsonGenerator.v("total_price", `object`.total_price!!)
    }
    if (`object`.warningMessage != null) {
      jsonGenerator.z("warning_message", `object`.warningMessage)
    }
    if (writeStartAndEnd) {
      jsonGenerator.g()
    }
  }

  companion object {
    private val campaignMapper = LoganSquare.mapperFor(Campaign::class.java)
    private val productDetailMapper = LoganSquare.mapperFor(ProductDetail::class.java)
    private val shopInfoMapper = LoganSquare.mapperFor(ShopInfo::class.java)
  }
}
