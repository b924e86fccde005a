package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonParser
import unnamed.JsonGenerator
import unnamed.JsonToken

class `Product$$JsonObjectMapper` : JsonMapper<Product>() {
    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(Favourite::class.java)
        private val attributesMapper = LoganSquare.mapperFor(Attributes::class.java)
        private val hotSaleMapper = LoganSquare.mapperFor(HotSale::class.java)
        private val categoryRecommendInfoMapper = LoganSquare.mapperFor(CategoryRecommendInfo::class.java)
    }

    /**
     * Returns null when the current token is not an object start, after skipping it; an empty
     * object yields a Product with its declared defaults.
     */
    override fun parse(jsonParser: JsonParser): Product? {
        var instance: Product? = Product()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each pass reads a field name, steps onto its value, hands it to parseField, then skips
        // any unread children so the next pass lands on a name.
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    /**
     * Unknown names go to the Favourite mapper, so parent fields are filled on the same instance.
     * A JSON null for an Int field stores null rather than the declared default.
     */
    override fun parseField(instance: Product?, fieldName: String, jsonParser: JsonParser) {
        if ("admin_id" == fieldName) {
            instance!!.adminId = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("attribute" == fieldName) {
            // Anything other than an array, including JSON null, sets attributes to null instead
            // of keeping the empty default.
            if (jsonParser.g() == JsonToken.START_ARRAY) {
                val list = ArrayList<Attributes>()
                while (jsonParser.H() != JsonToken.END_ARRAY) {
                    // Elements the element mapper returns as null are still added to the list.
                    list.add(attributesMapper.parse(jsonParser))
                }
                instance!!.attributes = list
            } else {
                instance!!.attributes = null
            }
        } else if ("brand_id" == fieldName) {
            instance!!.brandId = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("cat_path" == fieldName) {
            instance!!.catPath = jsonParser.B(null as String?)
        } else if ("categories" == fieldName) {
            instance!!.categories = categoryRecommendInfoMapper.parse(jsonParser)
        } else if ("counter_like" == fieldName) {
            instance!!.counterLike = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("counter_view" == fieldName) {
            instance!!.counterView = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("deep_link" == fieldName) {
			instance!!.deepLink = jsonParser.B(null as String?)
		} else if ("deposit_amount" == fieldName) {
            instance!!.depositAmount = jsonParser.B(null as String?)
        } else if ("has_video" == fieldName) {
			instance!!.hasVideo = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.r() else null
		} else if ("hot_sale" == fieldName) {
            instance!!.hotSale = hotSaleMapper.parse(jsonParser)
        } else if ("is_promotion" == fieldName) {
            instance!!.isPromotion = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("is_second_hand" == fieldName) {
	        instance!!.isSecondHand = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("is_event" == fieldName) {
            instance!!.isEvent = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("product_id" == fieldName) {
            instance!!.productId = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("promotion_percent" == fieldName) {
            // Read straight as a number without a null check, unlike the nullable fields.
            instance!!.promotionPercent = jsonParser.u().toFloat()
        } else if ("sale_stock_number" == fieldName) {
            instance!!.saleStockNumber = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("shop_id" == fieldName) {
            instance!!.shopId = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("special_price" == fieldName) {
            instance!!.specialPrice = jsonParser.B(null as String?)
        } else if ("stock_description" == fieldName) {
            instance!!.stockDescription = jsonParser.B(null as String?)
        } else if ("stock_number" == fieldName) {
            instance!!.stockNumber = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("stock_status" == fieldName) {
            instance!!.stockStatus = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("track_info" == fieldName) {
            instance!!.trackInfo = jsonParser.B(null as String?)
        } else if ("url_icon_event" == fieldName) {
            instance!!.urlIconEvent = jsonParser.B(null as String?)
        } else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    /**
     * Null fields are left out entirely rather than written as JSON null, so parsing the output
     * keeps the defaults for them.
     */
    override fun serialize(instance: Product, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (instance.adminId != null) {
            jsonGenerator.u("admin_id", instance.adminId!!.toInt())
        }
        val lslist = instance.attributes
        if (lslist != null) {
            jsonGenerator.h("attribute")
            jsonGenerator.w()
            for (li in lslist) {
                // Null elements are dropped, so a list with nulls comes back shorter after a round
                // trip.
                if (li != null) {
                    attributesMapper.serialize(li, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (instance.brandId != null) {
            jsonGenerator.u("brand_id", instance.brandId!!.toInt())
        }
        if (instance.catPath != null) {
            jsonGenerator.z("cat_path", instance.catPath)
        }
        if (instance.categories != null) {
            jsonGenerator.h("categories")
            categoryRecommendInfoMapper.serialize(instance.categories, jsonGenerator, true)
        }
        if (instance.counterLike != null) {
            jsonGenerator.u("counter_like", instance.counterLike!!.toInt())
        }
        if (instance.counterView != null) {
            jsonGenerator.u("counter_view", instance.counterView!!.toInt())
        }
        if (instance.deepLink != null) {
			jsonGenerator.z("deep_link", instance.deepLink)
		}
		if (instance.depositAmount != null) {
            jsonGenerator.z("deposit_amount", instance.depositAmount)
        }
	    if (instance.hasVideo != null) {
		    jsonGenerator.e("has_video", instance.hasVideo!!)
	    }
        if (instance.hotSale != null) {
            jsonGenerator.h("hot_sale")
            hotSaleMapper.serialize(instance.hotSale, jsonGenerator, true)
        }
        if (instance.isPromotion != null) {
            jsonGenerator.u("is_promotion", instance.isPromotion!!.toInt())
        }
	    if (instance.isSecondHand != null) {
		    jsonGenerator.u("is_second_hand", instance.isSecondHand!!.toInt())
	    }
        if (instance.isEvent != null) {
            jsonGenerator.u("is_event", instance.isEvent!!.toInt())
        }
        if (instance.productId != null) {
            jsonGenerator.u("product_id", instance.productId!!.toInt())
        }
        // Always written, since the field can't be null.
        jsonGenerator.t("promotion_percent", instance.promotionPercent)
        if (instance.saleStockNumber != null) {
            jsonGenerator.u("sale_stock_number", instance.saleStockNumber!!.toInt())
        }
        if (instance.shopId != null) {
            jsonGenerator.u("shop_id", instance.shopId!!.toInt())
        }
        if (instance.specialPrice != null) {
            jsonGenerator.z("special_price", instance.specialPrice)
        }
        if (instance.stockDescription != null) {
            jsonGenerator.z("stock_description", instance.stockDescription)
        }
        if (instance.stockNumber != null) {
            jsonGenerator.u("stock_number", instance.stockNumber!!.toInt())
        }
        if (instance.stockStatus != null) {
            jsonGenerator.u("stock_status", instance.stockStatus!!.toInt())
        }
        if (instance.trackInfo != null) {
            jsonGenerator.z("track_info", instance.trackInfo)
        }
        if (instance.urlIconEvent != null) {
            jsonGenerator.z("url_icon_event", instance.urlIconEvent)
        }
        // Parent fields are appended into the same object; false stops the parent from opening or
        // closing a second one.
        parentObjectMapper.serialize(instance, jsonGenerator, false)
        // Closes the object only if this call opened it, letting a parent mapper embed these
        // fields in its own object.
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
