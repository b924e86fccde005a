package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.ProductRatingInfo
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * The class name follows the X$$JsonObjectMapper pattern that LoganSquare resolves by reflection,
 * so it must stay as is.
 */
class `ShopInfoDetail$$JsonObjectMapper` : JsonMapper<ShopInfoDetail>() {
    companion object {
        /**
         * Mappers are resolved once per class load. The parent mapper handles keys declared on
         * Favourite.
         */
        private val parentObjectMapper : JsonMapper<Favourite> = LoganSquare.mapperFor(Favourite::class.java)
        private val COM_SENDO_USER_MODEL_SHOPSHIPPINGINFO__JSONOBJECTMAPPER : JsonMapper<ShopShippingInfo> = LoganSquare.mapperFor(ShopShippingInfo::class.java)
        private val COM_SENDO_USER_MODEL_SHOPLOYALTY__JSONOBJECTMAPPER : JsonMapper<ShopLoyalty> = LoganSquare.mapperFor(ShopLoyalty::class.java)
        private val COM_SENDO_CORE_MODELS_PRODUCTRATINGINFO__JSONOBJECTMAPPER : JsonMapper<ProductRatingInfo> = LoganSquare.mapperFor(ProductRatingInfo::class.java)
    }

    override fun parse(jsonParser : oz3) : ShopInfoDetail? {
        // Built from constructor defaults, so a key absent from the JSON leaves "" or 0 in place,
        // while a key present with JSON null sets the property to null.
        val instance : ShopInfoDetail = ShopInfoDetail()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object yields null and no partial instance.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // One iteration per key until END_OBJECT. Every key goes through parseField, including
        // unknown ones.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName : String? = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance : ShopInfoDetail?, fieldName : String?, jsonParser : oz3) {
        if ("created_at_str" == fieldName) {
            instance!!.createdAtStr = jsonParser.B(null)
        } else if ("deep_link" == fieldName) {
            instance!!.deepLink = jsonParser.B(null)
        } else if ("deposit_amount" == fieldName) {
            instance!!.depositDmount = jsonParser.B(null)
        } else if ("email" == fieldName) {
            instance!!.email = jsonParser.B(null)
        } else if ("favorite_total" == fieldName) {
            // Numeric and boolean fields check for VALUE_NULL first, so an explicit JSON null
            // becomes null instead of being read as a number.
            instance!!.favorite_total = if (jsonParser.g() != g04.VALUE_NULL) Integer.valueOf(jsonParser.w()) else null
        } else if ("shop_goodreviewpercent" == fieldName) {
            instance!!.goodReviewPercent = if (jsonParser.g() != g04.VALUE_NULL) java.lang.Float.valueOf((jsonParser.u().toFloat())) else null
        } else if ("in_stock_percent" == fieldName) {
            instance!!.inStockPercent = if (jsonParser.g() != g04.VALUE_NULL) java.lang.Float.valueOf((jsonParser.u().toFloat())) else null
        } else if ("is_join_event" == fieldName) {
            instance!!.joinEvent = if (jsonParser.g() != g04.VALUE_NULL) java.lang.Boolean.valueOf(jsonParser.r()) else null
        } else if ("lotus" == fieldName) {
            instance!!.lotus = if (jsonParser.g() != g04.VALUE_NULL) Integer.valueOf(jsonParser.w()) else null
        } else if ("lotus_class" == fieldName) {
            instance!!.lotusClass = jsonParser.B(null)
        } else if ("telephone" == fieldName) {
            instance!!.phone = jsonParser.B(null)
        } else if ("product_total" == fieldName) {
            instance!!.product_total = if (jsonParser.g() != g04.VALUE_NULL) Integer.valueOf(jsonParser.w()) else null
        } else if ("rating_info" == fieldName) {
            instance!!.ratingInfo = COM_SENDO_CORE_MODELS_PRODUCTRATINGINFO__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("response_time" == fieldName) {
            instance!!.responseTime = jsonParser.B(null)
        } else if ("shop_cover" == fieldName) {
            instance!!.shopCover = jsonParser.B(null)
        } else if ("customer_id" == fieldName) {
            instance!!.shopCustomerId = if (jsonParser.g() != g04.VALUE_NULL) Integer.valueOf(jsonParser.w()) else null
        } else if ("fpt_id" == fieldName) {
            instance!!.shopFptId = if (jsonParser.g() != g04.VALUE_NULL) Integer.valueOf(jsonParser.w()) else null
        } else if ("merchant_id" == fieldName) {
            instance!!.shopId = if (jsonParser.g() != g04.VALUE_NULL) Integer.valueOf(jsonParser.w()) else null
        } else if ("logo_120x60" == fieldName) {
            instance!!.shopLogo = jsonParser.B(null)
        } else if ("loyalty" == fieldName) {
            instance!!.shopLoyalty = COM_SENDO_USER_MODEL_SHOPLOYALTY__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("score" == fieldName) {
            instance!!.shopScore = if (jsonParser.g() != g04.VALUE_NULL) Integer.valueOf(jsonParser.w()) else null
        } else if ("shipping_info" == fieldName) {
            // Only an array fills the list. Any other value, including null, sets it to null and
            // drops the default empty list. An empty array gives an empty list.
            if (jsonParser.g() == g04.START_ARRAY) {
                val shopShippingInfos : ArrayList<ShopShippingInfo> = ArrayList<ShopShippingInfo>()
                while (jsonParser.H() != g04.END_ARRAY) {
                    shopShippingInfos.add(COM_SENDO_USER_MODEL_SHOPSHIPPINGINFO__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance!!.shopShippingInfos = shopShippingInfos
            } else {
                instance!!.shopShippingInfos = null
            }
        } else if ("shop_url" == fieldName) {
            instance!!.shopUrl = jsonParser.B(null)
        } else if ("shop_slogan" == fieldName) {
            instance!!.shop_slogan = jsonParser.B(null)
        } else if ("customer_id" == fieldName) {
            // never reached: "customer_id" is matched by the shopCustomerId branch above
            instance!!.userId = if (jsonParser.g() != g04.VALUE_NULL) Integer.valueOf(jsonParser.w()) else null
        } else if ("warehouse" == fieldName) {
            instance!!.warehouse = jsonParser.B(null)
        } else if ("warehouse_city" == fieldName) {
            instance!!.warehouseCity = if (jsonParser.g() != g04.VALUE_NULL) Integer.valueOf(jsonParser.w()) else null
        } else if ("website" == fieldName) {
            instance!!.website = jsonParser.B(null)
        } else {
            // Keys matched by none of the branches above are handed to Favourite's mapper, which
            // may set its own fields on the same instance.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    /**
     * A null object throws on the `!!`. Null properties are omitted rather than written as JSON
     * null. Parsing the output back therefore restores the constructor default, not null: lotus =
     * null is written without "lotus" and reads back as 0, while website reads back as null.
     */
    override fun serialize(`object` : ShopInfoDetail?, jsonGenerator : zy3, writeStartAndEnd : Boolean) {
        // When false, the caller has already opened the enclosing object and will close it. That
        // lets a subclass mapper reuse this one.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`!!.createdAtStr != null) {
            jsonGenerator.z("created_at_str", `object`.createdAtStr)
        }
        if (`object`.deepLink != null) {
            jsonGenerator.z("deep_link", `object`.deepLink)
        }
        if (`object`.depositDmount != null) {
            jsonGenerator.z("deposit_amount", `object`.depositDmount)
        }
        if (`object`.email != null) {
            jsonGenerator.z("email", `object`.email)
        }
        if (`object`.favorite_total != null) {
            jsonGenerator.u("favorite_total", `object`.favorite_total!!.toInt())
        }
        if (`object`.goodReviewPercent != null) {
            jsonGenerator.t("shop_goodreviewpercent", `object`.goodReviewPercent!!.toFloat())
        }
        if (`object`.inStockPercent != null) {
            jsonGenerator.t("in_stock_percent", `object`.inStockPercent!!.toFloat())
        }
        if (`object`.joinEvent != null) {
            jsonGenerator.e("is_join_event", `object`.joinEvent!!)
        }
        if (`object`.lotus != null) {
            jsonGenerator.u("lotus", `object`.lotus!!.toInt())
        }
        if (`object`.lotusClass != null) {
            jsonGenerator.z("lotus_class", `object`.lotusClass)
        }
        if (`object`.phone != null) {
            jsonGenerator.z("telephone", `object`.phone)
        }
        if (`object`.product_total != null) {
            jsonGenerator.u("product_total", `object`.product_total!!.toInt())
        }
        if (`object`.ratingInfo != null) {
            // The key is written first, then the nested mapper is called with true so it writes
            // its own object braces.
            jsonGenerator.h("rating_info")
            COM_SENDO_CORE_MODELS_PRODUCTRATINGINFO__JSONOBJECTMAPPER.serialize(`object`.ratingInfo!!, jsonGenerator, true)
        }
        if (`object`.responseTime != null) {
            jsonGenerator.z("response_time", `object`.responseTime)
        }
        if (`object`.shopCover != null) {
            jsonGenerator.z("shop_cover", `object`.shopCover)
        }
        if (`object`.shopCustomerId != null) {
            jsonGenerator.u("customer_id", `object`.shopCustomerId!!.toInt())
        }
        if (`object`.shopFptId != null) {
            jsonGenerator.u("fpt_id", `object`.shopFptId!!.toInt())
        }
        if (`object`.shopId != null) {
            jsonGenerator.u("merchant_id", `object`.shopId!!.toInt())
        }
        if (`object`.shopLogo != null) {
            jsonGenerator.z("logo_120x60", `object`.shopLogo)
        }
        if (`object`.shopLoyalty != null) {
            jsonGenerator.h("loyalty")
            COM_SENDO_USER_MODEL_SHOPLOYALTY__JSONOBJECTMAPPER.serialize(`object`.shopLoyalty!!, jsonGenerator, true)
        }
        if (`object`.shopScore != null) {
            jsonGenerator.u("score", `object`.shopScore!!.toInt())
        }
        val list : List<ShopShippingInfo>? = `object`.shopShippingInfos
        if (list != null) {
            jsonGenerator.h("shipping_info")
            jsonGenerator.w()
            for (shopShippingInfo : ShopShippingInfo? in list) {
                // Null elements are skipped, so a list holding one value and one null comes back
                // from JSON with a single entry.
                if (shopShippingInfo != null) {
                    COM_SENDO_USER_MODEL_SHOPSHIPPINGINFO__JSONOBJECTMAPPER.serialize(shopShippingInfo, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.shopUrl != null) {
            jsonGenerator.z("shop_url", `object`.shopUrl)
        }
        if (`object`.shop_slogan != null) {
            jsonGenerator.z("shop_slogan", `object`.shop_slogan)
        }
        if (`object`.userId != null) {
            jsonGenerator.u("customer_id", `object`.userId!!.toInt())
        }
        if (`object`.warehouse != null) {
            jsonGenerator.z("warehouse", `object`.warehouse)
        }
        if (`object`.warehouseCity != null) {
            jsonGenerator.u("warehouse_city", `object`.warehouseCity!!.toInt())
        }
        if (`object`.website != null) {
            jsonGenerator.z("website", `object`.website)
        }
        // Favourite's fields go into the same object, passing false so the parent writes no braces
        // of its own, before the closing call below.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
