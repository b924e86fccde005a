/*
 * Converts ShopInfoDetail to and from JSON using Jackson's streaming parser and generator, in the
 * mapper form LoganSquare uses. parse creates a default object, walks the object's keys and hands
 * each one to parseField. parseField sets one property per known key and passes every other key to
 * the Favourite mapper. serialize writes each non-null property under its key, then lets the
 * Favourite mapper add its fields to the same object. Nested loyalty, rating and shipping values
 * go through their own mappers, which the companion looks up once.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.ProductRatingInfo
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

/**
 * LoganSquare finds a mapper by the model class name followed by $$JsonObjectMapper, so this name
 * must track the model's name and package.
 */
class `ShopInfoDetail$$JsonObjectMapper` : JsonMapper<ShopInfoDetail>() {
    companion object {
        /**
         * Looked up once when the class loads and shared by every call; this mapper handles the
         * keys and output that belong to Favourite.
         */
        private val parentObjectMapper : JsonMapper<Favourite> = LoganSquare.mapperFor(Favourite::class.java)
        private val COM_SENDO_USER_MODEL_SHOPSHIPPINGINFO__JSONOBJECTMAPPER : JsonMapper<ShopShippingInfo> = LoganSquare.mapperFor(ShopShippingInfo::class.java)
        private val COM_SENDO_USER_MODEL_SHOPLOYALTY__JSONOBJECTMAPPER : JsonMapper<ShopLoyalty> = LoganSquare.mapperFor(ShopLoyalty::class.java)
        private val COM_SENDO_CORE_MODELS_PRODUCTRATINGINFO__JSONOBJECTMAPPER : JsonMapper<ProductRatingInfo> = LoganSquare.mapperFor(ProductRatingInfo::class.java)
    }

