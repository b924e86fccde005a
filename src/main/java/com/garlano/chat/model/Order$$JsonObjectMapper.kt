/*
 * Maps an Order to and from JSON with Jackson's streaming parser and generator, as a LoganSquare
 * JsonMapper. parse walks one JSON object token by token and passes each key, with the parser on
 * its value, to parseField. parseField matches the key against a chain of string comparisons and
 * sets the matching Order property. Nested objects and arrays of objects go to the per-type
 * mappers held in the companion object. serialize goes the other way: it writes each non-null
 * property under its snake_case key, so a parsed object written back keeps the same key names.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Each call reads or writes one Order; the only shared state is the set of child mappers in the
 * companion object, looked up once when the class is loaded.
 */
class `Order$$JsonObjectMapper` : JsonMapper<Order>() {
    /**
     * Returns a fresh Order filled from the next JSON object, or null when the parser is not on an
     * object. When it returns an Order, the parser is left on that object's END_OBJECT, so a
     * caller looping over an array can call nextToken straight away.
     */
    override fun parse(parser :JsonParser) : Order? {
    	// The instance is built before the token check, so on the null path it is simply dropped.
    	val instance = Order()
      // A parser that has not been read yet has no current token, so it is moved onto the first
      // token. A parser already inside a document, as when an enclosing mapper calls in on
      // START_OBJECT, is left where it is.
      if (parser.currentToken() == null) {
        parser.nextToken()
      }
      // Input that is not an object gives null. For "[1,2]", skipChildren jumps to the matching
      // END_ARRAY, so the whole array is consumed. For a scalar such as null or 5, skipChildren
      // does nothing.
      if (parser.currentToken() !== JsonToken.START_OBJECT) {
        parser.skipChildren()
        return null
      }
      // Each pass starts on a FIELD_NAME token; the loop ends on the object's closing brace. For
      // {"id":5} there is one pass: currentName gives "id", nextToken moves to the number 5, and
      // parseField stores it.
      while (parser.nextToken() !== JsonToken.END_OBJECT) {
        val fieldName = parser.currentName()
        // parseField expects the parser on the value, not on the key, so this step must come
        // before the call.
        parser.nextToken()
        parseField(instance, fieldName, parser)
        // If parseField ignored a key whose value is an object or array, the parser is still on
        // its opening token, and this skips to the matching close so the next nextToken lands on
        // the following key. After a handled nested value the parser already sits on a closing
        // token, where skipChildren does nothing.
        parser.skipChildren()
      }
      return instance
    }

