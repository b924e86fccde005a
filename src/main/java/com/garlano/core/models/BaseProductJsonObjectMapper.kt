package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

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
    override fun parse(oz: JsonParser2): BaseProduct? {
        val instance = BaseProduct()
        // When no token is current yet, the parser is advanced to the first token.
        if (oz.g() == null) {
            oz.H()
        }
        // Anything other than an object is skipped with I() and gives null, not an empty product.
        if (oz.g() != JsonToken.START_OBJECT) {
            oz.I()
            return null
        }
        // Each step reads the key, moves H() onto its value, hands the value to parseField, then
        // calls I(). Any key parseField does not match is skipped this way too, so unknown keys
        // are dropped.
        while (oz.H() != JsonToken.END_OBJECT) {
            val fieldName = oz.f()
            oz.H()
            parseField(instance, fieldName, oz)
            oz.I()
        }
        return instance
    }
    /**
     * Keys are matched exactly and are case-sensitive. An unmatched key leaves obj unchanged. A
     * JSON null stores null for a nullable number, replacing the model default, and the string
     * reads pass null as their default.
     */
    override fun parseField(obj: BaseProduct, fieldName: String, oz: JsonParser2) {
        if ("app_dis_count_percent" == fieldName) {
            obj.appDisCountPercent = if (oz.g() != JsonToken.VALUE_NULL) oz.u() else null
        } else if ("brand_name" == fieldName) {
            obj.brandName = oz.B(null)
        } else if ("combo_percent" == fieldName) {
            obj.comboPercent = if (oz.g() != JsonToken.VALUE_NULL) Integer.valueOf(oz.w()) else null
        } else if ("flash_sale" == fieldName) {
            obj.flashSale = DEAL_MAPPER.parse(oz)
        } else if ("deposit_info" == fieldName) {
            obj.depositInfo = REFUND_INFO_MAPPER.parse(oz)
        } else if ("event_banners" == fieldName) {
            // Any value that is not an array, including a JSON null, sets the list to null, not
            // empty. Each element goes to the nested mapper, and a null result is still added to
            // the list.
            if (oz.g() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<EventBanners>()
                while (oz.H() != JsonToken.END_ARRAY) {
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
            obj.finalPrice = if (oz.g() != JsonToken.VALUE_NULL) oz.y() else null
        } else if ("final_price_for_me" == fieldName) {
            obj.finalPriceForMe = FINAL_PRICE_FOR_ME_MAPPER.parse(oz)
        } else if ("final_price_max" == fieldName) {
            obj.finalPriceMax = if (oz.g() != JsonToken.VALUE_NULL) oz.y() else null
        } else if ("final_price_old" == fieldName) {
            obj.finalPriceOld = if (oz.g() != JsonToken.VALUE_NULL) oz.y() else null
        } else if ("final_promotion_percent" == fieldName) {
            obj.finalPromotionPercent = if (oz.g() != JsonToken.VALUE_NULL) oz.u() else null
        } else if ("free_shipping" == fieldName) {
            obj.freeShipping = if (oz.g() != JsonToken.VALUE_NULL) Integer.valueOf(oz.w()) else null
        } else if ("gb_price_show" == fieldName) {
            obj.gbPriceShow = if (oz.g() != JsonToken.VALUE_NULL) oz.y() else null
        } else if ("icon_promote" == fieldName) {
            // String arrays keep null elements, because B(null) returns its null default for them.
            if (oz.g() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<String>()
                while (oz.H() != JsonToken.END_ARRAY) {
                    val fullName = oz.B(null)
                    arrayList.add(fullName)
                    
                }
                obj.iconPromote = arrayList
            } else {
                obj.iconPromote = null
            }
        } else if ("image" == fieldName) {
            obj.image = oz.B(null)
        } else if ("img_url" == fieldName) {
            obj.imgUrl = oz.B(null)
        } else if ("images" == fieldName) {
            if (oz.g() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<String>()
                while (oz.H() != JsonToken.END_ARRAY) {
                    val fullName = oz.B(null)
                    arrayList.add(fullName)
                    
                }
                obj.images = arrayList
            } else {
                obj.images = null
            }
        } else if ("images_attr" == fieldName) {
            if (oz.g() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<ImageAttr>()
                while (oz.H() != JsonToken.END_ARRAY) {
                    val imageAttr = IMAGE_ATTR_MAPPER.parse(oz)
                    arrayList.add(imageAttr)
                    
                }
                obj.imagesAttr = arrayList
            } else {
                obj.imagesAttr = null
            }
        } else if ("img_highlight_urls" == fieldName) {
            if (oz.g() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<ImgHighlightUrls>()
                while (oz.H() != JsonToken.END_ARRAY) {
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
            obj.isInstallment = if (oz.g() != JsonToken.VALUE_NULL) oz.r() else null
        } else if ("is_ads" == fieldName) {
            obj.isAds = if (oz.g() != JsonToken.VALUE_NULL) Integer.valueOf(oz.w()) else null
        } else if ("is_certified" == fieldName) {
            obj.isCertified = if (oz.g() != JsonToken.VALUE_NULL) Integer.valueOf(oz.w()) else null
        } else if ("is_product_installment" == fieldName) {
            obj.isProductInstallment = if (oz.g() != JsonToken.VALUE_NULL) Integer.valueOf(oz.w()) else null
        } else if ("is_return_exchange_free" == fieldName) {
            obj.isReturnExchangeFree = if (oz.g() != JsonToken.VALUE_NULL) Integer.valueOf(oz.w()) else null
        } else if ("is_senmall" == fieldName) {
            obj.isSenmall = if (oz.g() != JsonToken.VALUE_NULL) Integer.valueOf(oz.w()) else null
        } else if ("is_shop_plus" == fieldName) {
            obj.isShopPlus = if (oz.g() != JsonToken.VALUE_NULL) oz.r() else null
        } else if ("loyalty_price" == fieldName) {
            obj.loyaltyPrice = if (oz.g() != JsonToken.VALUE_NULL) Integer.valueOf(oz.w()) else null
        } else if ("loyalty_point_info" == fieldName) {
            obj.loyaltyPointInfo = REFUND_INFO_MAPPER.parse(oz)
        } else if ("min_max_price" == fieldName) {
            obj.minMaxPrice = oz.B(null)
        } else if ("min_max_price_backup" == fieldName) {
            obj.minMaxPriceBackup = oz.B(null)
        } else if ("min_max_price_local" == fieldName) {
            obj.minMaxPriceLocal = oz.B(null)
        } else if ("min_price" == fieldName) {
            obj.minPrice = oz.B(null)
        } else if ("order_count_dd_1000_cod" == fieldName) {
            obj.orderCountDd1000Cod = if (oz.g() != JsonToken.VALUE_NULL) Integer.valueOf(oz.w()) else null
        } else if ("order_count_text" == fieldName) {
            obj.orderCountText = oz.B(null)
        } else if ("order_count" == fieldName) {
            obj.orderCount = if (oz.g() != JsonToken.VALUE_NULL) Integer.valueOf(oz.w()) else null
        } else if ("original_price" == fieldName) {
            obj.originalPrice = oz.B(null)
        } else if ("original_price_backup" == fieldName) {
            obj. originalPriceBackup = oz.B(null)
        } else if ("max_price_local" == fieldName) {
            obj.maxPriceLocal = oz.B(null)
        } else if ("package_promotion" == fieldName) {
            if (oz.g() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<PackageDelivery>()
                while (oz.H() != JsonToken.END_ARRAY) {
                    val packageDelivery = PACKAGE_DELIVERY_MAPPER.parse(oz)
                    arrayList.add(packageDelivery)
                    
                }
                obj.packagePromotion = arrayList
            } else {
                obj.packagePromotion = null
            }
        } else if ("package_properties" == fieldName) {
            if (oz.g() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<PackageDelivery>()
                while (oz.H() != JsonToken.END_ARRAY) {
                    val packageDelivery = PACKAGE_DELIVERY_MAPPER.parse(oz)
                    arrayList.add(packageDelivery)
                    
                }
                obj.packageProperties = arrayList
            } else {
                obj.packageProperties = null
            }
        } else if ("percent_star" == fieldName) {
            obj.percentStar = if (oz.g() != JsonToken.VALUE_NULL) oz.u() else null
        } else if ("price" == fieldName) {
            obj.price = if (oz.g() != JsonToken.VALUE_NULL) oz.y() else null
        } else if ("price_discount_quantity" == fieldName) {
            obj.priceDiscountQuantity = if (oz.g() != JsonToken.VALUE_NULL) oz.y() else null
        } else if ("price_max" == fieldName) {
            // price_max is kept as a string. isFinalPriceMatched parses it later as a long, or as
            // a float when that fails.
            obj.priceMax = oz.B(null)
        } else if ("price_shop_config" == fieldName) {
            obj.priceShopConfig = if (oz.g() != JsonToken.VALUE_NULL) oz.y() else null
        } else if ("name" == fieldName) {
            obj.name = oz.B(null)
        } else if ("quantity" == fieldName) {
            obj.quantity = if (oz.g() != JsonToken.VALUE_NULL) Integer.valueOf(oz.w()) else null
        } else if ("promotion_info" == fieldName) {
            obj.promotionInfo = PROMOTION_INFO_MAPPER.parse(oz)
        } else if ("promotion_percent_upto" == fieldName) {
            obj.promotionPercentUpto = oz.B(null)
        } else if ("rating_info" == fieldName) {
            obj.ratingInfo = PRODUCT_RATING_INFO_MAPPER.parse(oz)
        } else if ("rating_percent" == fieldName) {
            obj.ratingPercent = if (oz.g() != JsonToken.VALUE_NULL) oz.u() else null
        } else if ("refund_info" == fieldName) {
            obj.refundInfo = REFUND_INFO_MAPPER.parse(oz)
        } else if ("remaining" == fieldName) {
            obj.remaining = if (oz.g() != JsonToken.VALUE_NULL) Integer.valueOf(oz.w()) else null
        } else if ("search_feed_type" == fieldName) {
            obj.searchFeedType = oz.B(null)
        } else if ("shipping_supported" == fieldName) {
            obj.shippingSupported = if (oz.g() != JsonToken.VALUE_NULL) Integer.valueOf(oz.w()) else null
        } else if ("shop_badge_url" == fieldName) {
            obj.shopBadgeUrl = oz.B(null)
        } else if ("shop_badge_urls" == fieldName) {
            if (oz.g() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<ShopBadgeUrl>()
                while (oz.H() != JsonToken.END_ARRAY) {
                    val shopBadgeUrl = SHOP_BADGE_URL_MAPPER.parse(oz)
                    arrayList.add(shopBadgeUrl)
                    
                }
                obj.shopBadgeUrls = arrayList
            } else {
                obj.shopBadgeUrls = null
            }
        } else if ("shop_brand_img_url" == fieldName) {
            obj.shopBrandImgUrl = oz.B(null)
        } else if ("shop_name" == fieldName) {
            obj.shopName = oz.B(null)
        } else if ("shop_warehouse_city" == fieldName) {
            obj.shopWarehouseCity = oz.B(null)
        } else if ("sku_user" == fieldName) {
            obj.skuUser = oz.B(null)
        } else if ("title_installment" == fieldName) {
            obj.titleInstallment = oz.B(null)
        } else if ("title_installment_new" == fieldName) {
            obj.titleInstallmentNew = oz.B(null)
        } else if ("total_rated" == fieldName) {
            obj.totalRated = if (oz.g() != JsonToken.VALUE_NULL) Integer.valueOf(oz.w()) else null
        } else if ("total_ratings" == fieldName) {
            obj.totalRatings = if (oz.g() != JsonToken.VALUE_NULL) Integer.valueOf(oz.w()) else null
        } else if ("uclid" == fieldName) {
            obj.uclid = oz.B(null)
        } else if ("videos" == fieldName) {
            if (oz.g() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<Video>()
                while (oz.H() != JsonToken.END_ARRAY) {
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
            zy.x()
        }
        if (obj.appDisCountPercent != null) {
            zy.t("app_dis_count_percent", obj.appDisCountPercent!!)
        }
        if (obj.brandName != null) {
            zy.z("brand_name", obj.brandName)
        }
        if (obj.comboPercent != null) {
            zy.u("combo_percent", obj.comboPercent!!)
        }
        // Nested objects first write their key with h() and then a full object through their own
        // mapper.
        if (obj.flashSale != null) {
            zy.h("flash_sale")
            DEAL_MAPPER.serialize(obj.flashSale!!, zy, true)
        }
        if (obj.depositInfo != null) {
            zy.h("deposit_info")
            REFUND_INFO_MAPPER.serialize(obj.depositInfo!!, zy, true)
        }
        val lstEventBanners = obj.eventBanners
        // An empty list still writes "[]". Null elements are dropped, so a parsed list that held
        // nulls comes back shorter.
        if (lstEventBanners != null) {
            zy.h("event_banners")
            zy.w()
            for (eventBanners in lstEventBanners) {
                if (eventBanners != null) {
                    EVENT_BANNERS_MAPPER.serialize(eventBanners, zy, true)
                }
            }
            zy.f()
        }
        if (obj.finalPrice != null) {
            // Longs go through v(), ints through u(), floats through t(), booleans through e() and
            // strings through z(). Changing a field's type means changing the call here too.
            zy.v("final_price", obj.finalPrice!!)
        }
        if (obj.finalPriceForMe != null) {
            zy.h("final_price_for_me")
            FINAL_PRICE_FOR_ME_MAPPER.serialize(obj.finalPriceForMe!!, zy, true)
        }
        if (obj.finalPriceMax != null) {
            zy.v("final_price_max", obj.finalPriceMax!!)
        }
        if (obj.finalPriceOld != null) {
            zy.v("final_price_old", obj.finalPriceOld!!)
        }
        if (obj.finalPromotionPercent != null) {
            zy.t("final_promotion_percent", obj.finalPromotionPercent!!)
        }
        if (obj.freeShipping != null) {
            zy.u("free_shipping", obj.freeShipping!!)
        }
        if (obj.gbPriceShow != null) {
            zy.v("gb_price_show", obj.gbPriceShow!!)
        }
        val lstIconPromote = obj.iconPromote
        if (lstIconPromote != null) {
            zy.h("icon_promote")
            zy.w()
            for (icon_promote in lstIconPromote) {
                if (icon_promote != null) {
                    // String array elements go through y() inside the w()/f() array bounds, and
                    // null entries are skipped.
                    zy.y(icon_promote)
                }
            }
            zy.f()
        }
        if (obj.image != null) {
            zy.z("image", obj.image)
        }
        if (obj.imgUrl != null) {
            zy.z("img_url", obj.imgUrl)
        }
        val lstImages = obj.images
        if (lstImages != null) {
            zy.h("images")
            zy.w()
            for (images in lstImages) {
                if (images != null) {
                    zy.y(images)
                }
            }
            zy.f()
        }
        val lstImagesAttr = obj.imagesAttr
        if (lstImagesAttr != null) {
            zy.h("images_attr")
            zy.w()
            for (imagesAttr in lstImagesAttr) {
                if (imagesAttr != null) {
                    IMAGE_ATTR_MAPPER.serialize(imagesAttr, zy, true)
                }
            }
            zy.f()
        }
        val lstImgHighlightUrls = obj.imgHighlightUrls
        if (lstImgHighlightUrls != null) {
            zy.h("img_highlight_urls")
            zy.w()
            for (img_highlight_urls in lstImgHighlightUrls) {
                if (img_highlight_urls != null) {
                    IMG_HIGHLIGHT_URLS_MAPPER.serialize(img_highlight_urls, zy, true)
                }
            }
            zy.f()
        }
        if (obj.isInstallment != null) {
            zy.e("is_installment", obj.isInstallment!!)
        }
        if (obj.isAds != null) {
            zy.u("is_ads", obj.isAds!!)
        }
        if (obj.isCertified != null) {
            zy.u("is_certified", obj.isCertified!!)
        }
        if (obj.isProductInstallment != null) {
            zy.u("is_product_installment", obj.isProductInstallment!!)
        }
        if (obj.isReturnExchangeFree != null) {
            zy.u("is_return_exchange_free", obj.isReturnExchangeFree!!)
        }
        if (obj.isSenmall != null) {
            zy.u("is_senmall", obj.isSenmall!!)
        }
        if (obj.isShopPlus != null) {
            zy.e("is_shop_plus", obj.isShopPlus!!)
        }
        if (obj.loyaltyPrice != null) {
            zy.u("loyalty_price", obj.loyaltyPrice!!)
        }
        if (obj.loyaltyPointInfo != null) {
            zy.h("loyalty_point_info")
            REFUND_INFO_MAPPER.serialize(obj.loyaltyPointInfo!!, zy, true)
        }
        if (obj.minMaxPrice != null) {
            zy.z("min_max_price", obj.minMaxPrice)
        }
        if (obj.minMaxPriceBackup != null) {
            zy.z("min_max_price_backup", obj.minMaxPriceBackup)
        }
        if (obj.minMaxPriceLocal != null) {
            zy.z("min_max_price_local", obj.minMaxPriceLocal)
        }
        if (obj.minPrice != null) {
            zy.z("min_price", obj.minPrice)
        }
        if (obj.orderCountDd1000Cod != null) {
            zy.u("order_count_dd_1000_cod", obj.orderCountDd1000Cod!!)
        }
        if (obj.orderCountText != null) {
            zy.z("order_count_text", obj.orderCountText)
        }
        if (obj.orderCount != null) {
            zy.u("order_count", obj.orderCount!!)
        }
        if (obj.originalPrice != null) {
            zy.z("original_price", obj.originalPrice)
        }
        if (obj.originalPriceBackup != null) {
            zy.z("original_price_backup", obj.originalPriceBackup)
        }
        if (obj.maxPriceLocal != null) {
            zy.z("max_price_local", obj.maxPriceLocal)
        }
        val lstPackagePromotion = obj.packagePromotion
        if (lstPackagePromotion != null) {
            zy.h("package_promotion")
            zy.w()
            for (package_promotion in lstPackagePromotion) {
                if (package_promotion != null) {
                    PACKAGE_DELIVERY_MAPPER.serialize(package_promotion, zy, true)
                }
            }
            zy.f()
        }
        val lstPackageProperties = obj.packageProperties
        if (lstPackageProperties != null) {
            zy.h("package_properties")
            zy.w()
            for (package_properties in lstPackageProperties) {
                if (package_properties != null) {
                    PACKAGE_DELIVERY_MAPPER.serialize(package_properties, zy, true)
                }
            }
            zy.f()
        }
        if (obj.percentStar != null) {
            zy.t("percent_star", obj.percentStar!!)
        }
        if (obj.price != null) {
            zy.v("price", obj.price!!)
        }
        if (obj.priceDiscountQuantity != null) {
            zy.v("price_discount_quantity", obj.priceDiscountQuantity!!)
        }
        if (obj.priceMax != null) {
            zy.z("price_max", obj.priceMax)
        }
        if (obj.priceShopConfig != null) {
            zy.v("price_shop_config", obj.priceShopConfig!!)
        }
        if (obj.name != null) {
            zy.z("name", obj.name)
        }
        if (obj.quantity != null) {
            zy.u("quantity", obj.quantity!!)
        }
        if (obj.promotionInfo != null) {
            zy.h("promotion_info")
            PROMOTION_INFO_MAPPER.serialize(obj.promotionInfo!!, zy, true)
        }
        if (obj.promotionPercentUpto != null) {
            zy.z("promotion_percent_upto", obj.promotionPercentUpto)
        }
        if (obj.ratingInfo != null) {
            zy.h("rating_info")
            PRODUCT_RATING_INFO_MAPPER.serialize(obj.ratingInfo!!, zy, true)
        }
        if (obj.ratingPercent != null) {
            zy.t("rating_percent",  obj.ratingPercent!!)
        }
        if (obj.refundInfo != null) {
            zy.h("refund_info")
            REFUND_INFO_MAPPER.serialize(obj.refundInfo!!, zy, true)
        }
        if (obj.remaining != null) {
            zy.u("remaining", obj.remaining!!)
        }
        if (obj.searchFeedType != null) {
            zy.z("search_feed_type", obj.searchFeedType)
        }
        if (obj.shippingSupported != null) {
            zy.u("shipping_supported", obj.shippingSupported!!)
        }
        if (obj.shopBadgeUrl != null) {
            zy.z("shop_badge_url", obj.shopBadgeUrl)
        }
        val lstShopBadgeUrls = obj.shopBadgeUrls
        if (lstShopBadgeUrls != null) {
            zy.h("shop_badge_urls")
            zy.w()
            for (shopBadgeUrls in lstShopBadgeUrls) {
                if (shopBadgeUrls != null) {
                    SHOP_BADGE_URL_MAPPER.serialize(shopBadgeUrls, zy, true)
                }
            }
            zy.f()
        }
        if (obj.shopBrandImgUrl != null) {
            zy.z("shop_brand_img_url", obj.shopBrandImgUrl)
        }
        if (obj.shopName != null) {
            zy.z("shop_name", obj.shopName)
        }
        if (obj.shopWarehouseCity != null) {
            zy.z("shop_warehouse_city", obj.shopWarehouseCity)
        }
        if (obj.skuUser != null) {
            zy.z("sku_user", obj.skuUser)
        }
        if (obj.titleInstallment != null) {
            zy.z("title_installment", obj.titleInstallment)
        }
        if (obj.titleInstallmentNew != null) {
            zy.z("title_installment_new", obj.titleInstallmentNew)
        }
        if (obj.totalRated != null) {
            zy.u("total_rated", obj.totalRated!!)
        }
        if (obj.totalRatings != null) {
            zy.u("total_ratings", obj.totalRatings!!)
        }
        if (obj.uclid != null) {
            zy.z("uclid", obj.uclid)
        }
        val lstVideos = obj.videos
        if (lstVideos != null) {
            zy.h("videos")
            zy.w()
            for (videos in lstVideos) {
                if (videos != null) {
                    VIDEO_MAPPER.serialize(videos, zy, true)
                }
            }
            zy.f()
        }
        // Closes the object only when this call opened it, keeping the start and end calls
        // balanced.
        if (writeStartAndEndObject) {
            zy.g()
        }
    }
}
