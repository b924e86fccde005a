/*
 * Converts chat product payloads between JSON and ChatMessageObjectProduct by walking Jackson
 * tokens directly. parse creates one instance that starts with the class defaults. It then passes
 * each key of the object to parseField, which matches the key by exact name and calls the matching
 * setter or field. Unknown keys fall through and are skipped. serialize goes the other way and
 * writes each non-null property under the same key names that parseField reads, so a value keeps
 * its form in a round trip. Every value is read and written as a string, except icon_promote,
 * which is a string array, and is_promotion, which is a boolean.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ChatMessageObjectProduct$$JsonObjectMapper` : JsonMapper<ChatMessageObjectProduct>() {

    /**
     * Returns null when the current token is not the start of an object, for example a JSON null
     * or a bare string, after skipping past that value. Otherwise it returns the filled instance.
     */
    public override fun parse(parser: JsonParser): ChatMessageObjectProduct? {
        var instance: ChatMessageObjectProduct? = ChatMessageObjectProduct()
        var fieldName: String?

        if (parser.currentToken() == null) {
            // A parser that has not been advanced yet has no current token, so it takes one step
            // to reach the first token. A parser already positioned on a value is left where it
            // is.
            parser.nextToken()
        }

        if (parser.currentToken() == JsonToken.START_OBJECT) {

            // Each pass starts on a FIELD_NAME token. After the nextToken below, the parser sits
            // on that field's value when parseField runs.
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                fieldName = parser.currentName()
                parser.nextToken()
                // instance is still the non-null object created above in this branch, so the
                // assertion cannot fail here.
                parseField(instance!!, fieldName, parser)
                // Keeps the loop aligned. If the value was an object or an array that parseField
                // did not consume, such as one under an unknown key, this jumps to its matching
                // end token. On scalars it does nothing, and also after icon_promote has read its
                // array up to END_ARRAY.
                parser.skipChildren()
            }
        } else {
            instance = null
            parser.skipChildren()
        }

        return instance
    }

    /**
     * Keys absent from the JSON leave the constructor defaults in place, so a payload without
     * price keeps "0". An explicit JSON null stores null, because getValueAsString returns the
     * given default of null for a null token.
     */
    override fun parseField(instance: ChatMessageObjectProduct, fieldName: String?, parser: JsonParser) {
        if ("app_dis_count_percent" == fieldName) {
            instance.setAppDiscountPercent(parser.getValueAsString(null))
        } else if ("brand_id" == fieldName) {
            instance.setBrandId(parser.getValueAsString(null))
        } else if ("final_price" == fieldName) {
            instance.setFinalPrice(parser.getValueAsString(null))
        } else if ("final_promotion_percent" == fieldName) {
            instance.setFinalPromotionPercent(parser.getValueAsString(null))
        } else if ("free_shipping" == fieldName) {
            instance.setFreeShipping(parser.getValueAsString(null))
        } else if ("icon_promote" == fieldName) {
            // Anything other than an array clears the list to null instead of keeping the default
            // empty list, and that includes a JSON null or a single string.
            if (parser.currentToken() === JsonToken.START_ARRAY) {
                val collection = ArrayList<String>()
                // Reads tokens until the array closes and converts each element to a string, so
                // ["a","b"] gives a two-item list.
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(parser.getValueAsString(null))
                }
                instance.setIconPromote(collection)
            } else {
                instance.setIconPromote(null)
            }
        } else if ("img_url_mob" == fieldName) {
            instance.setImageUrl(parser.getValueAsString(null))
        } else if ("is_certified" == fieldName) {
            instance.isCertified = parser.getValueAsString(null)
        } else if ("is_product_installment" == fieldName) {
            instance.isProductInstallment = parser.getValueAsString(null)
        } else if ("is_promotion" == fieldName) {
            // A JSON null keeps the value null. Otherwise Jackson's boolean coercion applies:
            // true, a non-zero integer or the string "true" give true, and other values give
            // false.
            instance.isPromotion = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
        } else if ("is_return_exchange_free" == fieldName) {
            instance.isReturnExchangeFree = parser.getValueAsString(null)
        } else if ("is_second_hand" == fieldName) {
            instance.isSecondHand = parser.getValueAsString(null)
        } else if ("is_senmall" == fieldName) {
            instance.isSenmall = parser.getValueAsString(null)
        } else if ("loyalty_price" == fieldName) {
            instance.setLoyaltyPrice(parser.getValueAsString(null))
        } else if ("min_max_price" == fieldName) {
            instance.setMinMaxPrice(parser.getValueAsString(null))
        } else if ("original_price" == fieldName) {
            instance.setOriginalPrice(parser.getValueAsString(null))
        } else if ("price" == fieldName) {
            instance.setPrice(parser.getValueAsString(null))
        } else if ("product_id" == fieldName) {
            instance.setProductId(parser.getValueAsString(null))
        } else if ("name" == fieldName) {
            instance.setProductName(parser.getValueAsString(null))
        } else if ("product_url" == fieldName) {
            instance.setProductUrl(parser.getValueAsString(null))
        } else if ("promotion_percent" == fieldName) {
            instance.setPromotionPercent(parser.getValueAsString(null))
        } else if ("shipping_supported" == fieldName) {
            instance.setShippingSupported(parser.getValueAsString(null))
        } else if ("shop_id" == fieldName) {
            instance.setShopId(parser.getValueAsString(null))
        } else if ("shop_name" == fieldName) {
            instance.setShopName(parser.getValueAsString(null))
        }
    }

    /**
     * With writeStartAndEnd false only the fields are written, so a caller can place them inside
     * an object it has already opened and will close itself.
     */
    override fun serialize(
        `object`: ChatMessageObjectProduct,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (`object`.getAppDiscountPercent() != null) {
            generator.writeStringField("app_dis_count_percent", `object`.getAppDiscountPercent()!!)
        }

        if (`object`.getBrandId() != null) {
            generator.writeStringField("brand_id", `object`.getBrandId()!!)
        }

        if (`object`.getFinalPrice() != null) {
            generator.writeStringField("final_price", `object`.getFinalPrice()!!)
        }

        if (`object`.getFinalPromotionPercent() != null) {
            generator.writeStringField("final_promotion_percent", `object`.getFinalPromotionPercent()!!)
        }

        if (`object`.getFreeShipping() != null) {
            generator.writeStringField("free_shipping", `object`.getFreeShipping()!!)
        }

        // Null elements in the list are dropped, so ["a", null] is written as ["a"]. An empty list
        // still writes an empty array, while a null list leaves the key out.
        val list = `object`.getIconPromote()
        if (list != null) {
            generator.writeFieldName("icon_promote")
            generator.writeStartArray()
            for (stringItem in list) {
                if (stringItem != null) {
                    generator.writeString(stringItem)
                }
            }
            generator.writeEndArray()
        }

        if (`object`.getImageUrl() != null) {
            generator.writeStringField("img_url_mob", `object`.getImageUrl()!!)
        }

        if (`object`.isCertified != null) {
            generator.writeStringField("is_certified", `object`.isCertified!!)
        }

        if (`object`.isProductInstallment != null) {
            generator.writeStringField("is_product_installment", `object`.isProductInstallment!!)
        }

        // isPromotion defaults to null, so is_promotion appears only after a value has been set or
        // parsed.
        if (`object`.isPromotion != null) {
            generator.writeBooleanField("is_promotion", `object`.isPromotion!!)
        }

        if (`object`.isReturnExchangeFree != null) {
            generator.writeStringField("is_return_exchange_free", `object`.isReturnExchangeFree!!)
        }

        if (`object`.isSecondHand != null) {
            generator.writeStringField("is_second_hand", `object`.isSecondHand!!)
        }

        if (`object`.isSenmall != null) {
            generator.writeStringField("is_senmall", `object`.isSenmall!!)
        }

        if (`object`.getLoyaltyPrice() != null) {
            generator.writeStringField("loyalty_price", `object`.getLoyaltyPrice()!!)
        }

        if (`object`.getMinMaxPrice() != null) {
            generator.writeStringField("min_max_price", `object`.getMinMaxPrice()!!)
        }

        if (`object`.getOriginalPrice() != null) {
            generator.writeStringField("original_price", `object`.getOriginalPrice()!!)
        }

        if (`object`.getPrice() != null) {
            generator.writeStringField("price", `object`.getPrice()!!)
        }

        if (`object`.getProductId() != null) {
            generator.writeStringField("product_id", `object`.getProductId()!!)
        }

        if (`object`.getProductName() != null) {
            generator.writeStringField("name", `object`.getProductName()!!)
        }

        if (`object`.getProductUrl() != null) {
            generator.writeStringField("product_url", `object`.getProductUrl()!!)
        }

        if (`object`.getPromotionPercent() != null) {
            generator.writeStringField("promotion_percent", `object`.getPromotionPercent()!!)
        }

        if (`object`.getShippingSupported() != null) {
            generator.writeStringField("shipping_supported", `object`.getShippingSupported()!!)
        }

        if (`object`.getShopId() != null) {
            generator.writeStringField("shop_id", `object`.getShopId()!!)
        }

        if (`object`.getShopName() != null) {
            generator.writeStringField("shop_name", `object`.getShopName()!!)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
