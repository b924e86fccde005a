/*
 * Converts ShopInfo to and from JSON for LoganSquare by reading and writing Jackson tokens one at
 * a time. parse walks one JSON object key by key and hands each value to parseField, which assigns
 * the matching property; parse then skips any nested content that is left. serialize writes each
 * non-null property back under the same keys. Product and shipping-info objects are delegated to
 * the OrderProduct and ShopShippingInfo mappers held in the companion object. Keys absent from the
 * input keep the ShopInfo constructor defaults, while an explicit JSON null stores null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * LoganSquare finds a mapper by the model's class name followed by $$JsonObjectMapper, so this
 * name has to keep that form.
 */
class `ShopInfo$$JsonObjectMapper` : JsonMapper<ShopInfo>() {
  public override fun parse(parser: JsonParser): ShopInfo? {
    var instance = ShopInfo()
    // A parser that has read nothing yet has no current token, so it is moved onto the first one.
    // A parser that is already positioned, as when it is called for an array element, is used
    // where it stands.
    if (parser.currentToken() == null) {
      parser.nextToken()
    }
    // Input that is not an object, such as an array or a bare number, is skipped whole and yields
    // null instead of an empty ShopInfo.
    if (parser.currentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = parser.currentName()
      // Moves from the field name onto its value, which is where parseField expects the parser to
      // be.
      parser.nextToken()
      parseField(instance, fieldName, parser)
      // An unrecognised object or array value is still open after parseField, and skipChildren
      // jumps to its end so the loop resumes at the next key. It does nothing for scalars, or for
      // arrays that parseField already consumed up to END_ARRAY.
      parser.skipChildren()
    }
    return instance
  }

