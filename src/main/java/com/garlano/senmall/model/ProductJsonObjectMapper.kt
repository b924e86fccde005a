/*
 * Converts Product to and from JSON with Jackson's streaming parser and generator, in the form
 * LoganSquare expects from a mapper. parse builds a default Product, walks each key of one JSON
 * object and hands the value to parseField. parseField sets the matching property or passes the
 * key on to the Favourite mapper. serialize writes the non-null properties, then lets the
 * Favourite mapper add its own fields inside the same object. Nested attribute, categories and
 * hot_sale values are handled by the mappers LoganSquare returns for those types, which are
 * fetched once in the companion.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper through its class name.
class `Product$$JsonObjectMapper` : JsonMapper<Product>() {
    /**
     * Returns null when the current value is not an object, such as a JSON null or an array. Keys
     * missing from the object leave the defaults of Product() in place.
     */
    override fun parse(parser: JsonParser): Product? {
        val instance = Product()
        // At the start of a stream the parser sits before any token, so it is advanced once. When
        // called for a nested value, the parser is already on START_OBJECT.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            // skipChildren moves past a whole array or object, so the caller's parser stays in
            // step.
            parser.skipChildren()
            return null
        }
        // Each pass reads a key, moves to its value and lets parseField consume it.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // If parseField left the parser on the opening token of an array or object it did not
            // read, this skips to the matching end so the next nextToken lands on a key. It does
            // nothing when the value was a scalar or was already fully read.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(obj: Product, fieldName: String, parser: JsonParser) {
        if ("admin_id" == fieldName) {
            // getValueAsInt converts a numeric string such as "12" to 12 and returns 0 for text it
            // cannot read, so only an explicit JSON null gives null.
            obj.adminId = if ((parser.currentToken() != JsonToken.VALUE_NULL)) parser.getValueAsInt() else null
        } else if ("attribute" == fieldName) {
            // Items that the Attributes mapper returns as null, such as a JSON null inside the
            // array, are dropped. Any non-array value, including null, sets the list to null.
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<Attributes>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    val listItem: Attributes = attributesMapper.parse(parser) ?: continue
                    list.add(listItem)
                }
                obj.attribute = list
            } else {
                obj.attribute = null
            }
        } else if ("brand_id" == fieldName) {
            obj.brandId = if ((parser.currentToken() != JsonToken.VALUE_NULL)) parser.getValueAsInt() else null
        } else if ("cat_path" == fieldName) {
            // getValueAsString gives null for a JSON null, an object or an array, and gives the
            // number's text for a number.
            obj.catPath = parser.getValueAsString(null)
        } else if ("categories" == fieldName) {
            // The nested mapper returns null for a non-object value. So when the key is present
            // but is not an object, categoryRecommendInfo loses its default instance.
            obj.categoryRecommendInfo = categoryRecommendInfoMapper.parse(parser)
        } else if ("counter_like" == fieldName) {
            obj.counterLike = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("counter_view" == fieldName) {
            obj.counterView = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("deep_link" == fieldName) {
            obj.deeplink = parser.getValueAsString(null)
        } else if ("deposit_amount" == fieldName) {
            obj.depositAmount = parser.getValueAsString(null)
        } else if ("has_video" == fieldName) {
            // getValueAsBoolean turns a nonzero number such as 1 into true and an unreadable value
            // into false.
            obj.hasVideo = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
        } else if ("hot_sale" == fieldName) {
            obj.hotSale = hotSaleMapper.parse(parser)
        } else if ("is_promotion" == fieldName) {
            obj.isPromotion = if ((parser.currentToken() != JsonToken.VALUE_NULL)) parser.getValueAsInt() else null
        } else if ("is_second_hand" == fieldName) {
            obj.isSecondHand = if ((parser.currentToken() != JsonToken.VALUE_NULL)) parser.getValueAsInt() else null
        } else if ("is_event" == fieldName) {
            obj.is_event = if ((parser.currentToken() != JsonToken.VALUE_NULL)) parser.getValueAsInt() else null
        } else if ("product_id" == fieldName) {
            obj.productId = if ((parser.currentToken() != JsonToken.VALUE_NULL)) parser.getValueAsInt() else null
        } else if ("promotion_percent" == fieldName) {
            // promotionPercent cannot hold null, so a null or unreadable value keeps the current
            // value.
            obj.promotionPercent = parser.getValueAsDouble(obj.promotionPercent.toDouble()).toFloat()
        } else if ("sale_stock_number" == fieldName) {
            obj.saleStockNumber = if ((parser.currentToken() != JsonToken.VALUE_NULL)) parser.getValueAsInt() else null
        } else if ("shop_id" == fieldName) {
            obj.shopId = if ((parser.currentToken() != JsonToken.VALUE_NULL)) parser.getValueAsInt() else null
        } else if ("special_price" == fieldName) {
            obj.specialPrice = parser.getValueAsString(null)
        } else if ("stock_description" == fieldName) {
            obj.stockDescription = parser.getValueAsString(null)
        } else if ("stock_number" == fieldName) {
            obj.stockNumber = if ((parser.currentToken() != JsonToken.VALUE_NULL)) parser.getValueAsInt() else null
        } else if ("stock_status" == fieldName) {
            obj.stockStatus = if ((parser.currentToken() != JsonToken.VALUE_NULL)) parser.getValueAsInt() else null
        } else if ("track_info" == fieldName) {
            obj.trackInfo = parser.getValueAsString(null)
        } else if ("url_icon_event" == fieldName) {
            obj.urlIconEvent = parser.getValueAsString(null)
        } else {
            // Keys not handled here, including Favourite's own, go to the Favourite mapper, which
            // reads them into the same instance.
            parentObjectMapper.parseField(obj, fieldName, parser)
        }
    }

    /**
     * writeStartAndEnd is false when the caller writes the braces itself. Null properties are left
     * out entirely, so after a round trip a null productId parses back as -1, not null.
     */
    override fun serialize(obj: Product, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (obj.adminId != null) {
            generator.writeNumberField("admin_id", obj.adminId!!)
        }
        val list = obj.attribute
        if (list != null) {
            generator.writeFieldName("attribute")
            // An empty list still writes "attribute": [], which parses back to an empty list
            // rather than null.
            generator.writeStartArray()
            for (attributesItem in list) {
                if (attributesItem != null) {
                    attributesMapper.serialize(attributesItem, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (obj.brandId != null) {
            generator.writeNumberField("brand_id", obj.brandId!!)
        }
        if (obj.catPath != null) {
            generator.writeStringField("cat_path", obj.catPath)
        }
        if (obj.categoryRecommendInfo != null) {
            generator.writeFieldName("categories")
            categoryRecommendInfoMapper.serialize(obj.categoryRecommendInfo!!, generator, true)
        }
        if (obj.counterLike != null) {
            generator.writeNumberField("counter_like", obj.counterLike!!)
        }
        if (obj.counterView != null) {
            generator.writeNumberField("counter_view", obj.counterView!!)
        }
        if (obj.deeplink != null) {
            generator.writeStringField("deep_link", obj.deeplink)
        }
        if (obj.depositAmount != null) {
            generator.writeStringField("deposit_amount", obj.depositAmount)
        }
        if (obj.hasVideo != null) {
            generator.writeBooleanField("has_video", obj.hasVideo!!)
        }
        if (obj.hotSale != null) {
            generator.writeFieldName("hot_sale")
            hotSaleMapper.serialize(obj.hotSale!!, generator, true)
        }
        if (obj.isPromotion != null) {
            generator.writeNumberField("is_promotion", obj.isPromotion!!)
        }
        if (obj.isSecondHand != null) {
            generator.writeNumberField("is_second_hand", obj.isSecondHand!!)
        }
        if (obj.is_event != null) {
            generator.writeNumberField("is_event", obj.is_event!!)
        }
        if (obj.productId != null) {
            generator.writeNumberField("product_id", obj.productId!!)
        }
        // Always written, because promotionPercent cannot be null.
        generator.writeNumberField("promotion_percent", obj.promotionPercent)
        if (obj.saleStockNumber != null) {
            generator.writeNumberField("sale_stock_number", obj.saleStockNumber!!)
        }
        if (obj.shopId != null) {
            generator.writeNumberField("shop_id", obj.shopId!!)
        }
        if (obj.specialPrice != null) {
            generator.writeStringField("special_price", obj.specialPrice)
        }
        if (obj.stockDescription != null) {
            generator.writeStringField("stock_description", obj.stockDescription)
        }
        if (obj.stockNumber != null) {
            generator.writeNumberField("stock_number", obj.stockNumber!!)
        }
        if (obj.stockStatus != null) {
            generator.writeNumberField("stock_status", obj.stockStatus!!)
        }
        if (obj.trackInfo != null) {
            generator.writeStringField("track_info", obj.trackInfo)
        }
        if (obj.urlIconEvent != null) {
            generator.writeStringField("url_icon_event", obj.urlIconEvent)
        }
        // Called with false so the Favourite fields land inside this object. It has to come before
        // writeEndObject.
        parentObjectMapper.serialize(obj, generator, false)
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    /**
     * The nested mappers are looked up once, when the companion is first used, and are shared by
     * every instance of this mapper.
     */
    companion object {
        private val attributesMapper: JsonMapper<Attributes> = LoganSquare.mapperFor(Attributes::class.java)

        private val categoryRecommendInfoMapper: JsonMapper<CategoryRecommendInfo> = LoganSquare.mapperFor(CategoryRecommendInfo::class.java)

        private val hotSaleMapper: JsonMapper<HotSale> = LoganSquare.mapperFor(HotSale::class.java)

        private val parentObjectMapper: JsonMapper<Favourite> = LoganSquare.mapperFor(Favourite::class.java)
    }
}
