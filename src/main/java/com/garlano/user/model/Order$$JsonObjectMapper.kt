/*
 * Converts between JSON and the Order model, as a LoganSquare JsonMapper built on Jackson's
 * streaming parser and generator. parse checks that the input opens an object, then walks its
 * fields one at a time and hands each key and value to parseField. parseField matches the key
 * against a fixed chain of string comparisons and stores the converted value on the Order. Nested
 * objects and arrays of objects are passed to other mappers held in the companion object, which
 * parse and serialize share. serialize writes the properties back in its own fixed order and
 * leaves out every nullable property that is null, so after a round trip a JSON null and a missing
 * key look the same.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * The class keeps no state of its own beyond the companion mappers, and every parse call builds a
 * fresh Order, so the result of one call never leaks into the next.
 */
class `Order$$JsonObjectMapper` : JsonMapper<Order>() {
    /**
     * Returns null instead of throwing when the current token is not an object start, for example
     * for the input [1,2] or a bare 5. The rejected value is skipped first, so the caller's parser
     * is left past it and can carry on.
     */
    override fun parse(jp: JsonParser): Order? {
        // Built with the no-arg constructor, so every property whose key is absent from the JSON
        // keeps the default that Order gives it.
        val instance = Order()

        // A fresh parser has no current token yet, so it is advanced once. When an enclosing
        // mapper calls this one, the parser already sits on START_OBJECT and no token is consumed
        // here.
        if (jp.currentToken == null) {
            jp.nextToken()
        }

        if (jp.currentToken != JsonToken.START_OBJECT) {
            // skipChildren jumps to the matching END_ARRAY when an array is current and does
            // nothing for a scalar, so the stream stays in step in both cases.
            jp.skipChildren()
            return null
        }

        // Each pass starts on a FIELD_NAME token: the name is read, the parser moves onto the
        // value, and parseField consumes it. The loop ends on the matching END_OBJECT, which is
        // still the current token on return, as an enclosing mapper's array or field loop expects.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // This matters for keys that parseField does not know. If their value is an object or
            // array, this skips to its closing token, so the next nextToken lands on the following
            // field name; without it, input such as {"x":{"a":1}} would make the loop read "a" as
            // a field of the order. After a handled nested value the parser already sits on the
            // closing token, and this call changes nothing.
            jp.skipChildren()
        }

