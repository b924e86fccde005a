/*
 * Converts Product to and from JSON for LoganSquare, using a streaming Jackson parser and
 * generator. parse checks that the parser stands on an object, then loops over its keys and hands
 * each key, with its value token, to parseField. parseField sets one Product property, or passes a
 * key it does not match to the Favourite mapper. serialize writes the Product keys and then lets
 * the Favourite mapper add its own keys inside the same object. Nested objects and lists go
 * through mappers that the companion fetches once from LoganSquare and reuses on every call.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.PackageDiscount
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the class name it derives from Product.
class `Product$$JsonObjectMapper` : JsonMapper<Product>() {

    /**
     * Starts from a Product built with its defaults, so keys missing from the JSON keep those
     * defaults rather than becoming null.
     */
    override fun parse(jsonParser: JsonParser): Product? {
        val `instance`: Product = Product()
        // A fresh parser has no current token yet, so one nextToken moves it onto the first token.
        // When this is called for a nested value, the caller has already positioned the parser.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A Product is returned only when currentToken() gives START_OBJECT; any other token yields null.
        if (jsonParser.currentToken() == JsonToken.START_OBJECT) {
            // Each pass reads a field-name token, takes its name and steps onto the value, so
            // parseField sees the value token. For {"shop_id": 5} the loop runs once, with
            // fieldName shop_id and current token VALUE_NUMBER_INT.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName: String? = jsonParser.currentName()
                jsonParser.nextToken()
                parseField(`instance`, fieldName, jsonParser)
                // A scalar, or a nested value that was read to its end, leaves nothing to skip. If
                // the value was an object or array that no branch consumed, skipChildren jumps to
                // its end, so the next nextToken lands on the following key.
                jsonParser.skipChildren()
            }
        } else {
            // For a JSON null or a scalar nothing is skipped and null is returned; an array is
            // skipped whole before null is returned.
            jsonParser.skipChildren()
            return null
        }
        return `instance`
    }

    /**
     * Keys are matched exactly and case-sensitively against the JSON names. Any key that matches
     * none of them goes to the Favourite mapper in the last branch.
     */
    override fun parseField(instance: Product, fieldName: String?, jsonParser: JsonParser) {
        if ("admin_id" == fieldName) {
            // A JSON null sets the property to null, overriding the default 0. Any other token
            // goes through getValueAsInt, which Jackson turns into 0 when it cannot convert: the
            // string "12" gives 12, while "abc" gives 0.
            instance.adminId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("attribute" == fieldName) {
            // Only an array replaces the list. A null or any other token sets attribute to null,
            // so readers must handle null even though the default is an empty list.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val list: MutableList<Attributes> = ArrayList()
                // Each nextToken moves onto one element, and the Attributes mapper reads that
                // element. END_ARRAY ends the loop, so [] gives an empty list.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val lsonObjectMapper =
                        COM_SENDO_MODEL_ATTRIBUTES__JSONOBJECTMAPPER.parse(jsonParser)
                    list.add(lsonObjectMapper)
                }
                instance.attribute = list
            } else {
                instance.attribute = null
            }
        } else if ("brand_id" == fieldName) {
            instance.brandId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("cat_path" == fieldName) {
            // getValueAsString(null) returns null for JSON null and for objects or arrays, and
            // returns the text of numbers and booleans. For example, 7 becomes "7".
            instance.catPath = jsonParser.getValueAsString(null)
        } else if ("category_id" == fieldName) {
            instance.categoryId = jsonParser.getValueAsString(null)
        } else if ("categories" == fieldName) {
            // Replaces the default CategoryRecommendInfo instance with whatever the nested mapper
            // returns for this value.
            instance.categoryRecommendInfo =
                COM_SENDO_MODEL_CATEGORYRECOMMENDINFO__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("counter_like" == fieldName) {
            instance.counterLike = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("counter_view" == fieldName) {
            instance.counterView = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("deep_link" == fieldName) {
            instance.deeplink = jsonParser.getValueAsString(null)
        } else if ("deposit_amount" == fieldName) {
            instance.depositAmount = jsonParser.getValueAsString(null)
        } else if ("destination_url" == fieldName) {
            instance.destinationUrl = jsonParser.getValueAsString(null)
        } else if ("is_affiliate" == fieldName) {
            // The JSON key is_affiliate feeds hasAffiliate. serialize writes the same key, so its
            // output parses back into the same property.
            instance.hasAffiliate = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL)
                jsonParser.getValueAsBoolean()
            else
                null
        } else if ("has_video" == fieldName) {
            instance.hasVideo = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL)
                jsonParser.getValueAsBoolean()
            else
                null
        } else if ("hot_sale" == fieldName) {
            instance.hotSale =
                COM_SENDO_MODEL_HOTSALE__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("is_promotion" == fieldName) {
            instance.isPromotion = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("is_second_hand" == fieldName) {
            instance.isSecondHand = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("is_event" == fieldName) {
            instance.is_event = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL)
                jsonParser.getValueAsBoolean()
            else
                null
        } else if ("package_discount" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val list: ArrayList<PackageDiscount> = ArrayList()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val lsonObjectMapper =
                        COM_SENDO_CORE_MODELS_PACKAGEDISCOUNT__JSONOBJECTMAPPER.parse(jsonParser)
                    list.add(lsonObjectMapper)
                }
                instance.packageDiscount = list
            } else {
                instance.packageDiscount = null
            }
        } else if ("product_id" == fieldName) {
            instance.productId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("product_type" == fieldName) {
            instance.productType = jsonParser.getValueAsString(null)
        } else if ("promotion_percent" == fieldName) {
            // promotionPercent is a non-null Float, so this branch has no null case.
            // getValueAsDouble gives 0.0 for JSON null or text it cannot convert, and the double
            // is narrowed to a float, so 12.5 becomes 12.5f.
            instance.promotionPercent = jsonParser.getValueAsDouble().toFloat()
        } else if ("request_id" == fieldName) {
            instance.requestId = jsonParser.getValueAsString(null)
        } else if ("sale_stock_number" == fieldName) {
            instance.saleStockNumber = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("search_suggest" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val list: ArrayList<SearchKeywordSuggest> = ArrayList()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val lsonObjectMapper =
                        COM_SENDO_MODEL_SEARCHKEYWORDSUGGEST__JSONOBJECTMAPPER.parse(jsonParser)
                    list.add(lsonObjectMapper)
                }
                instance.searchKeywordSuggests = list
            } else {
                instance.searchKeywordSuggests = null
            }
        } else if ("shop_id" == fieldName) {
            instance.shopId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("special_price" == fieldName) {
            instance.specialPrice = jsonParser.getValueAsString(null)
        } else if ("stock_description" == fieldName) {
            instance.stockDescription = jsonParser.getValueAsString(null)
        } else if ("stock_number" == fieldName) {
            instance.stockNumber = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("stock_status" == fieldName) {
            instance.stockStatus = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("track_info" == fieldName) {
            instance.trackInfo = jsonParser.getValueAsString(null)
        } else if ("url_icon_event" == fieldName) {
            instance.urlIconEvent = jsonParser.getValueAsString(null)
        } else {
            // Keys not matched above go to the Favourite mapper, which reads the inherited
            // properties from the same object.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    /**
     * With writeStartAndEnd false, this method writes only keys, leaving the caller to open and
     * close the surrounding object.
     */
    override fun serialize(
        product: Product,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null, so parsing the output
        // gives them their constructor defaults instead of null. For example, a null productId is
        // read back as -1 and a null shopId as 0.
        if (product.adminId != null) {
            jsonGenerator.writeNumberField("admin_id", (product.adminId)!!)
        }
        val attributes: List<Attributes>? = product.attribute
        if (attributes != null) {
            jsonGenerator.writeFieldName("attribute")
            jsonGenerator.writeStartArray()
            // Null elements are skipped, so the written array can be shorter than the list.
            for (attributesElement: Attributes? in attributes) {
                if (attributesElement != null) {
                    COM_SENDO_MODEL_ATTRIBUTES__JSONOBJECTMAPPER.serialize(attributesElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (product.brandId != null) {
            jsonGenerator.writeNumberField("brand_id", (product.brandId)!!)
        }
        if (product.catPath != null) {
            jsonGenerator.writeStringField("cat_path", (product.catPath)!!)
        }
        if (product.categoryId != null) {
            jsonGenerator.writeStringField("category_id", (product.categoryId)!!)
        }
        // The nested mapper writes its own braces under the key categories, the same key that
        // parseField reads.
        if (product.categoryRecommendInfo != null) {
            jsonGenerator.writeFieldName("categories")
            COM_SENDO_MODEL_CATEGORYRECOMMENDINFO__JSONOBJECTMAPPER.serialize(
                (product.categoryRecommendInfo)!!,
                jsonGenerator,
                true
            )
        }
        if (product.counterLike != null) {
            jsonGenerator.writeNumberField("counter_like", (product.counterLike)!!)
        }
        if (product.counterView != null) {
            jsonGenerator.writeNumberField("counter_view", (product.counterView)!!)
        }
        if (product.deeplink != null) {
            jsonGenerator.writeStringField("deep_link", (product.deeplink)!!)
        }
        if (product.depositAmount != null) {
            jsonGenerator.writeStringField("deposit_amount", (product.depositAmount)!!)
        }
        if (product.destinationUrl != null) {
            jsonGenerator.writeStringField("destination_url", (product.destinationUrl)!!)
        }
        if (product.hasAffiliate != null) {
            jsonGenerator.writeBooleanField("is_affiliate", product.hasAffiliate!!)
        }
        if (product.hasVideo != null) {
            jsonGenerator.writeBooleanField("has_video", product.hasVideo!!)
        }
        if ((product.hotSale) != null) {
            jsonGenerator.writeFieldName("hot_sale")
            COM_SENDO_MODEL_HOTSALE__JSONOBJECTMAPPER.serialize(
                (product.hotSale)!!,
                jsonGenerator,
                true
            )
        }
        val isPromotion: Int? = product.isPromotion
        if (isPromotion != null) {
            jsonGenerator.writeNumberField("is_promotion", isPromotion)
        }
        val isSecondHand: Int? = product.isSecondHand
        if (isSecondHand != null) {
            jsonGenerator.writeNumberField("is_second_hand", isSecondHand)
        }
        val isEvent: Boolean? = product.is_event
        if (isEvent != null) {
            jsonGenerator.writeBooleanField("is_event", isEvent)
        }
        val packageDiscount: ArrayList<PackageDiscount>? = product.packageDiscount
        if (packageDiscount != null) {
            jsonGenerator.writeFieldName("package_discount")
            jsonGenerator.writeStartArray()
            for (packagediscountElement: PackageDiscount? in packageDiscount) {
                if (packagediscountElement != null) {
                    COM_SENDO_CORE_MODELS_PACKAGEDISCOUNT__JSONOBJECTMAPPER.serialize(
                        packagediscountElement,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (product.productId != null) {
            jsonGenerator.writeNumberField("product_id", (product.productId)!!)
        }
        if (product.productType != null) {
            jsonGenerator.writeStringField("product_type", (product.productType)!!)
        }
        // Always written, even as 0, because the property cannot be null.
        jsonGenerator.writeNumberField("promotion_percent", product.promotionPercent)
        if (product.requestId != null) {
            jsonGenerator.writeStringField("request_id", (product.requestId)!!)
        }
        if (product.saleStockNumber != null) {
            jsonGenerator.writeNumberField("sale_stock_number", product.saleStockNumber!!)
        }
        val searchSuggest: ArrayList<SearchKeywordSuggest>? = product.searchKeywordSuggests
        if (searchSuggest != null) {
            jsonGenerator.writeFieldName("search_suggest")
            jsonGenerator.writeStartArray()
            for (searchsuggestionElement: SearchKeywordSuggest? in searchSuggest) {
                if (searchsuggestionElement != null) {
                    COM_SENDO_MODEL_SEARCHKEYWORDSUGGEST__JSONOBJECTMAPPER.serialize(
                        searchsuggestionElement,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (product.shopId != null) {
            jsonGenerator.writeNumberField("shop_id", (product.shopId)!!)
        }
        if (product.specialPrice != null) {
            jsonGenerator.writeStringField("special_price", (product.specialPrice)!!)
        }
        if (product.stockDescription != null) {
            jsonGenerator.writeStringField("stock_description", (product.stockDescription)!!)
        }
        if (product.stockNumber != null) {
            jsonGenerator.writeNumberField("stock_number", (product.stockNumber)!!)
        }
        if (product.stockStatus != null) {
            jsonGenerator.writeNumberField("stock_status", (product.stockStatus)!!)
        }
        if (product.trackInfo != null) {
            jsonGenerator.writeStringField("track_info", (product.trackInfo)!!)
        }
        if (product.urlIconEvent != null) {
            jsonGenerator.writeStringField("url_icon_event", (product.urlIconEvent)!!)
        }
        // Favourite's keys follow Product's inside the same object. Passing false stops the
        // Favourite mapper from opening or closing an object of its own.
        parentObjectMapper.serialize(product, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Each mapper here is looked up once, when the companion initialises, and reused for every
         * parse and serialize call.
         */
        private val COM_SENDO_CORE_MODELS_PACKAGEDISCOUNT__JSONOBJECTMAPPER: JsonMapper<PackageDiscount> =
            LoganSquare.mapperFor(
                PackageDiscount::class.java
            )
        private val COM_SENDO_MODEL_ATTRIBUTES__JSONOBJECTMAPPER: JsonMapper<Attributes> =
            LoganSquare.mapperFor(
                Attributes::class.java
            )
        private val COM_SENDO_MODEL_CATEGORYRECOMMENDINFO__JSONOBJECTMAPPER: JsonMapper<CategoryRecommendInfo> =
            LoganSquare.mapperFor(
                CategoryRecommendInfo::class.java
            )
        private val COM_SENDO_MODEL_HOTSALE__JSONOBJECTMAPPER: JsonMapper<HotSale> =
            LoganSquare.mapperFor(
                HotSale::class.java
            )
        private val COM_SENDO_MODEL_SEARCHKEYWORDSUGGEST__JSONOBJECTMAPPER: JsonMapper<SearchKeywordSuggest> =
            LoganSquare.mapperFor(
                SearchKeywordSuggest::class.java
            )
        /**
         * Handles both the fallback branch in parseField and the trailing keys written by
         * serialize.
         */
        private val parentObjectMapper: JsonMapper<Favourite> =
            LoganSquare.mapperFor(
                Favourite::class.java
            )
    }
}
