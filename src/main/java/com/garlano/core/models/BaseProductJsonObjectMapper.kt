/*
 * Converts BaseProduct to and from JSON with Jackson's streaming parser and generator, under
 * LoganSquare's JsonMapper contract. parse checks that the input is an object, then walks its keys
 * and hands each value to parseField. parseField picks the branch for that key and stores the
 * converted value on a fresh BaseProduct; nested objects and lists of objects go to the child
 * mappers held in the companion. serialize writes the same keys back, leaving out any null field
 * or null list entry. Fields with no key here, such as subtitle, cachedPrice and the display
 * flags, are neither read nor written.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * The $$JsonObjectMapper suffix matches the class name LoganSquare looks for when it resolves the
 * mapper for BaseProduct.
 */
class `BaseProduct$$JsonObjectMapper` : JsonMapper<BaseProduct>() {
    /**
     * Child mappers are resolved once and reused for every parse and serialize call.
     * REFUND_INFO_MAPPER serves refund_info, deposit_info and loyalty_point_info, and
     * PACKAGE_DELIVERY_MAPPER serves both package lists, so a change to those nested types affects
     * several keys at once.
     */
    companion object {
        private val DEAL_MAPPER = LoganSquare.mapperFor(Deal::class.java)
        private val IMAGE_ATTR_MAPPER = LoganSquare.mapperFor(ImageAttr::class.java)
        private val IMG_HIGHLIGHT_URLS_MAPPER = LoganSquare.mapperFor(ImgHighlightUrls::class.java)
        private val SHOP_BADGE_URL_MAPPER = LoganSquare.mapperFor(ShopBadgeUrl::class.java)
        private val EVENT_BANNERS_MAPPER = LoganSquare.mapperFor(EventBanners::class.java)
        private val PACKAGE_DELIVERY_MAPPER = LoganSquare.mapperFor(PackageDelivery::class.java)
        private val VIDEO_MAPPER = LoganSquare.mapperFor(Video::class.java)
        private val REFUND_INFO_MAPPER = LoganSquare.mapperFor(RefundInfo::class.java)
        private val FINAL_PRICE_FOR_ME_MAPPER = LoganSquare.mapperFor(FinalPriceForMe::class.java)
        private val PROMOTION_INFO_MAPPER = LoganSquare.mapperFor(PromotionInfo::class.java)
        private val PRODUCT_RATING_INFO_MAPPER = LoganSquare.mapperFor(ProductRatingInfo::class.java)
    }
    /**
     * Expects the parser either fresh or already on the product's value. On a normal return it
     * sits on the object's END_OBJECT, so a caller reading an array of products can call
     * nextToken() to reach the next element.
     */
    override fun parse(jsonParser: JsonParser): BaseProduct? {
        // Created before the token check so that every key absent from the JSON keeps the model's
        // initializer; for example, a product with no "price" key reads price as 0 rather than
        // null.
        val instance = BaseProduct()
        // A parser that has read nothing yet has no current token, and advancing once puts it on
        // the first token. If a caller has already advanced to the value, the token is non-null
        // and this step is skipped.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object is skipped with skipChildren() and gives null, not an empty product.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            // After skipChildren() the parser sits on the last token of the rejected value, e.g.
            // END_ARRAY for an array, so a caller's next nextToken() moves past it.
            return null
        }
        // Each step reads the key, moves nextToken() onto its value, hands the value to parseField, then
        // calls skipChildren(). Any key parseField does not match is skipped this way too, so unknown keys
        // are dropped.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // currentName() is read while the parser is still on the FIELD_NAME token; after the
            // following nextToken() the current token is the value.
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // For arrays read in parseField the parser ends on END_ARRAY, and for scalar values it
            // stays on the value itself. In both cases skipChildren() does nothing, because it
            // acts only on a START token.
            jsonParser.skipChildren()
        }
        // An empty object {} returns a product that holds only initializer values.
        return instance
    }
    /**
     * Keys are matched exactly and are case-sensitive. An unmatched key leaves instance unchanged. A
     * JSON null stores null for a nullable number, replacing the model default, and the string
     * reads pass null as their default.
     */
    override fun parseField(instance: BaseProduct, fieldName: String, jsonParser: JsonParser) {
        // Branches compare exact strings, so their order does not change which one runs, and a new
        // key can be added anywhere in the chain. Floats are read as double and narrowed with
        // toFloat(), so 12.345678912 is stored as about 12.345679.
        if ("app_dis_count_percent" == fieldName) {
            instance.appDisCountPercent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("brand_name" == fieldName) {
            // getValueAsString returns the text of a string and the text form of a number or
            // boolean, e.g. 5 becomes "5". JSON null, an object or an array gives the null
            // default.
            instance.brandName = jsonParser.getValueAsString(null)
        } else if ("combo_percent" == fieldName) {
            // getValueAsInt() converts what it can, including numeric strings such as "15"; a
            // value it cannot convert, like "abc", gives 0. Integer.valueOf boxes the result for
            // the nullable field.
            instance.comboPercent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("flash_sale" == fieldName) {
            // The nested value, a JSON null included, goes straight to the child mapper, and
            // whatever it returns replaces the Deal() default.
            instance.flashSale = DEAL_MAPPER.parse(jsonParser)
        } else if ("deposit_info" == fieldName) {
            // Uses the same mapper as refund_info and loyalty_point_info; each key stores its own
            // parsed instance.
            instance.depositInfo = REFUND_INFO_MAPPER.parse(jsonParser)
        } else if ("event_banners" == fieldName) {
            // Only a JSON array builds a list. Null, a single object or any other value sets
            // eventBanners to null, dropping the empty-list default. An empty array [] gives an
            // empty list instead.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<EventBanners>()
                // Each nextToken() moves onto the next element, which the child mapper reads. The
                // loop stops when that call lands on the closing END_ARRAY, and each returned
                // element is added in order.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val eventBanners = EVENT_BANNERS_MAPPER.parse(jsonParser)
                    arrayList.add(eventBanners)
                    
                }
                instance.eventBanners = arrayList
            } else {
                instance.eventBanners = null
            }
        } else if ("final_price" == fieldName) {
            // getValueAsLong() accepts numbers and numeric strings, e.g. "125000" gives 125000; a
            // value it cannot convert gives 0 rather than null.
            instance.finalPrice = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("final_price_for_me" == fieldName) {
            instance.finalPriceForMe = FINAL_PRICE_FOR_ME_MAPPER.parse(jsonParser)
        } else if ("final_price_max" == fieldName) {
            instance.finalPriceMax = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("final_price_old" == fieldName) {
            instance.finalPriceOld = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("final_promotion_percent" == fieldName) {
            instance.finalPromotionPercent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("free_shipping" == fieldName) {
            instance.freeShipping = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("gb_price_show" == fieldName) {
            // gb_price_show has a null initializer, so a missing key and an explicit null both
            // leave it null.
            instance.gbPriceShow = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("icon_promote" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<String>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Array elements use the same string read as the top-level fields, so a JSON
                    // null element is stored as a null entry and a number as its text.
                    val fullName = jsonParser.getValueAsString(null)
                    arrayList.add(fullName)
                    
                }
                instance.iconPromote = arrayList
            } else {
                instance.iconPromote = null
            }
        } else if ("image" == fieldName) {
            instance.image = jsonParser.getValueAsString(null)
        } else if ("img_url" == fieldName) {
            instance.imgUrl = jsonParser.getValueAsString(null)
        } else if ("images" == fieldName) {
            // The string lists, images and icon_promote, follow the same rule as the object lists:
            // anything but an array sets the field to null.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<String>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val fullName = jsonParser.getValueAsString(null)
                    arrayList.add(fullName)
                    
                }
                instance.images = arrayList
            } else {
                instance.images = null
            }
        } else if ("images_attr" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<ImageAttr>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val imageAttr = IMAGE_ATTR_MAPPER.parse(jsonParser)
                    arrayList.add(imageAttr)
                    
                }
                instance.imagesAttr = arrayList
            } else {
                instance.imagesAttr = null
            }
        } else if ("img_highlight_urls" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<ImgHighlightUrls>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val imgHighlightUrls = IMG_HIGHLIGHT_URLS_MAPPER.parse(jsonParser)
                    arrayList.add(imgHighlightUrls)
                    
                }
                instance.imgHighlightUrls = arrayList
            } else {
                instance.imgHighlightUrls = null
            }
        } else if ("is_installment" == fieldName) {
            // Boolean flags are read with getValueAsBoolean(). Most "is_" keys are numbers, and only
            // is_installment and is_shop_plus are booleans.
            instance.isInstallment = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("is_ads" == fieldName) {
            instance.isAds = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("is_certified" == fieldName) {
            instance.isCertified = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("is_product_installment" == fieldName) {
            instance.isProductInstallment = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("is_return_exchange_free" == fieldName) {
            instance.isReturnExchangeFree = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("is_senmall" == fieldName) {
            instance.isSenmall = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("is_shop_plus" == fieldName) {
            // getValueAsBoolean() reads true and false, and a JSON integer reads as true when it
            // is non-zero, so 1 and 0 also work. The string "true" reads as true, and other values
            // give false.
            instance.isShopPlus = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("loyalty_price" == fieldName) {
            instance.loyaltyPrice = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("loyalty_point_info" == fieldName) {
            instance.loyaltyPointInfo = REFUND_INFO_MAPPER.parse(jsonParser)
        } else if ("min_max_price" == fieldName) {
            // Stored exactly as sent, e.g. "100,000đ - 250,000đ". BaseProduct's text methods turn
            // commas into dots and getPriceRange parses the value, so its format matters there
            // rather than here.
            instance.minMaxPrice = jsonParser.getValueAsString(null)
        } else if ("min_max_price_backup" == fieldName) {
            instance.minMaxPriceBackup = jsonParser.getValueAsString(null)
        } else if ("min_max_price_local" == fieldName) {
            instance.minMaxPriceLocal = jsonParser.getValueAsString(null)
        } else if ("min_price" == fieldName) {
            // min_price stays text. getMinPriceText may later rewrite it with dots, and that
            // rewritten text is what serialize writes back.
            instance.minPrice = jsonParser.getValueAsString(null)
        } else if ("order_count_dd_1000_cod" == fieldName) {
            instance.orderCountDd1000Cod = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("order_count_text" == fieldName) {
            instance.orderCountText = jsonParser.getValueAsString(null)
        } else if ("order_count" == fieldName) {
            instance.orderCount = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("original_price" == fieldName) {
            instance.originalPrice = jsonParser.getValueAsString(null)
        } else if ("original_price_backup" == fieldName) {
            instance. originalPriceBackup = jsonParser.getValueAsString(null)
        } else if ("max_price_local" == fieldName) {
            instance.maxPriceLocal = jsonParser.getValueAsString(null)
        } else if ("package_promotion" == fieldName) {
            // package_promotion and package_properties both parse into PackageDelivery lists; only
            // package_promotion is also carried in BaseProduct's parcel.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<PackageDelivery>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val packageDelivery = PACKAGE_DELIVERY_MAPPER.parse(jsonParser)
                    arrayList.add(packageDelivery)
                    
                }
                instance.packagePromotion = arrayList
            } else {
                instance.packagePromotion = null
            }
        } else if ("package_properties" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<PackageDelivery>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val packageDelivery = PACKAGE_DELIVERY_MAPPER.parse(jsonParser)
                    arrayList.add(packageDelivery)
                    
                }
                instance.packageProperties = arrayList
            } else {
                instance.packageProperties = null
            }
        } else if ("percent_star" == fieldName) {
            instance.percentStar = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("price" == fieldName) {
            instance.price = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("price_discount_quantity" == fieldName) {
            instance.priceDiscountQuantity = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("price_max" == fieldName) {
            // A numeric JSON value such as 250000 is stored as the text "250000", which
            // isFinalPriceMatched can still parse.
            instance.priceMax = jsonParser.getValueAsString(null)
        } else if ("price_shop_config" == fieldName) {
            instance.priceShopConfig = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("name" == fieldName) {
            instance.name = jsonParser.getValueAsString(null)
        } else if ("quantity" == fieldName) {
            // A JSON null stores a null quantity, which getAvailableQuantity turns into 0 and
            // getDiscountPercent divides by as 1.0.
            instance.quantity = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("promotion_info" == fieldName) {
            instance.promotionInfo = PROMOTION_INFO_MAPPER.parse(jsonParser)
        } else if ("promotion_percent_upto" == fieldName) {
            instance.promotionPercentUpto = jsonParser.getValueAsString(null)
        } else if ("rating_info" == fieldName) {
            // rating_info starts null on the model, so it stays null unless the JSON has this key.
            instance.ratingInfo = PRODUCT_RATING_INFO_MAPPER.parse(jsonParser)
        } else if ("rating_percent" == fieldName) {
            instance.ratingPercent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("refund_info" == fieldName) {
            instance.refundInfo = REFUND_INFO_MAPPER.parse(jsonParser)
        } else if ("remaining" == fieldName) {
            // A null remaining counts as 1 in getDiscountPercent and as 0 in getAvailableQuantity,
            // so the two treat the same product differently.
            instance.remaining = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("search_feed_type" == fieldName) {
            instance.searchFeedType = jsonParser.getValueAsString(null)
        } else if ("shipping_supported" == fieldName) {
            instance.shippingSupported = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("shop_badge_url" == fieldName) {
            instance.shopBadgeUrl = jsonParser.getValueAsString(null)
        } else if ("shop_badge_urls" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<ShopBadgeUrl>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val shopBadgeUrl = SHOP_BADGE_URL_MAPPER.parse(jsonParser)
                    arrayList.add(shopBadgeUrl)
                    
                }
                instance.shopBadgeUrls = arrayList
            } else {
                instance.shopBadgeUrls = null
            }
        } else if ("shop_brand_img_url" == fieldName) {
            instance.shopBrandImgUrl = jsonParser.getValueAsString(null)
        } else if ("shop_name" == fieldName) {
            instance.shopName = jsonParser.getValueAsString(null)
        } else if ("shop_warehouse_city" == fieldName) {
            instance.shopWarehouseCity = jsonParser.getValueAsString(null)
        } else if ("sku_user" == fieldName) {
            instance.skuUser = jsonParser.getValueAsString(null)
        } else if ("title_installment" == fieldName) {
            instance.titleInstallment = jsonParser.getValueAsString(null)
        } else if ("title_installment_new" == fieldName) {
            instance.titleInstallmentNew = jsonParser.getValueAsString(null)
        } else if ("total_rated" == fieldName) {
            instance.totalRated = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("total_ratings" == fieldName) {
            instance.totalRatings = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("uclid" == fieldName) {
            instance.uclid = jsonParser.getValueAsString(null)
        } else if ("videos" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<Video>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val video = VIDEO_MAPPER.parse(jsonParser)
                    arrayList.add(video)
                    
                }
                instance.videos = arrayList
            } else {
                instance.videos = null
            }
        }
    }
    /**
     * With writeStartAndEndObject false, only the fields are written, so a caller that has already
     * opened an object can add these keys to it. With true, the output is a complete object, which
     * is how the child mappers are called here.
     */
    override fun serialize(instance: BaseProduct, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        // A null field writes no key at all. Parsing the output then leaves that field at its
        // initializer, so a null finalPrice comes back as 0 and a null eventBanners as an empty
        // list.
        if (instance.appDisCountPercent != null) {
            jsonGenerator.writeNumberField("app_dis_count_percent", instance.appDisCountPercent!!)
        }
        if (instance.brandName != null) {
            jsonGenerator.writeStringField("brand_name", instance.brandName)
        }
        if (instance.comboPercent != null) {
            jsonGenerator.writeNumberField("combo_percent", instance.comboPercent!!)
        }
        // Nested objects first write their key with writeFieldName() and then a full object through their own
        // mapper.
        if (instance.flashSale != null) {
            jsonGenerator.writeFieldName("flash_sale")
            DEAL_MAPPER.serialize(instance.flashSale!!, jsonGenerator, true)
        }
        if (instance.depositInfo != null) {
            jsonGenerator.writeFieldName("deposit_info")
            REFUND_INFO_MAPPER.serialize(instance.depositInfo!!, jsonGenerator, true)
        }
        // The list is read once into a local, so the null check and the loop see the same list.
        val lstEventBanners = instance.eventBanners
        if (lstEventBanners != null) {
            jsonGenerator.writeFieldName("event_banners")
            jsonGenerator.writeStartArray()
            for (eventBanners in lstEventBanners) {
                // Null entries are left out, so an array with a null element comes back shorter
                // after a round trip: a list of [a, null, b] is written as two objects.
                if (eventBanners != null) {
                    EVENT_BANNERS_MAPPER.serialize(eventBanners, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.finalPrice != null) {
            // Longs, ints and floats go through the matching writeNumberField overload, booleans through
            // writeBooleanField and strings through writeStringField. Changing a field's type means
            // changing the call here too.
            jsonGenerator.writeNumberField("final_price", instance.finalPrice!!)
        }
        if (instance.finalPriceForMe != null) {
            jsonGenerator.writeFieldName("final_price_for_me")
            FINAL_PRICE_FOR_ME_MAPPER.serialize(instance.finalPriceForMe!!, jsonGenerator, true)
        }
        if (instance.finalPriceMax != null) {
            jsonGenerator.writeNumberField("final_price_max", instance.finalPriceMax!!)
        }
        if (instance.finalPriceOld != null) {
            jsonGenerator.writeNumberField("final_price_old", instance.finalPriceOld!!)
        }
        if (instance.finalPromotionPercent != null) {
            jsonGenerator.writeNumberField("final_promotion_percent", instance.finalPromotionPercent!!)
        }
        if (instance.freeShipping != null) {
            jsonGenerator.writeNumberField("free_shipping", instance.freeShipping!!)
        }
        if (instance.gbPriceShow != null) {
            jsonGenerator.writeNumberField("gb_price_show", instance.gbPriceShow!!)
        }
        val lstIconPromote = instance.iconPromote
        // A list that holds only nulls is written as an empty array rather than being left out.
        if (lstIconPromote != null) {
            jsonGenerator.writeFieldName("icon_promote")
            jsonGenerator.writeStartArray()
            for (icon_promote in lstIconPromote) {
                if (icon_promote != null) {
                    // String array elements go through writeString() inside the writeStartArray()/writeEndArray() bounds, and
                    // null entries are skipped.
                    jsonGenerator.writeString(icon_promote)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.image != null) {
            jsonGenerator.writeStringField("image", instance.image)
        }
        if (instance.imgUrl != null) {
            jsonGenerator.writeStringField("img_url", instance.imgUrl)
        }
        // Images are written in list order. An empty list still writes "images": [], while a null
        // list writes no key.
        val lstImages = instance.images
        if (lstImages != null) {
            jsonGenerator.writeFieldName("images")
            jsonGenerator.writeStartArray()
            for (images in lstImages) {
                if (images != null) {
                    jsonGenerator.writeString(images)
                }
            }
            jsonGenerator.writeEndArray()
        }
        val lstImagesAttr = instance.imagesAttr
        if (lstImagesAttr != null) {
            jsonGenerator.writeFieldName("images_attr")
            jsonGenerator.writeStartArray()
            for (imagesAttr in lstImagesAttr) {
                if (imagesAttr != null) {
                    IMAGE_ATTR_MAPPER.serialize(imagesAttr, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        val lstImgHighlightUrls = instance.imgHighlightUrls
        if (lstImgHighlightUrls != null) {
            jsonGenerator.writeFieldName("img_highlight_urls")
            jsonGenerator.writeStartArray()
            for (img_highlight_urls in lstImgHighlightUrls) {
                if (img_highlight_urls != null) {
                    IMG_HIGHLIGHT_URLS_MAPPER.serialize(img_highlight_urls, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // Booleans use writeBooleanField, matching the getValueAsBoolean read in parseField.
        if (instance.isInstallment != null) {
            jsonGenerator.writeBooleanField("is_installment", instance.isInstallment!!)
        }
        if (instance.isAds != null) {
            jsonGenerator.writeNumberField("is_ads", instance.isAds!!)
        }
        if (instance.isCertified != null) {
            jsonGenerator.writeNumberField("is_certified", instance.isCertified!!)
        }
        if (instance.isProductInstallment != null) {
            jsonGenerator.writeNumberField("is_product_installment", instance.isProductInstallment!!)
        }
        if (instance.isReturnExchangeFree != null) {
            jsonGenerator.writeNumberField("is_return_exchange_free", instance.isReturnExchangeFree!!)
        }
        if (instance.isSenmall != null) {
            jsonGenerator.writeNumberField("is_senmall", instance.isSenmall!!)
        }
        if (instance.isShopPlus != null) {
            jsonGenerator.writeBooleanField("is_shop_plus", instance.isShopPlus!!)
        }
        if (instance.loyaltyPrice != null) {
            jsonGenerator.writeNumberField("loyalty_price", instance.loyaltyPrice!!)
        }
        // loyaltyPointInfo, refundInfo, depositInfo and flashSale start as new instances, so a
        // freshly built product writes all four keys even if none was ever set.
        if (instance.loyaltyPointInfo != null) {
            jsonGenerator.writeFieldName("loyalty_point_info")
            REFUND_INFO_MAPPER.serialize(instance.loyaltyPointInfo!!, jsonGenerator, true)
        }
        // Price strings are written exactly as the model holds them, commas included. Because
        // getMinPriceText and isFinalPriceMatched can change minPrice and priceMax, calling them
        // before serialize changes what is written.
        if (instance.minMaxPrice != null) {
            jsonGenerator.writeStringField("min_max_price", instance.minMaxPrice)
        }
        if (instance.minMaxPriceBackup != null) {
            jsonGenerator.writeStringField("min_max_price_backup", instance.minMaxPriceBackup)
        }
        if (instance.minMaxPriceLocal != null) {
            jsonGenerator.writeStringField("min_max_price_local", instance.minMaxPriceLocal)
        }
        if (instance.minPrice != null) {
            jsonGenerator.writeStringField("min_price", instance.minPrice)
        }
        if (instance.orderCountDd1000Cod != null) {
            jsonGenerator.writeNumberField("order_count_dd_1000_cod", instance.orderCountDd1000Cod!!)
        }
        if (instance.orderCountText != null) {
            jsonGenerator.writeStringField("order_count_text", instance.orderCountText)
        }
        if (instance.orderCount != null) {
            jsonGenerator.writeNumberField("order_count", instance.orderCount!!)
        }
        if (instance.originalPrice != null) {
            jsonGenerator.writeStringField("original_price", instance.originalPrice)
        }
        if (instance.originalPriceBackup != null) {
            jsonGenerator.writeStringField("original_price_backup", instance.originalPriceBackup)
        }
        if (instance.maxPriceLocal != null) {
            jsonGenerator.writeStringField("max_price_local", instance.maxPriceLocal)
        }
        // Both package lists go through PACKAGE_DELIVERY_MAPPER with the same null-skipping loop
        // as the other object lists.
        val lstPackagePromotion = instance.packagePromotion
        if (lstPackagePromotion != null) {
            jsonGenerator.writeFieldName("package_promotion")
            jsonGenerator.writeStartArray()
            for (package_promotion in lstPackagePromotion) {
                if (package_promotion != null) {
                    PACKAGE_DELIVERY_MAPPER.serialize(package_promotion, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        val lstPackageProperties = instance.packageProperties
        if (lstPackageProperties != null) {
            jsonGenerator.writeFieldName("package_properties")
            jsonGenerator.writeStartArray()
            for (package_properties in lstPackageProperties) {
                if (package_properties != null) {
                    PACKAGE_DELIVERY_MAPPER.serialize(package_properties, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.percentStar != null) {
            jsonGenerator.writeNumberField("percent_star", instance.percentStar!!)
        }
        if (instance.price != null) {
            jsonGenerator.writeNumberField("price", instance.price!!)
        }
        if (instance.priceDiscountQuantity != null) {
            jsonGenerator.writeNumberField("price_discount_quantity", instance.priceDiscountQuantity!!)
        }
        if (instance.priceMax != null) {
            jsonGenerator.writeStringField("price_max", instance.priceMax)
        }
        if (instance.priceShopConfig != null) {
            jsonGenerator.writeNumberField("price_shop_config", instance.priceShopConfig!!)
        }
        // Keys are written in a fixed order close to alphabetical, with name and a few others
        // placed apart. parse here matches by key, so it does not depend on that order.
        if (instance.name != null) {
            jsonGenerator.writeStringField("name", instance.name)
        }
        if (instance.quantity != null) {
            jsonGenerator.writeNumberField("quantity", instance.quantity!!)
        }
        if (instance.promotionInfo != null) {
            jsonGenerator.writeFieldName("promotion_info")
            PROMOTION_INFO_MAPPER.serialize(instance.promotionInfo!!, jsonGenerator, true)
        }
        if (instance.promotionPercentUpto != null) {
            jsonGenerator.writeStringField("promotion_percent_upto", instance.promotionPercentUpto)
        }
        if (instance.ratingInfo != null) {
            jsonGenerator.writeFieldName("rating_info")
            PRODUCT_RATING_INFO_MAPPER.serialize(instance.ratingInfo!!, jsonGenerator, true)
        }
        if (instance.ratingPercent != null) {
            jsonGenerator.writeNumberField("rating_percent",  instance.ratingPercent!!)
        }
        if (instance.refundInfo != null) {
            jsonGenerator.writeFieldName("refund_info")
            REFUND_INFO_MAPPER.serialize(instance.refundInfo!!, jsonGenerator, true)
        }
        if (instance.remaining != null) {
            jsonGenerator.writeNumberField("remaining", instance.remaining!!)
        }
        if (instance.searchFeedType != null) {
            jsonGenerator.writeStringField("search_feed_type", instance.searchFeedType)
        }
        if (instance.shippingSupported != null) {
            jsonGenerator.writeNumberField("shipping_supported", instance.shippingSupported!!)
        }
        if (instance.shopBadgeUrl != null) {
            jsonGenerator.writeStringField("shop_badge_url", instance.shopBadgeUrl)
        }
        val lstShopBadgeUrls = instance.shopBadgeUrls
        if (lstShopBadgeUrls != null) {
            jsonGenerator.writeFieldName("shop_badge_urls")
            jsonGenerator.writeStartArray()
            for (shopBadgeUrls in lstShopBadgeUrls) {
                if (shopBadgeUrls != null) {
                    SHOP_BADGE_URL_MAPPER.serialize(shopBadgeUrls, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.shopBrandImgUrl != null) {
            jsonGenerator.writeStringField("shop_brand_img_url", instance.shopBrandImgUrl)
        }
        if (instance.shopName != null) {
            jsonGenerator.writeStringField("shop_name", instance.shopName)
        }
        if (instance.shopWarehouseCity != null) {
            jsonGenerator.writeStringField("shop_warehouse_city", instance.shopWarehouseCity)
        }
        if (instance.skuUser != null) {
            jsonGenerator.writeStringField("sku_user", instance.skuUser)
        }
        if (instance.titleInstallment != null) {
            jsonGenerator.writeStringField("title_installment", instance.titleInstallment)
        }
        if (instance.titleInstallmentNew != null) {
            jsonGenerator.writeStringField("title_installment_new", instance.titleInstallmentNew)
        }
        if (instance.totalRated != null) {
            jsonGenerator.writeNumberField("total_rated", instance.totalRated!!)
        }
        if (instance.totalRatings != null) {
            jsonGenerator.writeNumberField("total_ratings", instance.totalRatings!!)
        }
        if (instance.uclid != null) {
            jsonGenerator.writeStringField("uclid", instance.uclid)
        }
        // videos is the last key written. A new field needs a branch both here and in parseField,
        // or it is dropped on one side.
        val lstVideos = instance.videos
        if (lstVideos != null) {
            jsonGenerator.writeFieldName("videos")
            jsonGenerator.writeStartArray()
            for (videos in lstVideos) {
                if (videos != null) {
                    VIDEO_MAPPER.serialize(videos, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // Closes the object only when this call opened it, keeping start and end balanced for
        // nested calls.
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
