/*
 * Converts ShopInfoDetail to and from JSON for LoganSquare, streaming through a Jackson parser and
 * generator. parse checks for an opening brace, then hands each key and its value token to
 * parseField. parseField sets the matching property, or passes an unknown key to the Favourite
 * mapper so inherited fields are filled on the same instance. serialize writes each non-null
 * property and nests the rating, loyalty and shipping mappers under their keys. It then lets the
 * Favourite mapper append its fields into the still-open object. The four mappers are looked up
 * once per mapper instance and used in both directions.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.ProductRatingInfo
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShopInfoDetail$$JsonObjectMapper` : JsonMapper<ShopInfoDetail>() {
    
    /**
     * Mapper of the Favourite superclass. parseField falls back to it for keys not matched here,
     * and serialize calls it with writeStartAndEnd false so its fields land inside this object
     * rather than in a second one.
     */
    private val parentObjectMapper = LoganSquare.mapperFor(Favourite::class.java);
     /**
      * Mappers for the nested rating_info and loyalty objects and for each shipping_info element,
      * used by both parse and serialize.
      */
     private val shopLoyaltyMapper: JsonMapper<ShopLoyalty?> = LoganSquare.mapperFor(ShopLoyalty::class.java)
     private val productRatingInfoMapper: JsonMapper<ProductRatingInfo?> = LoganSquare.mapperFor(ProductRatingInfo::class.java)
     private val shopShippingInfoMapper = LoganSquare.mapperFor(ShopShippingInfo::class.java)


    /**
     * Returns null, after skipping the value, when the current token is not an object start, as
     * for a JSON null or an array. Otherwise it fills a new ShopInfoDetail, whose constructor
     * defaults stay in place for every key the input lacks.
     */
    @Throws(IOException::class)
        override fun parse(jsonParser: JsonParser): ShopInfoDetail?{
            val parsed = ShopInfoDetail()
            // A parser that has not been read yet has no current token, so it is advanced once; a
            // parser already positioned by a caller is left where it is.
            if (jsonParser.currentToken() == null) {
                jsonParser.nextToken()
            }
            if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
                jsonParser.skipChildren()
                return null
            }
            // Each pass reads a key, moves onto its value and lets parseField consume it.
            // skipChildren then skips any object or array value that parseField left unread, so
            // the next nextToken lands on the following key.
            while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = jsonParser.currentName()
                jsonParser.nextToken()
                parseField(parsed, fieldName, jsonParser)
                jsonParser.skipChildren()
            }
            return parsed
        }

        /**
         * Expects the parser on the value token of fieldName. Numeric and boolean keys map a JSON
         * null to null explicitly; string keys rely on getValueAsString(null), which yields null
         * for a JSON null and for object or array values.
         */
        @Throws(IOException::class)
        override fun parseField(parsed: ShopInfoDetail, fieldName: String?, jsonParser: JsonParser) {
            if ("created_at_str".equals(fieldName)) {
                parsed.createdAtStr = jsonParser.getValueAsString(null)
            } else if ("deep_link".equals(fieldName)) {
                parsed.deepLink = jsonParser.getValueAsString(null)
            } else if ("deposit_amount".equals(fieldName)) {
                parsed.depositDmount = jsonParser.getValueAsString(null)
            } else if ("email".equals(fieldName)) {
                parsed.email = jsonParser.getValueAsString(null)
            } else if ("favorite_total".equals(fieldName)) {
                // valueAsInt also converts text and falls back to 0 when it cannot: "12" gives 12,
                // "abc" gives 0, and 4.7 gives 4.
                parsed.favorite_total = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
            } else if ("shop_goodreviewpercent".equals(fieldName)) {
                // floatValue accepts only a numeric token and throws for a string, unlike
                // valueAsInt, so a quoted percentage ends the whole parse with an exception.
                parsed.goodReviewPercent = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.floatValue else null
            } else if ("in_stock_percent".equals(fieldName)) {
                parsed.inStockPercent = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.floatValue else null
            } else if ("is_join_event".equals(fieldName)) {
                // valueAsBoolean reads true and false, treats a nonzero integer or the string
                // "true" as true, and gives false for anything else.
                parsed.joinEvent = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.valueAsBoolean else null
            } else if ("lotus".equals(fieldName)) {
                parsed.lotus = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
            } else if ("lotus_class".equals(fieldName)) {
                parsed.lotusClass = jsonParser.getValueAsString(null)
            } else if ("telephone".equals(fieldName)) {
                parsed.phone = jsonParser.getValueAsString(null)
            } else if ("product_total".equals(fieldName)) {
                parsed.product_total = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
            } else if ("rating_info".equals(fieldName)) {
                // The nested value is handed to its own mapper as it stands at the current token.
                // Whatever it returns, null included, replaces the default ProductRatingInfo
                // instance.
                parsed.ratingInfo = productRatingInfoMapper.parse(jsonParser)
            } else if ("response_time".equals(fieldName)) {
                parsed.responseTime = jsonParser.getValueAsString(null)
            } else if ("shop_cover".equals(fieldName)) {
                parsed.shopCover = jsonParser.getValueAsString(null)
            } else if ("customer_id".equals(fieldName)) {
                // customer_id fills both shopCustomerId and userId with the same value, so after
                // parsing the two are equal. A JSON null clears both.
                parsed.shopCustomerId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
                parsed.userId = parsed.shopCustomerId
            } else if ("fpt_id".equals(fieldName)) {
                parsed.shopFptId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
            } else if ("merchant_id".equals(fieldName)) {
                parsed.shopId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
            } else if ("logo_120x60".equals(fieldName)) {
                parsed.shopLogo = jsonParser.getValueAsString(null)
            } else if ("loyalty".equals(fieldName)) {
                parsed.shopLoyalty = shopLoyaltyMapper.parse(jsonParser)
            } else if ("score".equals(fieldName)) {
                parsed.shopScore = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
            } else if ("shipping_info".equals(fieldName)) {
                // Any non-array value, JSON null included, sets the list to null rather than
                // keeping the empty default. In an array, nextToken moves onto each element and
                // the element mapper reads it; [] gives an empty list.
                if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                    val collection =
                        ArrayList<ShopShippingInfo>()
                    while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                        val mapper =
                            shopShippingInfoMapper.parse(jsonParser)
                        collection.add(mapper)
                    }
                    parsed.shopShippingInfos = collection
                } else {
                    parsed.shopShippingInfos = null
                }
            } else if ("shop_url".equals(fieldName)) {
                parsed.shopUrl = jsonParser.getValueAsString(null)
            } else if ("shop_slogan".equals(fieldName)) {
                parsed.shop_slogan = jsonParser.getValueAsString(null)
            } else if ("customer_id".equals(fieldName)) {
                parsed.userId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
            } else if ("warehouse".equals(fieldName)) {
                parsed.warehouse = jsonParser.getValueAsString(null)
            } else if ("warehouse_city".equals(fieldName)) {
                parsed.warehouseCity = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
            } else if ("website".equals(fieldName)) {
                parsed.website = jsonParser.getValueAsString(null)
            } else {
                // Unmatched keys go to the Favourite mapper, which writes inherited fields on this
                // same instance.
                parentObjectMapper.parseField(parsed, fieldName, jsonParser)
            }
        }

        /**
         * Writes only non-null properties, so a field still holding a constructor default such as
         * "" or 0 is written while a null one is left out. Passing writeStartAndEnd false lets a
         * caller embed these fields in an object it has opened itself.
         */
        @Throws(IOException::class)
        override fun serialize(
            `object`: ShopInfoDetail,
            jsonGenerator: JsonGenerator,
            writeStartAndEnd: Boolean
        ) {
            if (writeStartAndEnd) jsonGenerator.writeStartObject()
            if (`object`.createdAtStr != null) jsonGenerator.writeStringField("created_at_str", `object`.createdAtStr)
            if (`object`.deepLink != null) jsonGenerator.writeStringField("deep_link", `object`.deepLink)
            if (`object`.depositDmount != null) jsonGenerator.writeStringField(
                "deposit_amount",
                `object`.depositDmount
            )
            if (`object`.email != null) jsonGenerator.writeStringField("email", `object`.email)
            if (`object`.favorite_total != null) jsonGenerator.writeNumberField(
                "favorite_total",
                `object`.favorite_total!!
            )
            if (`object`.goodReviewPercent != null) jsonGenerator.writeNumberField(
                "shop_goodreviewpercent",
                `object`.goodReviewPercent!!
            )
            if (`object`.inStockPercent != null) jsonGenerator.writeNumberField(
                "in_stock_percent",
                `object`.inStockPercent!!
            )
            if (`object`.joinEvent != null) jsonGenerator.writeBooleanField("is_join_event", `object`.joinEvent!!)
            if (`object`.lotus != null) jsonGenerator.writeNumberField("lotus", `object`.lotus!!)
            if (`object`.lotusClass != null) jsonGenerator.writeStringField("lotus_class", `object`.lotusClass)
            if (`object`.phone != null) jsonGenerator.writeStringField("telephone", `object`.phone)
            if (`object`.product_total != null) jsonGenerator.writeNumberField("product_total", `object`.product_total!!)
            // The key is written first, and the child mapper, given true, opens and closes the
            // nested object itself.
            if (`object`.ratingInfo != null) {
                jsonGenerator.writeFieldName("rating_info")
                productRatingInfoMapper.serialize(`object`.ratingInfo, jsonGenerator, true)
            }
            if (`object`.responseTime != null) jsonGenerator.writeStringField("response_time", `object`.responseTime)
            if (`object`.shopCover != null) jsonGenerator.writeStringField("shop_cover", `object`.shopCover)
            if (`object`.shopCustomerId != null) jsonGenerator.writeNumberField(
                "customer_id",
                `object`.shopCustomerId!!
            )
            if (`object`.shopFptId != null) jsonGenerator.writeNumberField("fpt_id", `object`.shopFptId!!)
            if (`object`.shopId != null) jsonGenerator.writeNumberField("merchant_id", `object`.shopId!!)
            if (`object`.shopLogo != null) jsonGenerator.writeStringField("logo_120x60", `object`.shopLogo)
            if (`object`.shopLoyalty != null) {
                jsonGenerator.writeFieldName("loyalty")
                shopLoyaltyMapper.serialize(`object`.shopLoyalty, jsonGenerator, true)
            }
            if (`object`.shopScore != null) jsonGenerator.writeNumberField("score", `object`.shopScore!!)
            // The list is read once into a local. Null elements are dropped, so [a, null, b] is
            // written as two objects, and an empty list still produces "shipping_info": [].
            val listShopShippingInfos: List<ShopShippingInfo>? = `object`.shopShippingInfos
            if (listShopShippingInfos != null) {
                jsonGenerator.writeFieldName("shipping_info")
                jsonGenerator.writeStartArray()
                for (shopShippingInfosElement in listShopShippingInfos) {
                    if (shopShippingInfosElement != null) {
                        shopShippingInfoMapper.serialize(shopShippingInfosElement, jsonGenerator, true)
                    }
                }
                jsonGenerator.writeEndArray()
            }
            if (`object`.shopUrl != null) jsonGenerator.writeStringField("shop_url", `object`.shopUrl)
            if (`object`.shop_slogan != null) jsonGenerator.writeStringField("shop_slogan", `object`.shop_slogan)
            // customer_id comes from shopCustomerId when that is set and from userId only
            // otherwise, so the key never appears twice. For example, shopCustomerId null and
            // userId 7 writes 7, which parseField reads back into both fields. shopCustomerId 3
            // and userId 9 writes only 3.
            if (`object`.userId != null && `object`.shopCustomerId == null) jsonGenerator.writeNumberField("customer_id", `object`.userId!!)
            if (`object`.warehouse != null) jsonGenerator.writeStringField("warehouse", `object`.warehouse)
            if (`object`.warehouseCity != null) jsonGenerator.writeNumberField(
                "warehouse_city",
                `object`.warehouseCity!!
            )
            if (`object`.website != null) jsonGenerator.writeStringField("website", `object`.website)
            // Favourite's fields are appended without braces of their own and must come before
            // writeEndObject, or they would fall outside this object.
            parentObjectMapper.serialize(`object`, jsonGenerator, false)
            if (writeStartAndEnd) jsonGenerator.writeEndObject()
        }
}
