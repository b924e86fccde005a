/*
 * Converts HomeModelItem objects to and from JSON through the Jackson streaming parser and
 * generator, in the shape LoganSquare expects of a JsonMapper. parse places the parser on an
 * object and walks it field by field. For each key it moves onto the value and passes both to
 * parseField, which compares the key against a chain of string literals and calls the matching
 * setter; keys it doesn't match are ignored. serialize goes the other way and writes only the
 * properties that are non-null, under the same keys. Nested objects and lists of objects in both
 * directions go through the element mappers held in the companion object.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Holds no fields of its own, so the only shared state is the set of companion mappers, and one
 * instance can serve both parsing and writing.
 */
public class `HomeModelItem$$JsonObjectMapper` : JsonMapper<HomeModelItem>() {
  /**
   * Returns null instead of an object when the value at the parser's position isn't a JSON object.
   * Example: for {"id":5,"x":[1,2]}, the loop reads "id", steps to 5, and parseField sets id to 5.
   * It then reads "x", which parseField ignores, leaving the parser on START_ARRAY. skipChildren
   * jumps to the matching END_ARRAY, so the next nextToken returns END_OBJECT and the loop ends.
   */
  @Throws(IOException::class)
  public override fun parse(jp: JsonParser): HomeModelItem? {
    // The instance is created before the token check, so for non-object input it is built and then
    // dropped when null is returned.
    val obj = HomeModelItem()
    // On a parser that has not been advanced yet, the current token is null, and one step reaches
    // the first token. When a parent mapper calls this for a nested value, the parser already sits
    // on that value's token and is left where it is.
    if (jp.getCurrentToken() == null) {
      jp.nextToken()
    }
    // For an array value, skipChildren consumes it up to its closing bracket, so the caller's
    // parser stays in step; for a scalar or JSON null it does nothing.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren()
      return null
    }
    // Each step here lands on either a FIELD_NAME or the object's END_OBJECT, because every value
    // is fully consumed before the next step.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jp.getCurrentName()
      // Moves from the key onto its value, so that inside parseField the current token is the
      // value itself; every branch there depends on this.
      jp.nextToken()
      parseField(obj, fieldName, jp)
      // For handled fields the parser already rests on a scalar or a closing token, so this is a
      // no-op. For an unmatched key whose value is an object or array, it skips the whole value,
      // so its inner keys are never read as fields of this item.
      jp.skipChildren()
    }
    return obj
  }

  /**
   * Precondition: the parser is on the value token for fieldName. Keys match only by exact,
   * case-sensitive equals, and the first branch that matches wins. A null or unknown key falls
   * through every branch and leaves the property at whatever the no-argument constructor set.
   */
  @Throws(IOException::class)
  public override fun parseField(
    obj: HomeModelItem,
    fieldName: String?,
    jp: JsonParser
  ) {
    // Pattern for nullable integers: JSON null becomes Kotlin null rather than 0, and any other
    // token goes through getValueAsInt. That method parses numeric strings and returns 0 for text
    // it can't convert. For example, 12 and "12" both give 12, "abc" gives 0, and true gives 1.
    if ("admin_id".equals(fieldName)) {
      obj.setAdminId(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("app_dis_count_percent".equals(fieldName)) {
      obj.setAppDisCountPercent(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("attribute".equals(fieldName)) {
      // Only a JSON array produces a list, and [] yields an empty list rather than null. Any other
      // value, including null or an object, sets the property to null; an object value is then
      // skipped by skipChildren back in parse.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        val list = ArrayList<Attributes>()
        // Each step moves onto an element's first token, and the element mapper's parse consumes
        // that element. The next step then lands on the following element or on END_ARRAY.
        while (jp.nextToken() !== JsonToken.END_ARRAY) {
          val item = ATTRIBUTES_MAPPER.parse(jp)
          list.add(item)
        }
        obj.setAttributeList(list)
      } else {
        obj.setAttributeList(null)
      }
    }
    else if ("attributes".equals(fieldName)) {
      // A single nested object: the element mapper receives the parser on the value's own token
      // and reads it to its end.
      obj.setAttributes(ORDER_ATTRIBUTES_MAPPER.parse(jp))
    }
    else if ("background_color".equals(fieldName)) {
      // Pattern for strings: getValueAsString(null) returns the text of a string and the textual
      // form of a number or boolean, so 42 becomes "42". It returns null for JSON null and for an
      // object or array.
      obj.setBackgroundColor(jp.getValueAsString(null))
    }
    else if ("banner_url".equals(fieldName)) {
      obj.setBannerUrl(jp.getValueAsString(null))
    }
    else if ("brand_id".equals(fieldName)) {
      obj.setBrandId(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("cabinet_id".equals(fieldName)) {
      obj.setCabinetId(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("campaign_id".equals(fieldName)) {
      obj.setCampaignId(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("cat_path".equals(fieldName)) {
      obj.setCatPath(jp.getValueAsString(null))
    }
    else if ("cate".equals(fieldName)) {
      obj.setCate(jp.getValueAsString(null))
    }
    else if ("categories".equals(fieldName)) {
      // "categories" holds one nested object, not a list, despite the plural key.
      obj.setCategories(CATEGORY_RECOMMEND_INFO_MAPPER.parse(jp))
    }
    else if ("category_id".equals(fieldName)) {
      obj.setCategoryId(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("category_name".equals(fieldName)) {
      obj.setCategoryName(jp.getValueAsString(null))
    }
    else if ("child_object".equals(fieldName)) {
      obj.setChildObject(NEWS_FEED_HOME_ITEM_MAPPER.parse(jp))
    }
    else if ("counter_like".equals(fieldName)) {
      obj.setCounterLike(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("counter_view".equals(fieldName)) {
      obj.setCounterView(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("cover".equals(fieldName)) {
      obj.setCover(jp.getValueAsString(null))
    }
    else if ("cover_url".equals(fieldName)) {
      obj.setCoverUrl(jp.getValueAsString(null))
    }
    else if ("created_date".equals(fieldName)) {
      // Dates are read as Long via getValueAsLong, so a value above the Int range such as
      // 1700000000000 is kept whole.
      obj.setCreatedDate(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsLong() else null)
    }
    else if ("deal_id".equals(fieldName)) {
      obj.setDealId(jp.getValueAsString(null))
    }
    else if ("deeplink".equals(fieldName)) {
      obj.setDeeplink(jp.getValueAsString(null))
    }
    else if ("deposit_amount".equals(fieldName)) {
      obj.setDepositAmount(jp.getValueAsString(null))
    }
    else if ("final_price".equals(fieldName)) {
      // Decimal fields are read as Double and then narrowed with toFloat. For example, 19.99
      // becomes the nearest Float, which may print with extra digits after a round trip.
      obj.setFinalPrice(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsDouble().toFloat() else null)
    }
    else if ("final_promotion_percent".equals(fieldName)) {
      obj.setFinalPromotionPercent(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsDouble().toFloat() else null)
    }
    else if ("free_shipping".equals(fieldName)) {
      obj.setFreeShipping(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("has_video".equals(fieldName)) {
      // getValueAsBoolean returns true for JSON true, for a non-zero integer and for the string
      // "true", and false for most other values; JSON null stays null.
      obj.setHasVideo(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsBoolean() else null)
    }
    else if ("icon_promote".equals(fieldName)) {
      // String arrays: each element goes through getValueAsString(null), so a JSON null element is
      // stored as a null entry in the list.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        val list = ArrayList<String>()
        while (jp.nextToken() !== JsonToken.END_ARRAY) {
          val item = jp.getValueAsString(null)
          list.add(item)
        }
        obj.setIconPromote(list)
      } else {
        obj.setIconPromote(null)
      }
    }
    else if ("id".equals(fieldName)) {
      obj.setId(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("image".equals(fieldName)) {
      obj.setImage(jp.getValueAsString(null))
    }
    else if ("img_url_mob".equals(fieldName)) {
      obj.setImgUrlMob(jp.getValueAsString(null))
    }
    else if ("image_url".equals(fieldName)) {
      obj.setImageUrl(jp.getValueAsString(null))
    }
    else if ("images".equals(fieldName)) {
      // Same array handling as "icon_promote"; anything other than an array sets images to null.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        val list = ArrayList<String>()
        while (jp.nextToken() !== JsonToken.END_ARRAY) {
          val item = jp.getValueAsString(null)
          list.add(item)
        }
        obj.setImages(list)
      } else {
        obj.setImages(null)
      }
    }
    else if ("img_url".equals(fieldName)) {
      obj.setImgUrl(jp.getValueAsString(null))
    }
    else if ("increment_id".equals(fieldName)) {
      obj.setIncrementId(jp.getValueAsString(null))
    }
    else if ("is_ads".equals(fieldName)) {
      // The is_* keys are assigned through properties and kept as Int, not Boolean. For example, 1
      // stays 1, and serialize writes them back as numbers.
      obj.isAds = if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null
    }
    else if ("is_certified".equals(fieldName)) {
      obj.isCertified = if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null
    }
    else if ("is_product_installment".equals(fieldName)) {
      obj.isProductInstallment = if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null
    }
    else if ("is_promotion".equals(fieldName)) {
      obj.isPromotion = if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null
    }
    else if ("is_return_exchange_free".equals(fieldName)) {
      obj.isReturnExchangeFree = if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null
    }
    else if ("is_second_hand".equals(fieldName)) {
      obj.isSecondHand = if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null
    }
    else if ("is_senmall".equals(fieldName)) {
      obj.isSenmall = if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null
    }
    else if ("is_event".equals(fieldName)) {
      obj.isEvent = if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null
    }
    else if ("item_type".equals(fieldName)) {
      obj.setItemType(jp.getValueAsString(null))
    }
    else if ("loyalty_price".equals(fieldName)) {
      obj.setLoyaltyPrice(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("name".equals(fieldName)) {
      // One "name" value fills both name and productName, so the two hold the same string after
      // parsing.
      obj.setName(jp.getValueAsString(null))
      obj.setProductName(jp.getValueAsString(null))
    }
    else if ("order_count_dd_1000_cod".equals(fieldName)) {
      obj.setOrderCountDd1000Cod(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("order_id".equals(fieldName)) {
      obj.setOrderId(jp.getValueAsString(null))
    }
    else if ("payment_condition".equals(fieldName)) {
      obj.setPaymentCondition(jp.getValueAsString(null))
    }
    else if ("payment_method".equals(fieldName)) {
      obj.setPaymentMethod(jp.getValueAsString(null))
    }
    else if ("payment_method_label".equals(fieldName)) {
      obj.setPaymentMethodLabel(jp.getValueAsString(null))
    }
    else if ("percent_star".equals(fieldName)) {
      obj.setPercentStar(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsDouble().toFloat() else null)
    }
    else if ("price".equals(fieldName)) {
      obj.setPrice(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsDouble().toFloat() else null)
    }
    else if ("product_detail".equals(fieldName)) {
      obj.setProductDetail(PRODUCT_DETAIL_MAPPER.parse(jp))
    }
    else if ("product_id".equals(fieldName)) {
      obj.setProductId(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("name".equals(fieldName)) {
      obj.setProductName(jp.getValueAsString(null))
    }
    else if ("product_url".equals(fieldName)) {
      obj.setProductUrl(jp.getValueAsString(null))
    }
    else if ("product_list".equals(fieldName)) {
      // Kept separate from "products" below: elements here go through PRODUCT_MAPPER into Product,
      // while "products" uses ORDER_PRODUCT_MAPPER and OrderProduct.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        val list = ArrayList<Product>()
        while (jp.nextToken() !== JsonToken.END_ARRAY) {
          val item = PRODUCT_MAPPER.parse(jp)
          list.add(item)
        }
        obj.setProductList(list)
      } else {
        obj.setProductList(null)
      }
    }
    else if ("products".equals(fieldName)) {
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        val list = ArrayList<OrderProduct>()
        while (jp.nextToken() !== JsonToken.END_ARRAY) {
          val item = ORDER_PRODUCT_MAPPER.parse(jp)
          list.add(item)
        }
        obj.products = list
      } else {
        obj.products = null
      }
    }
    else if ("promotion_percent".equals(fieldName)) {
      obj.setPromotionPercent(jp.getValueAsDouble().toFloat())
    }
    else if ("quantity".equals(fieldName)) {
      obj.setQuantity(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("rating_count".equals(fieldName)) {
      obj.setRatingCount(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("rating_remain".equals(fieldName)) {
      obj.setRatingRemain(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("ratio_image".equals(fieldName)) {
      // ratio_image is stored as Double with no narrowing, unlike the Float price and rating
      // fields.
      obj.setRatioImage(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsDouble() else null)
    }
    else if ("root_category_id".equals(fieldName)) {
      obj.setRootCategoryId(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("sale_stock_number".equals(fieldName)) {
      obj.setSaleStockNumber(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("shipping_supported".equals(fieldName)) {
      obj.setShippingSupported(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("shop_id".equals(fieldName)) {
      obj.setShopId(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("shop_logo".equals(fieldName)) {
      obj.setShopLogo(jp.getValueAsString(null))
    }
    else if ("shop_name".equals(fieldName)) {
      // As with "name", one value fills both shopName and shopNameAlt.
      obj.setShopName(jp.getValueAsString(null))
      obj.setShopNameAlt(jp.getValueAsString(null))
    }
    else if ("shop_name".equals(fieldName)) {
      obj.setShopNameAlt(jp.getValueAsString(null))
    }
    else if ("special_price".equals(fieldName)) {
      obj.setSpecialPrice(jp.getValueAsString(null))
    }
    else if ("star_shop_rating".equals(fieldName)) {
      obj.setStarShopRating(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsDouble().toFloat() else null)
    }
    else if ("status".equals(fieldName)) {
      obj.setStatus(jp.getValueAsString(null))
    }
    else if ("status_label".equals(fieldName)) {
      obj.setStatusLabel(jp.getValueAsString(null))
    }
    else if ("status_note".equals(fieldName)) {
      obj.setStatusNote(jp.getValueAsString(null))
    }
    else if ("stock_description".equals(fieldName)) {
      obj.setStockDescription(jp.getValueAsString(null))
    }
    else if ("stock_number".equals(fieldName)) {
      obj.setStockNumber(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("stock_status".equals(fieldName)) {
      obj.setStockStatus(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
    }
    else if ("time_left_claim".equals(fieldName)) {
      obj.setTimeLeftClaim(jp.getValueAsString(null))
    }
    else if ("title".equals(fieldName)) {
      obj.setTitle(jp.getValueAsString(null))
    }
    else if ("total_count".equals(fieldName)) {
      obj.setTotalCount(jp.getValueAsString(null))
    }
    else if ("total_product".equals(fieldName)) {
      // total_product is read as Long, while total_count is kept as a String.
      obj.setTotalProduct(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsLong() else null)
    }
    else if ("track_info".equals(fieldName)) {
      obj.setTrackInfo(jp.getValueAsString(null))
    }
    else if ("tracking".equals(fieldName)) {
      // Nested tracking object, read by TRACKING_MAPPER from the current START_OBJECT token.
      obj.setTracking(TRACKING_MAPPER.parse(jp))
    }
    else if ("updated_date".equals(fieldName)) {
      obj.setUpdatedDate(if (jp.getCurrentToken() !== JsonToken.VALUE_NULL) jp.getValueAsLong() else null)
    }
    else if ("url".equals(fieldName)) {
      obj.setUrl(jp.getValueAsString(null))
    }
    else if ("url_icon_event".equals(fieldName)) {
      obj.setUrlIconEvent(jp.getValueAsString(null))
    }
    else if ("url_key".equals(fieldName)) {
      obj.setUrlKey(jp.getValueAsString(null))
    }
    else if ("url_logo".equals(fieldName)) {
      obj.setUrlLogo(jp.getValueAsString(null))
    }
    else if ("url_path".equals(fieldName)) {
      obj.setUrlPath(jp.getValueAsString(null))
    }
  }

  /**
   * When writeStartAndEnd is false, only the fields are written, so a caller that has already
   * opened an object can add them to it. Nested values are always written with true, so each gets
   * its own braces. Null properties are omitted entirely rather than written as JSON null, and
   * keys appear in the order of the checks below, not the order they were parsed in.
   */
  @Throws(IOException::class)
  public override fun serialize(
    obj: HomeModelItem,
    jgen: JsonGenerator,
    writeStartAndEnd: Boolean
  ) {
    // Must pair with the writeEndObject at the end of this method; both depend on the same flag.
    if (writeStartAndEnd) {
      jgen.writeStartObject()
    }
    if (obj.getAdminId() != null) {
      jgen.writeNumberField("admin_id", obj.getAdminId())
    }
    if (obj.getAppDisCountPercent() != null) {
      jgen.writeNumberField("app_dis_count_percent", obj.getAppDisCountPercent())
    }
    // A null list omits the key, and an empty list writes []. Null elements are skipped, so a list
    // of [a, null, b] writes two objects.
    val list = obj.getAttributeList()
    if (list != null) {
      jgen.writeFieldName("attribute")
      jgen.writeStartArray()
      for (`val` in list) {
        if (`val` != null) {
          ATTRIBUTES_MAPPER.serialize(`val`, jgen, true)
        }
      }
      jgen.writeEndArray()
    }
    // The nested object is written under its key by the element mapper, with its own braces.
    if (obj.getAttributes() != null) {
      jgen.writeFieldName("attributes")
      ORDER_ATTRIBUTES_MAPPER.serialize(obj.getAttributes(), jgen, true)
    }
    if (obj.getBackgroundColor() != null) {
      jgen.writeStringField("background_color", obj.getBackgroundColor())
    }
    if (obj.getBannerUrl() != null) {
      jgen.writeStringField("banner_url", obj.getBannerUrl())
    }
    if (obj.getBrandId() != null) {
      jgen.writeNumberField("brand_id", obj.getBrandId())
    }
    if (obj.getCabinetId() != null) {
      jgen.writeNumberField("cabinet_id", obj.getCabinetId())
    }
    if (obj.getCampaignId() != null) {
      jgen.writeNumberField("campaign_id", obj.getCampaignId())
    }
    if (obj.getCatPath() != null) {
      jgen.writeStringField("cat_path", obj.getCatPath())
    }
    if (obj.getCate() != null) {
      jgen.writeStringField("cate", obj.getCate())
    }
    if (obj.getCategories() != null) {
      jgen.writeFieldName("categories")
      CATEGORY_RECOMMEND_INFO_MAPPER.serialize(obj.getCategories(), jgen, true)
    }
    if (obj.getCategoryId() != null) {
      jgen.writeNumberField("category_id", obj.getCategoryId())
    }
    if (obj.getCategoryName() != null) {
      jgen.writeStringField("category_name", obj.getCategoryName())
    }
    if (obj.getChildObject() != null) {
      jgen.writeFieldName("child_object")
      NEWS_FEED_HOME_ITEM_MAPPER.serialize(obj.getChildObject(), jgen, true)
    }
    if (obj.getCounterLike() != null) {
      jgen.writeNumberField("counter_like", obj.getCounterLike())
    }
    if (obj.getCounterView() != null) {
      jgen.writeNumberField("counter_view", obj.getCounterView())
    }
    if (obj.getCover() != null) {
      jgen.writeStringField("cover", obj.getCover())
    }
    if (obj.getCoverUrl() != null) {
      jgen.writeStringField("cover_url", obj.getCoverUrl())
    }
    if (obj.getCreatedDate() != null) {
      // Written as a Long, matching the Long read in parseField.
      jgen.writeNumberField("created_date", obj.getCreatedDate())
    }
    if (obj.getDealId() != null) {
      jgen.writeStringField("deal_id", obj.getDealId())
    }
    if (obj.getDeeplink() != null) {
      jgen.writeStringField("deeplink", obj.getDeeplink())
    }
    if (obj.getDepositAmount() != null) {
      jgen.writeStringField("deposit_amount", obj.getDepositAmount())
    }
    if (obj.getFinalPrice() != null) {
      // Floats are written as numbers straight from the Float value, so a value narrowed on parse
      // is written back in its narrowed form.
      jgen.writeNumberField("final_price", obj.getFinalPrice())
    }
    if (obj.getFinalPromotionPercent() != null) {
      jgen.writeNumberField("final_promotion_percent", obj.getFinalPromotionPercent())
    }
    if (obj.getFreeShipping() != null) {
      jgen.writeNumberField("free_shipping", obj.getFreeShipping())
    }
    // Written as a JSON boolean, so the value round-trips through getValueAsBoolean unchanged.
    if (obj.getHasVideo() != null) {
      jgen.writeBooleanField("has_video", obj.getHasVideo())
    }
    // String lists follow the same rules as the object lists: a null list omits the key and null
    // entries are left out.
    val list1 = obj.getIconPromote()
    if (list1 != null) {
      jgen.writeFieldName("icon_promote")
      jgen.writeStartArray()
      for (`val` in list1) {
        if (`val` != null) {
          jgen.writeString(`val`)
        }
      }
      jgen.writeEndArray()
    }
    if (obj.getId() != null) {
      jgen.writeNumberField("id", obj.getId())
    }
    if (obj.getImage() != null) {
      jgen.writeStringField("image", obj.getImage())
    }
    if (obj.getImgUrlMob() != null) {
      jgen.writeStringField("img_url_mob", obj.getImgUrlMob())
    }
    if (obj.getImageUrl() != null) {
      jgen.writeStringField("image_url", obj.getImageUrl())
    }
    val list2 = obj.getImages()
    if (list2 != null) {
      jgen.writeFieldName("images")
      jgen.writeStartArray()
      for (`val` in list2) {
        if (`val` != null) {
          jgen.writeString(`val`)
        }
      }
      jgen.writeEndArray()
    }
    if (obj.getImgUrl() != null) {
      jgen.writeStringField("img_url", obj.getImgUrl())
    }
    if (obj.getIncrementId() != null) {
      jgen.writeStringField("increment_id", obj.getIncrementId())
    }
    // The is_* values are written as numbers, the same Int form that parseField stores.
    if (obj.isAds != null) {
      jgen.writeNumberField("is_ads", obj.isAds)
    }
    if (obj.isCertified != null) {
      jgen.writeNumberField("is_certified", obj.isCertified)
    }
    if (obj.isProductInstallment != null) {
      jgen.writeNumberField("is_product_installment", obj.isProductInstallment)
    }
    if (obj.isPromotion != null) {
      jgen.writeNumberField("is_promotion", obj.isPromotion)
    }
    if (obj.isReturnExchangeFree != null) {
      jgen.writeNumberField("is_return_exchange_free", obj.isReturnExchangeFree)
    }
    if (obj.isSecondHand != null) {
      jgen.writeNumberField("is_second_hand", obj.isSecondHand)
    }
    if (obj.isSenmall != null) {
      jgen.writeNumberField("is_senmall", obj.isSenmall)
    }
    if (obj.isEvent != null) {
      jgen.writeNumberField("is_event", obj.isEvent)
    }
    if (obj.getItemType() != null) {
      jgen.writeStringField("item_type", obj.getItemType())
    }
    if (obj.getLoyaltyPrice() != null) {
      jgen.writeNumberField("loyalty_price", obj.getLoyaltyPrice())
    }
    // Because parsing fills name and productName from one "name" value, a parsed object writes a
    // single "name" key here; the productName check further down then writes nothing.
    if (obj.getName() != null) {
      jgen.writeStringField("name", obj.getName())
    }
    if (obj.getOrderCountDd1000Cod() != null) {
      jgen.writeNumberField("order_count_dd_1000_cod", obj.getOrderCountDd1000Cod())
    }
    if (obj.getOrderId() != null) {
      jgen.writeStringField("order_id", obj.getOrderId())
    }
    if (obj.getPaymentCondition() != null) {
      jgen.writeStringField("payment_condition", obj.getPaymentCondition())
    }
    if (obj.getPaymentMethod() != null) {
      jgen.writeStringField("payment_method", obj.getPaymentMethod())
    }
    if (obj.getPaymentMethodLabel() != null) {
      jgen.writeStringField("payment_method_label", obj.getPaymentMethodLabel())
    }
    if (obj.getPercentStar() != null) {
      jgen.writeNumberField("percent_star", obj.getPercentStar())
    }
    if (obj.getPrice() != null) {
      jgen.writeNumberField("price", obj.getPrice())
    }
    if (obj.getProductDetail() != null) {
      jgen.writeFieldName("product_detail")
      PRODUCT_DETAIL_MAPPER.serialize(obj.getProductDetail(), jgen, true)
    }
    if (obj.getProductId() != null) {
      jgen.writeNumberField("product_id", obj.getProductId())
    }
    if (obj.getProductName() != null && obj.getName() == null) {
      // The product name is written under the key "name", which is also used for name above. When
      // name is set, it already holds that key, so the product name is not written a second time.
      jgen.writeStringField("name", obj.getProductName())
    }
    if (obj.getProductUrl() != null) {
      jgen.writeStringField("product_url", obj.getProductUrl())
    }
    // Written under "product_list" as Product objects, separate from the OrderProduct entries
    // under "products" below.
    val list3 = obj.getProductList()
    if (list3 != null) {
      jgen.writeFieldName("product_list")
      jgen.writeStartArray()
      for (`val` in list3) {
        if (`val` != null) {
          PRODUCT_MAPPER.serialize(`val`, jgen, true)
        }
      }
      jgen.writeEndArray()
    }
    // Read through the products property rather than a get method, matching how parseField assigns
    // it.
    val list4 = obj.products
    if (list4 != null) {
      jgen.writeFieldName("products")
      jgen.writeStartArray()
      for (`val` in list4) {
        if (`val` != null) {
          ORDER_PRODUCT_MAPPER.serialize(`val`, jgen, true)
        }
      }
      jgen.writeEndArray()
    }
    jgen.writeNumberField("promotion_percent", obj.getPromotionPercent())
    if (obj.getQuantity() != null) {
      jgen.writeNumberField("quantity", obj.getQuantity())
    }
    if (obj.getRatingCount() != null) {
      jgen.writeNumberField("rating_count", obj.getRatingCount())
    }
    if (obj.getRatingRemain() != null) {
      jgen.writeNumberField("rating_remain", obj.getRatingRemain())
    }
    if (obj.getRatioImage() != null) {
      // Written from the Double value, so ratio_image keeps full precision.
      jgen.writeNumberField("ratio_image", obj.getRatioImage())
    }
    if (obj.getRootCategoryId() != null) {
      jgen.writeNumberField("root_category_id", obj.getRootCategoryId())
    }
    if (obj.getSaleStockNumber() != null) {
      jgen.writeNumberField("sale_stock_number", obj.getSaleStockNumber())
    }
    if (obj.getShippingSupported() != null) {
      jgen.writeNumberField("shipping_supported", obj.getShippingSupported())
    }
    if (obj.getShopId() != null) {
      jgen.writeNumberField("shop_id", obj.getShopId())
    }
    if (obj.getShopLogo() != null) {
      jgen.writeStringField("shop_logo", obj.getShopLogo())
    }
    // As with "name", a parsed object has shopName set, so only this write produces the
    // "shop_name" key.
    if (obj.getShopName() != null) {
      jgen.writeStringField("shop_name", obj.getShopName())
    }
    if (obj.getShopNameAlt() != null && obj.getShopName() == null) {
      // Written under "shop_name", the same key as the field just above. When that field is set,
      // it already holds the key, so this value is not written a second time.
      jgen.writeStringField("shop_name", obj.getShopNameAlt())
    }
    if (obj.getSpecialPrice() != null) {
      jgen.writeStringField("special_price", obj.getSpecialPrice())
    }
    if (obj.getStarShopRating() != null) {
      jgen.writeNumberField("star_shop_rating", obj.getStarShopRating())
    }
    if (obj.getStatus() != null) {
      jgen.writeStringField("status", obj.getStatus())
    }
    if (obj.getStatusLabel() != null) {
      jgen.writeStringField("status_label", obj.getStatusLabel())
    }
    if (obj.getStatusNote() != null) {
      jgen.writeStringField("status_note", obj.getStatusNote())
    }
    if (obj.getStockDescription() != null) {
      jgen.writeStringField("stock_description", obj.getStockDescription())
    }
    if (obj.getStockNumber() != null) {
      jgen.writeNumberField("stock_number", obj.getStockNumber())
    }
    if (obj.getStockStatus() != null) {
      jgen.writeNumberField("stock_status", obj.getStockStatus())
    }
    if (obj.getTimeLeftClaim() != null) {
      jgen.writeStringField("time_left_claim", obj.getTimeLeftClaim())
    }
    if (obj.getTitle() != null) {
      jgen.writeStringField("title", obj.getTitle())
    }
    if (obj.getTotalCount() != null) {
      jgen.writeStringField("total_count", obj.getTotalCount())
    }
    if (obj.getTotalProduct() != null) {
      // Written as a Long, matching the Long read for total_product.
      jgen.writeNumberField("total_product", obj.getTotalProduct())
    }
    if (obj.getTrackInfo() != null) {
      jgen.writeStringField("track_info", obj.getTrackInfo())
    }
    // Delegated to TRACKING_MAPPER with its own braces, as with the other nested objects.
    if (obj.getTracking() != null) {
      jgen.writeFieldName("tracking")
      TRACKING_MAPPER.serialize(obj.getTracking(), jgen, true)
    }
    if (obj.getUpdatedDate() != null) {
      jgen.writeNumberField("updated_date", obj.getUpdatedDate())
    }
    if (obj.getUrl() != null) {
      jgen.writeStringField("url", obj.getUrl())
    }
    if (obj.getUrlIconEvent() != null) {
      jgen.writeStringField("url_icon_event", obj.getUrlIconEvent())
    }
    if (obj.getUrlKey() != null) {
      jgen.writeStringField("url_key", obj.getUrlKey())
    }
    if (obj.getUrlLogo() != null) {
      jgen.writeStringField("url_logo", obj.getUrlLogo())
    }
    if (obj.getUrlPath() != null) {
      jgen.writeStringField("url_path", obj.getUrlPath())
    }
    // Closes the object opened at the start only when this call opened it.
    if (writeStartAndEnd) {
      jgen.writeEndObject()
    }
  }

  /**
   * Each element mapper is looked up once through LoganSquare.mapperFor when the companion is
   * initialized, and the same instance is then shared by parse, parseField and serialize.
   */
  public companion object {
    private val CATEGORY_RECOMMEND_INFO_MAPPER: JsonMapper<CategoryRecommendInfo> =
        LoganSquare.mapperFor(CategoryRecommendInfo::class.java)

    /**
     * Used for the single "attributes" object, while ATTRIBUTES_MAPPER below handles the
     * "attribute" array.
     */
    private val ORDER_ATTRIBUTES_MAPPER: JsonMapper<OrderAttributes> =
        LoganSquare.mapperFor(OrderAttributes::class.java)

    /**
     * Handles the elements of "products".
     */
    private val ORDER_PRODUCT_MAPPER: JsonMapper<OrderProduct> =
        LoganSquare.mapperFor(OrderProduct::class.java)

    /**
     * Handles the nested "child_object" value.
     */
    private val NEWS_FEED_HOME_ITEM_MAPPER: JsonMapper<NewsFeedHomeItem> =
        LoganSquare.mapperFor(NewsFeedHomeItem::class.java)

    /**
     * Handles the nested "product_detail" value.
     */
    private val PRODUCT_DETAIL_MAPPER: JsonMapper<ProductDetail> =
        LoganSquare.mapperFor(ProductDetail::class.java)

    /**
     * Handles the elements of "product_list".
     */
    private val PRODUCT_MAPPER: JsonMapper<Product> = LoganSquare.mapperFor(Product::class.java)

    /**
     * Handles the elements of the "attribute" array, distinct from the OrderAttributes mapper
     * above.
     */
    private val ATTRIBUTES_MAPPER: JsonMapper<Attributes> =
        LoganSquare.mapperFor(Attributes::class.java)

    /**
     * Handles the nested "tracking" value.
     */
    private val TRACKING_MAPPER: JsonMapper<Tracking> = LoganSquare.mapperFor(Tracking::class.java)
  }
}
