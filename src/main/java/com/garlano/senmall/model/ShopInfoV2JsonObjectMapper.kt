/*
 * Converts ShopInfoV2 to and from JSON with Jackson's streaming parser and generator, under
 * LoganSquare's JsonMapper contract. parse creates a default ShopInfoV2, walks each key/value pair
 * of one JSON object and hands each pair to parseField. parseField assigns the matching property
 * and passes any unknown key to the BaseProduct mapper. serialize writes only the non-null
 * properties, then lets the BaseProduct mapper append its own fields into the same object. The key
 * strings here must stay in step with the @JsonField names on ShopInfoV2.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.BaseProduct

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShopInfoV2$$JsonObjectMapper`: JsonMapper<ShopInfoV2> () {

    companion object {
        /**
         * Resolved once for the class. Delegating to it lets keys and fields belonging to
         * BaseProduct be handled without repeating them here.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(BaseProduct::class.java)
    }

    @Throws(java.io.IOException::class)
    override fun parse(jsonParser: JsonParser): ShopInfoV2? {
        // Starting from the defaults means keys missing from the JSON leave empty strings, zeros
        // and false in place rather than null.
        val shopInfoV2 = ShopInfoV2()
        // Advance to the first token if the parser has not started yet
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        // Any value other than an object, such as JSON null or an array, is skipped whole and
        // yields null instead of an instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        // Each pass starts on a field-name token. It reads the key, steps onto the value and lets
        // parseField consume it. skipChildren then jumps past any object or array value left
        // unread, so the next nextToken lands on the following key or on the closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val tokenName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(shopInfoV2, tokenName, jsonParser)
            jsonParser.skipChildren()
        }
        return shopInfoV2
    }

    @Throws(java.io.IOException::class)
    override fun parseField(instance: ShopInfoV2, fieldName: String?, jsonParser: JsonParser) {
        // Null tokens are checked first because getValueAsBoolean and getValueAsInt would turn
        // JSON null into false or 0. This way an explicit null clears the default: {"lotus": null}
        // leaves lotus null, while a missing "lotus" key leaves it 0.
        if ("is_big_event" == fieldName) {
            instance.bigEvent = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("customer_id_of_shop" == fieldName) {
            instance.customerIdOfShop = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("deeplink" == fieldName) {
            // String properties need no null check, because getValueAsString(null) returns the
            // given null for a JSON null. A number or boolean value comes back as its text.
            instance.deepLink = jsonParser.getValueAsString(null)
        } else if ("good_review_percent" == fieldName) {
            // The value is read as a double and narrowed to Float. 98.5 passes through unchanged,
            // but precision beyond Float is lost.
            instance.good_review_percent = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("is_join_event" == fieldName) {
            instance.joinEvent =  if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("lotus" == fieldName) {
            instance.lotus = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("lotus_class" == fieldName) {
            instance.lotusClass = jsonParser.getValueAsString(null)
        } else if ("phone_number" == fieldName) {
            instance.phoneNumber = jsonParser.getValueAsString(null)
        } else if ("product_total" == fieldName) {
            instance.productTotal = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("rating_avg" == fieldName) {
            instance.ratingAvg = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("rating_count" == fieldName) {
            instance.ratingCount = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("score" == fieldName) {
            instance.score =  if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("shipping_express" == fieldName) {
            instance.shippingExpress = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("shop_external_id" == fieldName) {
            instance.shopExternalId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("fpt_id" == fieldName) {
            instance.shopFptId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("shop_id" == fieldName) {
            instance.shopId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("shop_logo" == fieldName) {
            instance.shop_logo = jsonParser.getValueAsString(null)
        } else if ("shop_name" == fieldName) {
            instance.shop_name = jsonParser.getValueAsString(null)
        } else if ("warehourse_region_id" == fieldName) {
            // This key is spelled exactly as in the @JsonField on warehouseRegionId and in
            // serialize. Changing one spelling without the others breaks the round trip for this
            // property.
            instance.warehouseRegionId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else {
            // Every other key goes to the parent mapper. The caller's skipChildren then steps over
            // whatever value that mapper left unread.
            parentObjectMapper.parseField(instance, fieldName, jsonParser);
        }
    }

    @Throws(java.io.IOException::class)
    override fun serialize(shopInfoV2: ShopInfoV2, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // writeStartAndEnd is false when these fields are being merged into an object the caller
        // has already opened. This mapper relies on that itself when it calls the parent below.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null. For example, a null lotus
        // produces no "lotus" key, and parsing that output gives lotus 0, not null.
        if (shopInfoV2.bigEvent != null) {
            jsonGenerator.writeBooleanField("is_big_event", shopInfoV2.bigEvent!!)
        }
        if (shopInfoV2.customerIdOfShop != null) {
            jsonGenerator.writeNumberField("customer_id_of_shop", shopInfoV2.customerIdOfShop!!)
        }
        if (shopInfoV2.deepLink != null) {
            jsonGenerator.writeStringField("deeplink", shopInfoV2.deepLink)
        }
        if (shopInfoV2.good_review_percent != null) {
            jsonGenerator.writeNumberField("good_review_percent", shopInfoV2.good_review_percent!!.toFloat())
        }
        if (shopInfoV2.joinEvent != null) {
            jsonGenerator.writeBooleanField("is_join_event", shopInfoV2.joinEvent!!)
        }
        if (shopInfoV2.lotus != null) {
            jsonGenerator.writeNumberField("lotus", shopInfoV2.lotus!!)
        }
        if (shopInfoV2.lotusClass != null) {
            jsonGenerator.writeStringField("lotus_class", shopInfoV2.lotusClass)
        }
        if (shopInfoV2.phoneNumber != null) {
            jsonGenerator.writeStringField("phone_number", shopInfoV2.phoneNumber)
        }
        if (shopInfoV2.productTotal != null) {
            jsonGenerator.writeNumberField("product_total", shopInfoV2.productTotal!!)
        }
        if (shopInfoV2.ratingAvg != null) {
            jsonGenerator.writeNumberField("rating_avg", shopInfoV2.ratingAvg!!.toFloat())
        }
        if (shopInfoV2.ratingCount != null) {
            jsonGenerator.writeNumberField("rating_count", shopInfoV2.ratingCount!!)
        }
        if (shopInfoV2.score != null) {
            jsonGenerator.writeNumberField("score", shopInfoV2.score!!)
        }
        if (shopInfoV2.shippingExpress != null) {
            jsonGenerator.writeNumberField("shipping_express", shopInfoV2.shippingExpress!!)
        }
        if (shopInfoV2.shopExternalId != null) {
            jsonGenerator.writeNumberField("shop_external_id", shopInfoV2.shopExternalId!!)
        }
        if (shopInfoV2.shopFptId != null) {
            jsonGenerator.writeNumberField("fpt_id", shopInfoV2.shopFptId!!)
        }
        if (shopInfoV2.shopId != null) {
            jsonGenerator.writeNumberField("shop_id", shopInfoV2.shopId!!)
        }
        if (shopInfoV2.shop_logo != null) {
            jsonGenerator.writeStringField("shop_logo", shopInfoV2.shop_logo)
        }
        if (shopInfoV2.shop_name != null) {
            jsonGenerator.writeStringField("shop_name", shopInfoV2.shop_name)
        }
        if (shopInfoV2.warehouseRegionId != null) {
            jsonGenerator.writeNumberField("warehourse_region_id", shopInfoV2.warehouseRegionId!!)
        }
        // The parent's fields go into the same object after this class's fields. Passing false
        // stops the parent from opening or closing braces of its own.
        parentObjectMapper.serialize(shopInfoV2, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