    /**
     * Returns null when the current token is not the start of an object, for example a JSON null.
     * Before returning, an array or other container value is skipped so the caller's parser stays
     * aligned.
     */
    override fun parse(jsonParser : JsonParser) : ShopInfoDetail? {
        val instance : ShopInfoDetail = ShopInfoDetail()
        // On a fresh parser no token has been read yet, so this advances once to reach the opening
        // brace.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a key. It takes the name, steps onto the value and lets parseField
        // consume it. skipChildren then discards any object or array parseField left unread, so
        // the next nextToken lands on the following key.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName : String? = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Matches the key against a fixed list; instance is never null when parse calls this. Number
     * keys map JSON null to null and otherwise use Jackson's lenient conversions, so the string
     * "12" becomes 12 and an unconvertible value becomes 0. String keys use
     * getValueAsString(null), which gives null for a JSON null or a container value.
     */
    override fun parseField(instance : ShopInfoDetail?, fieldName : String?, jsonParser : JsonParser) {
        if ("created_at_str" == fieldName) {
            instance!!.createdAtStr = jsonParser.getValueAsString(null)
        } else if ("deep_link" == fieldName) {
            instance!!.deepLink = jsonParser.getValueAsString(null)
        } else if ("deposit_amount" == fieldName) {
            instance!!.depositDmount = jsonParser.getValueAsString(null)
        } else if ("email" == fieldName) {
            instance!!.email = jsonParser.getValueAsString(null)
        } else if ("favorite_total" == fieldName) {
            instance!!.favorite_total = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("shop_goodreviewpercent" == fieldName) {
            // Read as a double and then narrowed to Float, so only float precision is kept.
            instance!!.goodReviewPercent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) java.lang.Float.valueOf((jsonParser.getValueAsDouble().toFloat())) else null
        } else if ("in_stock_percent" == fieldName) {
            instance!!.inStockPercent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) java.lang.Float.valueOf((jsonParser.getValueAsDouble().toFloat())) else null
        } else if ("is_join_event" == fieldName) {
            // Jackson's boolean conversion yields false for any value it cannot read as true.
            instance!!.joinEvent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) java.lang.Boolean.valueOf(jsonParser.getValueAsBoolean()) else null
        } else if ("lotus" == fieldName) {
            instance!!.lotus = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("lotus_class" == fieldName) {
            instance!!.lotusClass = jsonParser.getValueAsString(null)
        } else if ("telephone" == fieldName) {
            instance!!.phone = jsonParser.getValueAsString(null)
        } else if ("product_total" == fieldName) {
            instance!!.product_total = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("rating_count" == fieldName) {
            instance!!.ratingCount = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("rating_info" == fieldName) {
            instance!!.ratingInfo = COM_SENDO_CORE_MODELS_PRODUCTRATINGINFO__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("response_time" == fieldName) {
            instance!!.responseTime = jsonParser.getValueAsString(null)
        } else if ("shop_cover" == fieldName) {
            instance!!.shopCover = jsonParser.getValueAsString(null)
        } else if ("customer_id" == fieldName) {
            instance!!.shopCustomerId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
            // Copying the value here keeps userId equal to shopCustomerId after parsing, and a
            // JSON null sets both to null.
            instance!!.userId = instance!!.shopCustomerId
        } else if ("fpt_id" == fieldName) {
            instance!!.shopFptId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("merchant_id" == fieldName) {
            instance!!.shopId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("logo_120x60" == fieldName) {
            instance!!.shopLogo = jsonParser.getValueAsString(null)
        } else if ("loyalty" == fieldName) {
            instance!!.shopLoyalty = COM_SENDO_USER_MODEL_SHOPLOYALTY__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("score" == fieldName) {
            instance!!.shopScore = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("shipping_info" == fieldName) {
            // Only an array is read. Null, an object or a scalar sets the list to null instead of
            // keeping the default empty list, and an empty array gives an empty list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val shopShippingInfos : ArrayList<ShopShippingInfo> = ArrayList<ShopShippingInfo>()
                // nextToken moves onto each element's start, the nested mapper consumes the whole
                // element, and the loop stops on the closing bracket.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    shopShippingInfos.add(COM_SENDO_USER_MODEL_SHOPSHIPPINGINFO__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance!!.shopShippingInfos = shopShippingInfos
            } else {
                instance!!.shopShippingInfos = null
            }
        } else if ("shop_url" == fieldName) {
            instance!!.shopUrl = jsonParser.getValueAsString(null)
        } else if ("shop_slogan" == fieldName) {
            instance!!.shop_slogan = jsonParser.getValueAsString(null)
        } else if ("customer_id" == fieldName) {
            // never reached: "customer_id" is matched by the shopCustomerId branch above
            instance!!.userId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("warehouse" == fieldName) {
            instance!!.warehouse = jsonParser.getValueAsString(null)
        } else if ("warehouse_city" == fieldName) {
            instance!!.warehouseCity = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("website" == fieldName) {
            instance!!.website = jsonParser.getValueAsString(null)
        } else {
            // Every key not listed above goes to the Favourite mapper.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    /**
     * Writes only non-null properties, so a null field is left out rather than written as null,
     * while default empty strings and zeros are written. With writeStartAndEnd false the caller
     * owns the braces, which is how the parent mapper is used at the end.
     */
    override fun serialize(`object` : ShopInfoDetail?, jsonGenerator : JsonGenerator, writeStartAndEnd : Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // The !! throws if the object is null, and the later uses of object rely on the smart cast
        // it establishes.
        if (`object`!!.createdAtStr != null) {
            jsonGenerator.writeStringField("created_at_str", `object`.createdAtStr)
        }
        if (`object`.deepLink != null) {
            jsonGenerator.writeStringField("deep_link", `object`.deepLink)
        }
        if (`object`.depositDmount != null) {
            jsonGenerator.writeStringField("deposit_amount", `object`.depositDmount)
        }
        if (`object`.email != null) {
            jsonGenerator.writeStringField("email", `object`.email)
        }
        if (`object`.favorite_total != null) {
            // The !! is needed because a mutable property cannot be smart-cast after its null
            // check.
            jsonGenerator.writeNumberField("favorite_total", `object`.favorite_total!!.toInt())
        }
        if (`object`.goodReviewPercent != null) {
            jsonGenerator.writeNumberField("shop_goodreviewpercent", `object`.goodReviewPercent!!.toFloat())
        }
        if (`object`.inStockPercent != null) {
            jsonGenerator.writeNumberField("in_stock_percent", `object`.inStockPercent!!.toFloat())
        }
        if (`object`.joinEvent != null) {
            jsonGenerator.writeBooleanField("is_join_event", `object`.joinEvent!!)
        }
        if (`object`.lotus != null) {
            jsonGenerator.writeNumberField("lotus", `object`.lotus!!.toInt())
        }
        if (`object`.lotusClass != null) {
            jsonGenerator.writeStringField("lotus_class", `object`.lotusClass)
        }
        if (`object`.phone != null) {
            jsonGenerator.writeStringField("telephone", `object`.phone)
        }
        if (`object`.product_total != null) {
            jsonGenerator.writeNumberField("product_total", `object`.product_total!!.toInt())
        }
        if (`object`.ratingCount != null) {
            jsonGenerator.writeNumberField("rating_count", `object`.ratingCount!!.toInt())
        }
        if (`object`.ratingInfo != null) {
            jsonGenerator.writeFieldName("rating_info")
            // Passing true makes the nested mapper write its own braces around the rating_info
            // value.
            COM_SENDO_CORE_MODELS_PRODUCTRATINGINFO__JSONOBJECTMAPPER.serialize(`object`.ratingInfo!!, jsonGenerator, true)
        }
        if (`object`.responseTime != null) {
            jsonGenerator.writeStringField("response_time", `object`.responseTime)
        }
        if (`object`.shopCover != null) {
            jsonGenerator.writeStringField("shop_cover", `object`.shopCover)
        }
        if (`object`.shopCustomerId != null) {
            jsonGenerator.writeNumberField("customer_id", `object`.shopCustomerId!!.toInt())
        }
        if (`object`.shopFptId != null) {
            jsonGenerator.writeNumberField("fpt_id", `object`.shopFptId!!.toInt())
        }
        if (`object`.shopId != null) {
            jsonGenerator.writeNumberField("merchant_id", `object`.shopId!!.toInt())
        }
        if (`object`.shopLogo != null) {
            jsonGenerator.writeStringField("logo_120x60", `object`.shopLogo)
        }
        if (`object`.shopLoyalty != null) {
            jsonGenerator.writeFieldName("loyalty")
            COM_SENDO_USER_MODEL_SHOPLOYALTY__JSONOBJECTMAPPER.serialize(`object`.shopLoyalty!!, jsonGenerator, true)
        }
        if (`object`.shopScore != null) {
            jsonGenerator.writeNumberField("score", `object`.shopScore!!.toInt())
        }
        val list : List<ShopShippingInfo>? = `object`.shopShippingInfos
        if (list != null) {
            jsonGenerator.writeFieldName("shipping_info")
            jsonGenerator.writeStartArray()
            // Null elements are skipped, so the written array can be shorter than the list.
            for (shopShippingInfo : ShopShippingInfo? in list) {
                if (shopShippingInfo != null) {
                    COM_SENDO_USER_MODEL_SHOPSHIPPINGINFO__JSONOBJECTMAPPER.serialize(shopShippingInfo, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.shopUrl != null) {
            jsonGenerator.writeStringField("shop_url", `object`.shopUrl)
        }
        if (`object`.shop_slogan != null) {
            jsonGenerator.writeStringField("shop_slogan", `object`.shop_slogan)
        }
        // customer_id is written once: from shopCustomerId when it is set, and from userId only as
        // a fallback. If both are set and differ, userId's value is not written.
        if (`object`.userId != null && `object`.shopCustomerId == null) {
            jsonGenerator.writeNumberField("customer_id", `object`.userId!!.toInt())
        }
        if (`object`.warehouse != null) {
            jsonGenerator.writeStringField("warehouse", `object`.warehouse)
        }
        if (`object`.warehouseCity != null) {
            jsonGenerator.writeNumberField("warehouse_city", `object`.warehouseCity!!.toInt())
        }
        if (`object`.website != null) {
            jsonGenerator.writeStringField("website", `object`.website)
        }
        // The parent's fields go inside the same object before the closing brace; false stops the
        // parent from opening or closing another one.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
