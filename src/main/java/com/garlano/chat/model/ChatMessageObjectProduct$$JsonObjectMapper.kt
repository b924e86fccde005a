package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * JSON mapper for ChatMessageObjectProduct. Keys that are absent keep the constructor defaults,
 * for example "0" for price and the ids.
 */
class `ChatMessageObjectProduct$$JsonObjectMapper` : JsonMapper<ChatMessageObjectProduct>() {

    public override fun parse(parser: oz3): ChatMessageObjectProduct? {
        // Starts from the default instance, so only keys present in the JSON overwrite fields.
        var instance: ChatMessageObjectProduct? = ChatMessageObjectProduct()
        var fieldName: String?

        if (parser.g() == null) {
            parser.H()
        }

        // Input that is not a JSON object yields null instead of an instance.
        if (parser.g() == g04.START_OBJECT) {

            while (parser.H() != g04.END_OBJECT) {
                fieldName = parser.f()
                // Moves past the key so parseField sees the value.
                parser.H()
                parseField(instance, fieldName, parser)
                parser.I()
            }
        } else {
            instance = null
            parser.I()
        }

        return instance
    }

    override fun parseField(instance: ChatMessageObjectProduct, fieldName: String?, parser: oz3) {
        if ("app_dis_count_percent" == fieldName) {
            instance.setAppDiscountPercent(parser.B(null))
        } else if ("brand_id" == fieldName) {
            instance.setBrandId(parser.B(null))
        } else if ("final_price" == fieldName) {
            instance.setFinalPrice(parser.B(null))
        } else if ("final_promotion_percent" == fieldName) {
            instance.setFinalPromotionPercent(parser.B(null))
        } else if ("free_shipping" == fieldName) {
            instance.setFreeShipping(parser.B(null))
        } else if ("icon_promote" == fieldName) {
            // A JSON null or any non-array value for icon_promote replaces the default empty list
            // with null.
            if (parser.g() === g04.START_ARRAY) {
                val collection = ArrayList<String>()
                while (parser.H() !== g04.END_ARRAY) {
                    collection.add(parser.B(null))
                }
                instance.setIconPromote(collection)
            } else {
                instance.setIconPromote(null)
            }
        } else if ("img_url_mob" == fieldName) {
            instance.setImageUrl(parser.B(null))
        } else if ("is_certified" == fieldName) {
            instance.isCertified = parser.B(null)
        } else if ("is_product_installment" == fieldName) {
            instance.isProductInstallment = parser.B(null)
        } else if ("is_promotion" == fieldName) {
            // A JSON null keeps isPromotion null. It is the only field read as a Boolean rather
            // than a String.
            instance.isPromotion = if (parser.g() !== g04.VALUE_NULL) parser.r() else null
        } else if ("is_return_exchange_free" == fieldName) {
            instance.isReturnExchangeFree = parser.B(null)
        } else if ("is_second_hand" == fieldName) {
            instance.isSecondHand = parser.B(null)
        } else if ("is_senmall" == fieldName) {
            instance.isSenmall = parser.B(null)
        } else if ("loyalty_price" == fieldName) {
            instance.setLoyaltyPrice(parser.B(null))
        } else if ("min_max_price" == fieldName) {
            instance.setMinMaxPrice(parser.B(null))
        } else if ("original_price" == fieldName) {
            instance.setOriginalPrice(parser.B(null))
        } else if ("price" == fieldName) {
            instance.setPrice(parser.B(null))
        } else if ("product_id" == fieldName) {
            instance.setProductId(parser.B(null))
        } else if ("name" == fieldName) {
            instance.setProductName(parser.B(null))
        } else if ("product_url" == fieldName) {
            instance.setProductUrl(parser.B(null))
        } else if ("promotion_percent" == fieldName) {
            instance.setPromotionPercent(parser.B(null))
        } else if ("shipping_supported" == fieldName) {
            instance.setShippingSupported(parser.B(null))
        } else if ("shop_id" == fieldName) {
            instance.setShopId(parser.B(null))
        } else if ("shop_name" == fieldName) {
            instance.setShopName(parser.B(null))
        }
    }

