package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare finds this mapper by the name "HomeModelItem$$JsonObjectMapper".
class `HomeModelItem$$JsonObjectMapper` : JsonMapper<HomeModelItem>() {
    /**
     * Nested mappers are looked up once, when this class is first used, and shared by every
     * instance, so serialize and parse do no lookup per call.
     */
    companion object {
        private val orderAttributesMapper = LoganSquare.mapperFor(OrderAttributes::class.java)
        private val productDetailMapper = LoganSquare.mapperFor(ProductDetail::class.java)
        private val orderProductMapper = LoganSquare.mapperFor(OrderProduct::class.java)
        private val trackingMapper = LoganSquare.mapperFor(Tracking::class.java)
        private val newsFeedHomeItemMapper = LoganSquare.mapperFor(NewsFeedHomeItem::class.java)
        private val attributesMapper = LoganSquare.mapperFor(Attributes::class.java)
        private val productMapper = LoganSquare.mapperFor(Product::class.java)
        private val categoryRecommendInfoMapper = LoganSquare.mapperFor(CategoryRecommendInfo::class.java)
    }

    /**
     * Writes only the non-null fields, so parsing the output gives back missing keys rather than
     * explicit nulls. Output keys are in the fixed order of this method.
     */
    override fun serialize(
        homeModelItem: HomeModelItem,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        // The enclosing braces are written only when asked. A caller passing false must already
        // have opened the object and must close it itself.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (homeModelItem.adminId != null) {
            jsonGenerator.u("admin_id", homeModelItem.adminId!!)
        }
        if (homeModelItem.appDisCountPercent != null) {
            jsonGenerator.u("app_dis_count_percent", homeModelItem.appDisCountPercent!!)
        }
        // Reading the list into a local once means the null check and the loop both see the same
        // list.
        val attributeList = homeModelItem.attribute
        if (attributeList != null) {
            // The key is written before the array is opened, and the array is always closed, so an
            // all-null list still comes out as an empty array.
            jsonGenerator.h("attribute")
            jsonGenerator.w()
            for (attributes in attributeList) {
                // Null elements are left out, so the written array can be shorter than the list.
                if (attributes != null) {
                    attributesMapper.serialize(attributes, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (homeModelItem.attributes != null) {
            jsonGenerator.h("attributes")
            // The nested object is written with its own braces (true) because only the key has
            // been written so far.
            orderAttributesMapper.serialize(homeModelItem.attributes, jsonGenerator, true)
        }
        if (homeModelItem.backgroundColor != null) {
            jsonGenerator.z("background_color", homeModelItem.backgroundColor)
        }
        if (homeModelItem.bannerUrl != null) {
            jsonGenerator.z("banner_url", homeModelItem.bannerUrl)
        }
        if (homeModelItem.brandId != null) {
            jsonGenerator.u("brand_id", homeModelItem.brandId!!)
        }
        if (homeModelItem.cabinetId != null) {
            jsonGenerator.u("cabinet_id", homeModelItem.cabinetId!!)
        }
        if (homeModelItem.campaignId != null) {
            jsonGenerator.u("campaign_id", homeModelItem.campaignId!!)
        }
        if (homeModelItem.catPath != null) {
            jsonGenerator.z("cat_path", homeModelItem.catPath)
        }
        if (homeModelItem.cate != null) {
            jsonGenerator.z("cate", homeModelItem.cate)
        }
        if (homeModelItem.categories != null) {
            jsonGenerator.h("categories")
            categoryRecommendInfoMapper.serialize(homeModelItem.categories, jsonGenerator, true)
        }
        if (homeModelItem.categoryId != null) {
            jsonGenerator.u("category_id", homeModelItem.categoryId!!)
        }
        if (homeModelItem.categoryName != null) {
            jsonGenerator.z("category_name", homeModelItem.categoryName)
        }
        if (homeModelItem.childObject != null) {
            jsonGenerator.h("child_object")
            newsFeedHomeItemMapper.serialize(homeModelItem.childObject, jsonGenerator, true)
        }
        if (homeModelItem.counterLike != null) {
            jsonGenerator.u("counter_like", homeModelItem.counterLike!!)
        }
        if (homeModelItem.counterView != null) {
            jsonGenerator.u("counter_view", homeModelItem.counterView!!)
        }
        if (homeModelItem.cover != null) {
            jsonGenerator.z("cover", homeModelItem.cover)
        }
        if (homeModelItem.coverUrl != null) {
            jsonGenerator.z("cover_url", homeModelItem.coverUrl)
        }
        if (homeModelItem.createdDate != null) {
            jsonGenerator.v("created_date", homeModelItem.createdDate!!)
        }
        if (homeModelItem.dealId != null) {
            jsonGenerator.z("deal_id", homeModelItem.dealId)
        }
        if (homeModelItem.deeplink != null) {
            jsonGenerator.z("deeplink", homeModelItem.deeplink)
        }
        if (homeModelItem.depositAmount != null) {
            jsonGenerator.z("deposit_amount", homeModelItem.depositAmount)
        }
        if (homeModelItem.finalPrice != null) {
            jsonGenerator.t("final_price", homeModelItem.finalPrice!!)
        }
        if (homeModelItem.finalPromotionPercent != null) {
            jsonGenerator.t("final_promotion_percent", homeModelItem.finalPromotionPercent!!)
        }
        if (homeModelItem.freeShipping != null) {
            jsonGenerator.u("free_shipping", homeModelItem.freeShipping!!)
        }
        if (homeModelItem.hasVideo != null) {
            jsonGenerator.e("has_video", homeModelItem.hasVideo!!)
        }
        if (homeModelItem.id != null) {
            jsonGenerator.u("id", homeModelItem.id!!)
        }
        if (homeModelItem.image != null) {
            jsonGenerator.z("image", homeModelItem.image)
        }
        if (homeModelItem.imgUrlMob != null) {
            jsonGenerator.z("img_url_mob", homeModelItem.imgUrlMob)
        }
        if (homeModelItem.imageUrl != null) {
            jsonGenerator.z("image_url", homeModelItem.imageUrl)
        }
        val imageList = homeModelItem.images
        if (imageList != null) {
            jsonGenerator.h("images")
            jsonGenerator.w()
            for (image in imageList) {
                if (image != null) {
                    // String elements are written as bare array values, with no key, inside the
                    // open array.
                    jsonGenerator.y(image)
                }
            }
            jsonGenerator.f()
        }
        if (homeModelItem.imgUrl != null) {
            jsonGenerator.z("img_url", homeModelItem.imgUrl)
        }
        if (homeModelItem.incrementId != null) {
            jsonGenerator.z("increment_id", homeModelItem.incrementId)
        }
        if (homeModelItem.isAds != null) {
            jsonGenerator.u("is_ads", homeModelItem.isAds!!)
        }
        if (homeModelItem.isCertified != null) {
            jsonGenerator.u("is_certified", homeModelItem.isCertified!!)
        }
        if (homeModelItem.isProductInstallment != null) {
            jsonGenerator.u("is_product_installment", homeModelItem.isProductInstallment!!)
        }
        if (homeModelItem.isPromotion != null) {
            jsonGenerator.u("is_promotion", homeModelItem.isPromotion!!)
        }
        if (homeModelItem.isReturnExchangeFree != null) {
            jsonGenerator.u("is_return_exchange_free", homeModelItem.isReturnExchangeFree!!)
        }
        if (homeModelItem.isSecondHand != null) {
            jsonGenerator.u("is_second_hand", homeModelItem.isSecondHand!!)
        }
        if (homeModelItem.isSenmall != null) {
            jsonGenerator.u("is_senmall", homeModelItem.isSenmall!!)
        }
        if (homeModelItem.isEvent != null) {
            jsonGenerator.u("is_event", homeModelItem.isEvent!!)
        }
        if (homeModelItem.itemType != null) {
            jsonGenerator.z("item_type", homeModelItem.itemType)
        }
        if (homeModelItem.loyaltyPrice != null) {
            jsonGenerator.u("loyalty_price", homeModelItem.loyaltyPrice!!)
        }
        if (homeModelItem.name != null) {
            jsonGenerator.z("name", homeModelItem.name)
        }
        if (homeModelItem.orderCountDd1000Cod != null) {
            jsonGenerator.u("order_count_dd_1000_cod", homeModelItem.orderCountDd1000Cod!!)
        }
        if (homeModelItem.orderId != null) {
            jsonGenerator.z("order_id", homeModelItem.orderId)
        }
        if (homeModelItem.paymentCondition != null) {
            jsonGenerator.z("payment_condition", homeModelItem.paymentCondition)
        }
        if (homeModelItem.paymentMethod != null) {
            jsonGenerator.z("payment_method", homeModelItem.paymentMethod)
        }
        if (homeModelItem.paymentMethodLabel != null) {
            jsonGenerator.z("payment_method_label", homeModelItem.paymentMethodLabel)
        }
        if (homeModelItem.percentStar != null) {
            jsonGenerator.t("percent_star", homeModelItem.percentStar!!)
        }
        if (homeModelItem.price != null) {
            jsonGenerator.t("price", homeModelItem.price!!)
        }
        if (homeModelItem.productDetail != null) {
            jsonGenerator.h("product_detail")
            productDetailMapper.serialize(homeModelItem.productDetail, jsonGenerator, true)
        }
        if (homeModelItem.productId != null) {
            jsonGenerator.u("product_id", homeModelItem.productId!!)
        }
        if (homeModelItem.productName != null) {
            jsonGenerator.z("name", homeModelItem.productName)
        }
        if (homeModelItem.productUrl != null) {
            jsonGenerator.z("product_url", homeModelItem.productUrl)
        }
        val productList = homeModelItem.productList
        if (productList != null) {
            jsonGenerator.h("product_list")
            jsonGenerator.w()
            for (product in productList) {
                if (product != null) {
                    productMapper.serialize(product, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        val products = homeModelItem.products
        if (products != null) {
            jsonGenerator.h("products")
            jsonGenerator.w()
            for (orderProduct in products) {
                if (orderProduct != null) {
                    orderProductMapper.serialize(orderProduct, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        // Written on every call, even when the other fields are absent, so every output object
        // carries this key.
        jsonGenerator.t("promotion_percent", homeModelItem.promotionPercent)
        if (homeModelItem.quantity != null) {
            jsonGenerator.u("quantity", homeModelItem.quantity!!)
        }
        if (homeModelItem.ratingCount != null) {
            jsonGenerator.u("rating_count", homeModelItem.ratingCount!!)
        }
        if (homeModelItem.ratingRemain != null) {
            jsonGenerator.u("rating_remain", homeModelItem.ratingRemain!!)
        }
        if (homeModelItem.ratioImage != null) {
            jsonGenerator.r("ratio_image", homeModelItem.ratioImage!!)
        }
        if (homeModelItem.rootCategoryId != null) {
            jsonGenerator.u("root_category_id", homeModelItem.rootCategoryId!!)
        }
        if (homeModelItem.saleStockNumber != null) {
            jsonGenerator.u("sale_stock_number", homeModelItem.saleStockNumber!!)
        }
        if (homeModelItem.shippingSupported != null) {
            jsonGenerator.u("shipping_supported", homeModelItem.shippingSupported!!)
        }
        if (homeModelItem.shopId != null) {
            jsonGenerator.u("shop_id", homeModelItem.shopId!!)
        }
        if (homeModelItem.shopLogo != null) {
            jsonGenerator.z("shop_logo", homeModelItem.shopLogo)
        }
        if (homeModelItem.shopName != null) {
            jsonGenerator.z("shop_name", homeModelItem.shopName)
        }
        if (homeModelItem.shopNameAlt != null) {
            jsonGenerator.z("shop_name", homeModelItem.shopNameAlt)
        }
        if (homeModelItem.specialPrice != null) {
            jsonGenerator.z("special_price", homeModelItem.specialPrice)
        }
        if (homeModelItem.starShopRating != null) {
            jsonGenerator.t("star_shop_rating", homeModelItem.starShopRating!!)
        }
        if (homeModelItem.status != null) {
            jsonGenerator.z("status", homeModelItem.status)
        }
        if (homeModelItem.statusLabel != null) {
            jsonGenerator.z("status_label", homeModelItem.statusLabel)
        }
        if (homeModelItem.statusNote != null) {
            jsonGenerator.z("status_note", homeModelItem.statusNote)
        }
        if (homeModelItem.stockDescription != null) {
            jsonGenerator.z("stock_description", homeModelItem.stockDescription)
        }
        if (homeModelItem.stockNumber != null) {
            jsonGenerator.u("stock_number", homeModelItem.stockNumber!!)
        }
        if (homeModelItem.stockStatus != null) {
            jsonGenerator.u("stock_status", homeModelItem.stockStatus!!)
        }
        if (homeModelItem.timeLeftClaim != null) {
            jsonGenerator.z("time_left_claim", homeModelItem.timeLeftClaim)
        }
        if (homeModelItem.title != null) {
            jsonGenerator.z("title", homeModelItem.title)
        }
        if (homeModelItem.totalCount != null) {
            jsonGenerator.z("total_count", homeModelItem.totalCount)
        }
        if (homeModelItem.totalProduct != null) {
            jsonGenerator.v("total_product", homeModelItem.totalProduct!!)
        }
        if (homeModelItem.trackInfo != null) {
            jsonGenerator.z("track_info", homeModelItem.trackInfo)
        }
        if (homeModelItem.tracking != null) {
            jsonGenerator.h("tracking")
            trackingMapper.serialize(homeModelItem.tracking, jsonGenerator, true)
        }
        if (homeModelItem.updatedDate != null) {
            jsonGenerator.v("updated_date", homeModelItem.updatedDate!!)
        }
        if (homeModelItem.url != null) {
            jsonGenerator.z("url", homeModelItem.url)
        }
        if (homeModelItem.urlIconEvent != null) {
            jsonGenerator.z("url_icon_event", homeModelItem.urlIconEvent)
        }
        if (homeModelItem.urlKey != null) {
            jsonGenerator.z("url_key", homeModelItem.urlKey)
        }
        if (homeModelItem.urlLogo != null) {
            jsonGenerator.z("url_logo", homeModelItem.urlLogo)
        }
        if (homeModelItem.urlPath != null) {
            jsonGenerator.z("url_path", homeModelItem.urlPath)
        }
        // Closes the object only if this call opened it, pairing with the check at the top.
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    /**
     * Returns null when the current value is not an object, so a field holding null or a scalar
     * gives a null item rather than an empty one.
     */
    override fun parse(jsonParser: oz3): HomeModelItem? {
        val element: HomeModelItem = HomeModelItem()
        // A parser that has not read any token yet is advanced once here, so this works both at
        // the start of a stream and when handed a value in the middle of one.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each pass reads one field name, steps onto its value and hands it to parseField. The
        // call after parseField runs for every field, whatever parseField consumed, so unknown or
        // partly read values still leave the loop on the next field name.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(element, fieldName, jsonParser)
            jsonParser.I()
        }
        return element
    }

    /**
     * Matches the JSON key exactly, case included. Keys that match no branch fall through to the
     * empty else, so unknown keys are ignored and leave the item's field untouched.
     */
    override fun parseField(homeModelItem: HomeModelItem, str: String, jsonParser: oz3) {
        when {
            "admin_id" == str -> {
                var value: Int? = null
                // An explicit JSON null stores null in the item, so null and a missing key both
                // leave the field null after parsing a new item.
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.adminId = value
            }
            "app_dis_count_percent" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.appDisCountPercent = value
            }
            "attribute" == str -> {
                // Any value other than an array, including null, clears the field to null. An
                // empty array gives an empty list, not null, so the two cases stay distinct
                // through a parse.
                if (jsonParser.g() == g04.START_ARRAY) {
                    val arrayList = ArrayList<Attributes>()
                    while (jsonParser.H() != g04.END_ARRAY) {
                        // Each element is stored exactly as the nested mapper returns it. An
                        // element that is not an object therefore goes in as null, and serialize
                        // later drops it, so the list can get shorter on a round trip.
                        arrayList.add(attributesMapper.parse(jsonParser))
                    }
                    homeModelItem.attribute = arrayList
                } else {
                    homeModelItem.attribute = null
                }
            }
            "attributes" == str -> {
                // Delegates the whole value to the nested mapper, which returns null for anything
                // that is not an object.
                homeModelItem.attributes = orderAttributesMapper.parse(jsonParser)
            }
            "background_color" == str -> {
                homeModelItem.backgroundColor = jsonParser.B(null)
            }
            "banner_url" == str -> {
                homeModelItem.bannerUrl = jsonParser.B(null)
            }
            "brand_id" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.brandId = value
            }
            "cabinet_id" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.cabinetId = value
            }
            "campaign_id" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.campaignId = value
            }
            "cat_path" == str -> {
                homeModelItem.catPath = jsonParser.B(null)
            }
            "cate" == str -> {
                homeModelItem.cate = jsonParser.B(null)
            }
            "categories" == str -> {
                homeModelItem.categories = categoryRecommendInfoMapper.parse(jsonParser)
            }
            "category_id" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.categoryId = value
            }
            "category_name" == str -> {
                homeModelItem.categoryName = jsonParser.B(null)
            }
            "child_object" == str -> {
                homeModelItem.childObject = newsFeedHomeItemMapper.parse(jsonParser)
            }
            "counter_like" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.counterLike = value
            }
            "counter_view" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.counterView = value
            }
            "cover" == str -> {
                homeModelItem.cover = jsonParser.B(null)
            }
            "cover_url" == str -> {
                homeModelItem.coverUrl = jsonParser.B(null)
            }
            "created_date" == str -> {
                // Timestamps are read as Long, not Int, so values past the Int range, such as
                // millisecond times, are kept whole.
                var value: Long? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.y()
                }
                homeModelItem.createdDate = value
            }
            "deal_id" == str -> {
                homeModelItem.dealId = jsonParser.B(null)
            }
            "deeplink" == str -> {
                homeModelItem.deeplink = jsonParser.B(null)
            }
            "deposit_amount" == str -> {
                homeModelItem.depositAmount = jsonParser.B(null)
            }
            "final_price" == str -> {
                // The number is read as a Double and narrowed to Float, so precision can drop. For
                // example, 19999999.0 becomes 2.0E7 as a Float.
                var value: Float? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.u().toFloat()
                }
                homeModelItem.finalPrice = value
            }
            "final_promotion_percent" == str -> {
                var value: Float? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.u().toFloat()
                }
                homeModelItem.finalPromotionPercent = value
            }
            "free_shipping" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.freeShipping = value
            }
            "has_video" == str -> {
                var value: Boolean? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.r()
                }
                homeModelItem.hasVideo = value
            }
            "id" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.id = value
            }
            "image" == str -> {
                homeModelItem.image = jsonParser.B(null)
            }
            "img_url_mob" == str -> {
                homeModelItem.imgUrlMob = jsonParser.B(null)
            }
            "image_url" == str -> {
                homeModelItem.imageUrl = jsonParser.B(null)
            }
            "images" == str -> {
                if (jsonParser.g() == g04.START_ARRAY) {
                    val arrayList = ArrayList<String>()
                    while (jsonParser.H() != g04.END_ARRAY) {
                        // Strings are read with a null default, so a JSON null element is stored
                        // as null and is skipped again when written.
                        arrayList.add(jsonParser.B(null))
                    }
                    homeModelItem.images = arrayList
                } else {
                    homeModelItem.images = null
                }
            }
            "img_url" == str -> {
                homeModelItem.imgUrl = jsonParser.B(null)
            }
            "increment_id" == str -> {
                homeModelItem.incrementId = jsonParser.B(null)
            }
            "is_ads" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.isAds = value
            }
            "is_certified" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.isCertified = value
            }
            "is_product_installment" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.isProductInstallment = value
            }
            "is_promotion" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.isPromotion = value
            }
            "is_return_exchange_free" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.isReturnExchangeFree = value
            }
            "is_second_hand" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.isSecondHand = value
            }
            "is_senmall" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.isSenmall = value
            }
            "is_event" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.isEvent = value
            }
            "item_type" == str -> {
                homeModelItem.itemType = jsonParser.B(null)
            }
            "loyalty_price" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.loyaltyPrice = value
            }
            "name" == str -> {
                homeModelItem.name = jsonParser.B(null)
            }
            "order_count_dd_1000_cod" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.orderCountDd1000Cod = value
            }
            "order_id" == str -> {
                homeModelItem.orderId = jsonParser.B(null)
            }
            "payment_condition" == str -> {
                homeModelItem.paymentCondition = jsonParser.B(null)
            }
            "payment_method" == str -> {
                homeModelItem.paymentMethod = jsonParser.B(null)
            }
            "payment_method_label" == str -> {
                homeModelItem.paymentMethodLabel = jsonParser.B(null)
            }
            "percent_star" == str -> {
                var value: Float? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.u().toFloat()
                }
                homeModelItem.percentStar = value
            }
            "price" == str -> {
                var value: Float? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.u().toFloat()
                }
                homeModelItem.price = value
            }
            "product_detail" == str -> {
                homeModelItem.productDetail = productDetailMapper.parse(jsonParser)
            }
            "product_id" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.productId = value
            }
            "name" == str -> {
                homeModelItem.productName = jsonParser.B(null)
            }
            "product_url" == str -> {
                homeModelItem.productUrl = jsonParser.B(null)
            }
            "product_list" == str -> {
                if (jsonParser.g() == g04.START_ARRAY) {
                    val arrayList = ArrayList<Product>()
                    while (jsonParser.H() != g04.END_ARRAY) {
                        arrayList.add(productMapper.parse(jsonParser))
                    }
                    homeModelItem.productList = arrayList
                } else {
                    homeModelItem.productList = null
                }
            }
            "products" == str -> {
                if (jsonParser.g() == g04.START_ARRAY) {
                    val arrayList = ArrayList<OrderProduct>()
                    while (jsonParser.H() != g04.END_ARRAY) {
                        arrayList.add(orderProductMapper.parse(jsonParser))
                    }
                    homeModelItem.products = arrayList
                } else {
                    homeModelItem.products = null
                }
            }
            "promotion_percent" == str -> {
                // This field is read without the null check the other numeric fields use, and
                // serialize writes it without a null guard.
                homeModelItem.promotionPercent = jsonParser.u().toFloat()
            }
            "quantity" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.quantity = value
            }
            "rating_count" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.ratingCount = value
            }
            "rating_remain" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.ratingRemain = value
            }
            "ratio_image" == str -> {
                // Unlike the other decimal fields, this one stays a Double, so it keeps full
                // precision.
                var value: Double? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.u()
                }
                homeModelItem.ratioImage = value
            }
            "root_category_id" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.rootCategoryId = value
            }
            "sale_stock_number" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.saleStockNumber = value
            }
            "shipping_supported" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.shippingSupported = value
            }
            "shop_id" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.shopId = value
            }
            "shop_logo" == str -> {
                homeModelItem.shopLogo = jsonParser.B(null)
            }
            "shop_name" == str -> {
                homeModelItem.shopName = jsonParser.B(null)
            }
            "shop_name" == str -> {
                homeModelItem.shopNameAlt = jsonParser.B(null)
            }
            "special_price" == str -> {
                homeModelItem.specialPrice = jsonParser.B(null)
            }
            "star_shop_rating" == str -> {
                var value: Float? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.u().toFloat()
                }
                homeModelItem.starShopRating = value
            }
            "status" == str -> {
                homeModelItem.status = jsonParser.B(null)
            }
            "status_label" == str -> {
                homeModelItem.statusLabel = jsonParser.B(null)
            }
            "status_note" == str -> {
                homeModelItem.statusNote = jsonParser.B(null)
            }
            "stock_description" == str -> {
                homeModelItem.stockDescription = jsonParser.B(null)
            }
            "stock_number" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.stockNumber = value
            }
            "stock_status" == str -> {
                var value: Int? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.w()
                }
                homeModelItem.stockStatus = value
            }
            "time_left_claim" == str -> {
                homeModelItem.timeLeftClaim = jsonParser.B(null)
            }
            "title" == str -> {
                homeModelItem.title = jsonParser.B(null)
            }
            "total_count" == str -> {
                homeModelItem.totalCount = jsonParser.B(null)
            }
            "total_product" == str -> {
                var value: Long? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.y()
                }
                homeModelItem.totalProduct = value
            }
            "track_info" == str -> {
                homeModelItem.trackInfo = jsonParser.B(null)
            }
            "tracking" == str -> {
                homeModelItem.tracking = trackingMapper.parse(jsonParser)
            }
            "updated_date" == str -> {
                var value: Long? = null
                if (jsonParser.g() !== g04.VALUE_NULL) {
                    value = jsonParser.y()
                }
                homeModelItem.updatedDate = value
            }
            "url" == str -> {
                homeModelItem.url = jsonParser.B(null)
            }
            "url_icon_event" == str -> {
                homeModelItem.urlIconEvent = jsonParser.B(null)
            }
            "url_key" == str -> {
                homeModelItem.urlKey = jsonParser.B(null)
            }
            "url_logo" == str -> {
                homeModelItem.urlLogo = jsonParser.B(null)
            }
            "url_path" == str -> {
                homeModelItem.urlPath = jsonParser.B(null)
            }
            else -> {
            }
        }
    }
}
