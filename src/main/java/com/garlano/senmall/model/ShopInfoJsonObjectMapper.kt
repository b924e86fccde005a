/*
 * Converts ShopInfo to and from JSON under LoganSquare's JsonMapper contract, using a Jackson
 * streaming parser and generator. parse walks one JSON object key by key and hands each value to
 * parseField, which sets the matching property. parseField delegates the products and
 * shipping_info arrays to the OrderProduct and ShopShippingInfo mappers and skips unknown keys.
 * serialize writes non-null properties back under the same keys, and serializing also stores the
 * warehouse region fallback in the object.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * LoganSquare finds a mapper by the model class name followed by $$JsonObjectMapper, so this class
 * name must stay as it is.
 */
class `ShopInfo$$JsonObjectMapper` : JsonMapper<ShopInfo>() {
    companion object {
        /**
         * Nested mappers are fetched once when the companion is initialised and reused for every
         * array element.
         */
        private val orderProductMapper = LoganSquare.mapperFor(OrderProduct::class.java)
        private val shopShippingInfoMapper = LoganSquare.mapperFor(ShopShippingInfo::class.java)
    }


    override fun parse(jsonParser: JsonParser?): ShopInfo? {
        // Starting from a default instance means a key absent from the JSON keeps its constructor
        // default, e.g. no shop_name gives "", while "shop_name": null gives null.
        val instance = ShopInfo()
        // At the start of a stream the parser has no current token, so it is advanced once to
        // reach the opening brace.
        if (jsonParser!!.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any other value, such as an array or a scalar, is skipped whole and yields null instead
        // of a partly filled object.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a field name, moves onto its value and lets parseField consume it.
        // skipChildren then jumps over an object or array that parseField ignored, and does
        // nothing when parseField already stopped on an array's closing token.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys not listed leave the instance unchanged. Numeric fields use Jackson's coercing getters,
     * so a string "12" becomes 12 and non-numeric text becomes 0, while the explicit VALUE_NULL
     * check keeps a JSON null as null.
     */
    override fun parseField(shopInfo: ShopInfo?, fieldName: String?, jsonParser: JsonParser?) {
        if ("is_big_event" == fieldName) {
            // getValueAsBoolean is true for JSON true and for a non-zero integer, so 1 gives true
            // and 0 gives false.
            shopInfo!!.bigEvent = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsBoolean() as Boolean? else null
        } else if ("customer_id_of_shop" == fieldName) {
            shopInfo!!.customerIdOfShop = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsInt() else null
        } else if ("deeplink" == fieldName) {
            // getValueAsString(null) gives null for a JSON null and the text of a scalar
            // otherwise, so 5 becomes "5".
            shopInfo!!.deepLink = jsonParser!!.getValueAsString(null)
        } else if ("favorite_total" == fieldName) {
            shopInfo!!.favoriteTotal = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsInt() else null
        } else if ("good_review_percent" == fieldName) {
            // Read as a double and narrowed to Float; negative values are stored as given and
            // clamped only by goodReviewPercent.
            shopInfo!!.rawGoodReviewPercent = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsDouble().toFloat() else null
        } else if ("is_senmall" == fieldName) {
            shopInfo!!.isSenMall = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsInt() else null
        } else if ("is_certified" == fieldName) {
            shopInfo!!.isCertified = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsInt() else null
        } else if ("is_join_event" == fieldName) {
            shopInfo!!.joinEvent = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsBoolean() as Boolean? else null
        } else if ("is_join_tet_event" == fieldName) {
            shopInfo!!.joinEventTet = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsBoolean() as Boolean? else null
        } else if ("lotus" == fieldName) {
            shopInfo!!.lotus = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsInt() else null
        } else if ("lotus_class" == fieldName) {
            shopInfo!!.lotusClass = jsonParser!!.getValueAsString(null)
        } else if ("min_price_free_ship" == fieldName) {
            shopInfo!!.minPriceFreeShip = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsInt() else null
        } else if ("phone_number" == fieldName) {
            shopInfo!!.phoneNumber = jsonParser!!.getValueAsString(null)
        } else if ("product_total" == fieldName) {
            shopInfo!!.productTotal = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsInt() else null
        } else if ("products" == fieldName) {
            // Only an array is parsed; a JSON null or any other value replaces the default empty
            // list with null. Each nextToken puts the parser on an element's first token before
            // the nested mapper is called, and the loop ends on END_ARRAY.
            if (jsonParser!!.currentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<OrderProduct>()
                while (jsonParser!!.nextToken() != JsonToken.END_ARRAY) {
                    list.add(orderProductMapper.parse(jsonParser))
                }
                shopInfo!!.products = list
            } else {
                shopInfo!!.products = null
            }
        } else if ("score" == fieldName) {
            shopInfo!!.score = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsInt() else null
        } else if ("shipping_info" == fieldName) {
            // Same array handling as products, with ShopShippingInfo elements.
            if (jsonParser!!.currentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<ShopShippingInfo>()
                while (jsonParser!!.nextToken() != JsonToken.END_ARRAY) {
                    list.add(shopShippingInfoMapper.parse(jsonParser))
                }

                shopInfo!!.shippingInfo = list
            } else {
                shopInfo!!.shippingInfo = null
            }
        } else if ("shipping_supported" == fieldName) {
            shopInfo!!.shippingSupported = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsInt() else null
        } else if ("shop_external_id" == fieldName) {
            shopInfo!!.shopExternalId = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsInt() else null
        } else if ("fpt_id" == fieldName) {
            shopInfo!!.fptId = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsInt() else null
        } else if ("shop_id" == fieldName) {
            shopInfo!!.shopId = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsInt() else null
        } else if ("shop_username" == fieldName) {
            shopInfo!!.shopUsername = jsonParser!!.getValueAsString(null)
        } else if ("shop_logo" == fieldName) {
            shopInfo!!.shopLogo = jsonParser!!.getValueAsString(null)
        } else if ("shop_name" == fieldName) {
            shopInfo!!.shopName = jsonParser!!.getValueAsString(null)
        } else if ("total_product" == fieldName) {
            shopInfo!!.totalProduct = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsLong() else null
        } else if ("warehourse_region_id" == fieldName) {
            shopInfo!!.warehouseRegionId = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser!!.getValueAsInt() else null
        }

    }


    /**
     * A null property is omitted rather than written as JSON null, so parsing the output leaves it
     * at its constructor default instead of null. With writeStartAndEnd false, the caller must
     * already have opened the object and must close it afterwards.
     */
    override fun serialize(shopInfo: ShopInfo, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }

        if (shopInfo.bigEvent != null) {
            jsonGenerator!!.writeBooleanField("is_big_event", shopInfo.bigEvent!!)
        }
        if (shopInfo.customerIdOfShop != null) {
            jsonGenerator!!.writeNumberField("customer_id_of_shop", shopInfo.customerIdOfShop!!)
        }
        if (shopInfo.deepLink != null) {
            jsonGenerator!!.writeStringField("deeplink", shopInfo.deepLink!!)
        }
        if (shopInfo.favoriteTotal != null) {
            jsonGenerator!!.writeNumberField("favorite_total", shopInfo.favoriteTotal!!)
        }
        // The clamped getter is written, so a raw -5 goes out as 0 and a null raw value is
        // omitted.
        if (shopInfo.goodReviewPercent != null) {
            jsonGenerator!!.writeNumberField("good_review_percent", shopInfo.goodReviewPercent!!)
        }
        if (shopInfo.isSenMall != null) {
            jsonGenerator!!.writeNumberField("is_senmall", shopInfo.isSenMall!!)
        }
        if (shopInfo.isCertified != null) {
            jsonGenerator!!.writeNumberField("is_certified", shopInfo.isCertified!!)
        }
        if (shopInfo.joinEvent != null) {
            jsonGenerator!!.writeBooleanField("is_join_event", shopInfo.joinEvent!!)
        }
        if (shopInfo.joinEventTet != null) {
            jsonGenerator!!.writeBooleanField("is_join_tet_event", shopInfo.joinEventTet!!)
        }
        if (shopInfo.lotus != null) {
            jsonGenerator!!.writeNumberField("lotus", shopInfo.lotus!!)
        }
        if (shopInfo.lotusClass != null) {
            jsonGenerator!!.writeStringField("lotus_class", shopInfo.lotusClass!!)
        }
        if (shopInfo.minPriceFreeShip != null) {
            jsonGenerator!!.writeNumberField("min_price_free_ship", shopInfo.minPriceFreeShip!!)
        }
        if (shopInfo.phoneNumber != null) {
            jsonGenerator!!.writeStringField("phone_number", shopInfo.phoneNumber!!)
        }
        if (shopInfo.productTotal != null) {
            jsonGenerator!!.writeNumberField("product_total", shopInfo.productTotal!!)
        }
        // The mutable property cannot be smart-cast, so it is read once into a local. Each
        // non-null element is written as its own object through the nested mapper, and null
        // elements are skipped.
        val products = shopInfo.products
        if (products != null) {
            jsonGenerator!!.writeFieldName("products")
            jsonGenerator!!.writeStartArray()
            for (product in products) {
                if (product != null) {
                    orderProductMapper.serialize(product, jsonGenerator, true)
                }
            }
            jsonGenerator!!.writeEndArray()
        }
        if (shopInfo.score != null) {
            jsonGenerator!!.writeNumberField("score", shopInfo.score!!)
        }
        val shippingInfo = shopInfo.shippingInfo
        if (shippingInfo != null) {
            jsonGenerator!!.writeFieldName("shipping_info")
            jsonGenerator!!.writeStartArray()
            for (shippingInfoItem in shippingInfo) {
                if (shippingInfoItem != null) {
                    shopShippingInfoMapper.serialize(shippingInfoItem, jsonGenerator, true)
                }
            }
            jsonGenerator!!.writeEndArray()
        }
        if (shopInfo.shippingSupported != null) {
            jsonGenerator!!.writeNumberField("shipping_supported", shopInfo.shippingSupported!!)
        }
        if (shopInfo.shopExternalId != null) {
            jsonGenerator!!.writeNumberField("shop_external_id", shopInfo.shopExternalId!!)
        }
        if (shopInfo.fptId != null) {
            jsonGenerator!!.writeNumberField("fpt_id", shopInfo.fptId!!)
        }
        if (shopInfo.shopId != null) {
            jsonGenerator!!.writeNumberField("shop_id", shopInfo.shopId!!)
        }
        if (shopInfo.shopUsername != null) {
            jsonGenerator!!.writeStringField("shop_username", shopInfo.shopUsername!!)
        }
        if (shopInfo.shopLogo != null) {
            jsonGenerator!!.writeStringField("shop_logo", shopInfo.shopLogo!!)
        }
        if (shopInfo.shopName != null) {
            jsonGenerator!!.writeStringField("shop_name", shopInfo.shopName!!)
        }
        if (shopInfo.totalProduct != null) {
            jsonGenerator!!.writeNumberField("total_product", shopInfo.totalProduct!!)
        }
        // getValidWarehouseRegionId never returns null, so this key is always written. The call
        // also stores 1 in the object when the region is null, zero or negative, e.g. -3 goes out
        // as 1 and stays 1 in shopInfo afterwards.
        if (shopInfo.getValidWarehouseRegionId() != null) {
            jsonGenerator!!.writeNumberField("warehourse_region_id", shopInfo.getValidWarehouseRegionId()!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