  /**
   * Unknown keys fall through every branch and are ignored. Numeric and boolean branches test for
   * VALUE_NULL first because the getValueAs methods return 0 or false for a null rather than null.
   * getValueAsInt also turns a numeric string such as "12" into 12.
   */
  override fun parseField(instance: ShopInfo, fieldName: String, parser: JsonParser) {
    if ("is_big_event".equals(fieldName)) {
      instance.bigEvent = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
    } else if ("customer_id_of_shop".equals(fieldName)) {
      instance.customerIdOfShop = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("deeplink".equals(fieldName)) {
      // With a null default, getValueAsString stores null for a JSON null and the text form for a
      // number.
      instance.deepLink = parser.getValueAsString(null)
    } else if ("favorite_total".equals(fieldName)) {
      instance.favoriteTotal = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("good_review_percent".equals(fieldName)) {
      // The value is read as a double and then narrowed to Float, so 92.5 is stored as 92.5f and
      // very precise values lose digits.
      instance.good_review_percent = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsDouble().toFloat() else null
    } else if ("is_senmall".equals(fieldName)) {
      instance.isSenMall = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("is_certified".equals(fieldName)) {
      instance.is_certified = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("is_join_event".equals(fieldName)) {
      instance.joinEvent = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
    } else if ("is_join_tet_event".equals(fieldName)) {
      instance.joinEventTet = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
    } else if ("lotus".equals(fieldName)) {
      instance.lotus = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("lotus_class".equals(fieldName)) {
      instance.lotusClass = parser.getValueAsString(null)
    } else if ("min_price_free_ship".equals(fieldName)) {
      instance.minPriceFreeShip = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("phone_number".equals(fieldName)) {
      instance.phoneNumber = parser.getValueAsString(null)
    } else if ("product_total".equals(fieldName)) {
      instance.productTotal = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("products".equals(fieldName)) {
      // Each loop step leaves the parser on an element's first token, where the nested mapper's
      // parse picks it up. Any non-array value, including an object, sets products to null, and
      // parse then skips that object.
      if (parser.currentToken() == JsonToken.START_ARRAY) {
        val productList = ArrayList<OrderProduct>()
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          productList.add(orderProductMapper.parse(parser))
        }
        instance.products = productList
      } else {
        instance.products = null
      }
    } else if ("score".equals(fieldName)) {
      instance.score = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("shipping_info".equals(fieldName)) {
      // Arrays are handled as for products: [] gives an empty list, while null or a scalar gives
      // null.
      if (parser.currentToken() == JsonToken.START_ARRAY) {
        val shippingInfoList = ArrayList<ShopShippingInfo>()
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          shippingInfoList.add(shopShippingInfoMapper.parse(parser))
        }
        instance.shippingInfo = shippingInfoList
      } else {
        instance.shippingInfo = null
      }
    } else if ("shipping_supported".equals(fieldName)) {
      instance.shippingSupported = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("shop_external_id".equals(fieldName)) {
      instance.shopExternalId = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("fpt_id".equals(fieldName)) {
      instance.shopFptId =  if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("shop_id".equals(fieldName)) {
      instance.shopId = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    } else if ("shop_username".equals(fieldName)) {
      instance.shopUsername = parser.getValueAsString(null)
    } else if ("shop_logo".equals(fieldName)) {
      instance.shop_logo = parser.getValueAsString(null)
    } else if ("shop_name".equals(fieldName)) {
      instance.shop_name = parser.getValueAsString(null)
    } else if ("total_product".equals(fieldName)) {
      instance.totalProduct = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsLong() else null
    } else if ("warehourse_region_id".equals(fieldName)) {
      instance.warehouseRegionId = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
    }
  }

  /**
   * When writeStartAndEnd is false, only the fields are written, so a caller that has already
   * opened an object can add these keys to it.
   */
  override fun serialize(`object`: ShopInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    // Null properties are left out rather than written as null, so parsing the output back gives
    // the constructor default: a null shopId is omitted and comes back as 0.
    if (`object`.bigEvent != null) {
      jsonGenerator.writeBooleanField("is_big_event", `object`.bigEvent!!)
    }
    if (`object`.customerIdOfShop != null) {
      jsonGenerator.writeNumberField("customer_id_of_shop", `object`.customerIdOfShop!!)
    }
    if (`object`.deepLink != null) {
      jsonGenerator.writeStringField("deeplink", `object`.deepLink)
    }
    if (`object`.favoriteTotal != null) {
      jsonGenerator.writeNumberField("favorite_total", `object`.favoriteTotal!!)
    }
    // Goes through the clamping getter, so a stored -3f is written as 0.
    if (`object`.getGoodReviewPercent != null) {
      jsonGenerator.writeNumberField("good_review_percent", `object`.getGoodReviewPercent!!)
    }
    if (`object`.isSenMall != null) {
      jsonGenerator.writeNumberField("is_senmall", `object`.isSenMall!!)
    }
    if (`object`.is_certified != null) {
      jsonGenerator.writeNumberField("is_certified", `object`.is_certified!!)
    }
    if (`object`.joinEvent != null) {
      jsonGenerator.writeBooleanField("is_join_event", `object`.joinEvent!!)
    }
    if (`object`.joinEventTet != null) {
      jsonGenerator.writeBooleanField("is_join_tet_event", `object`.joinEventTet!!)
    }
    if (`object`.lotus != null) {
      jsonGenerator.writeNumberField("lotus", `object`.lotus!!)
    }
    if (`object`.lotusClass != null) {
      jsonGenerator.writeStringField("lotus_class", `object`.lotusClass)
    }
    if (`object`.minPriceFreeShip != null) {
      jsonGenerator.writeNumberField("min_price_free_ship", `object`.minPriceFreeShip!!)
    }
    if (`object`.phoneNumber != null) {
      jsonGenerator.writeStringField("phone_number", `object`.phoneNumber)
    }
    if (`object`.productTotal != null) {
      jsonGenerator.writeNumberField("product_total", `object`.productTotal!!)
    }
    // Null elements in the list are dropped, so a three-item list containing one null is written
    // as a two-element array.
    val arrayList = `object`.products
    if (arrayList != null) {
      jsonGenerator.writeFieldName("products")
      jsonGenerator.writeStartArray()
      for (orderProduct in arrayList) {
        if (orderProduct != null) {
          orderProductMapper.serialize(orderProduct, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (`object`.score != null) {
      jsonGenerator.writeNumberField("score", `object`.score!!)
    }
    val shippingInfoList = `object`.shippingInfo
    if (shippingInfoList != null) {
      jsonGenerator.writeFieldName("shipping_info")
      jsonGenerator.writeStartArray()
      for (shopShippingInfo in shippingInfoList) {
        if (shopShippingInfo != null) {
          shopShippingInfoMapper.serialize(shopShippingInfo, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (`object`.shippingSupported != null) {
      jsonGenerator.writeNumberField("shipping_supported", `object`.shippingSupported!!)
    }
    if (`object`.shopExternalId != null) {
      jsonGenerator.writeNumberField("shop_external_id", `object`.shopExternalId!!)
    }
    if (`object`.shopFptId != null) {
      jsonGenerator.writeNumberField("fpt_id", `object`.shopFptId!!)
    }

    if (`object`.shopId != null) {
      jsonGenerator.writeNumberField("shop_id", `object`.shopId!!)
    }
    if (`object`.shopUsername != null) {
      jsonGenerator.writeStringField("shop_username", `object`.shopUsername)
    }
    if (`object`.shop_logo != null) {
      jsonGenerator.writeStringField("shop_logo", `object`.shop_logo)
    }
    if (`object`.shop_name != null) {
      jsonGenerator.writeStringField("shop_name", `object`.shop_name)
    }
    if (`object`.totalProduct != null) {
      jsonGenerator.writeNumberField("total_product", `object`.totalProduct!!)
    }
    // Reading this getter stores 1 when the field is null or non-positive, so serializing changes
    // the instance and this key is always written.
    if (`object`.getWarehouseRegionId != null) {
      jsonGenerator.writeNumberField("warehourse_region_id", `object`.getWarehouseRegionId!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  /**
   * The mappers are looked up once and shared by every call to parse, parseField and serialize.
   */
  companion object {
    private val orderProductMapper: JsonMapper<OrderProduct> = LoganSquare.mapperFor(OrderProduct::class.java);
    private val shopShippingInfoMapper : JsonMapper<ShopShippingInfo> = LoganSquare.mapperFor(ShopShippingInfo::class.java);
  }
}