    /**
     * Null fields are skipped rather than written as JSON null, so a round trip turns an explicit
     * null into an absent key.
     */
    override fun serialize(
        `object`: ChatMessageObjectProduct,
        generator: zy3,
        writeStartAndEnd: Boolean
    ) {
        // When writeStartAndEnd is false, only the fields are emitted, for use inside an enclosing
        // object.
        if (writeStartAndEnd) {
            generator.x()
        }

        if (`object`.getAppDiscountPercent() != null) {
            generator.z("app_dis_count_percent", `object`.getAppDiscountPercent()!!)
        }

        if (`object`.getBrandId() != null) {
            generator.z("brand_id", `object`.getBrandId()!!)
        }

        if (`object`.getFinalPrice() != null) {
            generator.z("final_price", `object`.getFinalPrice()!!)
        }

        if (`object`.getFinalPromotionPercent() != null) {
            generator.z("final_promotion_percent", `object`.getFinalPromotionPercent()!!)
        }

        if (`object`.getFreeShipping() != null) {
            generator.z("free_shipping", `object`.getFreeShipping()!!)
        }

        val list = `object`.getIconPromote()
        if (list != null) {
            generator.h("icon_promote")
            generator.w()
            for (stringItem in list) {
                // Null list entries are dropped, so the serialized array can be shorter than the
                // list.
                if (stringItem != null) {
                    generator.y(stringItem)
                }
            }
            generator.f()
        }

        if (`object`.getImageUrl() != null) {
            generator.z("img_url_mob", `object`.getImageUrl()!!)
        }

        if (`object`.isCertified != null) {
            generator.z("is_certified", `object`.isCertified!!)
        }

        if (`object`.isProductInstallment != null) {
            generator.z("is_product_installment", `object`.isProductInstallment!!)
        }

        if (`object`.isPromotion != null) {
            generator.e("is_promotion", `object`.isPromotion!!)
        }

        if (`object`.isReturnExchangeFree != null) {
            generator.z("is_return_exchange_free", `object`.isReturnExchangeFree!!)
        }

        if (`object`.isSecondHand != null) {
            generator.z("is_second_hand", `object`.isSecondHand!!)
        }

        if (`object`.isSenmall != null) {
            generator.z("is_senmall", `object`.isSenmall!!)
        }

        if (`object`.getLoyaltyPrice() != null) {
            generator.z("loyalty_price", `object`.getLoyaltyPrice()!!)
        }

        if (`object`.getMinMaxPrice() != null) {
            generator.z("min_max_price", `object`.getMinMaxPrice()!!)
        }

        if (`object`.getOriginalPrice() != null) {
            generator.z("original_price", `object`.getOriginalPrice()!!)
        }

        if (`object`.getPrice() != null) {
            generator.z("price", `object`.getPrice()!!)
        }

        if (`object`.getProductId() != null) {
            generator.z("product_id", `object`.getProductId()!!)
        }

        if (`object`.getProductName() != null) {
            generator.z("name", `object`.getProductName()!!)
        }

        if (`object`.getProductUrl() != null) {
            generator.z("product_url", `object`.getProductUrl()!!)
        }

        if (`object`.getPromotionPercent() != null) {
            generator.z("promotion_percent", `object`.getPromotionPercent()!!)
        }

        if (`object`.getShippingSupported() != null) {
            generator.z("shipping_supported", `object`.getShippingSupported()!!)
        }

        if (`object`.getShopId() != null) {
            generator.z("shop_id", `object`.getShopId()!!)
        }

        if (`object`.getShopName() != null) {
            generator.z("shop_name", `object`.getShopName()!!)
        }

        if (writeStartAndEnd) {
            generator.g()
        }
    }
}
