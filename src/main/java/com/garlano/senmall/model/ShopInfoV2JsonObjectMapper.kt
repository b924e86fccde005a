package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.BaseProduct

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * The class name follows the `Class$$JsonObjectMapper` pattern LoganSquare uses to locate the
 * mapper for ShopInfoV2.
 */
class `ShopInfoV2$$JsonObjectMapper`: JsonMapper<ShopInfoV2> () {

    companion object {
        /**
         * This mapper handles keys not matched here and writes the BaseProduct part of the output.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(BaseProduct::class.java)
    }

    @Throws(java.io.IOException::class)
    override fun parse(jsonParser: JsonParser): ShopInfoV2? {
        // Keys absent from the JSON keep the constructor defaults ("", 0, 0f, false), not null.
        val shopInfoV2 = ShopInfoV2()
        // Advance to the first token if the parser has not started yet
        if (jsonParser.g() == null) {
            jsonParser.H()
        }

        // Input that does not start with an object yields null instead of a partly filled
        // instance.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }

        // The loop runs once per key. parseField either assigns the value or hands it to the
        // parent mapper.
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val tokenName = jsonParser.f()
            jsonParser.H()
            parseField(shopInfoV2, tokenName, jsonParser)
            jsonParser.I()
        }
        return shopInfoV2
    }

    @Throws(java.io.IOException::class)
    override fun parseField(instance: ShopInfoV2, fieldName: String?, jsonParser: JsonParser) {
        // An explicit JSON null on a numeric or boolean key stores null, replacing the default.
        if ("is_big_event" == fieldName) {
            instance.bigEvent = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.r() else null
        } else if ("customer_id_of_shop" == fieldName) {
            instance.customerIdOfShop = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("deeplink" == fieldName) {
            instance.deepLink = jsonParser.B(null)
        } else if ("good_review_percent" == fieldName) {
            instance.good_review_percent = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.u() else null
        } else if ("is_join_event" == fieldName) {
            instance.joinEvent =  if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.r() else null
        } else if ("lotus" == fieldName) {
            instance.lotus = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("lotus_class" == fieldName) {
            instance.lotusClass = jsonParser.B(null)
        } else if ("phone_number" == fieldName) {
            instance.phoneNumber = jsonParser.B(null)
        } else if ("product_total" == fieldName) {
            instance.productTotal = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("rating_avg" == fieldName) {
            instance.ratingAvg = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.u() else null
        } else if ("rating_count" == fieldName) {
            instance.ratingCount = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("score" == fieldName) {
            instance.score =  if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("shipping_express" == fieldName) {
            instance.shippingExpress = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("shop_external_id" == fieldName) {
            instance.shopExternalId = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("fpt_id" == fieldName) {
            instance.shopFptId = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("shop_id" == fieldName) {
            instance.shopId = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("shop_logo" == fieldName) {
            instance.shop_logo = jsonParser.B(null)
        } else if ("shop_name" == fieldName) {
            instance.shop_name = jsonParser.B(null)
        } else if ("warehourse_region_id" == fieldName) {
            instance.warehouseRegionId = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser);
        }
    }

    @Throws(java.io.IOException::class)
    override fun serialize(shopInfoV2: ShopInfoV2, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null properties are omitted rather than written as null. Parsing this output back leaves
        // them at their defaults, e.g. a null score comes back as 0.
        if (shopInfoV2.bigEvent != null) {
            jsonGenerator.e("is_big_event", shopInfoV2.bigEvent!!)
        }
        if (shopInfoV2.customerIdOfShop != null) {
            jsonGenerator.u("customer_id_of_shop", shopInfoV2.customerIdOfShop!!)
        }
        if (shopInfoV2.deepLink != null) {
            jsonGenerator.z("deeplink", shopInfoV2.deepLink)
        }
        if (shopInfoV2.good_review_percent != null) {
            jsonGenerator.t("good_review_percent", shopInfoV2.good_review_percent!!.toFloat())
        }
        if (shopInfoV2.joinEvent != null) {
            jsonGenerator.e("is_join_event", shopInfoV2.joinEvent!!)
        }
        if (shopInfoV2.lotus != null) {
            jsonGenerator.u("lotus", shopInfoV2.lotus!!)
        }
        if (shopInfoV2.lotusClass != null) {
            jsonGenerator.z("lotus_class", shopInfoV2.lotusClass)
        }
        if (shopInfoV2.phoneNumber != null) {
            jsonGenerator.z("phone_number", shopInfoV2.phoneNumber)
        }
        if (shopInfoV2.productTotal != null) {
            jsonGenerator.u("product_total", shopInfoV2.productTotal!!)
        }
        if (shopInfoV2.ratingAvg != null) {
            jsonGenerator.t("rating_avg", shopInfoV2.ratingAvg!!.toFloat())
        }
        if (shopInfoV2.ratingCount != null) {
            jsonGenerator.u("rating_count", shopInfoV2.ratingCount!!)
        }
        if (shopInfoV2.score != null) {
            jsonGenerator.u("score", shopInfoV2.score!!)
        }
        if (shopInfoV2.shippingExpress != null) {
            jsonGenerator.u("shipping_express", shopInfoV2.shippingExpress!!)
        }
        if (shopInfoV2.shopExternalId != null) {
            jsonGenerator.u("shop_external_id", shopInfoV2.shopExternalId!!)
        }
        if (shopInfoV2.shopFptId != null) {
            jsonGenerator.u("fpt_id", shopInfoV2.shopFptId!!)
        }
        if (shopInfoV2.shopId != null) {
            jsonGenerator.u("shop_id", shopInfoV2.shopId!!)
        }
        if (shopInfoV2.shop_logo != null) {
            jsonGenerator.z("shop_logo", shopInfoV2.shop_logo)
        }
        if (shopInfoV2.shop_name != null) {
            jsonGenerator.z("shop_name", shopInfoV2.shop_name)
        }
        if (shopInfoV2.warehouseRegionId != null) {
            jsonGenerator.u("warehourse_region_id", shopInfoV2.warehouseRegionId!!)
        }
        // Parent fields are written into the same object, so the parent gets false for
        // writeStartAndEnd. The closing call must come after this one.
        parentObjectMapper.serialize(shopInfoV2, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
