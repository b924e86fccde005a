/*
 * Converts HomeModelItem objects to and from JSON for LoganSquare, using Jackson's streaming
 * JsonGenerator and JsonParser. serialize writes each non-null property under a snake_case key. It
 * hands nested objects and the elements of the three object lists to the shared mappers of their
 * own types, and writes the strings of "images" directly. parse checks that the parser is on a
 * JSON object, then walks its fields, giving each value to parseField, which sets the matching
 * property. Keys that parseField does not list change nothing, and parse skips their nested
 * contents.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by the name "HomeModelItem$$JsonObjectMapper".
class `HomeModelItem$$JsonObjectMapper` : JsonMapper<HomeModelItem>() {
    /**
     * The mappers are resolved through LoganSquare once, when the companion is first used.
     * serialize and parseField then reuse them for every nested object and list element of the
     * matching type, so no lookup happens per field.
     */
    companion object {
        private val orderAttributesMapper = LoganSquare.mapperFor(OrderAttributes::class.java)
        private val productDetailMapper = LoganSquare.mapperFor(ProductDetail::class.java)
        private val orderProductMapper = LoganSquare.mapperFor(OrderProduct::class.java)
        private val trackingMapper = LoganSquare.mapperFor(Tracking::class.java)
        private val newsFeedHomeItemMapper = LoganSquare.mapperFor(NewsFeedHomeItem::class.java)
        /**
         * Used for the elements of the "attribute" array. The single "attributes" object goes
         * through orderAttributesMapper instead, so the two keys, which differ by one letter,
         * carry different types.
         */
        private val attributesMapper = LoganSquare.mapperFor(Attributes::class.java)
        /**
         * Used for "product_list" elements, whereas "products" elements go through
         * orderProductMapper and hold OrderProduct values.
         */
        private val productMapper = LoganSquare.mapperFor(Product::class.java)
        private val categoryRecommendInfoMapper = LoganSquare.mapperFor(CategoryRecommendInfo::class.java)
    }

    /**
     * Writes the item's properties as JSON fields into jsonGenerator. When writeStartAndEnd is
     * false, the caller must already have opened an object and must close it afterwards, which
     * lets these fields be merged into an enclosing object. Nested values are always written with
     * true, so each gets its own braces. A null property is left out entirely rather than written
     * as a JSON null, so a reader sees a missing key either way.
     */
    override fun serialize(
        homeModelItem: HomeModelItem,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Each optional scalar follows this pattern: a null check, then the writeNumberField
        // overload matching its Kotlin type (Int, Long, Float or Double). An adminId of 42 becomes
        // "admin_id":42.
        if (homeModelItem.adminId != null) {
            jsonGenerator.writeNumberField("admin_id", homeModelItem.adminId!!)
        }
        if (homeModelItem.appDisCountPercent != null) {
            jsonGenerator.writeNumberField("app_dis_count_percent", homeModelItem.appDisCountPercent!!)
        }
        // The property is read into a local so it can be smart-cast to non-null for the loop. Null
        // elements are skipped, so a list [a, null, b] is written as a two-element array. An empty
        // list still produces "attribute":[], which is not the same as leaving the key out.
        val attributeList = homeModelItem.attribute
        if (attributeList != null) {
            jsonGenerator.writeFieldName("attribute")
            jsonGenerator.writeStartArray()
            for (attributes in attributeList) {
                if (attributes != null) {
                    attributesMapper.serialize(attributes, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // The key is written first; the nested mapper then writes the object itself, with
        // writeStartAndEnd true so it opens and closes its own braces.
        if (homeModelItem.attributes != null) {
            jsonGenerator.writeFieldName("attributes")
            orderAttributesMapper.serialize(homeModelItem.attributes, jsonGenerator, true)
        }
        if (homeModelItem.backgroundColor != null) {
            // String properties are written with writeStringField only after the same null check,
            // so an empty string is written as "" while null is omitted.
            jsonGenerator.writeStringField("background_color", homeModelItem.backgroundColor)
        }
        if (homeModelItem.bannerUrl != null) {
            jsonGenerator.writeStringField("banner_url", homeModelItem.bannerUrl)
        }
        if (homeModelItem.brandId != null) {
            jsonGenerator.writeNumberField("brand_id", homeModelItem.brandId!!)
        }
        if (homeModelItem.cabinetId != null) {
            jsonGenerator.writeNumberField("cabinet_id", homeModelItem.cabinetId!!)
        }
        if (homeModelItem.campaignId != null) {
            jsonGenerator.writeNumberField("campaign_id", homeModelItem.campaignId!!)
        }
        if (homeModelItem.catPath != null) {
            jsonGenerator.writeStringField("cat_path", homeModelItem.catPath)
        }
        if (homeModelItem.cate != null) {
            jsonGenerator.writeStringField("cate", homeModelItem.cate)
        }
        if (homeModelItem.categories != null) {
            jsonGenerator.writeFieldName("categories")
            categoryRecommendInfoMapper.serialize(homeModelItem.categories, jsonGenerator, true)
        }
        if (homeModelItem.categoryId != null) {
            jsonGenerator.writeNumberField("category_id", homeModelItem.categoryId!!)
        }
        if (homeModelItem.categoryName != null) {
            jsonGenerator.writeStringField("category_name", homeModelItem.categoryName)
        }
        if (homeModelItem.childObject != null) {
            jsonGenerator.writeFieldName("child_object")
            newsFeedHomeItemMapper.serialize(homeModelItem.childObject, jsonGenerator, true)
        }
        if (homeModelItem.counterLike != null) {
            jsonGenerator.writeNumberField("counter_like", homeModelItem.counterLike!!)
        }
        if (homeModelItem.counterView != null) {
            jsonGenerator.writeNumberField("counter_view", homeModelItem.counterView!!)
        }
        if (homeModelItem.cover != null) {
            jsonGenerator.writeStringField("cover", homeModelItem.cover)
        }
        if (homeModelItem.coverUrl != null) {
            jsonGenerator.writeStringField("cover_url", homeModelItem.coverUrl)
        }
        // created_date is a Long, so values beyond Int range are written without truncation.
        if (homeModelItem.createdDate != null) {
            jsonGenerator.writeNumberField("created_date", homeModelItem.createdDate!!)
        }
        if (homeModelItem.dealId != null) {
            // deal_id is a string field even though other *_id keys such as admin_id are numbers,
            // so its value is written quoted.
            jsonGenerator.writeStringField("deal_id", homeModelItem.dealId)
        }
        if (homeModelItem.deeplink != null) {
            jsonGenerator.writeStringField("deeplink", homeModelItem.deeplink)
        }
        if (homeModelItem.depositAmount != null) {
            jsonGenerator.writeStringField("deposit_amount", homeModelItem.depositAmount)
        }
        // final_price holds a Float, so the written number carries only float precision.
        if (homeModelItem.finalPrice != null) {
            jsonGenerator.writeNumberField("final_price", homeModelItem.finalPrice!!)
        }
        if (homeModelItem.finalPromotionPercent != null) {
            jsonGenerator.writeNumberField("final_promotion_percent", homeModelItem.finalPromotionPercent!!)
        }
        if (homeModelItem.freeShipping != null) {
            jsonGenerator.writeNumberField("free_shipping", homeModelItem.freeShipping!!)
        }
        // has_video is the only field written as a JSON boolean. The is_* flags below are stored
        // as Int and written as numbers.
        if (homeModelItem.hasVideo != null) {
            jsonGenerator.writeBooleanField("has_video", homeModelItem.hasVideo!!)
        }
        if (homeModelItem.id != null) {
            jsonGenerator.writeNumberField("id", homeModelItem.id!!)
        }
        if (homeModelItem.image != null) {
            jsonGenerator.writeStringField("image", homeModelItem.image)
        }
        if (homeModelItem.imgUrlMob != null) {
            jsonGenerator.writeStringField("img_url_mob", homeModelItem.imgUrlMob)
        }
        if (homeModelItem.imageUrl != null) {
            jsonGenerator.writeStringField("image_url", homeModelItem.imageUrl)
        }
        // Null entries are dropped, so images ["a", null, "b"] are written as ["a","b"].
        // parseField keeps a JSON null element as null, so such an entry disappears after a write.
        val imageList = homeModelItem.images
        if (imageList != null) {
            jsonGenerator.writeFieldName("images")
            jsonGenerator.writeStartArray()
            for (image in imageList) {
                if (image != null) {
                    jsonGenerator.writeString(image)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (homeModelItem.imgUrl != null) {
            jsonGenerator.writeStringField("img_url", homeModelItem.imgUrl)
        }
        if (homeModelItem.incrementId != null) {
            jsonGenerator.writeStringField("increment_id", homeModelItem.incrementId)
        }
        // is_ads and the following is_* flags go out as whatever Int they hold; nothing here
        // limits them to 0 and 1.
        if (homeModelItem.isAds != null) {
            jsonGenerator.writeNumberField("is_ads", homeModelItem.isAds!!)
        }
        if (homeModelItem.isCertified != null) {
            jsonGenerator.writeNumberField("is_certified", homeModelItem.isCertified!!)
        }
        if (homeModelItem.isProductInstallment != null) {
            jsonGenerator.writeNumberField("is_product_installment", homeModelItem.isProductInstallment!!)
        }
        if (homeModelItem.isPromotion != null) {
            jsonGenerator.writeNumberField("is_promotion", homeModelItem.isPromotion!!)
        }
        if (homeModelItem.isReturnExchangeFree != null) {
            jsonGenerator.writeNumberField("is_return_exchange_free", homeModelItem.isReturnExchangeFree!!)
        }
        if (homeModelItem.isSecondHand != null) {
            jsonGenerator.writeNumberField("is_second_hand", homeModelItem.isSecondHand!!)
        }
        if (homeModelItem.isSenmall != null) {
            jsonGenerator.writeNumberField("is_senmall", homeModelItem.isSenmall!!)
        }
        if (homeModelItem.isEvent != null) {
            jsonGenerator.writeNumberField("is_event", homeModelItem.isEvent!!)
        }
        if (homeModelItem.itemType != null) {
            jsonGenerator.writeStringField("item_type", homeModelItem.itemType)
        }
        if (homeModelItem.loyaltyPrice != null) {
            jsonGenerator.writeNumberField("loyalty_price", homeModelItem.loyaltyPrice!!)
        }
        if (homeModelItem.name != null) {
            jsonGenerator.writeStringField("name", homeModelItem.name)
        }
        // The key order_count_dd_1000_cod is written exactly as parseField expects it, so both
        // strings must change together.
        if (homeModelItem.orderCountDd1000Cod != null) {
            jsonGenerator.writeNumberField("order_count_dd_1000_cod", homeModelItem.orderCountDd1000Cod!!)
        }
        if (homeModelItem.orderId != null) {
            jsonGenerator.writeStringField("order_id", homeModelItem.orderId)
        }
        if (homeModelItem.paymentCondition != null) {
            jsonGenerator.writeStringField("payment_condition", homeModelItem.paymentCondition)
        }
        if (homeModelItem.paymentMethod != null) {
            jsonGenerator.writeStringField("payment_method", homeModelItem.paymentMethod)
        }
        if (homeModelItem.paymentMethodLabel != null) {
            jsonGenerator.writeStringField("payment_method_label", homeModelItem.paymentMethodLabel)
        }
        if (homeModelItem.percentStar != null) {
            jsonGenerator.writeNumberField("percent_star", homeModelItem.percentStar!!)
        }
        if (homeModelItem.price != null) {
            jsonGenerator.writeNumberField("price", homeModelItem.price!!)
        }
        // The product_detail object is written by productDetailMapper with its own braces, like
        // the other nested single objects.
        if (homeModelItem.productDetail != null) {
            jsonGenerator.writeFieldName("product_detail")
            productDetailMapper.serialize(homeModelItem.productDetail, jsonGenerator, true)
        }
        if (homeModelItem.productId != null) {
            jsonGenerator.writeNumberField("product_id", homeModelItem.productId!!)
        }
        // productName goes out under the same "name" key, but only when name is null, so the
        // object never contains "name" twice. With name "A" and productName "B", only "name":"A"
        // is written. With name null and productName "B", "name":"B" is written. Reading the
        // result back sets both name and productName to that one value.
        if (homeModelItem.productName != null && homeModelItem.name == null) {
            jsonGenerator.writeStringField("name", homeModelItem.productName)
        }
        if (homeModelItem.productUrl != null) {
            jsonGenerator.writeStringField("product_url", homeModelItem.productUrl)
        }
        // Same array pattern as "attribute": each non-null Product is written as its own object by
        // productMapper, and null elements are skipped.
        val productList = homeModelItem.productList
        if (productList != null) {
            jsonGenerator.writeFieldName("product_list")
            jsonGenerator.writeStartArray()
            for (product in productList) {
                if (product != null) {
                    productMapper.serialize(product, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // The "products" array holds OrderProduct elements, written by orderProductMapper, and is
        // separate from "product_list".
        val products = homeModelItem.products
        if (products != null) {
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()
            for (orderProduct in products) {
                if (orderProduct != null) {
                    orderProductMapper.serialize(orderProduct, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // promotion_percent has no null check and is written on every call. It therefore appears
        // even for an item whose other properties are all null.
        jsonGenerator.writeNumberField("promotion_percent", homeModelItem.promotionPercent)
        if (homeModelItem.quantity != null) {
            jsonGenerator.writeNumberField("quantity", homeModelItem.quantity!!)
        }
        if (homeModelItem.ratingCount != null) {
            jsonGenerator.writeNumberField("rating_count", homeModelItem.ratingCount!!)
        }
        if (homeModelItem.ratingRemain != null) {
            jsonGenerator.writeNumberField("rating_remain", homeModelItem.ratingRemain!!)
        }
        // ratio_image is a Double and keeps full double precision when written, unlike the Float
        // price fields.
        if (homeModelItem.ratioImage != null) {
            jsonGenerator.writeNumberField("ratio_image", homeModelItem.ratioImage!!)
        }
        if (homeModelItem.rootCategoryId != null) {
            jsonGenerator.writeNumberField("root_category_id", homeModelItem.rootCategoryId!!)
        }
        if (homeModelItem.saleStockNumber != null) {
            jsonGenerator.writeNumberField("sale_stock_number", homeModelItem.saleStockNumber!!)
        }
        if (homeModelItem.shippingSupported != null) {
            jsonGenerator.writeNumberField("shipping_supported", homeModelItem.shippingSupported!!)
        }
        if (homeModelItem.shopId != null) {
            jsonGenerator.writeNumberField("shop_id", homeModelItem.shopId!!)
        }
        if (homeModelItem.shopLogo != null) {
            jsonGenerator.writeStringField("shop_logo", homeModelItem.shopLogo)
        }
        if (homeModelItem.shopName != null) {
            jsonGenerator.writeStringField("shop_name", homeModelItem.shopName)
        }
        // Same fallback as productName: shopNameAlt is written under "shop_name" only when
        // shopName is null. With shopName "X" and shopNameAlt "Y", only "shop_name":"X" appears.
        if (homeModelItem.shopNameAlt != null && homeModelItem.shopName == null) {
            jsonGenerator.writeStringField("shop_name", homeModelItem.shopNameAlt)
        }
        if (homeModelItem.specialPrice != null) {
            // special_price is written as a string, while price and final_price are numbers, so a
            // reader receives it quoted.
            jsonGenerator.writeStringField("special_price", homeModelItem.specialPrice)
        }
        if (homeModelItem.starShopRating != null) {
            jsonGenerator.writeNumberField("star_shop_rating", homeModelItem.starShopRating!!)
        }
        if (homeModelItem.status != null) {
            jsonGenerator.writeStringField("status", homeModelItem.status)
        }
        if (homeModelItem.statusLabel != null) {
            jsonGenerator.writeStringField("status_label", homeModelItem.statusLabel)
        }
        if (homeModelItem.statusNote != null) {
            jsonGenerator.writeStringField("status_note", homeModelItem.statusNote)
        }
        if (homeModelItem.stockDescription != null) {
            jsonGenerator.writeStringField("stock_description", homeModelItem.stockDescription)
        }
        if (homeModelItem.stockNumber != null) {
            jsonGenerator.writeNumberField("stock_number", homeModelItem.stockNumber!!)
        }
        if (homeModelItem.stockStatus != null) {
            jsonGenerator.writeNumberField("stock_status", homeModelItem.stockStatus!!)
        }
        if (homeModelItem.timeLeftClaim != null) {
            jsonGenerator.writeStringField("time_left_claim", homeModelItem.timeLeftClaim)
        }
        if (homeModelItem.title != null) {
            jsonGenerator.writeStringField("title", homeModelItem.title)
        }
        // total_count is a string field, whereas total_product below is a Long number.
        if (homeModelItem.totalCount != null) {
            jsonGenerator.writeStringField("total_count", homeModelItem.totalCount)
        }
        if (homeModelItem.totalProduct != null) {
            jsonGenerator.writeNumberField("total_product", homeModelItem.totalProduct!!)
        }
        if (homeModelItem.trackInfo != null) {
            jsonGenerator.writeStringField("track_info", homeModelItem.trackInfo)
        }
        // The tracking object is delegated to trackingMapper after the key is written, in the same
        // way as the other nested objects.
        if (homeModelItem.tracking != null) {
            jsonGenerator.writeFieldName("tracking")
            trackingMapper.serialize(homeModelItem.tracking, jsonGenerator, true)
        }
        if (homeModelItem.updatedDate != null) {
            jsonGenerator.writeNumberField("updated_date", homeModelItem.updatedDate!!)
        }
        if (homeModelItem.url != null) {
            jsonGenerator.writeStringField("url", homeModelItem.url)
        }
        if (homeModelItem.urlIconEvent != null) {
            jsonGenerator.writeStringField("url_icon_event", homeModelItem.urlIconEvent)
        }
        if (homeModelItem.urlKey != null) {
            jsonGenerator.writeStringField("url_key", homeModelItem.urlKey)
        }
        if (homeModelItem.urlLogo != null) {
            jsonGenerator.writeStringField("url_logo", homeModelItem.urlLogo)
        }
        if (homeModelItem.urlPath != null) {
            jsonGenerator.writeStringField("url_path", homeModelItem.urlPath)
        }
        // Closes the object only when this call opened it, matching the check at the start, so a
        // caller that passed false still owns the closing brace.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * Reads one JSON object, starting at the parser's current token, into a new HomeModelItem.
     * Returns null when the value there is not an object, such as a JSON null or an array.
     * Properties whose keys are absent keep whatever HomeModelItem() gives them. Keys may arrive
     * in any order, since each is matched by name.
     */
    override fun parse(jsonParser: JsonParser): HomeModelItem? {
        val element: HomeModelItem = HomeModelItem()
        // A freshly created parser has no current token yet, so it is advanced once to reach the
        // first token. When another mapper calls this method, the parser already sits on the
        // value's first token and is not moved.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // For a non-object value, skipChildren moves past a whole array and does nothing for a
        // scalar. This leaves the parser on the value's last token, where a caller's loop expects
        // it.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a field name, steps onto its value and lets parseField consume it. The
        // skipChildren afterwards skips the object or array of any key that parseField ignored, so
        // the next nextToken lands on the following field name or the closing END_OBJECT. Without
        // it, the fields of an unknown nested object would be read as if they belonged to this
        // item.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(element, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return element
    }

    /**
     * Sets the property matching str from the value the parser now points at; parse has already
     * moved past the field name. The when takes the first branch whose key equals str, and
     * unlisted keys fall to the empty else, leaving the item unchanged. If the JSON repeats a key,
     * the branch runs again and the later value wins.
     */
    override fun parseField(homeModelItem: HomeModelItem, str: String, jsonParser: JsonParser) {
        when {
            "admin_id" == str -> {
                // The VALUE_NULL check is what keeps a JSON null as a null property, because
                // Jackson's getValueAsInt returns 0 for a null token. Other tokens are coerced:
                // "admin_id":"12" gives 12, 3.7 gives 3, and a non-numeric string gives 0.
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.adminId = value
            }
            "app_dis_count_percent" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.appDisCountPercent = value
            }
            "attribute" == str -> {
                // Anything other than an array, including JSON null or an object, sets the list to
                // null. In that case parse's skipChildren then skips an object. Each element is
                // passed to attributesMapper.parse while the parser sits on it, and the result is
                // added as returned. An empty array gives an empty list, not null.
                if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                    val arrayList = ArrayList<Attributes>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        arrayList.add(attributesMapper.parse(jsonParser))
                    }
                    homeModelItem.attribute = arrayList
                } else {
                    homeModelItem.attribute = null
                }
            }
            "attributes" == str -> {
                // The nested mapper receives the parser positioned on the value's first token and
                // builds the OrderAttributes from there.
                homeModelItem.attributes = orderAttributesMapper.parse(jsonParser)
            }
            "background_color" == str -> {
                // getValueAsString(null) returns the text of a string and the text form of other
                // scalars, so 5 becomes "5" and true becomes "true". It returns null for a JSON
                // null, an object or an array.
                homeModelItem.backgroundColor = jsonParser.getValueAsString(null)
            }
            "banner_url" == str -> {
                homeModelItem.bannerUrl = jsonParser.getValueAsString(null)
            }
            "brand_id" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.brandId = value
            }
            "cabinet_id" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.cabinetId = value
            }
            "campaign_id" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.campaignId = value
            }
            "cat_path" == str -> {
                homeModelItem.catPath = jsonParser.getValueAsString(null)
            }
            "cate" == str -> {
                homeModelItem.cate = jsonParser.getValueAsString(null)
            }
            "categories" == str -> {
                // The categories object is read by categoryRecommendInfoMapper from the current
                // token, in the same way as the other nested single objects.
                homeModelItem.categories = categoryRecommendInfoMapper.parse(jsonParser)
            }
            "category_id" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.categoryId = value
            }
            "category_name" == str -> {
                homeModelItem.categoryName = jsonParser.getValueAsString(null)
            }
            "child_object" == str -> {
                homeModelItem.childObject = newsFeedHomeItemMapper.parse(jsonParser)
            }
            "counter_like" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.counterLike = value
            }
            "counter_view" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.counterView = value
            }
            "cover" == str -> {
                homeModelItem.cover = jsonParser.getValueAsString(null)
            }
            "cover_url" == str -> {
                homeModelItem.coverUrl = jsonParser.getValueAsString(null)
            }
            "created_date" == str -> {
                // created_date is read as a Long, so values beyond Int range, such as 3000000000,
                // are kept whole. A JSON null stays null because of the VALUE_NULL check.
                var value: Long? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsLong()
                }
                homeModelItem.createdDate = value
            }
            "deal_id" == str -> {
                homeModelItem.dealId = jsonParser.getValueAsString(null)
            }
            "deeplink" == str -> {
                homeModelItem.deeplink = jsonParser.getValueAsString(null)
            }
            "deposit_amount" == str -> {
                homeModelItem.depositAmount = jsonParser.getValueAsString(null)
            }
            "final_price" == str -> {
                // The number is read as a Double and narrowed to Float, which keeps about seven
                // significant digits. For example, 16777217 is stored as 16777216.0.
                var value: Float? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsDouble().toFloat()
                }
                homeModelItem.finalPrice = value
            }
            "final_promotion_percent" == str -> {
                var value: Float? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsDouble().toFloat()
                }
                homeModelItem.finalPromotionPercent = value
            }
            "free_shipping" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.freeShipping = value
            }
            "has_video" == str -> {
                // getValueAsBoolean accepts true and false, treats a non-zero integer as true (1
                // gives true, 0 gives false) and reads the strings "true" and "false". Other
                // values give false, while a JSON null stays null because of the check above.
                var value: Boolean? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsBoolean()
                }
                homeModelItem.hasVideo = value
            }
            "id" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.id = value
            }
            "image" == str -> {
                homeModelItem.image = jsonParser.getValueAsString(null)
            }
            "img_url_mob" == str -> {
                homeModelItem.imgUrlMob = jsonParser.getValueAsString(null)
            }
            "image_url" == str -> {
                homeModelItem.imageUrl = jsonParser.getValueAsString(null)
            }
            "images" == str -> {
                // Elements are read with getValueAsString(null), so a JSON null element is stored
                // as null and a number element such as 7 is stored as "7". serialize later drops
                // the null elements.
                if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                    val arrayList = ArrayList<String>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        arrayList.add(jsonParser.getValueAsString(null))
                    }
                    homeModelItem.images = arrayList
                } else {
                    homeModelItem.images = null
                }
            }
            "img_url" == str -> {
                homeModelItem.imgUrl = jsonParser.getValueAsString(null)
            }
            "increment_id" == str -> {
                homeModelItem.incrementId = jsonParser.getValueAsString(null)
            }
            "is_ads" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.isAds = value
            }
            "is_certified" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.isCertified = value
            }
            "is_product_installment" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.isProductInstallment = value
            }
            "is_promotion" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.isPromotion = value
            }
            "is_return_exchange_free" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.isReturnExchangeFree = value
            }
            "is_second_hand" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.isSecondHand = value
            }
            "is_senmall" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.isSenmall = value
            }
            "is_event" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.isEvent = value
            }
            "item_type" == str -> {
                homeModelItem.itemType = jsonParser.getValueAsString(null)
            }
            "loyalty_price" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.loyaltyPrice = value
            }
            "name" == str -> {
                // A single "name" key fills both name and productName with the same value. This
                // matches serialize, which writes productName under "name" only when name is null.
                val nameValue = jsonParser.getValueAsString(null)
                homeModelItem.name = nameValue
                homeModelItem.productName = nameValue
            }
            "order_count_dd_1000_cod" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.orderCountDd1000Cod = value
            }
            "order_id" == str -> {
                homeModelItem.orderId = jsonParser.getValueAsString(null)
            }
            "payment_condition" == str -> {
                homeModelItem.paymentCondition = jsonParser.getValueAsString(null)
            }
            "payment_method" == str -> {
                homeModelItem.paymentMethod = jsonParser.getValueAsString(null)
            }
            "payment_method_label" == str -> {
                homeModelItem.paymentMethodLabel = jsonParser.getValueAsString(null)
            }
            "percent_star" == str -> {
                var value: Float? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsDouble().toFloat()
                }
                homeModelItem.percentStar = value
            }
            "price" == str -> {
                var value: Float? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsDouble().toFloat()
                }
                homeModelItem.price = value
            }
            "product_detail" == str -> {
                homeModelItem.productDetail = productDetailMapper.parse(jsonParser)
            }
            "product_id" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.productId = value
            }
            "name" == str -> {
                homeModelItem.productName = jsonParser.getValueAsString(null)
            }
            "product_url" == str -> {
                homeModelItem.productUrl = jsonParser.getValueAsString(null)
            }
            "product_list" == str -> {
                // Same array handling as "attribute", with each element parsed by productMapper
                // into a Product. A non-array value sets the list to null.
                if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                    val arrayList = ArrayList<Product>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        arrayList.add(productMapper.parse(jsonParser))
                    }
                    homeModelItem.productList = arrayList
                } else {
                    homeModelItem.productList = null
                }
            }
            "products" == str -> {
                // Same array handling again, with OrderProduct elements read by orderProductMapper
                // and a non-array value giving null.
                if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                    val arrayList = ArrayList<OrderProduct>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        arrayList.add(orderProductMapper.parse(jsonParser))
                    }
                    homeModelItem.products = arrayList
                } else {
                    homeModelItem.products = null
                }
            }
            "promotion_percent" == str -> {
                // There is no VALUE_NULL check here, so a JSON null or a non-numeric string is
                // stored as 0.0, the value getValueAsDouble falls back to for them. The Double is
                // then narrowed to Float like the other price fields.
                homeModelItem.promotionPercent = jsonParser.getValueAsDouble().toFloat()
            }
            "quantity" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.quantity = value
            }
            "rating_count" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.ratingCount = value
            }
            "rating_remain" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.ratingRemain = value
            }
            "ratio_image" == str -> {
                // ratio_image is kept as a Double, so unlike the Float fields it is not narrowed.
                // For example, 1.3333333333 is stored unchanged.
                var value: Double? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsDouble()
                }
                homeModelItem.ratioImage = value
            }
            "root_category_id" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.rootCategoryId = value
            }
            "sale_stock_number" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.saleStockNumber = value
            }
            "shipping_supported" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.shippingSupported = value
            }
            "shop_id" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.shopId = value
            }
            "shop_logo" == str -> {
                homeModelItem.shopLogo = jsonParser.getValueAsString(null)
            }
            "shop_name" == str -> {
                // shop_name fills both shopName and shopNameAlt, mirroring serialize, which writes
                // shopNameAlt under "shop_name" only when shopName is null.
                val shopNameValue = jsonParser.getValueAsString(null)
                homeModelItem.shopName = shopNameValue
                homeModelItem.shopNameAlt = shopNameValue
            }
            "shop_name" == str -> {
                homeModelItem.shopNameAlt = jsonParser.getValueAsString(null)
            }
            "special_price" == str -> {
                homeModelItem.specialPrice = jsonParser.getValueAsString(null)
            }
            "star_shop_rating" == str -> {
                // The rating is narrowed from Double to Float, so, for example, 4.56789012 is
                // stored with float precision.
                var value: Float? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsDouble().toFloat()
                }
                homeModelItem.starShopRating = value
            }
            "status" == str -> {
                homeModelItem.status = jsonParser.getValueAsString(null)
            }
            "status_label" == str -> {
                homeModelItem.statusLabel = jsonParser.getValueAsString(null)
            }
            "status_note" == str -> {
                homeModelItem.statusNote = jsonParser.getValueAsString(null)
            }
            "stock_description" == str -> {
                homeModelItem.stockDescription = jsonParser.getValueAsString(null)
            }
            "stock_number" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.stockNumber = value
            }
            "stock_status" == str -> {
                var value: Int? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsInt()
                }
                homeModelItem.stockStatus = value
            }
            "time_left_claim" == str -> {
                homeModelItem.timeLeftClaim = jsonParser.getValueAsString(null)
            }
            "title" == str -> {
                homeModelItem.title = jsonParser.getValueAsString(null)
            }
            "total_count" == str -> {
                // total_count is read as text, so a number 25 is stored as "25". serialize then
                // writes it back quoted, as "total_count":"25".
                homeModelItem.totalCount = jsonParser.getValueAsString(null)
            }
            "total_product" == str -> {
                // total_product is read as a Long, and a JSON null stays null.
                var value: Long? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsLong()
                }
                homeModelItem.totalProduct = value
            }
            "track_info" == str -> {
                homeModelItem.trackInfo = jsonParser.getValueAsString(null)
            }
            "tracking" == str -> {
                // The tracking object is read by trackingMapper; for a JSON null value the result
                // comes from that mapper's own handling.
                homeModelItem.tracking = trackingMapper.parse(jsonParser)
            }
            "updated_date" == str -> {
                // updated_date is read as a Long, like created_date, with a JSON null kept as
                // null.
                var value: Long? = null
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                    value = jsonParser.getValueAsLong()
                }
                homeModelItem.updatedDate = value
            }
            "url" == str -> {
                homeModelItem.url = jsonParser.getValueAsString(null)
            }
            "url_icon_event" == str -> {
                homeModelItem.urlIconEvent = jsonParser.getValueAsString(null)
            }
            "url_key" == str -> {
                homeModelItem.urlKey = jsonParser.getValueAsString(null)
            }
            "url_logo" == str -> {
                homeModelItem.urlLogo = jsonParser.getValueAsString(null)
            }
            "url_path" == str -> {
                // url_path is the last key that parseField recognises; any other key falls through
                // to the empty else branch below.
                homeModelItem.urlPath = jsonParser.getValueAsString(null)
            }
            else -> {
            }
        }
    }
}
