/*
 * Converts ProductItem to and from JSON with LoganSquare's mapper contract over a Jackson
 * streaming parser and generator. parse walks one JSON object key by key and calls parseField for
 * each value. parseField assigns the keys it knows to ProductItem properties and hands every other
 * key to the BaseProduct mapper. serialize writes each non-null property, then lets the
 * BaseProduct mapper append its fields inside the same object. Nested values (categories, rating,
 * shop, package discounts) go to child mappers looked up once in the companion object and shared
 * by every call.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.BaseProduct
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductItem$$JsonObjectMapper` : JsonMapper<ProductItem>() {

    /**
     * If the parser has not started yet, it is moved to its first token. Any value that is not an
     * object is skipped and yields null. For each key, the parser is moved onto the value before
     * parseField runs, so parseField always sees the value's first token.
     */
    override fun parse(jsonParser: JsonParser): ProductItem? {
        val instance = ProductItem()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If parseField left the parser on the START_OBJECT or START_ARRAY of a value it did
            // not consume, this skips to the matching end token, so the next nextToken lands on
            // the next key. After a nested mapper or array loop, the parser already sits on an end
            // token and this does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }


    override fun parseField(instance: ProductItem, fieldName: String?, jsonParser: JsonParser) {
        when {
            "admin_id" == fieldName -> {
                // An explicit JSON null stores null rather than the constructor default of 0.
                // Jackson's getValueAsLong returns 0 for text it cannot convert, so "admin_id":
                // "abc" stores 0.
                instance.adminId = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
            }
            "cat_path" == fieldName -> {
                // getValueAsString(null) gives null for JSON null, objects and arrays, and gives
                // text for other scalars, so "cat_path": 12 stores "12".
                instance.catPath = jsonParser.getValueAsString(null)
            }
            "categories" == fieldName -> {
                // The child mapper returns null for anything but an object, so "categories": null
                // replaces the default empty Categories with null.
                instance.categories = COM_SENDO_SENDOCLICKSDK_MODEL_LG_CATEGORIES__JSONOBJECTMAPPER.parse(jsonParser)
            }
            "is_promotion" == fieldName -> {
                instance.checkPromotion = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
            }
            "deep_link" == fieldName -> {
                instance.deepLink = jsonParser.getValueAsString(null)
            }
            "discount_app" == fieldName -> {
                instance.discountApp = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
            }
            "final_price_app" == fieldName -> {
                instance.finalPriceApp = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
            }
            "id" == fieldName -> {
                instance.id = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
            }
            "img_url_mob" == fieldName -> {
                instance.imgUrlMob = jsonParser.getValueAsString(null)
            }
            "name" == fieldName -> {
                instance.name = jsonParser.getValueAsString(null)
            }
            "package_discount" == fieldName -> {
                // Only an array produces a list; null or any other token clears the property. Each
                // element is parsed by the PackageDiscount mapper, starting on that element's
                // first token.
                if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                    val packageDiscountTemp: MutableList<PackageDiscount> = ArrayList()
                    while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                        packageDiscountTemp.add(
                                COM_SENDO_SENDOCLICKSDK_MODEL_LG_PACKAGEDISCOUNT__JSONOBJECTMAPPER.parse(jsonParser))
                    }
                    instance.packageDiscount = packageDiscountTemp
                } else {
                    instance.packageDiscount = null
                }
            }
            "product_id" == fieldName -> {
                instance.productId = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
            }
            "promotion_percent" == fieldName -> {
                instance.promotionPercent = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
            }
            "rating_info" == fieldName -> {
                instance.sdcRatingInfo = COM_SENDO_SENDOCLICKSDK_MODEL_LG_RATINGINFO__JSONOBJECTMAPPER.parse(jsonParser)
            }
            "shop_info" == fieldName -> {
                instance.shopInfo = COM_SENDO_SENDOCLICKSDK_MODEL_LG_SHOPINFO__JSONOBJECTMAPPER.parse(jsonParser)
            }
            "special_price" == fieldName -> {
                instance.specialPrice = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
            }
            "targeting_id" == fieldName -> {
                instance.targetingId = jsonParser.getValueAsString(null)
            }
            "uid" == fieldName -> {
                instance.uId = jsonParser.getValueAsString(null)
            }
            else -> {
                // Keys not matched above go to the BaseProduct mapper, so fields declared on the
                // base type are filled in during the same pass.
                parentObjectMapper.parseField(instance, fieldName, jsonParser)
            }
        }
    }

    /**
     * writeStartAndEnd is false when a caller has already opened the enclosing object. Null
     * properties are omitted rather than written as null. On a round trip, a null adminId
     * therefore comes back as the constructor default 0.
     */
    override fun serialize(`object`: ProductItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.adminId != null) {
            jsonGenerator.writeNumberField("admin_id", `object`.adminId!!)
        }
        if (`object`.catPath != null) {
            jsonGenerator.writeStringField("cat_path", `object`.catPath!!)
        }
        if (`object`.categories != null) {
            jsonGenerator.writeFieldName("categories")
            COM_SENDO_SENDOCLICKSDK_MODEL_LG_CATEGORIES__JSONOBJECTMAPPER.serialize(`object`.categories!!, jsonGenerator, true)
        }
        if (`object`.checkPromotion != null) {
            jsonGenerator.writeNumberField("is_promotion", `object`.checkPromotion!!)
        }
        if (`object`.deepLink != null) {
            jsonGenerator.writeStringField("deep_link", `object`.deepLink!!)
        }
        if (`object`.discountApp != null) {
            jsonGenerator.writeNumberField("discount_app", `object`.discountApp!!)
        }
        if (`object`.finalPriceApp != null) {
            jsonGenerator.writeNumberField("final_price_app", `object`.finalPriceApp!!)
        }
        if (`object`.id != null) {
            jsonGenerator.writeNumberField("id", `object`.id!!)
        }
        if (`object`.imgUrlMob != null) {
            jsonGenerator.writeStringField("img_url_mob", `object`.imgUrlMob!!)
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name!!)
        }
        // Null entries in the list are skipped, so the written array can be shorter than the list.
        val packageDiscountTemp = `object`.packageDiscount
        if (packageDiscountTemp != null) {
            jsonGenerator.writeFieldName("package_discount")
            jsonGenerator.writeStartArray()
            for (packageDiscount in packageDiscountTemp) {
                if (packageDiscount != null) {
                    COM_SENDO_SENDOCLICKSDK_MODEL_LG_PACKAGEDISCOUNT__JSONOBJECTMAPPER.serialize(packageDiscount, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.productId != null) {
            jsonGenerator.writeNumberField("product_id", `object`.productId!!)
        }
        if (`object`.promotionPercent != null) {
            jsonGenerator.writeNumberField("promotion_percent", `object`.promotionPercent!!)
        }
        if (`object`.sdcRatingInfo != null) {
            jsonGenerator.writeFieldName("rating_info")
            COM_SENDO_SENDOCLICKSDK_MODEL_LG_RATINGINFO__JSONOBJECTMAPPER.serialize(`object`.sdcRatingInfo!!, jsonGenerator, true)
        }
        if (`object`.shopInfo != null) {
            jsonGenerator.writeFieldName("shop_info")
            COM_SENDO_SENDOCLICKSDK_MODEL_LG_SHOPINFO__JSONOBJECTMAPPER.serialize(`object`.shopInfo!!, jsonGenerator, true)
        }
        if (`object`.specialPrice != null) {
            jsonGenerator.writeNumberField("special_price", `object`.specialPrice!!)
        }
        if (`object`.targetingId != null) {
            jsonGenerator.writeStringField("targeting_id", `object`.targetingId!!)
        }
        if (`object`.uId != null) {
            jsonGenerator.writeStringField("uid", `object`.uId!!)
        }
        // Passing false makes the base fields land inside this object, after the ProductItem
        // fields and before it is closed.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Child mappers are resolved once, when the companion is initialised, and are reused by
         * every parse and serialize call.
         */
        private val parentObjectMapper: JsonMapper<BaseProduct> = LoganSquare.mapperFor(BaseProduct::class.java)
        private val COM_SENDO_SENDOCLICKSDK_MODEL_LG_CATEGORIES__JSONOBJECTMAPPER: JsonMapper<Categories> = LoganSquare.mapperFor(Categories::class.java)
        private val COM_SENDO_SENDOCLICKSDK_MODEL_LG_PACKAGEDISCOUNT__JSONOBJECTMAPPER: JsonMapper<PackageDiscount> = LoganSquare.mapperFor(PackageDiscount::class.java)
        private val COM_SENDO_SENDOCLICKSDK_MODEL_LG_RATINGINFO__JSONOBJECTMAPPER: JsonMapper<RatingInfo> = LoganSquare.mapperFor(RatingInfo::class.java)
        private val COM_SENDO_SENDOCLICKSDK_MODEL_LG_SHOPINFO__JSONOBJECTMAPPER: JsonMapper<ShopInfo> = LoganSquare.mapperFor(ShopInfo::class.java)
    }
}
