/*
 * Converts ProductDetail objects to and from JSON using Jackson's streaming parser and generator
 * under LoganSquare's JsonMapper contract. parse checks that the input opens an object, then walks
 * it key by key and hands each name, with the parser on its value, to parseField. parseField fills
 * the matching property, delegates nested objects and array elements to per-type mappers kept in
 * the companion object, and passes every unmatched key to the ShopInfoV2 mapper. serialize writes
 * each non-null property under its JSON key, then lets the ShopInfoV2 mapper add its fields into
 * the same object. The key "status" has two shapes: a number goes to status and anything else to
 * resStatus, and these two properties yield at most one "status" key on output.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Holds no per-call state of its own; the nested mappers it uses live in the companion object and
 * are shared by every call.
 */
class `ProductDetail$$JsonObjectMapper` : JsonMapper<ProductDetail>() {
  /**
   * When the input is not an object, skipChildren moves past it and null is returned; for example,
   * for the array [1,2] the parser ends on the closing bracket. Otherwise the ProductDetail built
   * with its constructor defaults is filled and returned, so any key missing from the JSON keeps
   * its default.
   */
  override fun parse(jsonParser: JsonParser): ProductDetail? {
    val instance = ProductDetail()
    // A parser that has not yet been advanced has no current token, so it is moved onto the first
    // one. A parser already on a value, as when this mapper handles a nested field, is left where
    // it is.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    // Each pass starts on a FIELD_NAME token. The name is read before advancing, so parseField
    // always sees the value's first token as the current one.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName()
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // If parseField left a nested object or array unread, skipChildren jumps to its end so that
      // the next nextToken lands on the following field name. After a fully consumed value, or a
      // scalar, it does nothing.
      jsonParser.skipChildren()
    }
    return instance
  }

  /**
   * Expects the parser on the value's first token and a non-null instance; every branch
   * dereferences it with !!, so a null instance throws NullPointerException. Keys are matched
   * exactly, and the first matching branch wins.
   */
  override fun parseField(instance: ProductDetail?, fieldName: String?, jsonParser: JsonParser) {
    when (fieldName) {
      "attribute" -> {
        // List keys (attribute, shipping_estimate, benefits, promotion_note, shipping_support)
        // accept only a JSON array. An array of two objects yields a two-element list built by the
        // element mapper, while null, a number or an object replaces the default with null. The
        // loop relies on each element's parse ending on that element's last token, so that
        // nextToken then reaches either the next element or END_ARRAY.
        if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
          val collection: MutableList<Attributes> = ArrayList()
          while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
            val item = attributesMapper.parse(jsonParser)
            collection.add(item)
          }
          instance!!.attributeObject = collection
        } else {
          instance!!.attributeObject = null
        }
      }
      "brand_id" -> {
        // Nullable numbers tell an explicit JSON null, which stores null, apart from every other
        // token, which goes through Jackson's getValueAsInt. Both 7 and "7" give 7, while text
        // that is not a number gives 0.
        instance!!.brandId = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
          null
        }else {
          jsonParser.getValueAsInt()
        }
      }
      "campaign_list" -> {
        // Nested objects are handed whole to their mapper, and whatever it returns, null included,
        // replaces the default Campaign() set by the constructor.
        instance!!.campaign = campaignMapper.parse(jsonParser)
      }
      "shipping_estimate" -> {
        if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
          val collection: MutableList<Carrier> = ArrayList()
          while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
            val item = carrierMapper.parse(jsonParser)
            collection.add(item)
          }
          instance!!.carrierList = collection
        } else {
          instance!!.carrierList = null
        }
      }
      "cat_path" -> {
        // getValueAsString(null) stores null for a JSON null, an object or an array, and the text
        // form of any other scalar, so "cat_path": 12 is kept as "12". An object left unread here
        // is then skipped by parse.
        instance!!.cat_path = jsonParser.getValueAsString(null)
      }
      "category_id" -> {
        instance!!.categoryIdPath = jsonParser.getValueAsString(null)
      }
      "categories" -> {
        instance!!.categoryRecommendInfo = categoryRecommendInfoMapper.parse(jsonParser)
      }
      "comments" -> {
        instance!!.commentObject = commentObjectMapper.parse(jsonParser)
      }
      "counter_like" -> {
        instance!!.counterLike = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
          null
        }else {
          jsonParser.getValueAsInt()
        }
      }
      "benefits" -> {
        if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
          val collection: MutableList<RefundInfo> = ArrayList()
          while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
            val item = refundInfoMapper.parse(jsonParser)
            collection.add(item)
          }
          instance!!.customerBenefits = collection
        } else {
          instance!!.customerBenefits = null
        }
      }
      "description" -> {
        instance!!.description = jsonParser.getValueAsString(null)
      }
      "add_to_collection" -> {
        instance!!.eventCollection = eventCollectionMapper.parse(jsonParser)
      }
      "expired_time_of_discount_label" -> {
        // Read as Long rather than Int, so a value such as 5000000000, beyond the Int range, is
        // kept intact.
        instance!!.expiredTimeOfDiscountLabel = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
          null
        }else {
          jsonParser.getValueAsLong()
        }
      }
      "product_id" -> {
        // product_id fills feedProductId, which is kept apart from the "id" key that fills
        // productId.
        instance!!.feedProductId = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
          null
        }else {
          jsonParser.getValueAsInt()
        }
      }
      "hash_id" -> {
        instance!!.hashId = jsonParser.getValueAsString(null)
      }
      "hot_sale" -> {
        instance!!.hotSale = hotSaleMapper.parse(jsonParser)
      }
      "image_first" -> {
        instance!!.imageFirst = jsonParser.getValueAsString(null)
      }
      "is_load_data" -> {
        // Jackson's getValueAsBoolean gives true for true, for the string "true" and for non-zero
        // integers. It gives false for false, 0 and any other token.
        instance!!.isLoadData = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
          null
        }else {
          jsonParser.getValueAsBoolean()
        }
      }
      "is_event" -> {
        instance!!.is_event = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
          null
        }else {
          jsonParser.getValueAsInt()
        }
      }
      "order_support" -> {
        instance!!.orderSupport = supportOrderMapper.parse(jsonParser)
      }
      "admin_id" -> {
        instance!!.productAdminID = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
          null
        }else {
          jsonParser.getValueAsInt()
        }
      }
      "product_external_id" -> {
        instance!!.productExternalId = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
          null
        }else {
          jsonParser.getValueAsInt()
        }
      }
      "id" -> {
        instance!!.productId = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
          null
        }else {
          jsonParser.getValueAsInt()
        }
      }
      "product_relateds" -> {
        instance!!.productRelates = jsonParser.getValueAsString(null)
      }
      "promotion_note" -> {
        if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
          val collection: ArrayList<PromotionNote> = ArrayList()
          while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
            val item = promotionNoteMapper.parse(jsonParser)
            collection.add(item)
          }
          instance!!.promotionNote = collection
        } else {
          instance!!.promotionNote = null
        }
      }
      "promotion_percent" -> {
        // Read as a double and narrowed to Float, so 12.5 becomes 12.5f, while long decimals lose
        // digits.
        instance!!.promotionPercent = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
          null
        }else {
          jsonParser.getValueAsDouble().toFloat()
        }
      }
      "status_quantity" -> {
        instance!!.statusQuantity = jsonParser.getValueAsString(null)
      }
      "quantity_select" -> {
        instance!!.quantitySelect = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
          null
        }else {
          jsonParser.getValueAsInt()
        }
      }
      "ratings" -> {
        instance!!.ratingObject = ratingObjectMapper.parse(jsonParser)
      }
      "refer_cate" -> {
        instance!!.referCate = jsonParser.getValueAsString(null)
      }
      "required_options" -> {
        instance!!.requiredOptions = jsonParser.getValueAsString(null)
      }
      "status" -> {
        // A numeric token sets status through getValueAsInt (for example, 2 gives 2) and leaves
        // resStatus at its default. Any other token, a JSON null included, clears status and
        // passes the value to the ResStatus mapper, so an object under "status" never leaves a
        // stale number behind.
        if (jsonParser.currentToken().isNumeric) {
          instance!!.status = jsonParser.getValueAsInt()
        } else {
          instance!!.status = null
          instance!!.resStatus = resStatusMapper.parse(jsonParser)
        }
      }
      "return_exchange_free" -> {
        // Reuses the RefundInfo mapper that also builds the elements of the benefits list.
        instance!!.returnExchangeFree = refundInfoMapper.parse(jsonParser)
      }
      "shop_free_shipping" -> {
        instance!!.shopFreeShipping = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
          null
        }else {
          jsonParser.getValueAsInt()
        }
      }
      "shop_info" -> {
        // Goes through setShopInfo because the backing property is private to ProductDetail.
        instance!!.setShopInfo(shopInfoMapper.parse(jsonParser))
      }
      "shipping_support" -> {
        if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
          val collection: MutableList<ShopShippingInfo> = ArrayList()
          while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
            val item = shopShippingInfoMapper.parse(jsonParser)
            collection.add(item)
          }
          // A non-array value stores null here, which getShopShippingInfos later turns into an
          // empty list.
          instance!!.setShopShippingInfos(collection)
        } else {
          instance!!.setShopShippingInfos(null)
        }
      }
      "shopping_fee" -> {
        instance!!.shoppingFee = shoppingFeeMapper.parse(jsonParser)
      }
      "short_description" -> {
        instance!!.short_description = jsonParser.getValueAsString(null)
      }
      "status" -> {
        instance!!.status = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
          null
        }else {
          jsonParser.getValueAsInt()
        }
      }
      "status_new" -> {
        instance!!.statusNew = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
          null
        }else {
          jsonParser.getValueAsInt()
        }
      }
      "status_text" -> {
        instance!!.statusText = jsonParser.getValueAsString(null)
      }
      "stock_quantity" -> {
        instance!!.stockQuantity = jsonParser.getValueAsString(null)
      }
      "stock_status" -> {
        instance!!.stockStatus = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
          null
        }else {
          jsonParser.getValueAsInt()
        }
      }
      "total_comment" -> {
        instance!!.totalComment = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
          null
        }else {
          jsonParser.getValueAsInt()
        }
      }
      "total_rating_image" -> {
        instance!!.totalRatingImage = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
          null
        }else {
          jsonParser.getValueAsInt()
        }
      }
      "url_icon_event" -> {
        instance!!.urlIconEvent = jsonParser.getValueAsString(null)
      }
      "url_key" -> {
        instance!!.urlKey = jsonParser.getValueAsString(null)
      }
      "verify_group" -> {
        instance!!.verifyGroup = verifyGroupMapper.parse(jsonParser)
      }
      "weight" -> {
        instance!!.weight = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
          null
        }else {
          jsonParser.getValueAsInt()
        }
      }
      else -> {
        // Any key not matched above, whether it belongs to ShopInfoV2 or is unknown, is passed on
        // with the parser still on its value. What happens to it is up to that mapper, and parse
        // skips any nested value it leaves unread.
        parentObjectMapper.parseField(instance, fieldName, jsonParser)
      }
    }
  }

  /**
   * Writes only non-null properties, so a null is left out rather than emitted as JSON null; a
   * null object argument throws at the first !!. Passing writeStartAndEnd as false lets a caller
   * put these fields into an object it has already opened, which is how this method calls the
   * ShopInfoV2 mapper at the end.
   */
  override fun serialize(`object`: ProductDetail?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    // Any non-null list is written as an array, empty lists included. Null elements inside a list
    // are skipped rather than written as null.
    val lsattribute = `object`!!.attributeObject
    if (lsattribute != null) {
      jsonGenerator.writeFieldName("attribute")
      jsonGenerator.writeStartArray()
      for (attributesElement in lsattribute) {
        if (attributesElement != null) {
          attributesMapper.serialize(attributesElement, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    // A default of 0 counts as set, so a freshly constructed ProductDetail still writes
    // "brand_id": 0.
    if (`object`.brandId != null) {
      jsonGenerator.writeNumberField("brand_id", `object`.brandId!!)
    }
    // campaign defaults to Campaign(), so this key is written unless campaign was set to null, for
    // example by parsing "campaign_list": null.
    if (`object`.campaign != null) {
      jsonGenerator.writeFieldName("campaign_list")
      campaignMapper.serialize(`object`.campaign, jsonGenerator, true)
    }
    val lsshippingEstimate = `object`.carrierList
    if (lsshippingEstimate != null) {
      jsonGenerator.writeFieldName("shipping_estimate")
      jsonGenerator.writeStartArray()
      for (carrierElement in lsshippingEstimate) {
        if (carrierElement != null) {
          carrierMapper.serialize(carrierElement, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (`object`.cat_path != null) {
      jsonGenerator.writeStringField("cat_path", `object`.cat_path)
    }
    if (`object`.categoryIdPath != null) {
      jsonGenerator.writeStringField("category_id", `object`.categoryIdPath)
    }
    if (`object`.categoryRecommendInfo != null) {
      jsonGenerator.writeFieldName("categories")
      categoryRecommendInfoMapper.serialize(`object`.categoryRecommendInfo, jsonGenerator, true)
    }
    if (`object`.commentObject != null) {
      jsonGenerator.writeFieldName("comments")
      commentObjectMapper.serialize(`object`.commentObject, jsonGenerator, true)
    }
    if (`object`.counterLike != null) {
      jsonGenerator.writeNumberField("counter_like", `object`.counterLike!!)
    }
    // customerBenefits defaults to an empty list, so an object that never received benefits still
    // writes "benefits": [].
    val lsbenefits = `object`.customerBenefits
    if (lsbenefits != null) {
      jsonGenerator.writeFieldName("benefits")
      jsonGenerator.writeStartArray()
      for (refundInfoElement in lsbenefits) {
        if (refundInfoElement != null) {
          refundInfoMapper.serialize(refundInfoElement, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (`object`.description != null) {
      jsonGenerator.writeStringField("description", `object`.description)
    }
    if (`object`.eventCollection != null) {
      jsonGenerator.writeFieldName("add_to_collection")
      eventCollectionMapper.serialize(`object`.eventCollection, jsonGenerator, true)
    }
    if (`object`.expiredTimeOfDiscountLabel != null) {
      jsonGenerator.writeNumberField("expired_time_of_discount_label", `object`.expiredTimeOfDiscountLabel!!)
    }
    if (`object`.feedProductId != null) {
      jsonGenerator.writeNumberField("product_id", `object`.feedProductId!!)
    }
    if (`object`.hashId != null) {
      jsonGenerator.writeStringField("hash_id", `object`.hashId)
    }
    if (`object`.hotSale != null) {
      jsonGenerator.writeFieldName("hot_sale")
      hotSaleMapper.serialize(`object`.hotSale, jsonGenerator, true)
    }
    if (`object`.imageFirst != null) {
      jsonGenerator.writeStringField("image_first", `object`.imageFirst)
    }
    if (`object`.isLoadData != null) {
      jsonGenerator.writeBooleanField("is_load_data", `object`.isLoadData!!)
    }
    if (`object`.is_event != null) {
      jsonGenerator.writeNumberField("is_event", `object`.is_event!!)
    }
    if (`object`.orderSupport != null) {
      jsonGenerator.writeFieldName("order_support")
      supportOrderMapper.serialize(`object`.orderSupport, jsonGenerator, true)
    }
    if (`object`.productAdminID != null) {
      jsonGenerator.writeNumberField("admin_id", `object`.productAdminID!!)
    }
    if (`object`.productExternalId != null) {
      jsonGenerator.writeNumberField("product_external_id", `object`.productExternalId!!)
    }
    if (`object`.productId != null) {
      jsonGenerator.writeNumberField("id", `object`.productId!!)
    }
    if (`object`.productRelates != null) {
      jsonGenerator.writeStringField("product_relateds", `object`.productRelates)
    }
    val lspromotionNote = `object`.promotionNote
    if (lspromotionNote != null) {
      jsonGenerator.writeFieldName("promotion_note")
      jsonGenerator.writeStartArray()
      for (promotionNoteElement in lspromotionNote) {
        if (promotionNoteElement != null) {
          promotionNoteMapper.serialize(promotionNoteElement, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (`object`.promotionPercent != null) {
      jsonGenerator.writeNumberField("promotion_percent", `object`.promotionPercent!!)
    }
    if (`object`.statusQuantity != null) {
      jsonGenerator.writeStringField("status_quantity", `object`.statusQuantity)
    }
    if (`object`.quantitySelect != null) {
      jsonGenerator.writeNumberField("quantity_select", `object`.quantitySelect!!)
    }
    if (`object`.ratingObject != null) {
      jsonGenerator.writeFieldName("ratings")
      ratingObjectMapper.serialize(`object`.ratingObject, jsonGenerator, true)
    }
    if (`object`.referCate != null) {
      jsonGenerator.writeStringField("refer_cate", `object`.referCate)
    }
    if (`object`.requiredOptions != null) {
      jsonGenerator.writeStringField("required_options", `object`.requiredOptions)
    }
    // resStatus shares the "status" key with the numeric status, so it is written only when
    // status is not.
    if (`object`.resStatus != null && `object`.status == null) {
      // When both status and resStatus are null, neither form of the key is written.
      jsonGenerator.writeFieldName("status")
      resStatusMapper.serialize(`object`.resStatus, jsonGenerator, true)
    }
    if (`object`.returnExchangeFree != null) {
      jsonGenerator.writeFieldName("return_exchange_free")
      refundInfoMapper.serialize(`object`.returnExchangeFree, jsonGenerator, true)
    }
    if (`object`.shopFreeShipping != null) {
      jsonGenerator.writeNumberField("shop_free_shipping", `object`.shopFreeShipping!!)
    }
    // getShopInfo creates and stores an empty ShopInfo when none is set, so this check always
    // passes. Serializing therefore writes shop_info every time and, as a side effect, fills the
    // object's shopInfo.
    if (`object`.getShopInfo() != null) {
      jsonGenerator.writeFieldName("shop_info")
      shopInfoMapper.serialize(`object`.getShopInfo(), jsonGenerator, true)
    }
    // getShopShippingInfos likewise never returns null, so shipping_support is written on every
    // call, as [] when nothing was set.
    val lsshippingSupport = `object`.getShopShippingInfos()
    if (lsshippingSupport != null) {
      jsonGenerator.writeFieldName("shipping_support")
      jsonGenerator.writeStartArray()
      for (shopShippingInfoElement in lsshippingSupport) {
        if (shopShippingInfoElement != null) {
          shopShippingInfoMapper.serialize(shopShippingInfoElement, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (`object`.shoppingFee != null) {
      jsonGenerator.writeFieldName("shopping_fee")
      shoppingFeeMapper.serialize(`object`.shoppingFee, jsonGenerator, true)
    }
    if (`object`.short_description != null) {
      jsonGenerator.writeStringField("short_description", `object`.short_description)
    }
    // The numeric form is written here, later in the object than the ResStatus form above; the two
    // never appear together.
    if (`object`.status != null) {
      jsonGenerator.writeNumberField("status", `object`.status!!)
    }
    if (`object`.statusNew != null) {
      jsonGenerator.writeNumberField("status_new", `object`.statusNew!!)
    }
    if (`object`.statusText != null) {
      jsonGenerator.writeStringField("status_text", `object`.statusText)
    }
    if (`object`.stockQuantity != null) {
      jsonGenerator.writeStringField("stock_quantity", `object`.stockQuantity)
    }
    if (`object`.stockStatus != null) {
      jsonGenerator.writeNumberField("stock_status", `object`.stockStatus!!)
    }
    if (`object`.totalComment != null) {
      jsonGenerator.writeNumberField("total_comment", `object`.totalComment!!)
    }
    if (`object`.totalRatingImage != null) {
      jsonGenerator.writeNumberField("total_rating_image", `object`.totalRatingImage!!)
    }
    if (`object`.urlIconEvent != null) {
      jsonGenerator.writeStringField("url_icon_event", `object`.urlIconEvent)
    }
    if (`object`.urlKey != null) {
      jsonGenerator.writeStringField("url_key", `object`.urlKey)
    }
    if (`object`.verifyGroup != null) {
      jsonGenerator.writeFieldName("verify_group")
      verifyGroupMapper.serialize(`object`.verifyGroup, jsonGenerator, true)
    }
    if (`object`.weight != null) {
      jsonGenerator.writeNumberField("weight", `object`.weight!!)
    }
    // The ShopInfoV2 mapper appends its own fields inside the object opened above. Passing false
    // keeps it from opening or closing a second object, so the closing brace below comes after its
    // fields.
    parentObjectMapper.serialize(`object`, jsonGenerator, false)
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  /**
   * Each nested mapper is looked up once through LoganSquare.mapperFor when the companion is first
   * used, then shared by all calls.
   */
  companion object {
    /**
     * Handles the fields ProductDetail inherits from ShopInfoV2, both for keys parseField does not
     * match and at the end of serialize.
     */
    private val parentObjectMapper: JsonMapper<ShopInfoV2> = LoganSquare.mapperFor(ShopInfoV2::class.java)
    private val verifyGroupMapper: JsonMapper<VerifyGroup> = LoganSquare.mapperFor(VerifyGroup::class.java)
    private val refundInfoMapper: JsonMapper<RefundInfo> = LoganSquare.mapperFor(RefundInfo::class.java)
    private val carrierMapper: JsonMapper<Carrier> = LoganSquare.mapperFor(Carrier::class.java)
    private val shoppingFeeMapper: JsonMapper<ShoppingFee> = LoganSquare.mapperFor(ShoppingFee::class.java)
    private val promotionNoteMapper: JsonMapper<PromotionNote> = LoganSquare.mapperFor(PromotionNote::class.java)
    private val shopShippingInfoMapper: JsonMapper<ShopShippingInfo> = LoganSquare.mapperFor(ShopShippingInfo::class.java)
    private val categoryRecommendInfoMapper: JsonMapper<CategoryRecommendInfo> = LoganSquare.mapperFor(CategoryRecommendInfo::class.java)
    private val commentObjectMapper: JsonMapper<CommentObject> = LoganSquare.mapperFor(CommentObject::class.java)
    private val resStatusMapper: JsonMapper<ResStatus> = LoganSquare.mapperFor(ResStatus::class.java)
    private val ratingObjectMapper: JsonMapper<RatingObject> = LoganSquare.mapperFor(RatingObject::class.java)
    private val attributesMapper: JsonMapper<Attributes> = LoganSquare.mapperFor(Attributes::class.java)
    private val supportOrderMapper: JsonMapper<SupportOrder> = LoganSquare.mapperFor(SupportOrder::class.java)
    private val campaignMapper: JsonMapper<Campaign> = LoganSquare.mapperFor(Campaign::class.java)
    private val eventCollectionMapper: JsonMapper<EventCollection> = LoganSquare.mapperFor(EventCollection::class.java)
    private val hotSaleMapper: JsonMapper<HotSale> = LoganSquare.mapperFor(HotSale::class.java)
    private val shopInfoMapper: JsonMapper<ShopInfo> = LoganSquare.mapperFor(ShopInfo::class.java)
  }
}
