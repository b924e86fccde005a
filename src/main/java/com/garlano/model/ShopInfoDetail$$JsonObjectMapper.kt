/*
 * Reads a ShopInfoDetail from a Jackson token stream and writes one back, one JSON key per
 * property. parse checks that the stream sits on an object, then walks its keys and hands each
 * value to parseField. parseField sets the matching property, or passes keys it does not list to
 * the Favourite mapper. serialize writes each non-null property and nests the shipping, loyalty
 * and rating objects through their own mappers. It then lets the Favourite mapper add its fields
 * inside the same braces. The four helper mappers are fetched once in the companion object and
 * shared by every call.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.ProductRatingInfo
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper through its class name.
class `ShopInfoDetail$$JsonObjectMapper` : JsonMapper<ShopInfoDetail>() {

        /**
         * Returns null instead of throwing when the value is not an object. For a JSON array,
         * skipChildren moves past its closing bracket so the caller's stream stays aligned; for a
         * scalar it does nothing.
         */
        @Throws(IOException::class)
        override fun parse(parser: JsonParser): ShopInfoDetail? {
                // Built with every constructor default, so a key missing from the JSON keeps that
                // default. For example, no "telephone" key leaves phone as "", and no "website"
                // key leaves website null.
                val instance = ShopInfoDetail()
                // A fresh parser has no current token yet, and advancing once puts it on the first
                // token. A parser handed over mid-stream already sits on the value, so it is not
                // moved.
                if (parser.currentToken() == null) {
                        parser.nextToken()
                }

                if (parser.currentToken() != JsonToken.START_OBJECT) {
                        parser.skipChildren()
                        return null
                }

                // Runs until nextToken() returns END_OBJECT. Every key goes to parseField, including keys
                // this class does not declare.
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                        // The key is read before advancing. After nextToken() the parser sits on
                        // the value, which is where parseField expects it.
                        val fieldName = parser.currentName()
                        parser.nextToken()

                        parseField(instance, fieldName, parser)
                        // If parseField read a nested object or array to its end, the parser is on
                        // the closing token and this does nothing. If the value was left unread,
                        // this jumps over it so the next loop turn lands on a key.
                        parser.skipChildren()
                }
                return instance
        }

        /**
         * Expects the parser on the value token. Strings use getValueAsString(null), so JSON null
         * gives null and a number such as 5 gives "5". Numeric and boolean keys check VALUE_NULL
         * first, so null is kept instead of turning into 0 or false.
         */
        @Throws(IOException::class)
        override fun parseField(instance: ShopInfoDetail, fieldName: String, parser: JsonParser) {
                if ("created_at_str" == fieldName) {
                        instance.createdAtStr = parser.getValueAsString(null)
                } else if ("deep_link" == fieldName) {
                        instance.deepLink = parser.getValueAsString(null)
                } else if ("deposit_amount" == fieldName) {
                        instance.depositDmount = parser.getValueAsString(null)
                } else if ("email" == fieldName) {
                        instance.email = parser.getValueAsString(null)
                } else if ("favorite_total" == fieldName) {
                        // getValueAsInt() also converts a numeric string, so "12" becomes 12, and
                        // a value it cannot convert becomes 0.
                        instance.favorite_total = if ((parser.currentToken()) != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
                } else if ("shop_goodreviewpercent" == fieldName) {
                        // The value is read as a double and narrowed to a float, so 98.5 becomes
                        // 98.5f and very long fractions lose digits.
                        instance.goodReviewPercent = if ((parser.currentToken()) != JsonToken.VALUE_NULL) parser.getValueAsDouble().toFloat() else null
                } else if ("in_stock_percent" == fieldName) {
                        instance.inStockPercent = if ((parser.currentToken()) != JsonToken.VALUE_NULL) parser.getValueAsDouble().toFloat() else null
                } else if ("is_join_event" == fieldName) {
                        instance.joinEvent = if ((parser.currentToken()) != JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
                } else if ("lotus" == fieldName) {
                        instance.lotus = if ((parser.currentToken()) != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
                } else if ("lotus_class" == fieldName) {
                        instance.lotusClass = parser.getValueAsString(null)
                } else if ("telephone" == fieldName) {
                        instance.phone = parser.getValueAsString(null)
                } else if ("product_total" == fieldName) {
                        instance.product_total = if ((parser.currentToken()) != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
                } else if ("rating_info" == fieldName) {
                        instance.ratingInfo = COM_SENDO_MODEL_PRODUCTRATINGINFO__JSONOBJECTMAPPER.parse(parser)
                } else if ("response_time" == fieldName) {
                        instance.responseTime = parser.getValueAsString(null)
                } else if ("shop_cover" == fieldName) {
                        instance.shopCover = parser.getValueAsString(null)
                } else if ("customer_id" == fieldName) {
                        instance.shopCustomerId = if ((parser.currentToken()) != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
                        // The one customer_id value feeds both properties, so "customer_id": 7
                        // sets shopCustomerId and userId to 7. serialize relies on this pairing to
                        // write the key only once.
                        instance.userId = instance.shopCustomerId
                } else if ("fpt_id" == fieldName) {
                        instance.shopFptId = if ((parser.currentToken()) != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
                } else if ("merchant_id" == fieldName) {
                        instance.shopId = if ((parser.currentToken()) != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
                } else if ("logo_120x60" == fieldName) {
                        instance.shopLogo = parser.getValueAsString(null)
                } else if ("loyalty" == fieldName) {
                        instance.shopLoyalty = COM_SENDO_MODEL_SHOPLOYALTY__JSONOBJECTMAPPER.parse(parser)
                } else if ("score" == fieldName) {
                        instance.shopScore = if ((parser.currentToken()) != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
                } else if ("shipping_info" == fieldName) {
                        // Any value other than an array, including JSON null or an object, sets
                        // the list to null. An object here is then skipped by the skipChildren
                        // call in parse.
                        if ((parser.currentToken()) == JsonToken.START_ARRAY) {
                                val list = ArrayList<ShopShippingInfo>()
                                // nextToken() moves onto each element's first token, and the
                                // ShopShippingInfo mapper consumes the element. The next call
                                // therefore lands on the following element or the closing bracket.
                                // An empty array yields an empty list, not null.
                                while ((parser.nextToken()) != JsonToken.END_ARRAY) {
                                        list.add(COM_SENDO_MODEL_SHOPSHIPPINGINFO__JSONOBJECTMAPPER.parse(parser))
                                }
                                instance.shopShippingInfos = list
                        } else {
                                instance.shopShippingInfos = null
                        }
                } else if ("shop_url" == fieldName) {
                        instance.shopUrl = parser.getValueAsString(null)
                } else if ("shop_slogan" == fieldName) {
                        instance.shop_slogan = parser.getValueAsString(null)
                } else if ("customer_id" == fieldName) {
                        instance.userId = if ((parser.currentToken()) != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
                } else if ("warehouse" == fieldName) {
                        instance.warehouse = parser.getValueAsString(null)
                } else if ("warehouse_city" == fieldName) {
                        instance.warehouseCity = if ((parser.currentToken()) != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
                } else if ("website" == fieldName) {
                        instance.website = parser.getValueAsString(null)
                } else {
                        // Keys not listed above go to the Favourite mapper, so inherited
                        // properties are filled from the same JSON object.
                        parentObjectMapper.parseField(instance, fieldName, parser)
                }
        }

        /**
         * With writeStartAndEnd false, only the key/value pairs are written, so a caller can place
         * them inside an object it already opened. This method does exactly that when it calls the
         * Favourite mapper.
         */
        @Throws(IOException::class)
        override fun serialize(`object`: ShopInfoDetail, generator: JsonGenerator, writeStartAndEnd: Boolean) {
                if (writeStartAndEnd) {
                        generator.writeStartObject()
                }

                // Null properties are left out instead of being written as JSON null. Parsing such
                // output back gives the constructor default, so a null shopLogo returns as "" and
                // a null favorite_total as 0.
                if (`object`.createdAtStr != null) {
                        generator.writeStringField("created_at_str", `object`.createdAtStr)
                }
                if (`object`.deepLink != null) {
                        generator.writeStringField("deep_link", `object`.deepLink)
                }
                if (`object`.depositDmount != null) {
                        generator.writeStringField("deposit_amount", `object`.depositDmount)
                }
                if (`object`.email != null) {
                        generator.writeStringField("email", `object`.email)
                }
                if (`object`.favorite_total != null) {
                        generator.writeNumberField("favorite_total", `object`.favorite_total!!)
                }
                if (`object`.goodReviewPercent != null) {
                        generator.writeNumberField("shop_goodreviewpercent", `object`.goodReviewPercent!!)
                }
                if (`object`.inStockPercent != null) {
                        generator.writeNumberField("in_stock_percent", `object`.inStockPercent!!)
                }
                if (`object`.joinEvent != null) {
                        generator.writeBooleanField("is_join_event", `object`.joinEvent!!)
                }
                if (`object`.lotus != null) {
                        generator.writeNumberField("lotus", `object`.lotus!!)
                }
                if (`object`.lotusClass != null) {
                        generator.writeStringField("lotus_class", `object`.lotusClass)
                }
                if (`object`.phone != null) {
                        generator.writeStringField("telephone", `object`.phone)
                }
                if (`object`.product_total != null) {
                        generator.writeNumberField("product_total", `object`.product_total!!)
                }
                if (`object`.ratingInfo != null) {
                        // The key is written first. The nested mapper then writes the whole object
                        // with its braces, because it is passed true.
                        generator.writeFieldName("rating_info")
                        COM_SENDO_MODEL_PRODUCTRATINGINFO__JSONOBJECTMAPPER.serialize(`object`.ratingInfo!!, generator, true)
                }
                if (`object`.responseTime != null) {
                        generator.writeStringField("response_time", `object`.responseTime)
                }
                if (`object`.shopCover != null) {
                        generator.writeStringField("shop_cover", `object`.shopCover)
                }
                if (`object`.shopCustomerId != null) {
                        generator.writeNumberField("customer_id", `object`.shopCustomerId!!)
                }
                if (`object`.shopFptId != null) {
                        generator.writeNumberField("fpt_id", `object`.shopFptId!!)
                }
                if (`object`.shopId != null) {
                        generator.writeNumberField("merchant_id", `object`.shopId!!)
                }
                if (`object`.shopLogo != null) {
                        generator.writeStringField("logo_120x60", `object`.shopLogo)
                }
                if (`object`.shopLoyalty != null) {
                        generator.writeFieldName("loyalty")
                        COM_SENDO_MODEL_SHOPLOYALTY__JSONOBJECTMAPPER.serialize(`object`.shopLoyalty!!, generator, true)
                }
                if (`object`.shopScore != null) {
                        generator.writeNumberField("score", `object`.shopScore!!)
                }
                val list = `object`.shopShippingInfos
                if (list != null) {
                        generator.writeFieldName("shipping_info")
                        // An empty list writes an empty array. Null entries are skipped, so a list
                        // of three with one null writes two objects.
                        generator.writeStartArray()
                        for (shippingInfo in list) {
                                if (shippingInfo != null) {
                                        COM_SENDO_MODEL_SHOPSHIPPINGINFO__JSONOBJECTMAPPER.serialize(shippingInfo, generator, true)
                                }
                        }
                        generator.writeEndArray()
                }
                if (`object`.shopUrl != null) {
                        generator.writeStringField("shop_url", `object`.shopUrl)
                }
                if (`object`.shop_slogan != null) {
                        generator.writeStringField("shop_slogan", `object`.shop_slogan)
                }
                // customer_id was already written from shopCustomerId when that property was set.
                // userId is written under the same key only when shopCustomerId is null, so the
                // key never appears twice. For example, shopCustomerId null and userId 7 gives
                // "customer_id": 7, which parses back into both properties as 7.
                if (`object`.userId != null && `object`.shopCustomerId == null) {
                        generator.writeNumberField("customer_id", `object`.userId!!)
                }
                if (`object`.warehouse != null) {
                        generator.writeStringField("warehouse", `object`.warehouse)
                }
                if (`object`.warehouseCity != null) {
                        generator.writeNumberField("warehouse_city", `object`.warehouseCity!!)
                }
                if (`object`.website != null) {
                        generator.writeStringField("website", `object`.website)
                }
                // Favourite's fields must land inside the same object, so this call has to stay
                // before the closing brace.
                parentObjectMapper.serialize(`object`, generator, false)
                if (writeStartAndEnd) {
                        generator.writeEndObject()
                }
        }

        /**
         * Looked up once when the class is first used, then reused by every parse and serialize
         * call.
         */
        companion object {

                private val parentObjectMapper = LoganSquare.mapperFor(Favourite::class.java)
                private val COM_SENDO_MODEL_SHOPSHIPPINGINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopShippingInfo::class.java)
                private val COM_SENDO_MODEL_PRODUCTRATINGINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductRatingInfo::class.java)
                private val COM_SENDO_MODEL_SHOPLOYALTY__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopLoyalty::class.java)
        }
}
