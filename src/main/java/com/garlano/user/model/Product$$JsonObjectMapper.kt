/*
 * Converts Product objects to and from JSON with Jackson's streaming parser and generator, under
 * LoganSquare's JsonMapper contract. parse opens the object and hands each key to parseField, with
 * the parser sitting on that key's value; parseField fills one Product property or passes the key
 * to the Favourite mapper. serialize writes each non-null property under the same keys, then has
 * the Favourite mapper add its own fields inside the same object. The nested mappers are looked up
 * once and shared by every call.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `Product$$JsonObjectMapper` : JsonMapper<Product>() {

    companion object {
        /**
         * Keys that this class does not handle are passed to this mapper, so inherited Favourite
         * properties are read and written through the same parser and generator.
         */
        private val parentObjectMapper: JsonMapper<Favourite>? = LoganSquare.mapperFor(Favourite::class.java)
        private val categoryRecommendInfoMapper = LoganSquare.mapperFor(CategoryRecommendInfo::class.java)
        private val hotSaleMapper = LoganSquare.mapperFor(HotSale::class.java)
        private val attributesMapper = LoganSquare.mapperFor(Attributes::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Product? {
        val instance = Product()
        // A parser that has not been advanced yet has no current token, so one step moves it onto
        // the first token; this lets callers pass either a fresh parser or one already on
        // START_OBJECT.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any other value, such as JSON null or an array, yields null instead of a Product;
        // skipChildren consumes an array or object so the caller's parser ends up past it.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads one key, moves onto its value and lets parseField consume it; the loop
        // ends on this object's closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // When parseField leaves a value unread, such as an object under an unknown key, this
            // jumps past the nested structure so the next nextToken lands on the following key;
            // for scalars and closing tokens it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Product?, fieldName: String?, jsonParser: JsonParser) {
        if ("admin_id" == fieldName) {
            // Every nullable Int key follows this pattern: JSON null stores null, and any other
            // token goes through getValueAsInt, so "12" gives 12 while a non-numeric value gives
            // Jackson's default 0.
            instance!!.adminId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("attribute" == fieldName) {
            // Only an array builds a list; JSON null or any other token sets attribute to null,
            // which replaces the empty-list default.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<Attributes>()
                // Each nextToken moves onto the next element, and the Attributes mapper consumes
                // that element through its own closing token, so the loop stops on this array's
                // END_ARRAY.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(attributesMapper.parse(jsonParser))
                }
                instance!!.attribute = collection
            } else {
                instance!!.attribute = null
            }
        } else if ("brand_id" == fieldName) {
            instance!!.brandId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("cat_path" == fieldName) {
            // getValueAsString(null) stores null for JSON null and for values that have no string
            // form, such as an object.
            instance!!.catPath = jsonParser.getValueAsString(null)
        } else if ("categories" == fieldName) {
            // Whatever the CategoryRecommendInfo mapper returns replaces the default instance,
            // null included.
            instance!!.categoryRecommendInfo = categoryRecommendInfoMapper.parse(jsonParser)
        } else if ("counter_like" == fieldName) {
            instance!!.counterLike = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("counter_view" == fieldName) {
            instance!!.counterView = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("deep_link" == fieldName) {
            instance!!.deeplink = jsonParser.getValueAsString(null)
        } else if ("deposit_amount" == fieldName) {
            instance!!.depositAmount = jsonParser.getValueAsString(null)
        } else if ("has_video" == fieldName) {
            // JSON null stores null; other tokens go through getValueAsBoolean, which yields false
            // when the value has no boolean reading.
            instance!!.hasVideo = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("hot_sale" == fieldName) {
            instance!!.hotSale = hotSaleMapper.parse(jsonParser)
        } else if ("is_promotion" == fieldName) {
            instance!!.isPromotion = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("is_second_hand" == fieldName) {
            instance!!.isSecondHand = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("is_event" == fieldName) {
            instance!!.is_event = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("product_id" == fieldName) {
            instance!!.productId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("promotion_percent" == fieldName) {
            // There is no null check because promotionPercent is a non-null Float: JSON null,
            // which getValueAsDouble reads as 0.0, becomes 0f.
            instance!!.promotionPercent = jsonParser.getValueAsDouble().toFloat()
        } else if ("sale_stock_number" == fieldName) {
            instance!!.saleStockNumber = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("shop_id" == fieldName) {
            instance!!.shopId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("special_price" == fieldName) {
            instance!!.specialPrice = jsonParser.getValueAsString(null)
        } else if ("stock_description" == fieldName) {
            instance!!.stockDescription = jsonParser.getValueAsString(null)
        } else if ("stock_number" == fieldName) {
            instance!!.stockNumber = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("stock_status" == fieldName) {
            instance!!.stockStatus = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("track_info" == fieldName) {
            instance!!.trackInfo = jsonParser.getValueAsString(null)
        } else if ("url_icon_event" == fieldName) {
            instance!!.urlIconEvent = jsonParser.getValueAsString(null)
        } else {
            parentObjectMapper!!.parseField(instance, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: Product?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Each nullable property is left out when it is null. After a round trip, an explicit
        // "product_id": null becomes a missing key, and parsing then keeps the constructor default
        // of -1.
        if (`object`!!.adminId != null) {
            jsonGenerator.writeNumberField("admin_id", `object`.adminId!!)
        }

        // A null list writes nothing, and null elements are skipped, so the array can come out
        // shorter than the list.
        val list = `object`.attribute
        if (list != null) {
            jsonGenerator.writeFieldName("attribute")
            jsonGenerator.writeStartArray()
            for (attributes in list) {
                if (attributes != null) {
                    // Passing true makes the Attributes mapper write the braces for each element.
                    attributesMapper.serialize(attributes, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (`object`.brandId != null) {
            jsonGenerator.writeNumberField("brand_id", `object`.brandId!!)
        }

        if (`object`.catPath != null) {
            jsonGenerator.writeStringField("cat_path", `object`.catPath)
        }

        if (`object`.categoryRecommendInfo != null) {
            jsonGenerator.writeFieldName("categories")
            categoryRecommendInfoMapper.serialize(`object`.categoryRecommendInfo, jsonGenerator, true)
        }

        if (`object`.counterLike != null) {
            jsonGenerator.writeNumberField("counter_like", `object`.counterLike!!)
        }

        if (`object`.counterView != null) {
            jsonGenerator.writeNumberField("counter_view", `object`.counterView!!)
        }

        if (`object`.deeplink != null) {
            jsonGenerator.writeStringField("deep_link", `object`.deeplink)
        }

        if (`object`.depositAmount != null) {
            jsonGenerator.writeStringField("deposit_amount", `object`.depositAmount)
        }

        if (`object`.hasVideo != null) {
            jsonGenerator.writeBooleanField("has_video", `object`.hasVideo!!)
        }

        if (`object`.hotSale != null) {
            jsonGenerator.writeFieldName("hot_sale")
            hotSaleMapper.serialize(`object`.hotSale, jsonGenerator, true)
        }

        if (`object`.isPromotion != null) {
            jsonGenerator.writeNumberField("is_promotion", `object`.isPromotion!!)
        }

        if (`object`.isSecondHand != null) {
            jsonGenerator.writeNumberField("is_second_hand", `object`.isSecondHand!!)
        }

        if (`object`.is_event != null) {
            jsonGenerator.writeNumberField("is_event", `object`.is_event!!)
        }

        if (`object`.productId != null) {
            jsonGenerator.writeNumberField("product_id", `object`.productId!!)
        }

        // This is always written because the Float cannot be null, so an unset value appears as
        // 0.0.
        jsonGenerator.writeNumberField("promotion_percent", `object`.promotionPercent)

        if (`object`.saleStockNumber != null) {
            jsonGenerator.writeNumberField("sale_stock_number", `object`.saleStockNumber!!)
        }

        if (`object`.shopId != null) {
            jsonGenerator.writeNumberField("shop_id", `object`.shopId!!)
        }

        if (`object`.specialPrice != null) {
            jsonGenerator.writeStringField("special_price", `object`.specialPrice)
        }

        if (`object`.stockDescription != null) {
            jsonGenerator.writeStringField("stock_description", `object`.stockDescription)
        }

        if (`object`.stockNumber != null) {
            jsonGenerator.writeNumberField("stock_number", `object`.stockNumber!!)
        }

        if (`object`.stockStatus != null) {
            jsonGenerator.writeNumberField("stock_status", `object`.stockStatus!!)
        }

        if (`object`.trackInfo != null) {
            jsonGenerator.writeStringField("track_info", `object`.trackInfo)
        }

        if (`object`.urlIconEvent != null) {
            jsonGenerator.writeStringField("url_icon_event", `object`.urlIconEvent)
        }

        // Favourite's fields come after this class's own and go inside the braces that are still
        // open; the parent mapper is told not to write braces of its own.
        parentObjectMapper!!.serialize(`object`, jsonGenerator, false)

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
