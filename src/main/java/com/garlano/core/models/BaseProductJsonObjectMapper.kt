package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * LoganSquare mapper for BaseProduct. It reads and writes only the keys listed in parseField and
 * serialize, and no other keys.
 */
class `BaseProduct$$JsonObjectMapper` : JsonMapper<BaseProduct>() {
    /**
     * Nested mappers are looked up once and reused for every parse and serialize call.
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
     * A fresh BaseProduct is created first, so keys absent from the JSON keep the defaults
     * declared in the model.
     */
    override fun parse(oz: JsonParser): BaseProduct? {
        val instance = BaseProduct()
        // When no token is current yet, the parser is advanced to the first token.
        if (oz.currentToken() == null) {
            oz.nextToken()
        }
        // Anything other than an object is skipped with I() and gives null, not an empty product.
        if (oz.currentToken() != JsonToken.START_OBJECT) {
            oz.skipChildren()
            return null
        }
        // Each step reads the key, moves H() onto its value, hands the value to parseField, then
        // calls I(). Any key parseField does not match is skipped this way too, so unknown keys
        // are dropped.
        while (oz.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = oz.currentName()
            oz.nextToken()
            parseField(instance, fieldName, oz)
            oz.skipChildren()
        }
        return instance
    }
    /**
     * Keys are matched exactly and are case-sensitive. An unmatched key leaves obj unchanged. A
     * JSON null stores null for a nullable number, replacing the model default, and the string
     * reads pass null as their default.
     */
    override fun parseField(obj: BaseProduct, fieldName: String, oz: JsonParser) {
        if ("app_dis_count_percent" == fieldName) {
            obj.appDisCountPercent = if (oz.currentToken() != JsonToken.VALUE_NULL) oz.getValueAsDouble().toFloat() else null
        } else if ("brand_name" == fieldName) {
            obj.brandName = oz.getValueAsString(null)
        } else if ("combo_percent" == fieldName) {
            obj.comboPercent = if (oz.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(oz.getValueAsInt()) else null
        } else if ("flash_sale" == fieldName) {
            obj.flashSale = DEAL_MAPPER.parse(oz)
        } else if ("deposit_info" == fieldName) {
            obj.depositInfo = REFUND_INFO_MAPPER.parse(oz)
        } else if ("event_banners" == fieldName) {
            // Any value that is not an array, including a JSON null, sets the list to null, not
            // empty. Each element goes to the nested mapper, and a null result is still added to
            // the list.
            if (oz.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<EventBanners>()
                while (oz.nextToken() != JsonToken.END_ARRAY) {
                    val eventBanners = EVENT_BANNERS_MAPPER.parse(oz)
                    arrayList.add(eventBanners)
                    
                }
                obj.eventBanners = arrayList
            } else {
                obj.eventBanners = null
            }
        } else if ("final_price" == fieldName) {
            // The three price fields are read as longs. A JSON null stores null instead of the
            // default 0.
            obj.finalPrice = if (oz.currentToken() != JsonToken.VALUE_NULL) oz.getValueAsLong() else null
        } else if ("final_price_for_me" == fieldName) {
            obj.finalPriceForMe = FINAL_PRICE_FOR_ME_MAPPER.parse(oz)
        } else if ("final_price_max" == fieldName) {
            obj.finalPriceMax = if (oz.currentToken() != JsonToken.VALUE_NULL) oz.getValueAsLong() else null
        } else if ("final_price_old" == fieldName) {
            obj.finalPriceOld = if (oz.currentToken() != JsonToken.VALUE_NULL) oz.getValueAsLong() else null
        } else if ("final_promotion_percent" == fieldName) {
            obj.finalPromotionPercent = if (oz.currentToken() != JsonToken.VALUE_NULL) oz.getValueAsDouble().toFloat() else null
        } else if ("free_shipping" == fieldName) {
            obj.freeShipping = if (oz.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(oz.getValueAsInt()) else null
        } else if ("gb_price_show" == fieldName) {
            obj.gbPriceShow = if (oz.currentToken() != JsonToken.VALUE_NULL) oz.getValueAsLong() else null
        } else if ("icon_promote" == fieldName) {
            // String arrays keep null elements, because B(null) returns its null default for them.
            if (oz.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<String>()
                while (oz.nextToken() != JsonToken.END_ARRAY) {
                    val fullName = oz.getValueAsString(null)
                    arrayList.add(fullName)
                    
                }
                obj.iconPromote = arrayList
            } else {
                obj.iconPromote = null
            }
        } else if ("image" == fieldName) {
            obj.image = oz.getValueAsString(null)
        } else if ("img_url" == fieldName) {
            obj.imgUrl = oz.getValueAsString(null)
        } else if ("images" == fieldName) {
            if (oz.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<String>()
                while (oz.nextToken() != JsonToken.END_ARRAY) {
                    val fullName = oz.getValueAsString(null)
                    arrayList.add(fullName)
                    
                }
                obj.images = arrayList
            } else {
                obj.images = null
            }
        } else if ("images_attr" == fieldName) {
            if (oz.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<ImageAttr>()
                while (oz.nextToken() != JsonToken.END_ARRAY) {
                    val imageAttr = IMAGE_ATTR_MAPPER.parse(oz)
                    arrayList.add(imageAttr)
                    
                }
                obj.imagesAttr = arrayList
            } else {
                obj.imagesAttr = null
            }
        } else if ("img_highlight_urls" == fieldName) {
            if (oz.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<ImgHighlightUrls>()
                while (oz.nextToken() != JsonToken.END_ARRAY) {
                    val imgHighlightUrls = IMG_HIGHLIGHT_URLS_MAPPER.parse(oz)
                    arrayList.add(imgHighlightUrls)
                    
                }
                obj.imgHighlightUrls = arrayList
            } else {
                obj.imgHighlightUrls = null
            }
        } else if ("is_installment" == fieldName) {
            // Boolean flags are read with r(). Most "is_" keys are numbers, and only
            // is_installment and is_shop_plus are booleans.
            obj.isInstallment = if (oz.currentToken() != JsonToken.VALUE_NULL) oz.getValueAsBoolean() else null
        } else if ("is_ads" == fieldName) {
            obj.isAds = if (oz.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(oz.getValueAsInt()) else null
        } else if ("is_certified" == fieldName) {
            obj.isCertified = if (oz.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(oz.getValueAsInt()) else null
        } else if ("is_product_installment" == fieldName) {
            obj.isProductInstallment = if (oz.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(oz.getValueAsInt()) else null
        } else if ("is_return_exchange_free" == fieldName) {
            obj.isReturnExchangeFree = if (oz.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(oz.getValueAsInt()) else null
        } else if ("is_senmall" == fieldName) {
            obj.isSenmall = if (oz.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(oz.getValueAsInt()) else null
        } else if ("is_shop_plus" == fieldName) {
            obj.isShopPlus = if (oz.currentToken() != JsonToken.VALUE_NULL) oz.getValueAsBoolean() else null
        } else if ("loyalty_price" == fieldName) {
            obj.loyaltyPrice = if (oz.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(oz.getValueAsInt()) else null
        } else if ("loyalty_point_info" == fieldName) {
            obj.loyaltyPointInfo = REFUND_INFO_MAPPER.parse(oz)
        } else if ("min_max_price" == fieldName) {
            obj.minMaxPrice = oz.getValueAsString(null)
        } else if ("min_max_price_backup" == fieldName) {
            obj.minMaxPriceBackup = oz.getValueAsString(null)
        } else if ("min_max_price_local" == fieldName) {
            obj.minMaxPriceLocal = oz.getValueAsString(null)
        } else if ("min_price" == fieldName) {
            obj.minPrice = oz.getValueAsString(null)
        } else if ("order_count_dd_1000_cod" == fieldName) {
            obj.orderCountDd1000Cod = if (oz.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(oz.getValueAsInt()) else null
        } else if ("order_count_text" == fieldName) {
            obj.orderCountText = oz.getValueAsString(null)
        } else if ("order_count" == fieldName) {
            obj.orderCount = if (oz.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(oz.getValueAsInt()) else null
        } else if ("original_price" == fieldName) {
            obj.originalPrice = oz.getValueAsString(null)
        } else if ("original_price_backup" == fieldName) {
            obj. originalPriceBackup = oz.getValueAsString(null)
        } else if ("max_price_local" == fieldName) {
            obj.maxPriceLocal = oz.getValueAsString(null)
        } else if ("package_promotion" == fieldName) {
            if (oz.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<PackageDelivery>()
                while (oz.nextToken() != JsonToken.END_ARRAY) {
                    val packageDelivery = PACKAGE_DELIVERY_MAPPER.parse(oz)
                    arrayList.add(packageDelivery)
                    
                }
                obj.packagePromotion = arrayList
            } else {
                obj.packagePromotion = null
            }
        } else if ("package_properties" == fieldName) {
            if (oz.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<PackageDelivery>()
                while (oz.nextToken() != JsonToken.END_ARRAY) {
                    val packageDelivery = PACKAGE_DELIVERY_MAPPER.parse(oz)
                    arrayList.add(packageDelivery)
                    
                }
                obj.packageProperties = arrayList
            } else {
                obj.packageProperties = null
            }
        } else if ("percent_star" == fieldName) {
            obj.percentStar = if (oz.currentToken() != JsonToken.VALUE_NULL) oz.getValueAsDouble().toFloat() else null
        } else if ("price" == fieldName) {
            obj.price = if (oz.currentToken() != JsonToken.VALUE_NULL) oz.getValueAsLong() else null
        } else if ("price_discount_quantity" == fieldName) {
            obj.priceDiscountQuantity = if (oz.currentToken() != JsonToken.VALUE_NULL) oz.getValueAsLong() else null
        } else if ("price_max" == fieldName) {
            // price_max is kept as a string. isFinalPriceMatched parses it later as a long, or as
            // a float when that fails.
            obj.priceMax = oz.getValueAsString(null)
        } else if ("price_shop_config" == fieldName) {
            obj.priceShopConfig = if (oz.currentToken() != JsonToken.VALUE_NULL) oz.getValueAsLong() else null
        } else if ("name" == fieldName) {
            obj.name = oz.getValueAsString(null)
        } else if ("quantity" == fieldName) {
            obj.quantity = if (oz.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(oz.getValueAsInt()) else null
        } else if ("promotion_info" == fieldName) {
            obj.promotionInfo = PROMOTION_INFO_MAPPER.parse(oz)
        } else if ("promotion_percent_upto" == fieldName) {
            obj.promotionPercentUpto = oz.getValueAsString(null)
        } else if ("rating_info" == fieldName) {
            obj.ratingInfo = PRODUCT_RATING_INFO_MAPPER.parse(oz)
        } else if ("rating_percent" == fieldName) {
            obj.ratingPercent = if (oz.currentToken() != JsonToken.VALUE_NULL) oz.getValueAsDouble().toFloat() else null
        } else if ("refund_info" == fieldName) {
            obj.refundInfo = REFUND_INFO_MAPPER.parse(oz)
        } else if ("remaining" == fieldName) {
            obj.remaining = if (oz.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(oz.getValueAsInt()) else null
        } else if ("search_feed_type" == fieldName) {
            obj.searchFeedType = oz.getValueAsString(null)
        } else if ("shipping_supported" == fieldName) {
            obj.shippingSupported = if (oz.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(oz.getValueAsInt()) else null
        } else if ("shop_badge_url" == fieldName) {
            obj.shopBadgeUrl = oz.getValueAsString(null)
        } else if ("shop_badge_urls" == fieldName) {
            if (oz.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<ShopBadgeUrl>()
                while (oz.nextToken() != JsonToken.END_ARRAY) {
                    val shopBadgeUrl = SHOP_BADGE_URL_MAPPER.parse(oz)
                    arrayList.add(shopBadgeUrl)
                    
                }
                obj.shopBadgeUrls = arrayList
            } else {
                obj.shopBadgeUrls = null
            }
        } else if ("shop_brand_img_url" == fieldName) {
            obj.shopBrandImgUrl = oz.getValueAsString(null)
        } else if ("shop_name" == fieldName) {
            obj.shopName = oz.getValueAsString(null)
        } else if ("shop_warehouse_city" == fieldName) {
            obj.shopWarehouseCity = oz.getValueAsString(null)
        } else if ("sku_user" == fieldName) {
            obj.skuUser = oz.getValueAsString(null)
        } else if ("title_installment" == fieldName) {
            obj.titleInstallment = oz.getValueAsString(null)
        } else if ("title_installment_new" == fieldName) {
            obj.titleInstallmentNew = oz.getValueAsString(null)
        } else if ("total_rated" == fieldName) {
            obj.totalRated = if (oz.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(oz.getValueAsInt()) else null
        } else if ("total_ratings" == fieldName) {
            obj.totalRatings = if (oz.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(oz.getValueAsInt()) else null
        } else if ("uclid" == fieldName) {
            obj.uclid = oz.getValueAsString(null)
        } else if ("videos" == fieldName) {
            if (oz.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<Video>()
                while (oz.nextToken() != JsonToken.END_ARRAY) {
                    val video = VIDEO_MAPPER.parse(oz)
                    arrayList.add(video)
                    
                }
                obj.videos = arrayList
            } else {
                obj.videos = null
            }
        }
    }
    /**
     * Null fields are left out, not written as JSON null, so a round trip changes null to missing.
     * The start and end object calls are written only when the caller asks for them, so the fields
     * can be nested inside an outer object.
     */
    override fun serialize(obj: BaseProduct, zy: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            zy.writeStartObject()
        }
        if (obj.appDisCountPercent != null) {
            zy.writeNumberField("app_dis_count_percent", obj.appDisCountPercent!!)
        }
        if (obj.brandName != null) {
            zy.writeStringField("brand_name", obj.brandName)
        }
        if (obj.comboPercent != null) {
            zy.writeNumberField("combo_percent", obj.comboPercent!!)
        }
        // Nested objects first write their key with h() and then a full object through their own
        // mapper.
        if (obj.flashSale != null) {
            zy.writeFieldName("flash_sale")
            DEAL_MAPPER.serialize(obj.flashSale!!, zy, true)
        }
        if (obj.depositInfo != null) {
            zy.writeFieldName("deposit_info")
            REFUND_INFO_MAPPER.serialize(obj.depositInfo!!, zy, true)
        }
        val lstEventBanners = obj.eventBanners
        // An empty list still writes "[]". Null elements are dropped, so a parsed list that held
        // nulls comes back shorter.
        if (lstEventBanners != null) {
            zy.writeFieldName("event_banners")
            zy.writeStartArray()
            for (eventBanners in lstEventBanners) {
                if (eventBanners != null) {
                    EVENT_BANNERS_MAPPER.serialize(eventBanners, zy, true)
                }
            }
            zy.writeEndArray()
        }
        if (obj.finalPrice != null) {
            // Longs go through v(), ints through u(), floats through t(), booleans through e() and
            // strings through z(). Changing a field's type means changing the call here too.
            zy.writeNumberField("final_price", obj.finalPrice!!)
        }
        if (obj.finalPriceForMe != null) {
            zy.writeFieldName("final_price_for_me")
            FINAL_PRICE_FOR_ME_MAPPER.serialize(obj.finalPriceForMe!!, zy, true)
        }
        if (obj.finalPriceMax != null) {
            zy.writeNumberField("final_price_max", obj.finalPriceMax!!)
        }
        if (obj.finalPriceOld != null) {
            zy.writeNumberField("final_price_old", obj.finalPriceOld!!)
        }
        if (obj.finalPromotionPercent != null) {
            zy.writeNumberField("final_promotion_percent", obj.finalPromotionPercent!!)
        }
        if (obj.freeShipping != null) {
            zy.writeNumberField("free_shipping", obj.freeShipping!!)
        }
        if (obj.gbPriceShow != null) {
            zy.writeNumberField("gb_price_show", obj.gbPriceShow!!)
        }
        val lstIconPromote = obj.iconPromote
        if (lstIconPromote != null) {
            zy.writeFieldName("icon_promote")
            zy.writeStartArray()
            for (icon_promote in lstIconPromote) {
                if (icon_promote != null) {
                    // String array elements go through y() inside the w()/f() array bounds, and
                    // null entries are skipped.
                    zy.writeString(icon_promote)
                }
            }
            zy.writeEndArray()
        }
        if (obj.image != null) {
            zy.writeStringField("image", obj.image)
        }
        if (obj.imgUrl != null) {
            zy.writeStringField("img_url", obj.imgUrl)
        }
        val lstImages = obj.images
        if (lstImages != null) {
            zy.writeFieldName("images")
            zy.writeStartArray()
            for (images in lstImages) {
                if (images != null) {
                    zy.writeString(images)
                }
            }
            zy.writeEndArray()
        }
        val lstImagesAttr = obj.imagesAttr
        if (lstImagesAttr != null) {
            zy.writeFieldName("images_attr")
            zy.writeStartArray()
            for (imagesAttr in lstImagesAttr) {
                if (imagesAttr != null) {
                    IMAGE_ATTR_MAPPER.serialize(imagesAttr, zy, true)
                }
            }
            zy.writeEndArray()
        }
        val lstImgHighlightUrls = obj.imgHighlightUrls
        if (lstImgHighlightUrls != null) {
            zy.writeFieldName("img_highlight_urls")
            zy.writeStartArray()
            for (img_highlight_urls in lstImgHighlightUrls) {
                if (img_highlight_urls != null) {
                    IMG_HIGHLIGHT_URLS_MAPPER.serialize(img_highlight_urls, zy, true)
                }
            }
            zy.writeEndArray()
        }
        if (obj.isInstallment != null) {
            zy.writeBooleanField("is_installment", obj.isInstallment!!)
        }
        if (obj.isAds != null) {
            zy.writeNumberField("is_ads", obj.isAds!!)
        }
        if (obj.isCertified != null) {
            zy.writeNumberField("is_certified", obj.isCertified!!)
        }
        if (obj.isProductInstallment != null) {
            zy.writeNumberField("is_product_installment", obj.isProductInstallment!!)
        }
        if (obj.isReturnExchangeFree != null) {
            zy.writeNumberField("is_return_exchange_free", obj.isReturnExchangeFree!!)
        }
        if (obj.isSenmall != null) {
            zy.writeNumberField("is_senmall", obj.isSenmall!!)
        }
        if (obj.isShopPlus != null) {
            zy.writeBooleanField("is_shop_plus", obj.isShopPlus!!)
        }
        if (obj.loyaltyPrice != null) {
            zy.writeNumberField("loyalty_price", obj.loyaltyPrice!!)
        }
        if (obj.loyaltyPointInfo != null) {
            zy.writeFieldName("loyalty_point_info")
            REFUND_INFO_MAPPER.serialize(obj.loyaltyPointInfo!!, zy, true)
        }
        if (obj.minMaxPrice != null) {
            zy.writeStringField("min_max_price", obj.minMaxPrice)
        }
        if (obj.minMaxPriceBackup != null) {
            zy.writeStringField("min_max_price_backup", obj.minMaxPriceBackup)
        }
        if (obj.minMaxPriceLocal != null) {
            zy.writeStringField("min_max_price_local", obj.minMaxPriceLocal)
        }
        if (obj.minPrice != null) {
            zy.writeStringField("min_price", obj.minPrice)
        }
        if (obj.orderCountDd1000Cod != null) {
            zy.writeNumberField("order_count_dd_1000_cod", obj.orderCountDd1000Cod!!)
        }
        if (obj.orderCountText != null) {
            zy.writeStringField("order_count_text", obj.orderCountText)
        }
        if (obj.orderCount != null) {
            zy.writeNumberField("order_count", obj.orderCount!!)
        }
        if (obj.originalPrice != null) {
            zy.writeStringField("original_price", obj.originalPrice)
        }
        if (obj.originalPriceBackup != null) {
            zy.writeStringField("original_price_backup", obj.originalPriceBackup)
        }
        if (obj.maxPriceLocal != null) {
            zy.writeStringField("max_price_local", obj.maxPriceLocal)
        }
        val lstPackagePromotion = obj.packagePromotion
        if (lstPackagePromotion != null) {
            zy.writeFieldName("package_promotion")
            zy.writeStartArray()
            for (package_promotion in lstPackagePromotion) {
                if (package_promotion != null) {
                    PACKAGE_DELIVERY_MAPPER.serialize(package_promotion, zy, true)
                }
            }
            zy.writeEndArray()
        }
        val lstPackageProperties = obj.packageProperties
        if (lstPackageProperties != null) {
            zy.writeFieldName("package_properties")
            zy.writeStartArray()
            for (package_properties in lstPackageProperties) {
                if (package_properties != null) {
                    PACKAGE_DELIVERY_MAPPER.serialize(package_properties, zy, true)
                }
            }
            zy.writeEndArray()
        }
        if (obj.percentStar != null) {
            zy.writeNumberField("percent_star", obj.percentStar!!)
        }
        if (obj.price != null) {
            zy.writeNumberField("price", obj.price!!)
        }
        if (obj.priceDiscountQuantity != null) {
            zy.writeNumberField("price_discount_quantity", obj.priceDiscountQuantity!!)
        }
        if (obj.priceMax != null) {
            zy.writeStringField("price_max", obj.priceMax)
        }
        if (obj.priceShopConfig != null) {
            zy.writeNumberField("price_shop_config", obj.priceShopConfig!!)
        }
        if (obj.name != null) {
            zy.writeStringField("name", obj.name)
        }
        if (obj.quantity != null) {
            zy.writeNumberField("quantity", obj.quantity!!)
        }
        if (obj.promotionInfo != null) {
            zy.writeFieldName("promotion_info")
            PROMOTION_INFO_MAPPER.serialize(obj.promotionInfo!!, zy, true)
        }
        if (obj.promotionPercentUpto != null) {
            zy.writeStringField("promotion_percent_upto", obj.promotionPercentUpto)
        }
        if (obj.ratingInfo != null) {
            zy.writeFieldName("rating_info")
            PRODUCT_RATING_INFO_MAPPER.serialize(obj.ratingInfo!!, zy, true)
        }
        if (obj.ratingPercent != null) {
            zy.writeNumberField("rating_percent",  obj.ratingPercent!!)
        }
        if (obj.refundInfo != null) {
            zy.writeFieldName("refund_info")
            REFUND_INFO_MAPPER.serialize(obj.refundInfo!!, zy, true)
        }
        if (obj.remaining != null) {
            zy.writeNumberField("remaining", obj.remaining!!)
        }
        if (obj.searchFeedType != null) {
            zy.writeStringField("search_feed_type", obj.searchFeedType)
        }
        if (obj.shippingSupported != null) {
            zy.writeNumberField("shipping_supported", obj.shippingSupported!!)
        }
        if (obj.shopBadgeUrl != null) {
            zy.writeStringField("shop_badge_url", obj.shopBadgeUrl)
        }
        val lstShopBadgeUrls = obj.shopBadgeUrls
        if (lstShopBadgeUrls != null) {
            zy.writeFieldName("shop_badge_urls")
            zy.writeStartArray()
            for (shopBadgeUrls in lstShopBadgeUrls) {
                if (shopBadgeUrls != null) {
                    SHOP_BADGE_URL_MAPPER.serialize(shopBadgeUrls, zy, true)
                }
            }
            zy.writeEndArray()
        }
        if (obj.shopBrandImgUrl != null) {
            zy.writeStringField("shop_brand_img_url", obj.shopBrandImgUrl)
        }
        if (obj.shopName != null) {
            zy.writeStringField("shop_name", obj.shopName)
        }
        if (obj.shopWarehouseCity != null) {
            zy.writeStringField("shop_warehouse_city", obj.shopWarehouseCity)
        }
        if (obj.skuUser != null) {
            zy.writeStringField("sku_user", obj.skuUser)
        }
        if (obj.titleInstallment != null) {
            zy.writeStringField("title_installment", obj.titleInstallment)
        }
        if (obj.titleInstallmentNew != null) {
            zy.writeStringField("title_installment_new", obj.titleInstallmentNew)
        }
        if (obj.totalRated != null) {
            zy.writeNumberField("total_rated", obj.totalRated!!)
        }
        if (obj.totalRatings != null) {
            zy.writeNumberField("total_ratings", obj.totalRatings!!)
        }
        if (obj.uclid != null) {
            zy.writeStringField("uclid", obj.uclid)
        }
        val lstVideos = obj.videos
        if (lstVideos != null) {
            zy.writeFieldName("videos")
            zy.writeStartArray()
            for (videos in lstVideos) {
                if (videos != null) {
                    VIDEO_MAPPER.serialize(videos, zy, true)
                }
            }
            zy.writeEndArray()
        }
        // Closes the object only when this call opened it, keeping the start and end calls
        // balanced.
        if (writeStartAndEndObject) {
            zy.writeEndObject()
        }
    }
}