        return instance
    }

    /**
     * Called with the parser on the value token of the field. Keys are compared by exact,
     * case-sensitive equality, in order, and the first match wins. A key that matches nothing, or
     * a null fieldName, sets nothing. Nullable scalars follow one pattern: VALUE_NULL stores null,
     * anything else is converted. A JSON null therefore clears a property that already had a
     * value.
     */
    override fun parseField(instance: Order, fieldName: String?, jp: JsonParser) {
        if ("admin_id" == fieldName) {
            // valueAsInt converts leniently. A quoted "42" gives 42, true gives 1, false gives 0,
            // and a value that cannot become an int, such as "abc" or an object, gives 0 instead
            // of throwing.
            instance.adminId = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("app_dis_count_percent" == fieldName) {
            instance.appDisCountPercent = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("attribute" == fieldName) {
            // Only a real JSON array yields a list. A null, a string or a single object stores
            // null rather than being wrapped. Nothing past the current token is consumed here, and
            // parse's skipChildren then skips a single object.
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val attributeList = ArrayList<Attributes>()
                // Each nextToken moves to the next element's first token, and the nested parser
                // consumes that element up to its own end token. The loop stops on END_ARRAY. An
                // empty array [] gives an empty list, not null.
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    attributeList.add(attributesMapper.parse(jp))
                }
                instance.attributeList = attributeList
            } else {
                instance.attributeList = null
            }
        } else if ("attributes" == fieldName) {
            // The value token goes to the nested mapper without a null check. A JSON null or a
            // non-object here is handed to its parse just like an object, and the stored result is
            // whatever that parse returns.
            instance.orderAttributes = orderAttributesMapper.parse(jp)
        } else if ("banner_url" == fieldName) {
            // getValueAsString(null) returns the text of any scalar, so 5 becomes "5" and true
            // becomes "true". A JSON null, an object or an array gives null.
            instance.bannerUrl = jp.getValueAsString(null)
        } else if ("brand_id" == fieldName) {
            instance.brandId = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("cabinet_id" == fieldName) {
            instance.cabinetId = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("campaign_id" == fieldName) {
            instance.campaignId = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("can_cancel" == fieldName) {
            // Yes/no flags such as can_cancel are stored as ints, not Booleans. Because valueAsInt
            // maps true to 1 and false to 0, a server that sends either 1 or true produces the
            // same value.
            instance.canCancel = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("can_create_claim" == fieldName) {
            instance.canCreateClaim = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("cancel_reason" == fieldName) {
            instance.cancelReason = jp.getValueAsString(null)
        } else if ("shipping_carrier" == fieldName) {
            // The key shipping_carrier fills shippingCarrier and is handled by carrierMapper;
            // carrier_name just below is a separate plain string.
            instance.shippingCarrier = carrierMapper.parse(jp)
        } else if ("carrier_name" == fieldName) {
            instance.carrierName = jp.getValueAsString(null)
        } else if ("cat_path" == fieldName) {
            instance.catPath = jp.getValueAsString(null)
        } else if ("cate" == fieldName) {
            instance.cate = jp.getValueAsString(null)
        } else if ("categories" == fieldName) {
            // categories holds a single nested object, not an array, so its value goes straight to
            // the nested mapper with no list handling.
            instance.categories = categoryRecommendInfoMapper.parse(jp)
        } else if ("child_object" == fieldName) {
            instance.childObject = newsFeedHomeItemMapper.parse(jp)
        } else if ("claim" == fieldName) {
            instance.claim = orderClaimMapper.parse(jp)
        } else if ("claim_status" == fieldName) {
            instance.claimStatus = jp.getValueAsString(null)
        } else if ("comment_rating" == fieldName) {
            instance.commentRating = jp.getValueAsString(null)
        } else if ("confirm_account_url" == fieldName) {
            instance.confirmAccountUrl = jp.getValueAsString(null)
        } else if ("counter_like" == fieldName) {
            instance.counterLike = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("counter_view" == fieldName) {
            instance.counterView = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("cover" == fieldName) {
            instance.cover = jp.getValueAsString(null)
        } else if ("cover_url" == fieldName) {
            instance.coverUrl = jp.getValueAsString(null)
        } else if ("created_date" == fieldName) {
            // valueAsLong has the same lenient rules as valueAsInt but keeps values above
            // Int.MAX_VALUE (2147483647), which an int field would not hold.
            instance.createdDate = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsLong else null
        } else if ("deep_link" == fieldName) {
            // Both deep_link and deeplink fill deepLink. When the input has both keys, the later
            // one wins, because each assignment overwrites the last.
            instance.deepLink = jp.getValueAsString(null)
        } else if ("deeplink" == fieldName) {
            instance.deepLink = jp.getValueAsString(null)
        } else if ("deposit_amount" == fieldName) {
            // deposit_amount is kept as text even though it holds an amount; a numeric 150000
            // arrives as "150000".
            instance.depositAmount = jp.getValueAsString(null)
        } else if ("final_price" == fieldName) {
            // doubleValue is strict, unlike valueAsInt: a quoted "12.5" or a boolean makes parsing
            // throw instead of giving 0. The double is then narrowed to Float. For example,
            // 16777217 is stored as 16777216, and 0.1 becomes the nearest float.
            instance.finalPrice = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.doubleValue.toFloat() else null)
        } else if ("final_promotion_percent" == fieldName) {
            instance.finalPromotionPercent = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.doubleValue.toFloat() else null)
        } else if ("flag_evrevex_link" == fieldName) {
            // booleanValue accepts only the true and false tokens; 1 or "true" makes the parse
            // throw. These keys are stricter than the int-coded flags such as free_shipping.
            instance.flagEvrevexLink = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.booleanValue else null)
        } else if ("free_shipping" == fieldName) {
            instance.freeShipping = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("group_buy_link_detail" == fieldName) {
            instance.groupBuyLinkDetail = jp.getValueAsString(null)
        } else if ("has_video" == fieldName) {
            instance.hasVideo = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.booleanValue else null)
        } else if ("histories" == fieldName) {
            // Same array rule as attribute: only a JSON array yields a list, and any other value
            // stores null.
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val histories = ArrayList<OrderHistories>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    histories.add(orderHistoriesMapper.parse(jp))
                }
                instance.histories = histories
            } else {
                instance.histories = null
            }
        } else if ("id" == fieldName) {
            // id is an int here while order_id below is a string, so the two keys are not
            // interchangeable.
            instance.id = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("image" == fieldName) {
            instance.image = jp.getValueAsString(null)
        } else if ("img_url_mob" == fieldName) {
            instance.imgUrlMob = jp.getValueAsString(null)
        } else if ("images" == fieldName) {
            // Each element goes through getValueAsString. A JSON null inside the array is kept as
            // a null entry, and numbers become their text, so ["a", null, 3] gives "a", null and
            // "3".
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val images = ArrayList<String>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    images.add(jp.getValueAsString(null))
                }
                instance.images = images
            } else {
                instance.images = null
            }
        } else if ("increment_id" == fieldName) {
            instance.incrementId = jp.getValueAsString(null)
        } else if ("is_ads" == fieldName) {
            instance.isAds = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("is_allow_chat" == fieldName) {
            instance.isAllowChat = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("is_certified" == fieldName) {
            instance.isCertified = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("is_product_installment" == fieldName) {
            instance.isProductInstallment = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("is_promotion" == fieldName) {
            instance.isPromotion = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("is_return_exchange_free" == fieldName) {
            instance.isReturnExchangeFree = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("is_second_hand" == fieldName) {
            instance.isSecondHand = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("is_shipping_instant" == fieldName) {
            // is_shipping_instant and flag_waning_bad_buyer are true Booleans, unlike the
            // neighbouring is_* flags that are read as ints.
            instance.isShippingInstant = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.booleanValue else null)
        } else if ("is_show_popup_confirm_received_order" == fieldName) {
            instance.isShowPopupConfirmReceivedOrder = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("flag_waning_bad_buyer" == fieldName) {
            instance.flagWaningBadBuyer = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.booleanValue else null)
        } else if ("is_event" == fieldName) {
            instance.isEvent = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("loyalty_price" == fieldName) {
            instance.loyaltyPrice = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("msg_cashback_info" == fieldName) {
            instance.msgCashbackInfo = jp.getValueAsString(null)
        } else if ("name" == fieldName) {
            instance.name = jp.getValueAsString(null)
            instance.productName = instance.name
        } else if ("order_combined_payment" == fieldName) {
            // Nested single objects such as order_combined_payment follow the same pass-through
            // pattern as attributes.
            instance.orderCombinedPayment = orderCombinedPaymentMapper.parse(jp)
        } else if ("order_count_dd_1000_cod" == fieldName) {
            instance.orderCountDd1000Cod = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("order_id" == fieldName) {
            instance.orderId = jp.getValueAsString(null)
        } else if ("order_product_type" == fieldName) {
            instance.orderProductType = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("paylater_otp_status" == fieldName) {
            // paylater_otp_status needs a real JSON boolean; any other token makes the parse
            // throw.
            instance.paylaterOtpStatus = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.booleanValue else null)
        } else if ("payment_condition" == fieldName) {
            instance.paymentCondition = jp.getValueAsString(null)
        } else if ("payment_contract" == fieldName) {
            instance.paymentContract = paymentContractMapper.parse(jp)
        } else if ("payment_method" == fieldName) {
            instance.paymentMethod = jp.getValueAsString(null)
        } else if ("payment_method_info" == fieldName) {
            instance.paymentMethodInfo = paymentMethodInfoMapper.parse(jp)
        } else if ("payment_method_label" == fieldName) {
            instance.paymentMethodLabel = jp.getValueAsString(null)
        } else if ("payment_time" == fieldName) {
            // payment_time is read as a long, while payment_status below is an int and
            // payment_status_str is text.
            instance.paymentTime = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsLong else null
        } else if ("payment_status" == fieldName) {
            instance.paymentStatus = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("payment_status_str" == fieldName) {
            instance.paymentStatusStr = jp.getValueAsString(null)
        } else if ("percent_star" == fieldName) {
            instance.percentStar = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.doubleValue.toFloat() else null)
        } else if ("price" == fieldName) {
            // price goes through the same strict double-to-Float conversion as final_price.
            // special_price, further down, stays a string.
            instance.price = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.doubleValue.toFloat() else null)
        } else if ("product_id" == fieldName) {
            instance.productId = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("name" == fieldName) {
            instance.productName = jp.getValueAsString(null)
        } else if ("products" == fieldName) {
            // products follows the array rule: each element goes to orderProductMapper, and a
            // non-array value stores null.
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val products = ArrayList<OrderProduct>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    products.add(orderProductMapper.parse(jp))
                }
                instance.products = products
            } else {
                instance.products = null
            }
        } else if ("promotion_percent" == fieldName) {
            // Unlike the other numeric fields the property is not nullable, so a JSON null leaves
            // its current value in place.
            if (jp.currentToken != JsonToken.VALUE_NULL) instance.promotionPercent = jp.doubleValue.toFloat()
        } else if ("quantity" == fieldName) {
            instance.quantity = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("status_rating_again" == fieldName) {
            instance.statusRatingAgain = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("rating_attachment" == fieldName) {
            // Same element handling as images: JSON nulls become null entries and scalars become
            // their text.
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val ratingAttachment = ArrayList<String>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    ratingAttachment.add(jp.getValueAsString(null))
                }
                instance.ratingAttachment = ratingAttachment
            } else {
                instance.ratingAttachment = null
            }
        } else if ("rating_count" == fieldName) {
            instance.ratingCount = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("rating_remain" == fieldName) {
            instance.ratingRemain = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("rating_time" == fieldName) {
            // rating_time is read as a long, with the same lenient conversion as created_date.
            instance.ratingTime = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsLong else null)
        } else if ("receiver_email" == fieldName) {
            instance.receiverEmail = jp.getValueAsString(null)
        } else if ("refer_order_from" == fieldName) {
            // refer_order_from is a nested object handled by its own mapper.
            instance.referOrderFrom = referOrderFromMapper.parse(jp)
        } else if ("sale_stock_number" == fieldName) {
            instance.saleStockNumber = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("shipment_info" == fieldName) {
            // shipment_info and shipping_info are two distinct keys with two distinct mappers;
            // mixing them up sends data to the wrong type.
            instance.shipmentInfo = shipmentInfoOrderMapper.parse(jp)
        } else if ("shipping_info" == fieldName) {
            instance.shippingInfo = orderShippingInfoMapper.parse(jp)
        } else if ("shipping_supported" == fieldName) {
            instance.shippingSupported = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("shop_id" == fieldName) {
            instance.shopId = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("shop_info" == fieldName) {
            instance.shopInfo = shopInfoMapper.parse(jp)
        } else if ("shop_logo" == fieldName) {
            instance.shopLogo = jp.getValueAsString(null)
        } else if ("shop_name" == fieldName) {
            instance.shopName = jp.getValueAsString(null)
        } else if ("special_price" == fieldName) {
            // special_price stays text even though price is a Float, so a numeric 99.5 is stored
            // as "99.5".
            instance.specialPrice = jp.getValueAsString(null)
        } else if ("star_shop_rating" == fieldName) {
            instance.starShopRating = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.doubleValue.toFloat() else null)
        } else if ("status" == fieldName) {
            // status arrives as text, while payment_status is read as an int. A number sent for
            // status still parses, turning 3 into "3".
            instance.status = jp.getValueAsString(null)
        } else if ("status_label" == fieldName) {
            instance.statusLabel = jp.getValueAsString(null)
        } else if ("status_note" == fieldName) {
            instance.statusNote = jp.getValueAsString(null)
        } else if ("stock_description" == fieldName) {
            instance.stockDescription = jp.getValueAsString(null)
        } else if ("stock_number" == fieldName) {
            instance.stockNumber = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("stock_status" == fieldName) {
            instance.stockStatus = (if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null)
        } else if ("time_left_claim" == fieldName) {
            instance.timeLeftClaim = jp.getValueAsString(null)
        } else if ("title" == fieldName) {
            instance.title = jp.getValueAsString(null)
        } else if ("total_count" == fieldName) {
            // total_count is kept as a string, so a count sent as 12 is stored as "12".
            instance.totalCount = jp.getValueAsString(null)
        } else if ("track_info" == fieldName) {
            instance.trackInfo = jp.getValueAsString(null)
        } else if ("tracking_number" == fieldName) {
            instance.trackingNumber = jp.getValueAsString(null)
        } else if ("tracking_url" == fieldName) {
            instance.trackingUrl = jp.getValueAsString(null)
        } else if ("updated_date" == fieldName) {
            instance.updatedDate = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsLong else null
        } else if ("url" == fieldName) {
            instance.url = jp.getValueAsString(null)
        } else if ("url_icon_event" == fieldName) {
            instance.urlIconEvent = jp.getValueAsString(null)
        } else if ("url_icon_instant" == fieldName) {
            instance.urlIconInstant = jp.getValueAsString(null)
        } else if ("url_key" == fieldName) {
            instance.urlKey = jp.getValueAsString(null)
        } else if ("url_logo" == fieldName) {
            instance.urlLogo = jp.getValueAsString(null)
        } else if ("url_path" == fieldName) {
            // Last branch of the chain. A key absent from the whole chain falls through with no
            // effect, and parse's skipChildren then skips its value.
            instance.urlPath = jp.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false, the caller must already have opened an object, and these fields
     * are written into it; with true, the output is a complete {...}. Each nullable property is
     * written only when it is non-null, so a null property produces no key at all.
     */
    override fun serialize(
        `object`: Order?,
        jgen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Must pair with the closing check at the end of this method, so both sides test the same
        // flag.
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }

        // The order must not be null. This bare !! throws NullPointerException for a null
        // argument, possibly after the opening brace was already written. From here on, object is
        // treated as non-null.
        `object`!!

        // The !! re-reads each property after its null check. The properties are assigned in
        // parseField, so they are mutable and Kotlin cannot smart-cast them. Nothing between the
        // check and the read changes them.
        if (`object`.adminId != null) jgen.writeNumberField("admin_id", `object`.adminId!!)
        if (`object`.appDisCountPercent != null) jgen.writeNumberField("app_dis_count_percent", `object`.appDisCountPercent!!)
        // Copied to a local so the null check and the loop see the same list. Null elements are
        // skipped, so [a, null, b] is written as two objects.
        val attribute = `object`.attributeList
        if (attribute != null) {
            jgen.writeFieldName("attribute")
            jgen.writeStartArray()
            for (attributesElement in attribute) {
                if (attributesElement != null) {
                    // Passing true makes each element mapper write its own braces, giving one JSON
                    // object per array entry.
                    attributesMapper.serialize(attributesElement, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        // The key is written first, and the nested mapper then writes the value with its own
        // braces. Calling it without the key would put an object where the generator expects a
        // field name.
        if (`object`.orderAttributes != null) {
            jgen.writeFieldName("attributes")
            orderAttributesMapper.serialize(`object`.orderAttributes!!, jgen, true)
        }
        if (`object`.bannerUrl != null) jgen.writeStringField("banner_url", `object`.bannerUrl!!)
        if (`object`.brandId != null) jgen.writeNumberField("brand_id", `object`.brandId!!)
        if (`object`.cabinetId != null) jgen.writeNumberField("cabinet_id", `object`.cabinetId!!)
        if (`object`.campaignId != null) jgen.writeNumberField("campaign_id", `object`.campaignId!!)
        if (`object`.canCancel != null) jgen.writeNumberField("can_cancel", `object`.canCancel!!)
        if (`object`.canCreateClaim != null) jgen.writeNumberField("can_create_claim", `object`.canCreateClaim!!)
        if (`object`.cancelReason != null) jgen.writeStringField("cancel_reason", `object`.cancelReason!!)
        // Output order follows the statements here, not the alphabet: shipping_carrier comes right
        // after cancel_reason. Readers of the JSON should not depend on key order.
        if (`object`.shippingCarrier != null) {
            jgen.writeFieldName("shipping_carrier")
            carrierMapper.serialize(`object`.shippingCarrier!!, jgen, true)
        }
        if (`object`.carrierName != null) jgen.writeStringField("carrier_name", `object`.carrierName!!)
        if (`object`.catPath != null) jgen.writeStringField("cat_path", `object`.catPath!!)
        if (`object`.cate != null) jgen.writeStringField("cate", `object`.cate!!)
        if (`object`.categories != null) {
            jgen.writeFieldName("categories")
            categoryRecommendInfoMapper.serialize(`object`.categories!!, jgen, true)
        }
        // child_object is written only when set, through the same key-then-nested-object sequence
        // as attributes.
        if (`object`.childObject != null) {
            jgen.writeFieldName("child_object")
            newsFeedHomeItemMapper.serialize(`object`.childObject!!, jgen, true)
        }
        if (`object`.claim != null) {
            jgen.writeFieldName("claim")
            orderClaimMapper.serialize(`object`.claim!!, jgen, true)
        }
        if (`object`.claimStatus != null) jgen.writeStringField("claim_status", `object`.claimStatus!!)
        if (`object`.commentRating != null) jgen.writeStringField("comment_rating", `object`.commentRating!!)
        if (`object`.confirmAccountUrl != null) jgen.writeStringField("confirm_account_url", `object`.confirmAccountUrl!!)
        if (`object`.counterLike != null) jgen.writeNumberField("counter_like", `object`.counterLike!!)
        if (`object`.counterView != null) jgen.writeNumberField("counter_view", `object`.counterView!!)
        if (`object`.cover != null) jgen.writeStringField("cover", `object`.cover!!)
        if (`object`.coverUrl != null) jgen.writeStringField("cover_url", `object`.coverUrl!!)
        // Long values go through the long overload, so large values are written as exact integers.
        if (`object`.createdDate != null) jgen.writeNumberField("created_date", `object`.createdDate!!)
        // The single deepLink value is written under both spellings. A reader looking for either
        // key finds it, and parsing the output back gives the same deepLink whichever key comes
        // last.
        if (`object`.deepLink != null) {
            jgen.writeStringField("deep_link", `object`.deepLink!!)
            jgen.writeStringField("deeplink", `object`.deepLink!!)
        }
        if (`object`.depositAmount != null) jgen.writeStringField("deposit_amount", `object`.depositAmount!!)
        // Float properties are written as numbers, so a parsed 12.5 comes back as 12.5, while
        // values already narrowed during parsing keep their Float value.
        if (`object`.finalPrice != null) jgen.writeNumberField("final_price", `object`.finalPrice!!)
        if (`object`.finalPromotionPercent != null) jgen.writeNumberField(
            "final_promotion_percent",
            `object`.finalPromotionPercent!!
        )
        // Booleans are written as JSON true or false, which is the only form parseField's
        // booleanValue accepts when reading them back.
        if (`object`.flagEvrevexLink != null) jgen.writeBooleanField("flag_evrevex_link", `object`.flagEvrevexLink!!)
        if (`object`.freeShipping != null) jgen.writeNumberField("free_shipping", `object`.freeShipping!!)
        if (`object`.groupBuyLinkDetail != null) jgen.writeStringField("group_buy_link_detail", `object`.groupBuyLinkDetail!!)
        if (`object`.hasVideo != null) jgen.writeBooleanField("has_video", `object`.hasVideo!!)
        // Same array handling as attribute: skipped when null, null elements dropped, each entry
        // written as a full object.
        val histories = `object`.histories
        if (histories != null) {
            jgen.writeFieldName("histories")
            jgen.writeStartArray()
            for (orderHistoriesElement in histories) {
                if (orderHistoriesElement != null) {
                    orderHistoriesMapper.serialize(orderHistoriesElement, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        if (`object`.id != null) jgen.writeNumberField("id", `object`.id!!)
        if (`object`.image != null) jgen.writeStringField("image", `object`.image!!)
        if (`object`.imgUrlMob != null) jgen.writeStringField("img_url_mob", `object`.imgUrlMob!!)
        // Null entries are dropped. A list parsed from ["a", null] is written as ["a"], so its
        // length can shrink on a round trip.
        val images = `object`.images
        if (images != null) {
            jgen.writeFieldName("images")
            jgen.writeStartArray()
            for (imagesElement in images) {
                if (imagesElement != null) {
                    jgen.writeString(imagesElement)
                }
            }
            jgen.writeEndArray()
        }
        if (`object`.incrementId != null) jgen.writeStringField("increment_id", `object`.incrementId!!)
        // Int-coded flags are written as numbers, so a value parsed from true is written back as
        // 1.
        if (`object`.isAds != null) jgen.writeNumberField("is_ads", `object`.isAds!!)
        if (`object`.isAllowChat != null) jgen.writeNumberField("is_allow_chat", `object`.isAllowChat!!)
        if (`object`.isCertified != null) jgen.writeNumberField("is_certified", `object`.isCertified!!)
        if (`object`.isProductInstallment != null) jgen.writeNumberField("is_product_installment", `object`.isProductInstallment!!)
        if (`object`.isPromotion != null) jgen.writeNumberField("is_promotion", `object`.isPromotion!!)
        if (`object`.isReturnExchangeFree != null) jgen.writeNumberField("is_return_exchange_free", `object`.isReturnExchangeFree!!)
        if (`object`.isSecondHand != null) jgen.writeNumberField("is_second_hand", `object`.isSecondHand!!)
        if (`object`.isShippingInstant != null) jgen.writeBooleanField("is_shipping_instant", `object`.isShippingInstant!!)
        if (`object`.isShowPopupConfirmReceivedOrder != null) jgen.writeNumberField(
            "is_show_popup_confirm_received_order",
            `object`.isShowPopupConfirmReceivedOrder!!
        )
        if (`object`.flagWaningBadBuyer != null) jgen.writeBooleanField("flag_waning_bad_buyer", `object`.flagWaningBadBuyer!!)
        if (`object`.isEvent != null) jgen.writeNumberField("is_event", `object`.isEvent!!)
        if (`object`.loyaltyPrice != null) jgen.writeNumberField("loyalty_price", `object`.loyaltyPrice!!)
        if (`object`.msgCashbackInfo != null) jgen.writeStringField("msg_cashback_info", `object`.msgCashbackInfo!!)
        // When name is set it is written here, and the productName statement below then writes
        // nothing under that key.
        if (`object`.name != null) jgen.writeStringField("name", `object`.name!!)
        if (`object`.orderCombinedPayment != null) {
            jgen.writeFieldName("order_combined_payment")
            orderCombinedPaymentMapper.serialize(`object`.orderCombinedPayment!!, jgen, true)
        }
        if (`object`.orderCountDd1000Cod != null) jgen.writeNumberField("order_count_dd_1000_cod", `object`.orderCountDd1000Cod!!)
        if (`object`.orderId != null) jgen.writeStringField("order_id", `object`.orderId!!)
        if (`object`.orderProductType != null) jgen.writeNumberField("order_product_type", `object`.orderProductType!!)
        if (`object`.paylaterOtpStatus != null) jgen.writeBooleanField("paylater_otp_status", `object`.paylaterOtpStatus!!)
        if (`object`.paymentCondition != null) jgen.writeStringField("payment_condition", `object`.paymentCondition!!)
        if (`object`.paymentContract != null) {
            jgen.writeFieldName("payment_contract")
            paymentContractMapper.serialize(`object`.paymentContract!!, jgen, true)
        }
        if (`object`.paymentMethod != null) jgen.writeStringField("payment_method", `object`.paymentMethod!!)
        if (`object`.paymentMethodInfo != null) {
            jgen.writeFieldName("payment_method_info")
            paymentMethodInfoMapper.serialize(`object`.paymentMethodInfo!!, jgen, true)
        }
        if (`object`.paymentMethodLabel != null) jgen.writeStringField("payment_method_label", `object`.paymentMethodLabel!!)
        // payment_status is written before payment_time, the reverse of parseField's order.
        // Parsing does not depend on key order except when a key repeats.
        if (`object`.paymentStatus != null) jgen.writeNumberField("payment_status", `object`.paymentStatus!!)
        if (`object`.paymentTime != null) jgen.writeNumberField("payment_time", `object`.paymentTime!!)
        if (`object`.paymentStatusStr != null) jgen.writeStringField("payment_status_str", `object`.paymentStatusStr!!)
        if (`object`.percentStar != null) jgen.writeNumberField("percent_star", `object`.percentStar!!)
        if (`object`.price != null) jgen.writeNumberField("price", `object`.price!!)
        if (`object`.productId != null) jgen.writeNumberField("product_id", `object`.productId!!)
        // productName is written under the "name" key only when name is unset, so the output
        // object never holds that key twice.
        if (`object`.productName != null && `object`.name == null) jgen.writeStringField("name", `object`.productName!!)
        val products = `object`.products
        if (products != null) {
            jgen.writeFieldName("products")
            jgen.writeStartArray()
            for (productsElement in products) {
                if (productsElement != null) {
                    orderProductMapper.serialize(productsElement, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        // Written unconditionally because promotionPercent is not nullable. The
        // key is always present in the output, even when parsing never set it.
        jgen.writeNumberField("promotion_percent", `object`.promotionPercent)
        if (`object`.quantity != null) jgen.writeNumberField("quantity", `object`.quantity!!)
        if (`object`.statusRatingAgain != null) jgen.writeNumberField("status_rating_again", `object`.statusRatingAgain!!)
        // Same handling as images: skipped when null, null entries dropped, each entry written as
        // a JSON string.
        val ratingAttachment = `object`.ratingAttachment
        if (ratingAttachment != null) {
            jgen.writeFieldName("rating_attachment")
            jgen.writeStartArray()
            for (ratingAttachmentElement in ratingAttachment) {
                if (ratingAttachmentElement != null) {
                    jgen.writeString(ratingAttachmentElement)
                }
            }
            jgen.writeEndArray()
        }
        if (`object`.ratingCount != null) jgen.writeNumberField("rating_count", `object`.ratingCount!!)
        if (`object`.ratingRemain != null) jgen.writeNumberField("rating_remain", `object`.ratingRemain!!)
        // rating_time, like created_date, is written through the long overload.
        if (`object`.ratingTime != null) jgen.writeNumberField("rating_time", `object`.ratingTime!!)
        if (`object`.receiverEmail != null) jgen.writeStringField("receiver_email", `object`.receiverEmail!!)
        // refer_order_from uses the key-then-nested-object sequence; leaving out writeFieldName
        // would break the object structure.
        if (`object`.referOrderFrom != null) {
            jgen.writeFieldName("refer_order_from")
            referOrderFromMapper.serialize(`object`.referOrderFrom!!, jgen, true)
        }
        if (`object`.saleStockNumber != null) jgen.writeNumberField("sale_stock_number", `object`.saleStockNumber!!)
        // The two shipping objects are written under different keys by different mappers, matching
        // parseField's split.
        if (`object`.shipmentInfo != null) {
            jgen.writeFieldName("shipment_info")
            shipmentInfoOrderMapper.serialize(`object`.shipmentInfo!!, jgen, true)
        }
        if (`object`.shippingInfo != null) {
            jgen.writeFieldName("shipping_info")
            orderShippingInfoMapper.serialize(`object`.shippingInfo!!, jgen, true)
        }
        if (`object`.shippingSupported != null) jgen.writeNumberField("shipping_supported", `object`.shippingSupported!!)
        if (`object`.shopId != null) jgen.writeNumberField("shop_id", `object`.shopId!!)
        if (`object`.shopInfo != null) {
            jgen.writeFieldName("shop_info")
            shopInfoMapper.serialize(`object`.shopInfo!!, jgen, true)
        }
        if (`object`.shopLogo != null) jgen.writeStringField("shop_logo", `object`.shopLogo!!)
        if (`object`.shopName != null) jgen.writeStringField("shop_name", `object`.shopName!!)
        if (`object`.specialPrice != null) jgen.writeStringField("special_price", `object`.specialPrice!!)
        // star_shop_rating is a Float property written as a number.
        if (`object`.starShopRating != null) jgen.writeNumberField("star_shop_rating", `object`.starShopRating!!)
        if (`object`.status != null) jgen.writeStringField("status", `object`.status!!)
        if (`object`.statusLabel != null) jgen.writeStringField("status_label", `object`.statusLabel!!)
        if (`object`.statusNote != null) jgen.writeStringField("status_note", `object`.statusNote!!)
        if (`object`.stockDescription != null) jgen.writeStringField("stock_description", `object`.stockDescription!!)
        if (`object`.stockNumber != null) jgen.writeNumberField("stock_number", `object`.stockNumber!!)
        if (`object`.stockStatus != null) jgen.writeNumberField("stock_status", `object`.stockStatus!!)
        if (`object`.timeLeftClaim != null) jgen.writeStringField("time_left_claim", `object`.timeLeftClaim!!)
        if (`object`.title != null) jgen.writeStringField("title", `object`.title!!)
        if (`object`.totalCount != null) jgen.writeStringField("total_count", `object`.totalCount!!)
        if (`object`.trackInfo != null) jgen.writeStringField("track_info", `object`.trackInfo!!)
        if (`object`.trackingNumber != null) jgen.writeStringField("tracking_number", `object`.trackingNumber!!)
        if (`object`.trackingUrl != null) jgen.writeStringField("tracking_url", `object`.trackingUrl!!)
        // updated_date is written as a long, matching how parseField reads it.
        if (`object`.updatedDate != null) jgen.writeNumberField("updated_date", `object`.updatedDate!!)
        if (`object`.url != null) jgen.writeStringField("url", `object`.url!!)
        if (`object`.urlIconEvent != null) jgen.writeStringField("url_icon_event", `object`.urlIconEvent!!)
        if (`object`.urlIconInstant != null) jgen.writeStringField("url_icon_instant", `object`.urlIconInstant!!)
        if (`object`.urlKey != null) jgen.writeStringField("url_key", `object`.urlKey!!)
        if (`object`.urlLogo != null) jgen.writeStringField("url_logo", `object`.urlLogo!!)
        if (`object`.urlPath != null) jgen.writeStringField("url_path", `object`.urlPath!!)
        // Closes the object only when this call opened it, keeping braces balanced for callers
        // that passed false.
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    /**
     * The mapper lookups run once, when the companion is first initialized. Every instance shares
     * the results, and both parse and serialize use them for each nested key and array of objects.
     */
    companion object {
        private val paymentContractMapper = LoganSquare.mapperFor(
            PaymentContract::class.java
        )
        /**
         * Serves the child_object key in both directions.
         */
        private val newsFeedHomeItemMapper = LoganSquare.mapperFor(
            NewsFeedHomeItem::class.java
        )
        /**
         * Serves shipping_info. shipment_info uses shipmentInfoOrderMapper further down.
         */
        private val orderShippingInfoMapper = LoganSquare.mapperFor(
            OrderShippingInfo::class.java
        )
        private val categoryRecommendInfoMapper = LoganSquare.mapperFor(
            CategoryRecommendInfo::class.java
        )
        /**
         * Serves the single attributes object. The attribute array uses attributesMapper at the
         * end of this block.
         */
        private val orderAttributesMapper = LoganSquare.mapperFor(
            OrderAttributes::class.java
        )
        /**
         * Serves each element of the histories array.
         */
        private val orderHistoriesMapper = LoganSquare.mapperFor(
            OrderHistories::class.java
        )
        private val orderClaimMapper = LoganSquare.mapperFor(OrderClaim::class.java)
        private val referOrderFromMapper = LoganSquare.mapperFor(
            ReferOrderFrom::class.java
        )
        /**
         * Serves each element of the products array.
         */
        private val orderProductMapper = LoganSquare.mapperFor(
            OrderProduct::class.java
        )
        /**
         * Serves the shipping_carrier key, not carrier_name, which is plain text.
         */
        private val carrierMapper = LoganSquare.mapperFor(Carrier::class.java)
        private val paymentMethodInfoMapper = LoganSquare.mapperFor(
            PaymentMethodInfo::class.java
        )
        private val shopInfoMapper = LoganSquare.mapperFor(ShopInfo::class.java)
        /**
         * Serves shipment_info, as distinct from orderShippingInfoMapper's shipping_info.
         */
        private val shipmentInfoOrderMapper = LoganSquare.mapperFor(
            ShipmentInfoOrder::class.java
        )
        private val orderCombinedPaymentMapper = LoganSquare.mapperFor(
            OrderCombinedPayment::class.java
        )
        /**
         * Serves each element of the attribute array. The attributes key, which differs only by
         * its trailing s, uses orderAttributesMapper.
         */
        private val attributesMapper = LoganSquare.mapperFor(Attributes::class.java)
    }
}