    /**
     * Sets at most one property per call, picked by exact, case-sensitive key match; a key with no
     * branch, or a null key, changes nothing. A key that appears twice in the input is applied
     * twice, so the later value wins.
     */
    override fun parseField(instance :Order, fieldName :String?, parser :JsonParser) {
    	if ("admin_id".equals(fieldName)) {
        // Integer properties follow one pattern: JSON null stores Kotlin null, and any other token
        // goes through getValueAsInt. That call turns "12" into 12 and true into 1, and gives 0
        // for text that is not a number.
        instance.adminId = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("app_dis_count_percent".equals(fieldName)) {
        instance.appDisCountPercent = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("attribute".equals(fieldName)) {
        // A list property is built only when the value is an array; any other token, including
        // null or an object, stores null. An existing list is replaced, never merged.
        if (parser.currentToken() == JsonToken.START_ARRAY) {
          val collection = ArrayList<Attributes>()
          while (parser.nextToken() !== JsonToken.END_ARRAY) {
            // Each pass of the loop leaves the parser on one element's first token, START_OBJECT
            // for an object, and the child mapper reads that element through to its END_OBJECT.
            collection.add(COM_SENDO_CHAT_MODEL_ATTRIBUTES__JSONOBJECTMAPPER.parse(
                parser))
          }
          instance.attributeList = collection
        } else {
          instance.attributeList = null
        }
      } else if ("attributes".equals(fieldName)) {
        // Single nested objects are handed whole to the child mapper, which reads from the current
        // token to the end of that object.
        instance.attributes = COM_SENDO_CHAT_MODEL_ORDERATTRIBUTES__JSONOBJECTMAPPER.parse(parser)
      } else if ("banner_url".equals(fieldName)) {
        // String properties use getValueAsString(null): JSON null stores null, and numbers or
        // booleans are stored as their text, so 42 becomes "42".
        instance.bannerUrl = parser.getValueAsString(null)
      } else if ("brand_id".equals(fieldName)) {
        instance.brandId = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("cabinet_id".equals(fieldName)) {
        instance.cabinetId = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("campaign_id".equals(fieldName)) {
        instance.campaignId = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("can_cancel".equals(fieldName)) {
        instance.canCancel = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("cancel_reason".equals(fieldName)) {
        instance.cancelReason = parser.getValueAsString(null)
      } else if ("shipping_carrier".equals(fieldName)) {
        instance.shippingCarrier = COM_SENDO_CHAT_MODEL_CARRIER__JSONOBJECTMAPPER.parse(parser)
      } else if ("carrier_name".equals(fieldName)) {
        instance.carrierName = parser.getValueAsString(null)
      } else if ("cat_path".equals(fieldName)) {
        instance.catPath = parser.getValueAsString(null)
      } else if ("cate".equals(fieldName)) {
        instance.cate = parser.getValueAsString(null)
      } else if ("categories".equals(fieldName)) {
        instance.categories = COM_SENDO_CHAT_MODEL_CATEGORYRECOMMENDINFO__JSONOBJECTMAPPER.parse(
            parser)
      } else if ("child_object".equals(fieldName)) {
        instance.childObject = COM_SENDO_CHAT_MODEL_NEWSFEEDHOMEITEM__JSONOBJECTMAPPER.parse(
            parser)
      } else if ("claim".equals(fieldName)) {
        instance.claim = COM_SENDO_CHAT_MODEL_ORDERCLAIM__JSONOBJECTMAPPER.parse(parser)
      } else if ("claim_status".equals(fieldName)) {
        instance.claimStatus = parser.getValueAsString(null)
      } else if ("comment_rating".equals(fieldName)) {
        instance.commentRating = parser.getValueAsString(null)
      } else if ("confirm_account_url".equals(fieldName)) {
        instance.confirmAccountUrl = parser.getValueAsString(null)
      } else if ("counter_like".equals(fieldName)) {
        instance.counterLike = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("counter_view".equals(fieldName)) {
        instance.counterView = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("cover".equals(fieldName)) {
        instance.cover = parser.getValueAsString(null)
      } else if ("cover_url".equals(fieldName)) {
        instance.coverUrl = parser.getValueAsString(null)
      } else if ("created_date".equals(fieldName)) {
        // Dates are read as Long, so values wider than Int, such as millisecond timestamps, keep
        // all their digits.
        instance.createdDate = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsLong() else null
      } else if ("deep_link".equals(fieldName)) {
        // Both "deep_link" and "deeplink" fill the same property; if both keys appear, whichever
        // comes later in the object wins.
        instance.deepLink = parser.getValueAsString(null)
      } else if ("deeplink".equals(fieldName)) {
        instance.deepLink = parser.getValueAsString(null)
      } else if ("deposit_amount".equals(fieldName)) {
        instance.depositAmount = parser.getValueAsString(null)
      } else if ("final_price".equals(fieldName)) {
        // Decimal properties are read as Double and narrowed to Float, so 19.99 is kept with Float
        // precision, not Double.
        instance.finalPrice = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsDouble().toFloat() else null
      } else if ("final_promotion_percent".equals(fieldName)) {
        instance.finalPromotionPercent = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsDouble().toFloat() else null
      } else if ("free_shipping".equals(fieldName)) {
        instance.freeShipping = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("has_video".equals(fieldName)) {
        // getValueAsBoolean turns a nonzero number or the string "true" into true, and most other
        // tokens into false.
        instance.hasVideo = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
      } else if ("histories".equals(fieldName)) {
        if (parser.currentToken() == JsonToken.START_ARRAY) {
          val collection = ArrayList<OrderHistories>()
          while (parser.nextToken() !== JsonToken.END_ARRAY) {
            collection.add(COM_SENDO_CHAT_MODEL_ORDERHISTORIES__JSONOBJECTMAPPER.parse(
                parser))
          }
          instance.histories = collection
        } else {
          instance.histories = null
        }
      } else if ("id".equals(fieldName)) {
        instance.id = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("image".equals(fieldName)) {
        instance.image = parser.getValueAsString(null)
      } else if ("img_url_mob".equals(fieldName)) {
        instance.imgUrlMob = parser.getValueAsString(null)
      } else if ("images".equals(fieldName)) {
        // String arrays keep JSON nulls as null entries. For ["a", null, 3] the list becomes "a",
        // null, "3".
        if (parser.currentToken() == JsonToken.START_ARRAY) {
          val collection = ArrayList<String?>()
          while (parser.nextToken() !== JsonToken.END_ARRAY) {
            collection.add(parser.getValueAsString(null))
          }
          instance.images = collection
        } else {
          instance.images = null
        }
      } else if ("increment_id".equals(fieldName)) {
        instance.incrementId = parser.getValueAsString(null)
      } else if ("is_ads".equals(fieldName)) {
        instance.isAds = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("is_allow_chat".equals(fieldName)) {
        instance.isAllowChat = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("is_certified".equals(fieldName)) {
        instance.isCertified = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("is_product_installment".equals(fieldName)) {
        instance.isProductInstallment = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("is_promotion".equals(fieldName)) {
        instance.isPromotion = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("is_return_exchange_free".equals(fieldName)) {
        instance.isReturnExchangeFree = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("is_second_hand".equals(fieldName)) {
        instance.isSecondHand = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("is_event".equals(fieldName)) {
        instance.isEvent = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("loyalty_price".equals(fieldName)) {
        instance.loyaltyPrice = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("name".equals(fieldName)) {
        // The value of "name" is copied into both name and productName, so the two properties
        // agree after parsing.
        instance.name = parser.getValueAsString(null)
        instance.productName = instance.name
      } else if ("order_count_dd_1000_cod".equals(fieldName)) {
        instance.orderCountDd1000Cod = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("order_id".equals(fieldName)) {
        instance.orderId = parser.getValueAsString(null)
      } else if ("payment_condition".equals(fieldName)) {
        instance.paymentCondition = parser.getValueAsString(null)
      } else if ("payment_method".equals(fieldName)) {
        instance.paymentMethod = parser.getValueAsString(null)
      } else if ("payment_method_info".equals(fieldName)) {
        instance.paymentMethodInfo = COM_SENDO_CHAT_MODEL_PAYMENTMETHODINFO__JSONOBJECTMAPPER.parse(
            parser)
      } else if ("payment_method_label".equals(fieldName)) {
        instance.paymentMethodLabel = parser.getValueAsString(null)
      } else if ("payment_status".equals(fieldName)) {
        instance.paymentStatus =  if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("payment_status_str".equals(fieldName)) {
        instance.paymentStatusStr = parser.getValueAsString(null)
      } else if ("percent_star".equals(fieldName)) {
        instance.percentStar = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsDouble().toFloat() else null
      } else if ("price".equals(fieldName)) {
        instance.price = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsDouble().toFloat() else null
      } else if ("product_id".equals(fieldName)) {
        instance.productId = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("name".equals(fieldName)) {
        instance.productName = parser.getValueAsString(null)
      } else if ("products".equals(fieldName)) {
        if (parser.currentToken() == JsonToken.START_ARRAY) {
          val collection = ArrayList<OrderProduct>()
          while (parser.nextToken() !== JsonToken.END_ARRAY) {
            collection.add(COM_SENDO_CHAT_MODEL_ORDERPRODUCT__JSONOBJECTMAPPER.parse(
                parser))
          }
          instance.products = collection
        } else {
          instance.products = null
        }
      } else if ("promotion_percent".equals(fieldName)) {
        // This property gets no null check. Per Jackson's default, a JSON null or a non-numeric
        // token reads as 0.0 here, so the property is set to 0.0f, not null.
        instance.promotionPercent = parser.getValueAsDouble().toFloat()
      } else if ("quantity".equals(fieldName)) {
        instance.quantity = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("status_rating_again".equals(fieldName)) {
        instance.statusRatingAgain = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("rating_attachment".equals(fieldName)) {
        if (parser.currentToken() == JsonToken.START_ARRAY) {
          val collection = ArrayList<String?>()
          while (parser.nextToken() !== JsonToken.END_ARRAY) {
            collection.add(parser.getValueAsString(null))
          }
          instance.ratingAttachment = collection
        } else {
          instance.ratingAttachment = null
        }
      } else if ("rating_count".equals(fieldName)) {
        instance.ratingCount = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("rating_remain".equals(fieldName)) {
        instance.ratingRemain = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("rating_time".equals(fieldName)) {
        instance.ratingTime = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("refer_order_from".equals(fieldName)) {
        instance.referOrderFrom = COM_SENDO_CHAT_MODEL_REFERORDERFROM__JSONOBJECTMAPPER.parse(
            parser)
      } else if ("sale_stock_number".equals(fieldName)) {
        instance.saleStockNumber = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("shipment_info".equals(fieldName)) {
        instance.shipmentInfo = COM_SENDO_CHAT_MODEL_SHIPMENTINFOORDER__JSONOBJECTMAPPER.parse(
            parser)
      } else if ("shipping_info".equals(fieldName)) {
        instance.shippingInfo = COM_SENDO_CHAT_MODEL_ORDERSHIPPINGINFO__JSONOBJECTMAPPER.parse(
            parser)
      } else if ("shipping_supported".equals(fieldName)) {
        instance.shippingSupported = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("shop_id".equals(fieldName)) {
        instance.shopId = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("shop_info".equals(fieldName)) {
        instance.shopInfo = COM_SENDO_CHAT_MODEL_SHOPINFO__JSONOBJECTMAPPER.parse(parser)
      } else if ("shop_name".equals(fieldName)) {
        instance.shopName = parser.getValueAsString(null)
      } else if ("special_price".equals(fieldName)) {
        instance.specialPrice = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("star_shop_rating".equals(fieldName)) {
        instance.starShopRating = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsDouble().toFloat() else null
      } else if ("status".equals(fieldName)) {
        instance.status = parser.getValueAsString(null)
      } else if ("status_label".equals(fieldName)) {
        instance.statusLabel = parser.getValueAsString(null)
      } else if ("status_note".equals(fieldName)) {
        instance.statusNote = parser.getValueAsString(null)
      } else if ("stock_description".equals(fieldName)) {
        instance.stockDescription = parser.getValueAsString(null)
      } else if ("stock_number".equals(fieldName)) {
        instance.stockNumber = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("stock_status".equals(fieldName)) {
        instance.stockStatus = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
      } else if ("time_left_claim".equals(fieldName)) {
        instance.timeLeftClaim = parser.getValueAsString(null)
      } else if ("title".equals(fieldName)) {
        instance.title = parser.getValueAsString(null)
      } else if ("total_count".equals(fieldName)) {
        instance.totalCount = parser.getValueAsString(null)
      } else if ("track_info".equals(fieldName)) {
        instance.trackInfo = parser.getValueAsString(null)
      } else if ("tracking_number".equals(fieldName)) {
        instance.trackingNumber = parser.getValueAsString(null)
      } else if ("tracking_url".equals(fieldName)) {
        instance.trackingUrl = parser.getValueAsString(null)
      } else if ("updated_date".equals(fieldName)) {
        instance.updatedDate = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsLong() else null
      } else if ("url".equals(fieldName)) {
        instance.url = parser.getValueAsString(null)
      } else if ("url_icon_event".equals(fieldName)) {
        instance.urlIconEvent = parser.getValueAsString(null)
      } else if ("url_key".equals(fieldName)) {
        instance.urlKey = parser.getValueAsString(null)
      } else if ("url_logo".equals(fieldName)) {
        instance.urlLogo = parser.getValueAsString(null)
      } else if ("url_path".equals(fieldName)) {
        instance.urlPath = parser.getValueAsString(null)
      }
    }

    /**
     * Writes the Order's non-null properties as JSON fields in a fixed order. A property that is
     * null is left out entirely; it is not written as JSON null. When writeStartAndEnd is false,
     * only the fields are written, into an object the caller has already opened.
     */
    override fun serialize(
        instance :Order,
        generator :JsonGenerator,
        writeStartAndEnd :Boolean) {
    	// The opening brace is written only on request, so an enclosing mapper can add these
    	// fields to an object it is already writing.
    	if (writeStartAndEnd) { generator.writeStartObject()  }
      // Nullable scalars are written only when set. The !! only unwraps a value that has just been
      // checked, so for a mutable property it holds as long as nothing else changes the Order
      // while it is being written.
      if (instance.adminId != null) { generator.writeNumberField("admin_id", instance.adminId!!)  }
      if (instance.appDisCountPercent != null) { generator.writeNumberField("app_dis_count_percent", instance.appDisCountPercent!!)  }
      // The list is read into a local once, so the null check and the loop below see the same
      // list.
      val listAttributeList = instance.attributeList
      if (listAttributeList != null) {
        generator.writeFieldName("attribute")
        generator.writeStartArray()
        for (attributeListItem in listAttributeList) {
          // Null entries are dropped from the array, so a list of item, null, item is written as a
          // two-element array.
          if (attributeListItem != null) {
            COM_SENDO_CHAT_MODEL_ATTRIBUTES__JSONOBJECTMAPPER.serialize(attributeListItem, generator, true)
          }
        }
        generator.writeEndArray()
      }
      if (instance.attributes != null) {
        generator.writeFieldName("attributes")
        // Nested values are written with writeStartAndEnd set to true, so each one becomes its own
        // braced object under the field name written just before it.
        COM_SENDO_CHAT_MODEL_ORDERATTRIBUTES__JSONOBJECTMAPPER.serialize(instance.attributes!!, generator, true)
      }
      if (instance.bannerUrl != null) { generator.writeStringField("banner_url", instance.bannerUrl!!)  }
      if (instance.brandId != null) { generator.writeNumberField("brand_id", instance.brandId!!)  }
      if (instance.cabinetId != null) { generator.writeNumberField("cabinet_id", instance.cabinetId!!)  }
      if (instance.campaignId != null) { generator.writeNumberField("campaign_id", instance.campaignId!!)  }
      if (instance.canCancel != null) { generator.writeNumberField("can_cancel", instance.canCancel!!)  }
      if (instance.cancelReason != null) { generator.writeStringField("cancel_reason", instance.cancelReason!!)  }
      if (instance.shippingCarrier != null) {
        generator.writeFieldName("shipping_carrier")
        COM_SENDO_CHAT_MODEL_CARRIER__JSONOBJECTMAPPER.serialize(instance.shippingCarrier!!, generator, true)
      }
      if (instance.carrierName != null) { generator.writeStringField("carrier_name", instance.carrierName!!)  }
      if (instance.catPath != null) { generator.writeStringField("cat_path", instance.catPath!!)  }
      if (instance.cate != null) { generator.writeStringField("cate", instance.cate!!)  }
      if (instance.categories != null) {
        generator.writeFieldName("categories")
        COM_SENDO_CHAT_MODEL_CATEGORYRECOMMENDINFO__JSONOBJECTMAPPER.serialize(instance.categories!!, generator, true)
      }
      if (instance.childObject != null) {
        generator.writeFieldName("child_object")
        COM_SENDO_CHAT_MODEL_NEWSFEEDHOMEITEM__JSONOBJECTMAPPER.serialize(instance.childObject!!, generator, true)
      }
      if (instance.claim != null) {
        generator.writeFieldName("claim")
        COM_SENDO_CHAT_MODEL_ORDERCLAIM__JSONOBJECTMAPPER.serialize(instance.claim!!, generator, true)
      }
      if (instance.claimStatus != null) { generator.writeStringField("claim_status", instance.claimStatus!!)  }
      if (instance.commentRating != null) { generator.writeStringField("comment_rating", instance.commentRating!!)  }
      if (instance.confirmAccountUrl != null) { generator.writeStringField("confirm_account_url", instance.confirmAccountUrl!!)  }
      if (instance.counterLike != null) { generator.writeNumberField("counter_like", instance.counterLike!!)  }
      if (instance.counterView != null) { generator.writeNumberField("counter_view", instance.counterView!!)  }
      if (instance.cover != null) { generator.writeStringField("cover", instance.cover!!)  }
      if (instance.coverUrl != null) { generator.writeStringField("cover_url", instance.coverUrl!!)  }
      // Dates are written as Long numbers, matching how parse reads them, so a timestamp survives
      // a round trip unchanged.
      if (instance.createdDate != null) { generator.writeNumberField("created_date", instance.createdDate!!)  }
      // The single deepLink property is written under both keys it can be read from. A value "x"
      // produces "deep_link":"x" and "deeplink":"x", so a reader that looks for either key finds
      // it.
      if (instance.deepLink != null) { generator.writeStringField("deep_link", instance.deepLink!!)  }
      if (instance.deepLink != null) { generator.writeStringField("deeplink", instance.deepLink!!)  }
      if (instance.depositAmount != null) { generator.writeStringField("deposit_amount", instance.depositAmount!!)  }
      if (instance.finalPrice != null) { generator.writeNumberField("final_price", instance.finalPrice!!)  }
      if (instance.finalPromotionPercent != null) { generator.writeNumberField("final_promotion_percent", instance.finalPromotionPercent!!)  }
      if (instance.freeShipping != null) { generator.writeNumberField("free_shipping", instance.freeShipping!!)  }
      // has_video is written as a JSON boolean, while flags such as is_ads below are written as
      // numbers, matching how each one is read.
      if (instance.hasVideo != null) { generator.writeBooleanField("has_video", instance.hasVideo!!)  }
      val listHistories = instance.histories
      if (listHistories != null) {
        generator.writeFieldName("histories")
        generator.writeStartArray()
        for (historiesListItem in listHistories) {
          if (historiesListItem != null) {
            COM_SENDO_CHAT_MODEL_ORDERHISTORIES__JSONOBJECTMAPPER.serialize(historiesListItem, generator, true)
          }
        }
        generator.writeEndArray()
      }
      if (instance.id != null) { generator.writeNumberField("id", instance.id!!)  }
      if (instance.image != null) { generator.writeStringField("image", instance.image!!)  }
      if (instance.imgUrlMob != null) { generator.writeStringField("img_url_mob", instance.imgUrlMob!!)  }
      val listImages = instance.images
      if (listImages != null) {
        generator.writeFieldName("images")
        generator.writeStartArray()
        for (imagesListItem in listImages) {
          if (imagesListItem != null) {
            // Image strings are written as bare array elements; the array has no field names of
            // its own.
            generator.writeString(imagesListItem)
          }
       }
        generator.writeEndArray()
      }
      if (instance.incrementId != null) { generator.writeStringField("increment_id", instance.incrementId!!)  }
      if (instance.isAds != null) { generator.writeNumberField("is_ads", instance.isAds!!)  }
      if (instance.isAllowChat != null) { generator.writeNumberField("is_allow_chat", instance.isAllowChat!!)  }
      if (instance.isCertified != null) { generator.writeNumberField("is_certified", instance.isCertified!!)  }
      if (instance.isProductInstallment != null) { generator.writeNumberField("is_product_installment", instance.isProductInstallment!!)  }
      if (instance.isPromotion != null) { generator.writeNumberField("is_promotion", instance.isPromotion!!)  }
      if (instance.isReturnExchangeFree != null) { generator.writeNumberField("is_return_exchange_free", instance.isReturnExchangeFree!!)  }
      if (instance.isSecondHand != null) { generator.writeNumberField("is_second_hand", instance.isSecondHand!!)  }
      if (instance.isEvent != null) { generator.writeNumberField("is_event", instance.isEvent!!)  }
      if (instance.loyaltyPrice != null) { generator.writeNumberField("loyalty_price", instance.loyaltyPrice!!)  }
      // After a parse, name and productName hold the same text, so only this field is written and
      // "name" appears once in the output.
      if (instance.name != null) { generator.writeStringField("name", instance.name!!)  }
      if (instance.orderCountDd1000Cod != null) { generator.writeNumberField("order_count_dd_1000_cod", instance.orderCountDd1000Cod!!)  }
      if (instance.orderId != null) { generator.writeStringField("order_id", instance.orderId!!)  }
      if (instance.paymentCondition != null) { generator.writeStringField("payment_condition", instance.paymentCondition!!)  }
      if (instance.paymentMethod != null) { generator.writeStringField("payment_method", instance.paymentMethod!!)  }
      if (instance.paymentMethodInfo != null) {
        generator.writeFieldName("payment_method_info")
        COM_SENDO_CHAT_MODEL_PAYMENTMETHODINFO__JSONOBJECTMAPPER.serialize(instance.paymentMethodInfo!!, generator, true)
      }
      if (instance.paymentMethodLabel != null) { generator.writeStringField("payment_method_label", instance.paymentMethodLabel!!)  }
      if (instance.paymentStatus != null) { generator.writeNumberField("payment_status", instance.paymentStatus!!)  }
      if (instance.paymentStatusStr != null) { generator.writeStringField("payment_status_str", instance.paymentStatusStr!!)  }
      if (instance.percentStar != null) { generator.writeNumberField("percent_star", instance.percentStar!!)  }
      if (instance.price != null) { generator.writeNumberField("price", instance.price!!)  }
      if (instance.productId != null) { generator.writeNumberField("product_id", instance.productId!!)  }
      // productName is written under "name", the same key used for the name field, so it is
      // written only when name is not.
      if (instance.productName != null && instance.name == null) { generator.writeStringField("name", instance.productName!!)  }
      val listProducts = instance.products
      if (listProducts != null) {
        generator.writeFieldName("products")
        generator.writeStartArray()
        for (productsListItem in listProducts) {
          if (productsListItem != null) {
            COM_SENDO_CHAT_MODEL_ORDERPRODUCT__JSONOBJECTMAPPER.serialize(productsListItem, generator, true)
          }
        }
        generator.writeEndArray()
      }
      // This field is written with no null check, so every serialized Order has a
      // promotion_percent entry, 0.0 when it was read from a JSON null.
      generator.writeNumberField("promotion_percent", instance.promotionPercent)
      if (instance.quantity != null) { generator.writeNumberField("quantity", instance.quantity!!)  }
      if (instance.statusRatingAgain != null) { generator.writeNumberField("status_rating_again", instance.statusRatingAgain!!)  }
      // Rating attachments follow the same array pattern as images: written only when the list
      // exists, with null entries skipped.
      val listRatingAttachment = instance.ratingAttachment
      if (listRatingAttachment != null) {
        generator.writeFieldName("rating_attachment")
        generator.writeStartArray()
        for (ratingAttachmentListItem in listRatingAttachment) {
          if (ratingAttachmentListItem != null) {
            generator.writeString(ratingAttachmentListItem)
          }
       }
        generator.writeEndArray()
      }
      if (instance.ratingCount != null) { generator.writeNumberField("rating_count", instance.ratingCount!!)  }
      if (instance.ratingRemain != null) { generator.writeNumberField("rating_remain", instance.ratingRemain!!)  }
      if (instance.ratingTime != null) { generator.writeNumberField("rating_time", instance.ratingTime!!)  }
      // The child mapper writes this object with its own braces, directly after the field name.
      if (instance.referOrderFrom != null) {
        generator.writeFieldName("refer_order_from")
        COM_SENDO_CHAT_MODEL_REFERORDERFROM__JSONOBJECTMAPPER.serialize(instance.referOrderFrom!!, generator, true)
      }
      if (instance.saleStockNumber != null) { generator.writeNumberField("sale_stock_number", instance.saleStockNumber!!)  }
      if (instance.shipmentInfo != null) {
        generator.writeFieldName("shipment_info")
        COM_SENDO_CHAT_MODEL_SHIPMENTINFOORDER__JSONOBJECTMAPPER.serialize(instance.shipmentInfo!!, generator, true)
      }
      if (instance.shippingInfo != null) {
        generator.writeFieldName("shipping_info")
        COM_SENDO_CHAT_MODEL_ORDERSHIPPINGINFO__JSONOBJECTMAPPER.serialize(instance.shippingInfo!!, generator, true)
      }
      if (instance.shippingSupported != null) { generator.writeNumberField("shipping_supported", instance.shippingSupported!!)  }
      if (instance.shopId != null) { generator.writeNumberField("shop_id", instance.shopId!!)  }
      // Shop info goes through the shared child mapper, the same instance that parse uses for
      // "shop_info".
      if (instance.shopInfo != null) {
        generator.writeFieldName("shop_info")
        COM_SENDO_CHAT_MODEL_SHOPINFO__JSONOBJECTMAPPER.serialize(instance.shopInfo!!, generator, true)
      }
      if (instance.shopName != null) { generator.writeStringField("shop_name", instance.shopName!!)  }
      if (instance.specialPrice != null) { generator.writeNumberField("special_price", instance.specialPrice!!)  }
      // star_shop_rating is written from a Float, so the value carries Float precision, the
      // precision parse narrowed it to.
      if (instance.starShopRating != null) { generator.writeNumberField("star_shop_rating", instance.starShopRating!!)  }
      if (instance.status != null) { generator.writeStringField("status", instance.status!!)  }
      if (instance.statusLabel != null) { generator.writeStringField("status_label", instance.statusLabel!!)  }
      if (instance.statusNote != null) { generator.writeStringField("status_note", instance.statusNote!!)  }
      if (instance.stockDescription != null) { generator.writeStringField("stock_description", instance.stockDescription!!)  }
      if (instance.stockNumber != null) { generator.writeNumberField("stock_number", instance.stockNumber!!)  }
      if (instance.stockStatus != null) { generator.writeNumberField("stock_status", instance.stockStatus!!)  }
      if (instance.timeLeftClaim != null) { generator.writeStringField("time_left_claim", instance.timeLeftClaim!!)  }
      if (instance.title != null) { generator.writeStringField("title", instance.title!!)  }
      if (instance.totalCount != null) { generator.writeStringField("total_count", instance.totalCount!!)  }
      if (instance.trackInfo != null) { generator.writeStringField("track_info", instance.trackInfo!!)  }
      if (instance.trackingNumber != null) { generator.writeStringField("tracking_number", instance.trackingNumber!!)  }
      if (instance.trackingUrl != null) { generator.writeStringField("tracking_url", instance.trackingUrl!!)  }
      // updated_date is written as a Long, matching created_date above.
      if (instance.updatedDate != null) { generator.writeNumberField("updated_date", instance.updatedDate!!)  }
      if (instance.url != null) { generator.writeStringField("url", instance.url!!)  }
      if (instance.urlIconEvent != null) { generator.writeStringField("url_icon_event", instance.urlIconEvent!!)  }
      if (instance.urlKey != null) { generator.writeStringField("url_key", instance.urlKey!!)  }
      if (instance.urlLogo != null) { generator.writeStringField("url_logo", instance.urlLogo!!)  }
      if (instance.urlPath != null) { generator.writeStringField("url_path", instance.urlPath!!)  }
    	// Matches the opening brace above: a call that did not open the object does not close it
    	// either.
    	if (writeStartAndEnd) { generator.writeEndObject()  }
    }
    /**
     * Child mappers are looked up once, when the class is loaded, and shared by every parse and
     * serialize call. Each one handles one nested type of Order.
     */
    companion object {
    	/**
    	 * LoganSquare.mapperFor returns the mapper registered for the given class. Each field
    	 * below is used in both directions: to read a nested value in parseField and to write it
    	 * in serialize.
    	 */
    	private val COM_SENDO_CHAT_MODEL_ORDERATTRIBUTES__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderAttributes::class.java)
    	private val COM_SENDO_CHAT_MODEL_SHOPINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopInfo::class.java)
    	private val COM_SENDO_CHAT_MODEL_ORDERCLAIM__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderClaim::class.java)
    	private val COM_SENDO_CHAT_MODEL_SHIPMENTINFOORDER__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShipmentInfoOrder::class.java)
    	private val COM_SENDO_CHAT_MODEL_PAYMENTMETHODINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(PaymentMethodInfo::class.java)
    	private val COM_SENDO_CHAT_MODEL_ATTRIBUTES__JSONOBJECTMAPPER = LoganSquare.mapperFor(Attributes::class.java)
    	private val COM_SENDO_CHAT_MODEL_REFERORDERFROM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReferOrderFrom::class.java)
    	private val COM_SENDO_CHAT_MODEL_ORDERHISTORIES__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderHistories::class.java)
    	private val COM_SENDO_CHAT_MODEL_CATEGORYRECOMMENDINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(CategoryRecommendInfo::class.java)
    	private val COM_SENDO_CHAT_MODEL_ORDERPRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderProduct::class.java)
    	private val COM_SENDO_CHAT_MODEL_NEWSFEEDHOMEITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(NewsFeedHomeItem::class.java)
    	private val COM_SENDO_CHAT_MODEL_CARRIER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Carrier::class.java)
    	private val COM_SENDO_CHAT_MODEL_ORDERSHIPPINGINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderShippingInfo::class.java)
    }
}
