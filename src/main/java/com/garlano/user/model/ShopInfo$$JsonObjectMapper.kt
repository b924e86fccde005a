/*
 * Converts ShopInfo to and from JSON with the streaming Jackson parser and generator, one key at a
 * time. parse walks the fields of one object and hands each value to parseField, which matches the
 * key and stores the typed value on a ShopInfo built with its constructor defaults. Keys missing
 * from the input therefore keep those defaults (empty strings, zeros, false, empty lists) rather
 * than becoming null. serialize writes each non-null property under the same key that parseField
 * reads. The products and shipping_info arrays are handed to the OrderProduct and ShopShippingInfo
 * mappers held in the companion object.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShopInfo$$JsonObjectMapper` : JsonMapper<ShopInfo>() {
  /**
   * Returns null, after skipping the value, when the input is not a JSON object; a top-level array
   * or string yields null rather than an exception.
   */
  override fun parse(jp: JsonParser): ShopInfo? {
    val instance = ShopInfo()
    // A fresh parser has no current token, so it is advanced once; when an enclosing mapper calls
    // in, the parser already sits on START_OBJECT and nothing is consumed.
    if (jp.currentToken() == null) {
      jp.nextToken()
    }
    if (jp.currentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren()
      return null
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jp.currentName()
      jp.nextToken()
      parseField(instance, fieldName, jp)
      // parseField reads scalars in place but leaves the object or array value of an unknown key
      // unread; skipChildren moves past it so the next nextToken lands on the following field
      // name. On a scalar it does nothing.
      jp.skipChildren()
    }
    return instance
  }

  /**
   * Keys are matched exactly and case-sensitively, and unlisted keys are ignored. For scalar
   * fields, JSON null stores null and anything else is coerced by Jackson's getValueAs methods, so
   * the string "12" becomes 12 for an Int field.
   */
  override fun parseField(instance: ShopInfo, fieldName: String?, jp: JsonParser) {
    when {
      "is_big_event".equals(fieldName) -> {
        instance.bigEvent = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsBoolean()  else null
      }
      "customer_id_of_shop".equals(fieldName) -> {
        instance.customerIdOfShop = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt()  else null
      }
      "deeplink".equals(fieldName) -> {
        // getValueAsString(null) gives null for JSON null or an object or array value, and the
        // text form of numbers and booleans, so 5 is stored as "5".
        instance.deepLink = jp.getValueAsString(null)
      }
      "favorite_total".equals(fieldName) -> {
        instance.favoriteTotal = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt()  else null
      }
      "good_review_percent".equals(fieldName) -> {
        // Read as a double, then narrowed to Float.
        instance.goodReviewPercent = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsDouble().toFloat()  else null
      }
      "is_senmall".equals(fieldName) -> {
        instance.isSenMall = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt()  else null
      }
      "is_certified".equals(fieldName) -> {
        instance.isCertified = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt()  else null
      }
      "is_join_event".equals(fieldName) -> {
        instance.joinEvent = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsBoolean()  else null
      }
      "is_join_tet_event".equals(fieldName) -> {
        instance.joinEventTet = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsBoolean()  else null
      }
      "lotus".equals(fieldName) -> {
        instance.lotus = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt()  else null
      }
      "lotus_class".equals(fieldName) -> {
        instance.lotusClass = jp.getValueAsString(null)
      }
      "min_price_free_ship".equals(fieldName) -> {
        instance.minPriceFreeShip = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt()  else null
      }
      "phone_number".equals(fieldName) -> {
        instance.phoneNumber = jp.getValueAsString(null)
      }
      "product_total".equals(fieldName) -> {
        instance.productTotal = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt()  else null
      }
      "products".equals(fieldName) -> {
        // Only an array is read; JSON null or any other value sets products to null, replacing the
        // constructor's empty list.
        if (jp.currentToken() == JsonToken.START_ARRAY) {
          val products = mutableListOf<OrderProduct>()
          while (jp.nextToken() != JsonToken.END_ARRAY) {
            // Each step leaves the parser on an element's START_OBJECT, which the nested parse
            // consumes through its END_OBJECT.
            products.add(ORDERPRODUCT__JSONOBJECTMAPPER!!.parse(jp))
          }
          // toMutableList copies into an ArrayList, which the cast needs because products is
          // declared as ArrayList.
          instance.products = products.toMutableList() as ArrayList<OrderProduct>?
        } else {
          instance.products =  null
        }
      }
      "score".equals(fieldName) -> {
        instance.score = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt()  else null
      }
      "shipping_info".equals(fieldName) -> {
        if (jp.currentToken() == JsonToken.START_ARRAY) {
          val shippingInfo = mutableListOf<ShopShippingInfo>()
          while (jp.nextToken() != JsonToken.END_ARRAY) {
            shippingInfo.add(SHOPSHIPPINGINFO__JSONOBJECTMAPPER!!.parse(jp))
          }
          instance.shippingInfo = shippingInfo.toMutableList()
        } else {
          instance.shippingInfo =  null
        }
      }
      "shipping_supported".equals(fieldName) -> {
        instance.shippingSupported = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt()  else null
      }
      "shop_external_id".equals(fieldName) -> {
        instance.shopExternalId = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt()  else null
      }
      "fpt_id".equals(fieldName) -> {
        instance.shopFptId = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt()  else null
      }
      "shop_id".equals(fieldName) -> {
        instance.shopId = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt()  else null
      }
      "shop_username".equals(fieldName) -> {
        instance.shopUsername = jp.getValueAsString(null)
      }
      "shop_logo".equals(fieldName) -> {
        instance.shopLogo = jp.getValueAsString(null)
      }
      "shop_name".equals(fieldName) -> {
        instance.shopName = jp.getValueAsString(null)
      }
      "total_product".equals(fieldName) -> {
        instance.totalProduct = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsLong()  else null
      }
      "warehourse_region_id".equals(fieldName) -> {
        // The key is spelled as it stands and must match the annotation on
        // ShopInfo.warehouseRegionId.
        instance.warehouseRegionId = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt()  else null
      }
    }
  }

  /**
   * Properties are read through ShopInfo's getters, so a negative goodReviewPercent is written as
   * 0. warehouseRegionId, whose getter turns null or values of 0 and below into 1, is always
   * written, so a ShopInfo with no region serializes "warehourse_region_id":1.
   */
  override fun serialize(
    `object`: ShopInfo,
    jgen: JsonGenerator,
    writeStartAndEndObject: Boolean
  ) {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEndObject) {
      jgen.writeStartObject()
    }
    // Null properties are left out rather than written as JSON null, so parsing the output again
    // gives those fields their constructor defaults, not null.
    if (`object`.bigEvent != null) {
      jgen.writeBooleanField("is_big_event", `object`.bigEvent!!)
    }
    if (`object`.customerIdOfShop != null) {
      jgen.writeNumberField("customer_id_of_shop", `object`.customerIdOfShop!!)
    }
    if (`object`.deepLink != null) {
      jgen.writeStringField("deeplink", `object`.deepLink)
    }
    if (`object`.favoriteTotal != null) {
      jgen.writeNumberField("favorite_total", `object`.favoriteTotal!!)
    }
    if (`object`.goodReviewPercent != null) {
      jgen.writeNumberField("good_review_percent", `object`.goodReviewPercent!!)
    }
    if (`object`.isSenMall != null) {
      jgen.writeNumberField("is_senmall", `object`.isSenMall!!)
    }
    if (`object`.isCertified != null) {
      jgen.writeNumberField("is_certified", `object`.isCertified!!)
    }
    if (`object`.joinEvent != null) {
      jgen.writeBooleanField("is_join_event", `object`.joinEvent!!)
    }
    if (`object`.joinEventTet != null) {
      jgen.writeBooleanField("is_join_tet_event", `object`.joinEventTet!!)
    }
    if (`object`.lotus != null) {
      jgen.writeNumberField("lotus", `object`.lotus!!)
    }
    if (`object`.lotusClass != null) {
      jgen.writeStringField("lotus_class", `object`.lotusClass)
    }
    if (`object`.minPriceFreeShip != null) {
      jgen.writeNumberField("min_price_free_ship", `object`.minPriceFreeShip!!)
    }
    if (`object`.phoneNumber != null) {
      jgen.writeStringField("phone_number", `object`.phoneNumber)
    }
    if (`object`.productTotal != null) {
      jgen.writeNumberField("product_total", `object`.productTotal!!)
    }
    val lslocalproducts = `object`.products
    if (lslocalproducts != null) {
      jgen.writeFieldName("products")
      jgen.writeStartArray()
      for (p in lslocalproducts) {
        // Null elements are dropped, so a three-element list holding one null is written as a
        // two-element array; passing true gives each element its own braces.
        if (p != null) {
          ORDERPRODUCT__JSONOBJECTMAPPER!!.serialize(p, jgen, true)
        }
      }
      jgen.writeEndArray()
    }
    if (`object`.score != null) {
      jgen.writeNumberField("score", `object`.score!!)
    }
    val lslocalshippingInfo = `object`.shippingInfo
    if (lslocalshippingInfo != null) {
      jgen.writeFieldName("shipping_info")
      jgen.writeStartArray()
      for (p in lslocalshippingInfo) {
        if (p != null) {
          SHOPSHIPPINGINFO__JSONOBJECTMAPPER!!.serialize(p, jgen, true)
        }
      }
      jgen.writeEndArray()
    }
    if (`object`.shippingSupported != null) {
      jgen.writeNumberField("shipping_supported", `object`.shippingSupported!!)
    }
    if (`object`.shopExternalId != null) {
      jgen.writeNumberField("shop_external_id", `object`.shopExternalId!!)
    }
    if (`object`.shopFptId != null) {
      jgen.writeNumberField("fpt_id", `object`.shopFptId!!)
    }
    if (`object`.shopId != null) {
      jgen.writeNumberField("shop_id", `object`.shopId!!)
    }
    if (`object`.shopUsername != null) {
      jgen.writeStringField("shop_username", `object`.shopUsername)
    }
    if (`object`.shopLogo != null) {
      jgen.writeStringField("shop_logo", `object`.shopLogo)
    }
    if (`object`.shopName != null) {
      jgen.writeStringField("shop_name", `object`.shopName)
    }
    if (`object`.totalProduct != null) {
      jgen.writeNumberField("total_product", `object`.totalProduct!!)
    }
    if (`object`.warehouseRegionId != null) {
      jgen.writeNumberField("warehourse_region_id", `object`.warehouseRegionId!!)
    }
    if (writeStartAndEndObject) {
      jgen.writeEndObject()
    }
  }

  /**
   * Both nested mappers are looked up once when the companion is initialised and shared by every
   * call; the !! at each use throws if a lookup returned null.
   */
  companion object {
    private val SHOPSHIPPINGINFO__JSONOBJECTMAPPER: JsonMapper<ShopShippingInfo>? = LoganSquare.mapperFor(ShopShippingInfo::class.java)
  
    private val ORDERPRODUCT__JSONOBJECTMAPPER: JsonMapper<OrderProduct>? = LoganSquare.mapperFor(OrderProduct::class.java)
  }
}
