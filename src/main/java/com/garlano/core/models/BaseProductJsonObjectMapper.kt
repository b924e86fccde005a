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
    override fun parse(jsonParser: JsonParser): BaseProduct? {
        val instance = BaseProduct()
        // When no token is current yet, the parser is advanced to the first token.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object is skipped with skipChildren() and gives null, not an empty product.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each step reads the key, moves nextToken() onto its value, hands the value to parseField, then
        // calls skipChildren(). Any key parseField does not match is skipped this way too, so unknown keys
        // are dropped.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }
    /**
     * Keys are matched exactly and are case-sensitive. An unmatched key leaves obj unchanged. A
     * JSON null stores null for a nullable number, replacing the model default, and the string
     * reads pass null as their default.
     */
    override fun parseField(obj: BaseProduct, fieldName: String, jsonParser: JsonParser) {
        if ("app_dis_count_percent" == fieldName) {
            obj.appDisCountPercent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("brand_name" == fieldName) {
            obj.brandName = jsonParser.getValueAsString(null)
        } else if ("combo_percent" == fieldName) {
            obj.comboPercent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("flash_sale" == fieldName) {
            obj.flashSale = DEAL_MAPPER.parse(jsonParser)
        } else if ("deposit_info" == fieldName) {
            obj.depositInfo = REFUND_INFO_MAPPER.parse(jsonParser)
        } else if ("event_banners" == fieldName) {
            // Any value that is not an array, including a JSON null, sets the list to null, not
            // empty. Each element goes to the nested mapper, and a null result is still added to
            // the list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<EventBanners>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val eventBanners = EVENT_BANNERS_MAPPER.parse(jsonParser)
                    arrayList.add(eventBanners)
                    
                }
                obj.eventBanners = arrayList
            } else {
                obj.eventBanners = null
            }
        } else if ("final_price" == fieldName) {
            // The three price fields are read as longs. A JSON null stores null instead of the
            // default 0.
            obj.finalPrice = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("final_price_for_me" == fieldName) {
            obj.finalPriceForMe = FINAL_PRICE_FOR_ME_MAPPER.parse(jsonParser)
        } else if ("final_price_max" == fieldName) {
            obj.finalPriceMax = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("final_price_old" == fieldName) {
            obj.finalPriceOld = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("final_promotion_percent" == fieldName) {
            obj.finalPromotionPercent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("free_shipping" == fieldName) {
            obj.freeShipping = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("gb_price_show" == fieldName) {
            obj.gbPriceShow = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("icon_promote" == fieldName) {
            // String arrays keep null elements, because B(null) returns its null default for them.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<String>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val fullName = jsonParser.getValueAsString(null)
                    arrayList.add(fullName)
                    
                }
                obj.iconPromote = arrayList
            } else {
                obj.iconPromote = null
            }
        } else if ("image" == fieldName) {
            obj.image = jsonParser.getValueAsString(null)
        } else if ("img_url" == fieldName) {
            obj.imgUrl = jsonParser.getValueAsString(null)
        } else if ("images" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<String>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val fullName = jsonParser.getValueAsString(null)
                    arrayList.add(fullName)
                    
                }
                obj.images = arrayList
            } else {
                obj.images = null
            }
        } else if ("images_attr" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<ImageAttr>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val imageAttr = IMAGE_ATTR_MAPPER.parse(jsonParser)
                    arrayList.add(imageAttr)
                    
                }
                obj.imagesAttr = arrayList
            } else {
                obj.imagesAttr = null
            }
        } else if ("img_highlight_urls" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<ImgHighlightUrls>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val imgHighlightUrls = IMG_HIGHLIGHT_URLS_MAPPER.parse(jsonParser)
                    arrayList.add(imgHighlightUrls)
                    
                }
                obj.imgHighlightUrls = arrayList
            } else {
                obj.imgHighlightUrls = null
            }
        } else if ("is_installment" == fieldName) {
            // Boolean flags are read with r(). Most "is_" keys are numbers, and only
            // is_installment and is_shop_plus are booleans.
            obj.isInstallment = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("is_ads" == fieldName) {
            obj.isAds = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("is_certified" == fieldName) {
            obj.isCertified = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("is_product_installment" == fieldName) {
            obj.isProductInstallment = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("is_return_exchange_free" == fieldName) {
            obj.isReturnExchangeFree = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("is_senmall" == fieldName) {
            obj.isSenmall = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("is_shop_plus" == fieldName) {
            obj.isShopPlus = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("loyalty_price" == fieldName) {
            obj.loyaltyPrice = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("loyalty_point_info" == fieldName) {
            obj.loyaltyPointInfo = REFUND_INFO_MAPPER.parse(jsonParser)
        } else if ("min_max_price" == fieldName) {
            obj.minMaxPrice = jsonParser.getValueAsString(null)
        } else if ("min_max_price_backup" == fieldName) {
            obj.minMaxPriceBackup = jsonParser.getValueAsString(null)
        } else if ("min_max_price_local" == fieldName) {
            obj.minMaxPriceLocal = jsonParser.getValueAsString(null)
        } else if ("min_price" == fieldName) {
            obj.minPrice = jsonParser.getValueAsString(null)
        } else if ("order_count_dd_1000_cod" == fieldName) {
            obj.orderCountDd1000Cod = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("order_count_text" == fieldName) {
            obj.orderCountText = jsonParser.getValueAsString(null)
        } else if ("order_count" == fieldName) {
            obj.orderCount = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("original_price" == fieldName) {
            obj.originalPrice = jsonParser.getValueAsString(null)
        } else if ("original_price_backup" == fieldName) {
            obj. originalPriceBackup = jsonParser.getValueAsString(null)
        } else if ("max_price_local" == fieldName) {
            obj.maxPriceLocal = jsonParser.getValueAsString(null)
        } else if ("package_promotion" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<PackageDelivery>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val packageDelivery = PACKAGE_DELIVERY_MAPPER.parse(jsonParser)
                    arrayList.add(packageDelivery)
                    
                }
                obj.packagePromotion = arrayList
            } else {
                obj.packagePromotion = null
            }
        } else if ("package_properties" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<PackageDelivery>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val packageDelivery = PACKAGE_DELIVERY_MAPPER.parse(jsonParser)
                    arrayList.add(packageDelivery)
                    
                }
                obj.packageProperties = arrayList
            } else {
                obj.packageProperties = null
            }
        } else if ("percent_star" == fieldName) {
            obj.percentStar = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("price" == fieldName) {
            obj.price = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("price_discount_quantity" == fieldName) {
            obj.priceDiscountQuantity = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("price_max" == fieldName) {
            // price_max is kept as a string. isFinalPriceMatched parses it later as a long, or as
            // a float when that fails.
            obj.priceMax = jsonParser.getValueAsString(null)
        } else if ("price_shop_config" == fieldName) {
            obj.priceShopConfig = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("name" == fieldName) {
            obj.name = jsonParser.getValueAsString(null)
        } else if ("quantity" == fieldName) {
            obj.quantity = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("promotion_info" == fieldName) {
            obj.promotionInfo = PROMOTION_INFO_MAPPER.parse(jsonParser)
        } else if ("promotion_percent_upto" == fieldName) {
            obj.promotionPercentUpto = jsonParser.getValueAsString(null)
        } else if ("rating_info" == fieldName) {
            obj.ratingInfo = PRODUCT_RATING_INFO_MAPPER.parse(jsonParser)
        } else if ("rating_percent" == fieldName) {
            obj.ratingPercent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("refund_info" == fieldName) {
            obj.refundInfo = REFUND_INFO_MAPPER.parse(jsonParser)
        } else if ("remaining" == fieldName) {
            obj.remaining = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("search_feed_type" == fieldName) {
            obj.searchFeedType = jsonParser.getValueAsString(null)
        } else if ("shipping_supported" == fieldName) {
            obj.shippingSupported = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("shop_badge_url" == fieldName) {
            obj.shopBadgeUrl = jsonParser.getValueAsString(null)
        } else if ("shop_badge_urls" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<ShopBadgeUrl>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val shopBadgeUrl = SHOP_BADGE_URL_MAPPER.parse(jsonParser)
                    arrayList.add(shopBadgeUrl)
                    
                }
                obj.shopBadgeUrls = arrayList
            } else {
                obj.shopBadgeUrls = null
            }
        } else if ("shop_brand_img_url" == fieldName) {
            obj.shopBrandImgUrl = jsonParser.getValueAsString(null)
        } else if ("shop_name" == fieldName) {
            obj.shopName = jsonParser.getValueAsString(null)
        } else if ("shop_warehouse_city" == fieldName) {
            obj.shopWarehouseCity = jsonParser.getValueAsString(null)
        } else if ("sku_user" == fieldName) {
            obj.skuUser = jsonParser.getValueAsString(null)
        } else if ("title_installment" == fieldName) {
            obj.titleInstallment = jsonParser.getValueAsString(null)
        } else if ("title_installment_new" == fieldName) {
            obj.titleInstallmentNew = jsonParser.getValueAsString(null)
        } else if ("total_rated" == fieldName) {
            obj.totalRated = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("total_ratings" == fieldName) {
            obj.totalRatings = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("uclid" == fieldName) {
            obj.uclid = jsonParser.getValueAsString(null)
        } else if ("videos" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = arrayListOf<Video>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val video = VIDEO_MAPPER.parse(jsonParser)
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
    override fun serialize(obj: BaseProduct, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        if (obj.appDisCountPercent != null) {
            jsonGenerator.writeNumberField("app_dis_count_percent", obj.appDisCountPercent!!)
        }
        if (obj.brandName != null) {
            jsonGenerator.writeStringField("brand_name", obj.brandName)
        }
        if (obj.comboPercent != null) {
            jsonGenerator.writeNumberField("combo_percent", obj.comboPercent!!)
        }
        // Nested objects first write their key with h() and then a full object through their own
        // mapper.
        if (obj.flashSale != null) {
            jsonGenerator.writeFieldName("flash_sale")
            DEAL_MAPPER.serialize(obj.flashSale!!, jsonGenerator, true)
        }
        if (obj.depositInfo != null) {
            jsonGenerator.writeFieldName("deposit_info")
            REFUND_INFO_MAPPER.serialize(obj.depositInfo!!, jsonGenerator, true)
        }
        val lstEventBanners = obj.eventBanners
        // An empty list still writes "[]". Null elements are dropped, so a parsed list that held
        // nulls comes back shorter.
        if (lstEventBanners != null) {
            jsonGenerator.writeFieldName("event_banners")
            jsonGenerator.writeStartArray()
            for (eventBanners in lstEventBanners) {
                if (eventBanners != null) {
                    EVENT_BANNERS_MAPPER.serialize(eventBanners, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj.finalPrice != null) {
            // Longs go through v(), ints through u(), floats through t(), booleans through e() and
            // strings through z(). Changing a field's type means changing the call here too.
            jsonGenerator.writeNumberField("final_price", obj.finalPrice!!)
        }
        if (obj.finalPriceForMe != null) {
            jsonGenerator.writeFieldName("final_price_for_me")
            FINAL_PRICE_FOR_ME_MAPPER.serialize(obj.finalPriceForMe!!, jsonGenerator, true)
        }
        if (obj.finalPriceMax != null) {
            jsonGenerator.writeNumberField("final_price_max", obj.finalPriceMax!!)
        }
        if (obj.finalPriceOld != null) {
            jsonGenerator.writeNumberField("final_price_old", obj.finalPriceOld!!)
        }
        if (obj.finalPromotionPercent != null) {
            jsonGenerator.writeNumberField("final_promotion_percent", obj.finalPromotionPercent!!)
        }
        if (obj.freeShipping != null) {
            jsonGenerator.writeNumberField("free_shipping", obj.freeShipping!!)
        }
        if (obj.gbPriceShow != null) {
            jsonGenerator.writeNumberField("gb_price_show", obj.gbPriceShow!!)
        }
        val lstIconPromote = obj.iconPromote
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
        if (obj.image != null) {
            jsonGenerator.writeStringField("image", obj.image)
        }
        if (obj.imgUrl != null) {
            jsonGenerator.writeStringField("img_url", obj.imgUrl)
        }
        val lstImages = obj.images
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
        val lstImagesAttr = obj.imagesAttr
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
        val lstImgHighlightUrls = obj.imgHighlightUrls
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
        if (obj.isInstallment != null) {
            jsonGenerator.writeBooleanField("is_installment", obj.isInstallment!!)
        }
        if (obj.isAds != null) {
            jsonGenerator.writeNumberField("is_ads", obj.isAds!!)
        }
        if (obj.isCertified != null) {
            jsonGenerator.writeNumberField("is_certified", obj.isCertified!!)
        }
        if (obj.isProductInstallment != null) {
            jsonGenerator.writeNumberField("is_product_installment", obj.isProductInstallment!!)
        }
        if (obj.isReturnExchangeFree != null) {
            jsonGenerator.writeNumberField("is_return_exchange_free", obj.isReturnExchangeFree!!)
        }
        if (obj.isSenmall != null) {
            jsonGenerator.writeNumberField("is_senmall", obj.isSenmall!!)
        }
        if (obj.isShopPlus != null) {
            jsonGenerator.writeBooleanField("is_shop_plus", obj.isShopPlus!!)
        }
        if (obj.loyaltyPrice != null) {
            jsonGenerator.writeNumberField("loyalty_price", obj.loyaltyPrice!!)
        }
        if (obj.loyaltyPointInfo != null) {
            jsonGenerator.writeFieldName("loyalty_point_info")
            REFUND_INFO_MAPPER.serialize(obj.loyaltyPointInfo!!, jsonGenerator, true)
        }
        if (obj.minMaxPrice != null) {
            jsonGenerator.writeStringField("min_max_price", obj.minMaxPrice)
        }
        if (obj.minMaxPriceBackup != null) {
            jsonGenerator.writeStringField("min_max_price_backup", obj.minMaxPriceBackup)
        }
        if (obj.minMaxPriceLocal != null) {
            jsonGenerator.writeStringField("min_max_price_local", obj.minMaxPriceLocal)
        }
        if (obj.minPrice != null) {
            jsonGenerator.writeStringField("min_price", obj.minPrice)
        }
        if (obj.orderCountDd1000Cod != null) {
            jsonGenerator.writeNumberField("order_count_dd_1000_cod", obj.orderCountDd1000Cod!!)
        }
        if (obj.orderCountText != null) {
            jsonGenerator.writeStringField("order_count_text", obj.orderCountText)
        }
        if (obj.orderCount != null) {
            jsonGenerator.writeNumberField("order_count", obj.orderCount!!)
        }
        if (obj.originalPrice != null) {
            jsonGenerator.writeStringField("original_price", obj.originalPrice)
        }
        if (obj.originalPriceBackup != null) {
            jsonGenerator.writeStringField("original_price_backup", obj.originalPriceBackup)
        }
        if (obj.maxPriceLocal != null) {
            jsonGenerator.writeStringField("max_price_local", obj.maxPriceLocal)
        }
        val lstPackagePromotion = obj.packagePromotion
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
        val lstPackageProperties = obj.packageProperties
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
        if (obj.percentStar != null) {
            jsonGenerator.writeNumberField("percent_star", obj.percentStar!!)
        }
        if (obj.price != null) {
            jsonGenerator.writeNumberField("price", obj.price!!)
        }
        if (obj.priceDiscountQuantity != null) {
            jsonGenerator.writeNumberField("price_discount_quantity", obj.priceDiscountQuantity!!)
        }
        if (obj.priceMax != null) {
            jsonGenerator.writeStringField("price_max", obj.priceMax)
        }
        if (obj.priceShopConfig != null) {
            jsonGenerator.writeNumberField("price_shop_config", obj.priceShopConfig!!)
        }
        if (obj.name != null) {
            jsonGenerator.writeStringField("name", obj.name)
        }
        if (obj.quantity != null) {
            jsonGenerator.writeNumberField("quantity", obj.quantity!!)
        }
        if (obj.promotionInfo != null) {
            jsonGenerator.writeFieldName("promotion_info")
            PROMOTION_INFO_MAPPER.serialize(obj.promotionInfo!!, jsonGenerator, true)
        }
        if (obj.promotionPercentUpto != null) {
            jsonGenerator.writeStringField("promotion_percent_upto", obj.promotionPercentUpto)
        }
        if (obj.ratingInfo != null) {
            jsonGenerator.writeFieldName("rating_info")
            PRODUCT_RATING_INFO_MAPPER.serialize(obj.ratingInfo!!, jsonGenerator, true)
        }
        if (obj.ratingPercent != null) {
            jsonGenerator.writeNumberField("rating_percent",  obj.ratingPercent!!)
        }
        if (obj.refundInfo != null) {
            jsonGenerator.writeFieldName("refund_info")
            REFUND_INFO_MAPPER.serialize(obj.refundInfo!!, jsonGenerator, true)
        }
        if (obj.remaining != null) {
            jsonGenerator.writeNumberField("remaining", obj.remaining!!)
        }
        if (obj.searchFeedType != null) {
            jsonGenerator.writeStringField("search_feed_type", obj.searchFeedType)
        }
        if (obj.shippingSupported != null) {
            jsonGenerator.writeNumberField("shipping_supported", obj.shippingSupported!!)
        }
        if (obj.shopBadgeUrl != null) {
            jsonGenerator.writeStringField("shop_badge_url", obj.shopBadgeUrl)
        }
        val lstShopBadgeUrls = obj.shopBadgeUrls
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
        if (obj.shopBrandImgUrl != null) {
            jsonGenerator.writeStringField("shop_brand_img_url", obj.shopBrandImgUrl)
        }
        if (obj.shopName != null) {
            jsonGenerator.writeStringField("shop_name", obj.shopName)
        }
        if (obj.shopWarehouseCity != null) {
            jsonGenerator.writeStringField("shop_warehouse_city", obj.shopWarehouseCity)
        }
        if (obj.skuUser != null) {
            jsonGenerator.writeStringField("sku_user", obj.skuUser)
        }
        if (obj.titleInstallment != null) {
            jsonGenerator.writeStringField("title_installment", obj.titleInstallment)
        }
        if (obj.titleInstallmentNew != null) {
            jsonGenerator.writeStringField("title_installment_new", obj.titleInstallmentNew)
        }
        if (obj.totalRated != null) {
            jsonGenerator.writeNumberField("total_rated", obj.totalRated!!)
        }
        if (obj.totalRatings != null) {
            jsonGenerator.writeNumberField("total_ratings", obj.totalRatings!!)
        }
        if (obj.uclid != null) {
            jsonGenerator.writeStringField("uclid", obj.uclid)
        }
        val lstVideos = obj.videos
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
        // Closes the object only when this call opened it, keeping the start and end calls
        // balanced.
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
