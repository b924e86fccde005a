/*
 * Maps Product to and from JSON with Jackson's streaming API on behalf of LoganSquare. parse
 * checks for an object and hands each key to parseField; keys this class does not know go on to
 * the Favourite mapper, so the fields declared here and the inherited fields fill the same
 * instance. serialize writes the non-null fields declared here, then lets the Favourite mapper add
 * its fields inside the same object before closing it. Nested attribute, hot sale and category
 * values go through their own LoganSquare mappers.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `Product$$JsonObjectMapper` : JsonMapper<Product>() {
    companion object {
        /**
         * Mappers are looked up once for the class and shared by every call.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(Favourite::class.java)
        private val attributesMapper = LoganSquare.mapperFor(Attributes::class.java)
        private val hotSaleMapper = LoganSquare.mapperFor(HotSale::class.java)
        private val categoryRecommendInfoMapper = LoganSquare.mapperFor(CategoryRecommendInfo::class.java)
    }

    override fun parse(jsonParser: JsonParser): Product? {
        var instance: Product? = Product()
        // The first token is only pulled in when the parser is still positioned before any input.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, JSON null included, returns null with its content
        // skipped.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Consumes whatever nested value parseField did not read, keeping the loop aligned on
            // field names.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Called with the parser on the value token of fieldName; each branch reads only that value.
     */
    override fun parseField(instance: Product?, fieldName: String, jsonParser: JsonParser) {
        if ("admin_id" == fieldName) {
            // An explicit JSON null is stored as null, while a number or numeric string is
            // converted by getValueAsInt; the same pattern holds for every Int and Boolean field
            // below.
            instance!!.adminId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("attribute" == fieldName) {
            // Each array element is handed to the Attributes mapper in turn until END_ARRAY.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<Attributes>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(attributesMapper.parse(jsonParser))
                }
                instance!!.attributes = list
            } else {
                // A JSON null or any non-array value leaves attributes null, not the empty default
                // list.
                instance!!.attributes = null
            }
        } else if ("brand_id" == fieldName) {
            instance!!.brandId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("cat_path" == fieldName) {
            // getValueAsString with a null default gives null for JSON null, so string fields can
            // lose their "" default here.
            instance!!.catPath = jsonParser.getValueAsString(null as String?)
        } else if ("categories" == fieldName) {
            instance!!.categories = categoryRecommendInfoMapper.parse(jsonParser)
        } else if ("counter_like" == fieldName) {
            instance!!.counterLike = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("counter_view" == fieldName) {
            instance!!.counterView = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("deep_link" == fieldName) {
			instance!!.deepLink = jsonParser.getValueAsString(null as String?)
		} else if ("deposit_amount" == fieldName) {
            instance!!.depositAmount = jsonParser.getValueAsString(null as String?)
        } else if ("has_video" == fieldName) {
			instance!!.hasVideo = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
		} else if ("hot_sale" == fieldName) {
            instance!!.hotSale = hotSaleMapper.parse(jsonParser)
        } else if ("is_promotion" == fieldName) {
            instance!!.isPromotion = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("is_second_hand" == fieldName) {
	        instance!!.isSecondHand = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("is_event" == fieldName) {
            instance!!.isEvent = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("product_id" == fieldName) {
            instance!!.productId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("promotion_percent" == fieldName) {
            // No null check: a JSON null turns into 0 because getValueAsDouble falls back to 0.0
            // when the value cannot be converted.
            instance!!.promotionPercent = jsonParser.getValueAsDouble().toFloat()
        } else if ("sale_stock_number" == fieldName) {
            instance!!.saleStockNumber = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("shop_id" == fieldName) {
            instance!!.shopId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("special_price" == fieldName) {
            instance!!.specialPrice = jsonParser.getValueAsString(null as String?)
        } else if ("stock_description" == fieldName) {
            instance!!.stockDescription = jsonParser.getValueAsString(null as String?)
        } else if ("stock_number" == fieldName) {
            instance!!.stockNumber = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("stock_status" == fieldName) {
            instance!!.stockStatus = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("track_info" == fieldName) {
            instance!!.trackInfo = jsonParser.getValueAsString(null as String?)
        } else if ("url_icon_event" == fieldName) {
            instance!!.urlIconEvent = jsonParser.getValueAsString(null as String?)
        } else {
            // Unmatched keys go to the Favourite mapper, which fills the inherited fields on this
            // same instance.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    /**
     * Every null field is left out, so a round trip does not keep null: with productId null no
     * product_id key is written, and parsing that JSON leaves productId at its -1 default.
     */
    override fun serialize(instance: Product, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.adminId != null) {
            jsonGenerator.writeNumberField("admin_id", instance.adminId!!.toInt())
        }
        val lslist = instance.attributes
        if (lslist != null) {
            jsonGenerator.writeFieldName("attribute")
            jsonGenerator.writeStartArray()
            for (li in lslist) {
                // Null entries in the list are skipped, so the written array can be shorter than
                // the list.
                if (li != null) {
                    attributesMapper.serialize(li, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.brandId != null) {
            jsonGenerator.writeNumberField("brand_id", instance.brandId!!.toInt())
        }
        if (instance.catPath != null) {
            jsonGenerator.writeStringField("cat_path", instance.catPath)
        }
        if (instance.categories != null) {
            jsonGenerator.writeFieldName("categories")
            categoryRecommendInfoMapper.serialize(instance.categories, jsonGenerator, true)
        }
        if (instance.counterLike != null) {
            jsonGenerator.writeNumberField("counter_like", instance.counterLike!!.toInt())
        }
        if (instance.counterView != null) {
            jsonGenerator.writeNumberField("counter_view", instance.counterView!!.toInt())
        }
        if (instance.deepLink != null) {
			jsonGenerator.writeStringField("deep_link", instance.deepLink)
		}
		if (instance.depositAmount != null) {
            jsonGenerator.writeStringField("deposit_amount", instance.depositAmount)
        }
	    if (instance.hasVideo != null) {
		    jsonGenerator.writeBooleanField("has_video", instance.hasVideo!!)
	    }
        if (instance.hotSale != null) {
            jsonGenerator.writeFieldName("hot_sale")
            hotSaleMapper.serialize(instance.hotSale, jsonGenerator, true)
        }
        if (instance.isPromotion != null) {
            jsonGenerator.writeNumberField("is_promotion", instance.isPromotion!!.toInt())
        }
	    if (instance.isSecondHand != null) {
		    jsonGenerator.writeNumberField("is_second_hand", instance.isSecondHand!!.toInt())
	    }
        if (instance.isEvent != null) {
            jsonGenerator.writeNumberField("is_event", instance.isEvent!!.toInt())
        }
        if (instance.productId != null) {
            jsonGenerator.writeNumberField("product_id", instance.productId!!.toInt())
        }
        // Written on every call, since promotionPercent cannot be null.
        jsonGenerator.writeNumberField("promotion_percent", instance.promotionPercent)
        if (instance.saleStockNumber != null) {
            jsonGenerator.writeNumberField("sale_stock_number", instance.saleStockNumber!!.toInt())
        }
        if (instance.shopId != null) {
            jsonGenerator.writeNumberField("shop_id", instance.shopId!!.toInt())
        }
        if (instance.specialPrice != null) {
            jsonGenerator.writeStringField("special_price", instance.specialPrice)
        }
        if (instance.stockDescription != null) {
            jsonGenerator.writeStringField("stock_description", instance.stockDescription)
        }
        if (instance.stockNumber != null) {
            jsonGenerator.writeNumberField("stock_number", instance.stockNumber!!.toInt())
        }
        if (instance.stockStatus != null) {
            jsonGenerator.writeNumberField("stock_status", instance.stockStatus!!.toInt())
        }
        if (instance.trackInfo != null) {
            jsonGenerator.writeStringField("track_info", instance.trackInfo)
        }
        if (instance.urlIconEvent != null) {
            jsonGenerator.writeStringField("url_icon_event", instance.urlIconEvent)
        }
        // Passing false keeps the Favourite fields inside the object opened above, so this must
        // run before writeEndObject.
        parentObjectMapper.serialize(instance, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
