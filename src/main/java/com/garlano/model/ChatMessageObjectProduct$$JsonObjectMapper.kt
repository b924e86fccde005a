/*
 * Converts a product card from a chat message between JSON and ChatMessageObjectProduct using
 * Jackson's streaming API. parse reads one JSON object and passes each key to parseField, with the
 * parser already on that key's value. parseField sets the matching property, and an unknown key
 * changes nothing. serialize writes the properties back under the same keys and leaves out any
 * that are null. A key missing from the input keeps its constructor default, so a product written
 * with a null productId is read back with productId -1.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonGenerator

class `ChatMessageObjectProduct$$JsonObjectMapper` : JsonMapper<ChatMessageObjectProduct>() {
    @Throws(IOException::class)
    override fun parse(jp: JsonParser): ChatMessageObjectProduct? {
        val obj = ChatMessageObjectProduct()
        // A fresh parser has no current token yet, so it is advanced once before the check for an
        // opening brace.
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // A value that is not an object, such as null, a scalar or an array, yields null.
        // skipChildren moves past an array's contents first.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val __fieldName = jp.currentName()
            jp.nextToken()
            parseField(obj, __fieldName, jp)
            // Skips any nested object or array that parseField left unread, for example under an
            // unknown key, so the next nextToken reaches the following key or END_OBJECT.
            jp.skipChildren()
        }
        return obj
    }

    @Throws(IOException::class)
    override fun parseField(obj: ChatMessageObjectProduct, fieldName: String, jp: JsonParser) {
        // Number and boolean keys test for VALUE_NULL first because Jackson's typed getters throw
        // on a null token. getIntValue and getFloatValue also throw on a string token, and
        // getBooleanValue throws on anything but true or false, so is_promotion sent as 0 or 1
        // fails. String keys use getValueAsString, which returns a string's text, the text of a
        // number or boolean (original_price 120000 becomes "120000"), and null for a JSON null, an
        // object or an array.
        when (fieldName) {
            "app_dis_count_percent" -> obj.appDiscountPercent = if ((jp.currentToken() == JsonToken.VALUE_NULL)) null else jp.getIntValue()
            "brand_id" -> obj.brandId = if ((jp.currentToken() == JsonToken.VALUE_NULL)) null else jp.getIntValue()
            "final_price" -> obj.finalPrice = if ((jp.currentToken() == JsonToken.VALUE_NULL)) null else jp.getFloatValue().toFloat()
            "final_promotion_percent" -> obj.finalPromotionPercent = if ((jp.currentToken() == JsonToken.VALUE_NULL)) null else jp.getFloatValue().toFloat()
            "free_shipping" -> obj.freeShipping = if ((jp.currentToken() == JsonToken.VALUE_NULL)) null else jp.getIntValue()
            "icon_promote" -> {
                // Only a JSON array fills the list. Any other value, including a single string or
                // null, sets iconPromote to null rather than to a one-element or empty list.
                if (jp.currentToken() == JsonToken.START_ARRAY) {
                    val collection = ArrayList<String>()
                    // For ["a","b"] the loop adds "a" and then "b" and stops on END_ARRAY.
                    // skipChildren in parse does nothing on that closing token.
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        // Elements go through getValueAsString, so a number element is stored as
                        // its text.
                        collection.add(jp.getValueAsString(null))
                    }
                    // A new list replaces the constructor's default list; it is not merged into
                    // it.
                    obj.iconPromote = collection
                } else {
                    obj.iconPromote = null
                }
            }
            "img_url_mob" -> obj.imageUrl = jp.getValueAsString(null)
            "is_certified" -> obj.isCertified = if (jp.currentToken() == JsonToken.VALUE_NULL) null else jp.getIntValue()
            "is_product_installment" -> obj.isProductInstallment = if (jp.currentToken() == JsonToken.VALUE_NULL) null else jp.getIntValue()
            "is_promotion" -> obj.isPromotion = if (jp.currentToken() == JsonToken.VALUE_NULL) null else jp.getBooleanValue()
            "is_return_exchange_free" -> obj.isReturnExchangeFree = if ((jp.currentToken() == JsonToken.VALUE_NULL)) null else jp.getIntValue()
            "is_second_hand" -> obj.isSecondHand = if ((jp.currentToken() == JsonToken.VALUE_NULL)) null else jp.getIntValue()
            "is_senmall" -> obj.isSenMall = if ((jp.currentToken() == JsonToken.VALUE_NULL)) null else jp.getIntValue()
            "loyalty_price" -> obj.loyaltyPrice = if ((jp.currentToken() == JsonToken.VALUE_NULL)) null else jp.getIntValue()
            "min_max_price" -> obj.minMaxPrice = jp.getValueAsString(null)
            "original_price" -> obj.originalPrice = jp.getValueAsString(null)
            "price" -> obj.price = if ((jp.currentToken() == JsonToken.VALUE_NULL)) null else jp.getFloatValue().toFloat()
            "product_id" -> obj.productId = if ((jp.currentToken() == JsonToken.VALUE_NULL)) null else jp.getIntValue()
            "name" -> obj.productName = jp.getValueAsString(null)
            "product_url" -> obj.productUrl = jp.getValueAsString(null)
            "promotion_percent" -> obj.promotionPercent = if ((jp.currentToken() == JsonToken.VALUE_NULL)) null else jp.getFloatValue().toFloat()
            "shipping_supported" -> obj.shippingSupported = if ((jp.currentToken() == JsonToken.VALUE_NULL)) null else jp.getIntValue()
            "shop_id" -> obj.shopId = if ((jp.currentToken() == JsonToken.VALUE_NULL)) null else jp.getIntValue()
            "shop_name" -> obj.shopName = jp.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: ChatMessageObjectProduct, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        // When writeStartAndEnd is false only the fields are written, so the caller must open and
        // close the object itself.
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }
        if (obj.appDiscountPercent != null) {
            jg.writeNumberField("app_dis_count_percent", obj.appDiscountPercent!!)
        }
        if (obj.brandId != null) {
            jg.writeNumberField("brand_id", obj.brandId!!)
        }
        if (obj.finalPrice != null) {
            // The Float properties are written with Jackson's float overload, so a value such as
            // 0.5f appears as a JSON number, not a string.
            jg.writeNumberField("final_price", obj.finalPrice!!)
        }
        if (obj.finalPromotionPercent != null) {
            jg.writeNumberField("final_promotion_percent", obj.finalPromotionPercent!!)
        }
        if (obj.freeShipping != null) {
            jg.writeNumberField("free_shipping", obj.freeShipping!!)
        }
        if (obj.iconPromote != null) {
            jg.writeFieldName("icon_promote")
            jg.writeStartArray()
            // The list is treated as a collection of nullable strings so that each element can be
            // checked. Null elements are dropped, so "a", null, "b" is written as ["a","b"], and
            // an empty list is written as [].
            val collection = obj.iconPromote as kotlin.collections.Collection<String?>?
            if (collection != null) {
                for (value in collection) {
                    if (value != null) {
                        jg.writeString(value)
                    }
                }
            }
            jg.writeEndArray()
        }
        if (obj.imageUrl != null) {
            jg.writeStringField("img_url_mob", obj.imageUrl)
        }
        if (obj.isCertified != null) {
            jg.writeNumberField("is_certified", obj.isCertified!!)
        }
        if (obj.isProductInstallment != null) {
            jg.writeNumberField("is_product_installment", obj.isProductInstallment!!)
        }
        if (obj.isPromotion != null) {
            // isPromotion is written as JSON true or false, which matches the only tokens that
            // parseField accepts for it.
            jg.writeBooleanField("is_promotion", obj.isPromotion!!)
        }
        if (obj.isReturnExchangeFree != null) {
            jg.writeNumberField("is_return_exchange_free", obj.isReturnExchangeFree!!)
        }
        if (obj.isSecondHand != null) {
            jg.writeNumberField("is_second_hand", obj.isSecondHand!!)
        }
        if (obj.isSenMall != null) {
            jg.writeNumberField("is_senmall", obj.isSenMall!!)
        }
        if (obj.loyaltyPrice != null) {
            jg.writeNumberField("loyalty_price", obj.loyaltyPrice!!)
        }
        if (obj.minMaxPrice != null) {
            jg.writeStringField("min_max_price", obj.minMaxPrice)
        }
        if (obj.originalPrice != null) {
            jg.writeStringField("original_price", obj.originalPrice)
        }
        if (obj.price != null) {
            jg.writeNumberField("price", obj.price!!)
        }
        if (obj.productId != null) {
            jg.writeNumberField("product_id", obj.productId!!)
        }
        if (obj.productName != null) {
            jg.writeStringField("name", obj.productName)
        }
        if (obj.productUrl != null) {
            jg.writeStringField("product_url", obj.productUrl)
        }
        if (obj.promotionPercent != null) {
            jg.writeNumberField("promotion_percent", obj.promotionPercent!!)
        }
        if (obj.shippingSupported != null) {
            jg.writeNumberField("shipping_supported", obj.shippingSupported!!)
        }
        if (obj.shopId != null) {
            jg.writeNumberField("shop_id", obj.shopId!!)
        }
        if (obj.shopName != null) {
            jg.writeStringField("shop_name", obj.shopName)
        }
        // The closing brace is written only when the opening one was, so the two flags stay
        // paired.
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }
}
