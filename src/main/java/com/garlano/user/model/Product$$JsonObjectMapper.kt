package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Handles only Product's own keys. Other keys, and serialization of inherited fields, go to the
 * Favourite mapper.
 */
class `Product$$JsonObjectMapper` : JsonMapper<Product>() {

    companion object {
        /**
         * Mappers are looked up once and shared by every parse and serialize call.
         */
        private val parentObjectMapper: JsonMapper<Favourite>? = LoganSquare.mapperFor(Favourite::class.java)
        private val categoryRecommendInfoMapper = LoganSquare.mapperFor(CategoryRecommendInfo::class.java)
        private val hotSaleMapper = LoganSquare.mapperFor(HotSale::class.java)
        private val attributesMapper = LoganSquare.mapperFor(Attributes::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): Product? {
        // Starting from the no-argument constructor is what makes absent keys keep the defaults
        // declared in Product.
        val instance = Product()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Input that is not an object yields null rather than an exception.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // One key per pass until END_OBJECT.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Product?, fieldName: String?, jsonParser: oz3) {
        if ("admin_id" == fieldName) {
            // An explicit JSON null sets the field to null, while a missing key leaves the default
            // 0.
            instance!!.adminId = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("attribute" == fieldName) {
            // Any non-array value, including null, sets the list to null instead of keeping the
            // default empty list.
            if (jsonParser.g() == g04.START_ARRAY) {
                val collection = ArrayList<Attributes>()
                while (jsonParser.H() != g04.END_ARRAY) {
                    collection.add(attributesMapper.parse(jsonParser))
                }
                instance!!.attribute = collection
            } else {
                instance!!.attribute = null
            }
        } else if ("brand_id" == fieldName) {
            instance!!.brandId = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("cat_path" == fieldName) {
            instance!!.catPath = jsonParser.B(null)
        } else if ("categories" == fieldName) {
            instance!!.categoryRecommendInfo = categoryRecommendInfoMapper.parse(jsonParser)
        } else if ("counter_like" == fieldName) {
            instance!!.counterLike = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("counter_view" == fieldName) {
            instance!!.counterView = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("deep_link" == fieldName) {
            instance!!.deeplink = jsonParser.B(null)
        } else if ("deposit_amount" == fieldName) {
            instance!!.depositAmount = jsonParser.B(null)
        } else if ("has_video" == fieldName) {
            instance!!.hasVideo = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.r() else null
        } else if ("hot_sale" == fieldName) {
            instance!!.hotSale = hotSaleMapper.parse(jsonParser)
        } else if ("is_promotion" == fieldName) {
            instance!!.isPromotion = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("is_second_hand" == fieldName) {
            instance!!.isSecondHand = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("is_event" == fieldName) {
            instance!!.is_event = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("product_id" == fieldName) {
            instance!!.productId = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("promotion_percent" == fieldName) {
            // Unlike the boxed fields there is no VALUE_NULL check, since promotionPercent cannot
            // hold null.
            instance!!.promotionPercent = jsonParser.u().toFloat()
        } else if ("sale_stock_number" == fieldName) {
            instance!!.saleStockNumber = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("shop_id" == fieldName) {
            instance!!.shopId = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("special_price" == fieldName) {
            instance!!.specialPrice = jsonParser.B(null)
        } else if ("stock_description" == fieldName) {
            instance!!.stockDescription = jsonParser.B(null)
        } else if ("stock_number" == fieldName) {
            instance!!.stockNumber = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("stock_status" == fieldName) {
            instance!!.stockStatus = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("track_info" == fieldName) {
            instance!!.trackInfo = jsonParser.B(null)
        } else if ("url_icon_event" == fieldName) {
            instance!!.urlIconEvent = jsonParser.B(null)
        } else {
            // Every key not matched above, inherited or unknown, is passed to the Favourite
            // mapper.
            parentObjectMapper!!.parseField(instance, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: Product?, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        // Passing false lets another mapper write these fields into an object it has already
        // opened, as done with the parent mapper below.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        // Null fields are omitted rather than written as JSON null. For example, adminId null is
        // omitted, and parsing that JSON back gives adminId 0, the constructor default.
        if (`object`!!.adminId != null) {
            jsonGenerator.u("admin_id", `object`.adminId!!)
        }

        val list = `object`.attribute
        if (list != null) {
            jsonGenerator.h("attribute")
            jsonGenerator.w()
            for (attributes in list) {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (attributes != null) {
                    attributesMapper.serialize(attributes, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }

        if (`object`.brandId != null) {
            jsonGenerator.u("brand_id", `object`.brandId!!)
        }

        if (`object`.catPath != null) {
            jsonGenerator.z("cat_path", `object`.catPath)
        }

        if (`object`.categoryRecommendInfo != null) {
            jsonGenerator.h("categories")
            // true makes the nested value a complete object of its own.
            categoryRecommendInfoMapper.serialize(`object`.categoryRecommendInfo, jsonGenerator, true)
        }

        if (`object`.counterLike != null) {
            jsonGenerator.u("counter_like", `object`.counterLike!!)
        }

        if (`object`.counterView != null) {
            jsonGenerator.u("counter_view", `object`.counterView!!)
        }

        if (`object`.deeplink != null) {
            jsonGenerator.z("deep_link", `object`.deeplink)
        }

        if (`object`.depositAmount != null) {
            jsonGenerator.z("deposit_amount", `object`.depositAmount)
        }

        if (`object`.hasVideo != null) {
            jsonGenerator.e("has_video", `object`.hasVideo!!)
        }

        if (`object`.hotSale != null) {
            jsonGenerator.h("hot_sale")
            hotSaleMapper.serialize(`object`.hotSale, jsonGenerator, true)
        }

        if (`object`.isPromotion != null) {
            jsonGenerator.u("is_promotion", `object`.isPromotion!!)
        }

        if (`object`.isSecondHand != null) {
            jsonGenerator.u("is_second_hand", `object`.isSecondHand!!)
        }

        if (`object`.is_event != null) {
            jsonGenerator.u("is_event", `object`.is_event!!)
        }

        if (`object`.productId != null) {
            jsonGenerator.u("product_id", `object`.productId!!)
        }

        // Always written, because promotionPercent is never null.
        jsonGenerator.t("promotion_percent", `object`.promotionPercent)

        if (`object`.saleStockNumber != null) {
            jsonGenerator.u("sale_stock_number", `object`.saleStockNumber!!)
        }

        if (`object`.shopId != null) {
            jsonGenerator.u("shop_id", `object`.shopId!!)
        }

        if (`object`.specialPrice != null) {
            jsonGenerator.z("special_price", `object`.specialPrice)
        }

        if (`object`.stockDescription != null) {
            jsonGenerator.z("stock_description", `object`.stockDescription)
        }

        if (`object`.stockNumber != null) {
            jsonGenerator.u("stock_number", `object`.stockNumber!!)
        }

        if (`object`.stockStatus != null) {
            jsonGenerator.u("stock_status", `object`.stockStatus!!)
        }

        if (`object`.trackInfo != null) {
            jsonGenerator.z("track_info", `object`.trackInfo)
        }

        if (`object`.urlIconEvent != null) {
            jsonGenerator.z("url_icon_event", `object`.urlIconEvent)
        }

        // false keeps the Favourite fields inside this same object, after Product's own keys.
        parentObjectMapper!!.serialize(`object`, jsonGenerator, false)

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
