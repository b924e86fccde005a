package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.BaseProduct
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Fields not listed here fall through to the BaseProduct mapper both when parsing and when
 * serialising, so ProductItem and BaseProduct key names must stay distinct.
 */
class `ProductItem$$JsonObjectMapper` : JsonMapper<ProductItem>() {

    /**
     * The instance is created before the token check, so defaults from the constructor stay for
     * any key absent from the JSON.
     */
    override fun parse(jsonParser: JsonParser): ProductItem? {
        val instance = ProductItem()
        // When the parser has not been advanced yet, the first token is pulled so that
        // START_OBJECT can be checked.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Input that is not an object is skipped as a whole and yields null, not an empty item.
        if (jsonParser.g() !== JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each pass reads a key, moves onto its value, lets parseField consume it, then skips any
        // part left unread, so a nested value a branch ignores cannot desync the loop.
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }


    override fun parseField(instance: ProductItem, fieldName: String?, jsonParser: JsonParser) {
        when {
            "admin_id" == fieldName -> {
                // An explicit JSON null stores null, overriding the constructor default of 0.
                instance.adminId = if (jsonParser.g() === JsonToken.VALUE_NULL) null else jsonParser.y()
            }
            "cat_path" == fieldName -> {
                instance.catPath = jsonParser.B(null)
            }
            "categories" == fieldName -> {
                instance.categories = COM_SENDO_SENDOCLICKSDK_MODEL_LG_CATEGORIES__JSONOBJECTMAPPER.parse(jsonParser)
            }
            "is_promotion" == fieldName -> {
                instance.checkPromotion = if (jsonParser.g() === JsonToken.VALUE_NULL) null else jsonParser.w()
            }
            "deep_link" == fieldName -> {
                instance.deepLink = jsonParser.B(null)
            }
            "discount_app" == fieldName -> {
                instance.discountApp = if (jsonParser.g() === JsonToken.VALUE_NULL) null else jsonParser.w()
            }
            "final_price_app" == fieldName -> {
                instance.finalPriceApp = if (jsonParser.g() === JsonToken.VALUE_NULL) null else jsonParser.y()
            }
            "id" == fieldName -> {
                instance.id = if (jsonParser.g() === JsonToken.VALUE_NULL) null else jsonParser.y()
            }
            "img_url_mob" == fieldName -> {
                instance.imgUrlMob = jsonParser.B(null)
            }
            "name" == fieldName -> {
                instance.name = jsonParser.B(null)
            }
            "package_discount" == fieldName -> {
                // Anything other than an array, including null, clears the list rather than
                // keeping the default.
                if (jsonParser.g() === JsonToken.START_ARRAY) {
                    val packageDiscountTemp: MutableList<PackageDiscount> = ArrayList()
                    // Elements are appended in array order; the element mapper may return null for
                    // non-object entries, which are still added.
                    while (jsonParser.H() !== JsonToken.END_ARRAY) {
                        packageDiscountTemp.add(
                                COM_SENDO_SENDOCLICKSDK_MODEL_LG_PACKAGEDISCOUNT__JSONOBJECTMAPPER.parse(jsonParser))
                    }
                    instance.packageDiscount = packageDiscountTemp
                } else {
                    instance.packageDiscount = null
                }
            }
            "product_id" == fieldName -> {
                instance.productId = if (jsonParser.g() === JsonToken.VALUE_NULL) null else jsonParser.y()
            }
            "promotion_percent" == fieldName -> {
                instance.promotionPercent = if (jsonParser.g() === JsonToken.VALUE_NULL) null else jsonParser.w()
            }
            "rating_info" == fieldName -> {
                instance.ratingInfo = COM_SENDO_SENDOCLICKSDK_MODEL_LG_RATINGINFO__JSONOBJECTMAPPER.parse(jsonParser)
            }
            "shop_info" == fieldName -> {
                instance.shopInfo = COM_SENDO_SENDOCLICKSDK_MODEL_LG_SHOPINFO__JSONOBJECTMAPPER.parse(jsonParser)
            }
            "special_price" == fieldName -> {
                instance.specialPrice = if (jsonParser.g() === JsonToken.VALUE_NULL) null else jsonParser.y()
            }
            "targeting_id" == fieldName -> {
                instance.targetingId = jsonParser.B(null)
            }
            "uid" == fieldName -> {
                instance.uId = jsonParser.B(null)
            }
            else -> {
                parentObjectMapper.parseField(instance, fieldName, jsonParser)
            }
        }
    }

    /**
     * Null fields are left out entirely rather than written as JSON null, so a round trip turns
     * them back into constructor defaults.
     */
    override fun serialize(`object`: ProductItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.adminId != null) {
            jsonGenerator.v("admin_id", `object`.adminId!!)
        }
        if (`object`.catPath != null) {
            jsonGenerator.z("cat_path", `object`.catPath!!)
        }
        if (`object`.categories != null) {
            jsonGenerator.h("categories")
            COM_SENDO_SENDOCLICKSDK_MODEL_LG_CATEGORIES__JSONOBJECTMAPPER.serialize(`object`.categories!!, jsonGenerator, true)
        }
        if (`object`.checkPromotion != null) {
            jsonGenerator.u("is_promotion", `object`.checkPromotion!!)
        }
        if (`object`.deepLink != null) {
            jsonGenerator.z("deep_link", `object`.deepLink!!)
        }
        if (`object`.discountApp != null) {
            jsonGenerator.u("discount_app", `object`.discountApp!!)
        }
        if (`object`.finalPriceApp != null) {
            jsonGenerator.v("final_price_app", `object`.finalPriceApp!!)
        }
        if (`object`.id != null) {
            jsonGenerator.v("id", `object`.id!!)
        }
        if (`object`.imgUrlMob != null) {
            jsonGenerator.z("img_url_mob", `object`.imgUrlMob!!)
        }
        if (`object`.name != null) {
            jsonGenerator.z("name", `object`.name!!)
        }
        val packageDiscountTemp = `object`.packageDiscount
        if (packageDiscountTemp != null) {
            jsonGenerator.h("package_discount")
            jsonGenerator.w()
            // Null elements are dropped on output, so the written array can be shorter than the
            // list.
            for (packageDiscount in packageDiscountTemp) {
                if (packageDiscount != null) {
                    COM_SENDO_SENDOCLICKSDK_MODEL_LG_PACKAGEDISCOUNT__JSONOBJECTMAPPER.serialize(packageDiscount, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.productId != null) {
            jsonGenerator.v("product_id", `object`.productId!!)
        }
        if (`object`.promotionPercent != null) {
            jsonGenerator.u("promotion_percent", `object`.promotionPercent!!)
        }
        if (`object`.ratingInfo != null) {
            jsonGenerator.h("rating_info")
            COM_SENDO_SENDOCLICKSDK_MODEL_LG_RATINGINFO__JSONOBJECTMAPPER.serialize(`object`.ratingInfo!!, jsonGenerator, true)
        }
        if (`object`.shopInfo != null) {
            jsonGenerator.h("shop_info")
            COM_SENDO_SENDOCLICKSDK_MODEL_LG_SHOPINFO__JSONOBJECTMAPPER.serialize(`object`.shopInfo!!, jsonGenerator, true)
        }
        if (`object`.specialPrice != null) {
            jsonGenerator.v("special_price", `object`.specialPrice!!)
        }
        if (`object`.targetingId != null) {
            jsonGenerator.z("targeting_id", `object`.targetingId!!)
        }
        if (`object`.uId != null) {
            jsonGenerator.z("uid", `object`.uId!!)
        }
        // Parent fields are written with writeStartAndEnd false so they land inside this same
        // object, before it is closed.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        /**
         * Mappers are looked up once per class load and shared by all instances.
         */
        private val parentObjectMapper: JsonMapper<BaseProduct> = LoganSquare.mapperFor(BaseProduct::class.java)
        private val COM_SENDO_SENDOCLICKSDK_MODEL_LG_CATEGORIES__JSONOBJECTMAPPER: JsonMapper<Categories> = LoganSquare.mapperFor(Categories::class.java)
        private val COM_SENDO_SENDOCLICKSDK_MODEL_LG_PACKAGEDISCOUNT__JSONOBJECTMAPPER: JsonMapper<PackageDiscount> = LoganSquare.mapperFor(PackageDiscount::class.java)
        private val COM_SENDO_SENDOCLICKSDK_MODEL_LG_RATINGINFO__JSONOBJECTMAPPER: JsonMapper<RatingInfo> = LoganSquare.mapperFor(RatingInfo::class.java)
        private val COM_SENDO_SENDOCLICKSDK_MODEL_LG_SHOPINFO__JSONOBJECTMAPPER: JsonMapper<ShopInfo> = LoganSquare.mapperFor(ShopInfo::class.java)
    }
}
