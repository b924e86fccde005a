/*
 * Converts ShopInfo to and from JSON with Jackson's streaming API, as a LoganSquare mapper.
 * serialize walks the properties in a fixed order and writes only the non-null ones under
 * snake_case keys. It hands nested products and shipping entries to the mappers LoganSquare
 * supplies for OrderProduct and ShopShippingInfo. parse opens an object and, for each key, moves
 * the parser onto the value and hands it to parseField, which dispatches on the key and fills a
 * fresh ShopInfo. Two values are written through ShopInfo helpers rather than read directly, and
 * one of those helpers writes back to the object.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Holds no per-call state; the only shared state is the two nested mappers in the companion, so
 * one instance can serve any number of calls.
 */
class `ShopInfo$$JsonObjectMapper`() : JsonMapper<ShopInfo>() {
    /**
     * With writeStartAndEnd false only the fields are written, so a caller that has already opened
     * an object controls the braces; the array loops below pass true so each nested item gets its
     * own braces.
     */
    override fun serialize(obj: ShopInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Every scalar follows the same rule: a null property produces no key at all, so a round
        // trip turns a JSON null into an absent key.
        if (obj.bigEvent != null) {
            jsonGenerator.writeBooleanField("is_big_event",obj.bigEvent!!)
        }
        if (obj.customerIdOfShop != null) {
            jsonGenerator.writeNumberField("customer_id_of_shop",obj.customerIdOfShop!!)
        }
        if (obj.deepLink != null) {
            jsonGenerator.writeStringField("deeplink",obj.deepLink)
        }
        if (obj.favoriteTotal != null) {
            jsonGenerator.writeNumberField("favorite_total",obj.favoriteTotal!!)
        }
        // Writes the clamped value, not the raw field: a stored -4.5 goes out as 0, 92.0 stays
        // 92.0, and null writes nothing.
        if (obj.clampedGoodReviewPercent() != null) {
            jsonGenerator.writeNumberField("good_review_percent",obj.clampedGoodReviewPercent()!!)
        }

        // The property is read once into a local so the null check and the loop see the same list;
        // null elements are dropped, so ["a", null, "b"] is written as ["a","b"] and an empty list
        // as [].
        val lslocalicons = obj.icons
        if (lslocalicons != null) {
            jsonGenerator.writeFieldName("icons")
            jsonGenerator.writeStartArray()
            for (icon in lslocalicons) {
                if (icon != null) {
                    jsonGenerator.writeString(icon)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj.id != null) {
            jsonGenerator.writeNumberField("id",obj.id!!)
        }
        if (obj.isSenMall != null) {
            jsonGenerator.writeNumberField("is_senmall",obj.isSenMall!!)
        }
        if (obj.is_certified != null) {
            jsonGenerator.writeNumberField("is_certified",obj.is_certified!!)
        }
        if (obj.joinEvent != null) {
            jsonGenerator.writeBooleanField("is_join_event",obj.joinEvent!!)
        }
        if (obj.logo != null) {
            jsonGenerator.writeStringField("logo",obj.logo)
        }
        if (obj.lotus != null) {
            jsonGenerator.writeNumberField("lotus",obj.lotus!!)
        }
        if (obj.lotusClass != null) {
            jsonGenerator.writeStringField("lotus_class",obj.lotusClass)
        }
        if (obj.minPriceFreeShip != null) {
            jsonGenerator.writeNumberField("min_price_free_ship",obj.minPriceFreeShip!!)
        }
        if (obj.name != null) {
            jsonGenerator.writeStringField("name",obj.name)
        }
        if (obj.phoneNumber != null) {
            jsonGenerator.writeStringField("phone_number",obj.phoneNumber)
        }
        if (obj.productTotal != null) {
            jsonGenerator.writeNumberField("product_total",obj.productTotal!!)
        }

        val lsproducts = obj.products
        if (lsproducts != null) {
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()
            for (product in lsproducts) {
                if (product != null) {
                    // Passing true makes the nested mapper emit each product's own braces inside
                    // the array.
                    orderProductMapper.serialize(product, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        val lsproductsHash = obj.productsHash
        if (lsproductsHash != null) {
            jsonGenerator.writeFieldName("products_hash")
            jsonGenerator.writeStartArray()
            for (productHash in lsproductsHash) {
                if (productHash != null) {
                    jsonGenerator.writeString(productHash)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj.score != null) {
            jsonGenerator.writeNumberField("score",obj.score!!)
        }

        val lsshippingInfo = obj.shippingInfo
        if (lsshippingInfo != null) {
            jsonGenerator.writeFieldName("shipping_info")
            jsonGenerator.writeStartArray()
            for (shippingInfo in lsshippingInfo) {
                if (shippingInfo != null) {
                    shopShippingInfoMapper.serialize(shippingInfo, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj.shippingSupported != null) {
            jsonGenerator.writeNumberField("shipping_supported",obj.shippingSupported!!)
        }
        if (obj.shopExternalId != null) {
            jsonGenerator.writeNumberField("shop_external_id",obj.shopExternalId!!)
        }
        if (obj.shopFptId != null) {
            jsonGenerator.writeNumberField("fpt_id",obj.shopFptId!!)
        }
        if (obj.shopId != null) {
            jsonGenerator.writeNumberField("shop_id",obj.shopId!!)
        }
        if (obj.shopUsername != null) {
            jsonGenerator.writeStringField("shop_username",obj.shopUsername)
        }
        if (obj.shop_logo != null) {
            jsonGenerator.writeStringField("shop_logo",obj.shop_logo)
        }
        if (obj.shop_name != null) {
            jsonGenerator.writeStringField("shop_name",obj.shop_name)
        }
        if (obj.totalOrder != null) {
            jsonGenerator.writeNumberField("total_order",obj.totalOrder!!)
        }
        if (obj.totalProduct != null) {
            jsonGenerator.writeNumberField("total_product",obj.totalProduct!!)
        }
        if (obj.url != null) {
            jsonGenerator.writeStringField("url",obj.url)
        }
        if (obj.userName != null) {
            jsonGenerator.writeStringField("username",obj.userName)
        }
        // warehouseRegionIdOrDefault assigns 1 to obj.warehouseRegionId when it is null, zero or
        // negative, so serializing changes the object and this key is always written with a value
        // of at least 1.
        if (obj.warehouseRegionIdOrDefault() != null) {
            jsonGenerator.writeNumberField("warehourse_region_id",obj.warehouseRegionIdOrDefault()!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * Returns null without reading any fields when the current value is not an object, for example
     * a JSON array or string; skipChildren steps over a whole array so the caller's parser stays
     * aligned.
     */
    override fun parse(jsonParser: JsonParser): ShopInfo? {
        // Starts from constructor defaults, so a key missing from the JSON leaves the default
        // (empty string, 0, false, empty list), whereas an explicit JSON null sets null.
        val obj = ShopInfo()
        // A fresh parser has no current token yet; advancing once puts it on the first token,
        // while a parser already positioned by an enclosing mapper is left where it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // currentName is read while the parser is on the FIELD_NAME token; nextToken then
            // moves onto the value that parseField expects.
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(obj, fieldName, jsonParser)
            // Skips any object or array that parseField did not consume, such as the value of an
            // unknown key, so the next nextToken lands on the following key; on scalars, and on
            // arrays already read through to END_ARRAY, it does nothing.
            jsonParser.skipChildren()
        }
        return obj
    }

    /**
     * Keys are matched exactly and case-sensitively; a key not listed here is ignored, and the
     * property keeps its previous value.
     */
    override fun parseField(obj: ShopInfo, fieldName: String, jsonParser: JsonParser) {
        if ("is_big_event" == fieldName) {
            // Numeric and boolean keys check for VALUE_NULL first because getValueAs* would turn
            // null into false or 0; other tokens are coerced by Jackson, so a string "12" yields
            // 12.
            obj.bigEvent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("customer_id_of_shop" == fieldName) {
            obj.customerIdOfShop = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("deeplink" == fieldName) {
            // getValueAsString(null) returns the given default null for a JSON null and for
            // objects or arrays.
            obj.deepLink = jsonParser.getValueAsString(null)
        } else if ("favorite_total" == fieldName) {
            obj.favoriteTotal = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("good_review_percent" == fieldName) {
            // JSON numbers are read as double and narrowed to Float, so highly precise values lose
            // digits.
            obj.good_review_percent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("icons" == fieldName) {
            // Anything other than an array, including null or a single string, sets the list to
            // null instead of leaving the default.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val lslocalicons: MutableList<String?> = mutableListOf<String?>()
                while (true) {
                    if (jsonParser.nextToken() == JsonToken.END_ARRAY) {
                        break
                    }
                    // Each element is read as a string, so a null element is kept in the list as
                    // null.
                    lslocalicons.add(jsonParser.getValueAsString(null))
                }
                obj.icons = lslocalicons
            } else {
                obj.icons = null
            }
        } else if ("id" == fieldName) {
            obj.id = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("is_senmall" == fieldName) {
            obj.isSenMall = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("is_certified" == fieldName) {
            obj.is_certified = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("is_join_event" == fieldName) {
            obj.joinEvent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("logo" == fieldName) {
            obj.logo = jsonParser.getValueAsString(null)
        } else if ("lotus" == fieldName) {
            obj.lotus = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("lotus_class" == fieldName) {
            obj.lotusClass = jsonParser.getValueAsString(null)
        } else if ("min_price_free_ship" == fieldName) {
            obj.minPriceFreeShip = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("name" == fieldName) {
            obj.name = jsonParser.getValueAsString(null)
        } else if ("phone_number" == fieldName) {
            obj.phoneNumber = jsonParser.getValueAsString(null)
        } else if ("product_total" == fieldName) {
            obj.productTotal = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("products" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val lsproducts: MutableList<OrderProduct?> = mutableListOf<OrderProduct?>()
                while (true) {
                    if (jsonParser.nextToken() == JsonToken.END_ARRAY) {
                        break
                    }
                    // The nested mapper starts on the element's START_OBJECT token and stops on
                    // its END_OBJECT, so the next nextToken reaches the following element; an
                    // element that is not an object adds null.
                    lsproducts.add(orderProductMapper.parse(jsonParser))
                }
                obj.products = lsproducts as ArrayList<OrderProduct?>?
            } else {
                obj.products = null
            }
        } else if ("products_hash" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val lsproductsHash: MutableList<String> = mutableListOf<String>()
                while (true) {
                    if (jsonParser.nextToken() == JsonToken.END_ARRAY) {
                        break
                    }
                    lsproductsHash.add(jsonParser.getValueAsString(null))
                }
                obj.productsHash = lsproductsHash
            } else {
                obj.productsHash = null
            }
        } else if ("score" == fieldName) {
            obj.score = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("shipping_info" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val lsshippingInfo: MutableList<ShopShippingInfo?> = mutableListOf<ShopShippingInfo?>()
                while (true) {
                    if (jsonParser.nextToken() == JsonToken.END_ARRAY) {
                        break
                    }
                    lsshippingInfo.add(shopShippingInfoMapper.parse(jsonParser))
                }
                obj.shippingInfo = lsshippingInfo as MutableList<ShopShippingInfo>?
            } else {
                obj.shippingInfo = null
            }
        } else if ("shipping_supported" == fieldName) {
            obj.shippingSupported = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("shop_external_id" == fieldName) {
            obj.shopExternalId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("fpt_id" == fieldName) {
            obj.shopFptId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("shop_id" == fieldName) {
            obj.shopId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("shop_username" == fieldName) {
            obj.shopUsername = jsonParser.getValueAsString(null)
        } else if ("shop_logo" == fieldName) {
            obj.shop_logo = jsonParser.getValueAsString(null)
        } else if ("shop_name" == fieldName) {
            obj.shop_name = jsonParser.getValueAsString(null)
        } else if ("total_order" == fieldName) {
            // totalOrder and totalProduct are read as Long, matching their Long properties, unlike
            // the Int counts above.
            obj.totalOrder = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("total_product" == fieldName) {
            obj.totalProduct = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("url" == fieldName) {
            obj.url = jsonParser.getValueAsString(null)
        } else if ("username" == fieldName) {
            obj.userName = jsonParser.getValueAsString(null)
        } else if ("warehourse_region_id" == fieldName) {
            obj.warehouseRegionId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    companion object {
        /**
         * Looked up once, when the companion is initialised, and shared by every instance for
         * nested values.
         */
        private val orderProductMapper: JsonMapper<OrderProduct> = LoganSquare.mapperFor<OrderProduct>(OrderProduct::class.java)
        private val shopShippingInfoMapper: JsonMapper<ShopShippingInfo> = LoganSquare.mapperFor<ShopShippingInfo>(ShopShippingInfo::class.java)
    }
}
