package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.PackageDiscount
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * This mapper handles only the JSON-annotated fields. Parcel-only properties keep their
 * constructor defaults after parse and never appear in the output.
 */
class `OrderProduct$$JsonObjectMapper` : JsonMapper<OrderProduct>() {

    companion object {
        /**
         * Mappers are fetched once for the class. orderProductMapper is this type's own mapper,
         * used for nested sub_products.
         */
        private val orderProductMapper: JsonMapper<OrderProduct> = LoganSquare.mapperFor(OrderProduct::class.java)
        private val packageDiscountMapper: JsonMapper<PackageDiscount> = LoganSquare.mapperFor(PackageDiscount::class.java)
        private val orderProductOptionsMapper: JsonMapper<OrderProductOptions> = LoganSquare.mapperFor(OrderProductOptions::class.java)
    }

    /**
     * The instance is created up front, but null is returned when the token is not START_OBJECT.
     * Callers get either a filled object or null.
     */
    override fun parse(jsonParser: JsonParser): OrderProduct? {
        val instance = OrderProduct()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Every key, known or not, is passed to parseField, and the loop stops at END_OBJECT.
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    /**
     * Keys with no branch leave the instance unchanged. An explicit JSON null on a numeric key
     * sets the field to null instead of keeping the default 0, so "quantity": null leaves
     * quantityOrdered null. List keys with a non-array value set the list to null instead of
     * keeping the default empty list.
     */
    override fun parseField(instance: OrderProduct, fieldName: String, jsonParser: JsonParser) {
        when {
            "category" == fieldName -> instance.category = jsonParser.B(null)
            "category_id" == fieldName -> instance.categoryId = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
            "combo_parent_product_id" == fieldName -> instance.comboParentProductId = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
            "comment_rating" == fieldName -> instance.commentRating = jsonParser.B(null)
            "deep_link" == fieldName -> instance.deeplink = jsonParser.B(null)
            "final_price" == fieldName -> instance.finalPrice = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.y() else null
            "image" == fieldName -> instance.image = jsonParser.B(null)
            "img_url" == fieldName -> instance.imgUrl = jsonParser.B(null)
            "img_url_mob" == fieldName -> instance.imgUrlMob = jsonParser.B(null)
            "reason_texts" == fieldName -> if (jsonParser.g() == JsonToken.START_ARRAY) {
                val arraylistReasonTexts = ArrayList<String>()
                while (jsonParser.H() !== JsonToken.END_ARRAY) {
                    val item = jsonParser.B(null)
                    arraylistReasonTexts.add(item)
                }
                instance.listReasonText = arraylistReasonTexts
            } else instance.listReasonText = null!! // listReasonText is non-null, so a non-array value fails here
            "arr_image" == fieldName -> if (jsonParser.g() == JsonToken.START_ARRAY) {
                val arraylistArrImage = ArrayList<String>()
                while (jsonParser.H() !== JsonToken.END_ARRAY) {
                    val item = jsonParser.B(null)
                    arraylistArrImage.add(item)
                }
                instance.lstImage = arraylistArrImage
            } else instance.lstImage = null
            "name" == fieldName -> instance.name = jsonParser.B(null)
            "note" == fieldName -> instance.note = jsonParser.B(null)
            "package_discount" == fieldName -> if (jsonParser.g() == JsonToken.START_ARRAY) {
                val arraylistPackageDiscounts = ArrayList<PackageDiscount>()
                while (jsonParser.H() !== JsonToken.END_ARRAY) {
                    val item = packageDiscountMapper.parse(jsonParser)
                    arraylistPackageDiscounts.add(item)
                }
                instance.packagePiscount = arraylistPackageDiscounts
            } else instance.packagePiscount = null
            "product_id" == fieldName -> instance.productId = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
            "attribute" == fieldName -> if (jsonParser.g() == JsonToken.START_ARRAY) {
                val arraylistProductOptions = ArrayList<OrderProductOptions>()
                while (jsonParser.H() !== JsonToken.END_ARRAY) {
                    val item = orderProductOptionsMapper.parse(jsonParser)
                    arraylistProductOptions.add(item)
                }
                instance.productOptions = arraylistProductOptions
            } else instance.productOptions = null
            "quantity" == fieldName -> instance.quantityOrdered = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
            "rating_id" == fieldName -> instance.ratingID = jsonParser.B(null)
            "reason" == fieldName -> instance.reason = jsonParser.B(null)
            "star" == fieldName -> instance.star = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.u() else null
            "sub_products" == fieldName -> if (jsonParser.g() == JsonToken.START_ARRAY) {
                val arraylistSubProducts = ArrayList<OrderProduct>()
                while (jsonParser.H() !== JsonToken.END_ARRAY) {
                    // Each sub-product is parsed with this same mapper, so sub-products can carry
                    // their own sub_products.
                    val item = orderProductMapper.parse(jsonParser)
                    arraylistSubProducts.add(item)
                }
                instance.subProducts = arraylistSubProducts
            } else instance.subProducts = null
        }
    }

    /**
     * Null fields are left out instead of being written as JSON null, so a round trip restores
     * defaults. For example, a null categoryId is omitted and parses back as 0, not null.
     */
    override fun serialize(`object`: OrderProduct, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            // The opening here pairs with the closing at the end. Both run only when
            // writeStartAndEnd is true, which lets a caller embed these fields in an object it
            // opened itself.
            jsonGenerator.x()
        }
        if (`object`.category != null) {
            jsonGenerator.z("category", `object`.category)
        }
        if (`object`.categoryId != null) {
            jsonGenerator.u("category_id", `object`.categoryId as Int)
        }
        if (`object`.comboParentProductId != null) {
            jsonGenerator.u("combo_parent_product_id", `object`.comboParentProductId as Int)
        }
        if (`object`.commentRating != null) {
            jsonGenerator.z("comment_rating", `object`.commentRating)
        }
        if (`object`.deeplink != null) {
            jsonGenerator.z("deep_link", `object`.deeplink)
        }
        if (`object`.finalPrice != null) {
            jsonGenerator.v("final_price", (`object`.finalPrice as Long))
        }
        if (`object`.image != null) {
            jsonGenerator.z("image", `object`.image)
        }
        if (`object`.imgUrl != null) {
            jsonGenerator.z("img_url", `object`.imgUrl)
        }
        if (`object`.imgUrlMob != null) {
            jsonGenerator.z("img_url_mob", `object`.imgUrlMob)
        }
        // Lists are written only when non-null, and null elements inside are skipped, so ["a",
        // null] is written as ["a"].
        val listReasonTexts: List<String>? = `object`.listReasonText
        if (listReasonTexts != null) {
            jsonGenerator.h("reason_texts")
            jsonGenerator.w()
            for (element in listReasonTexts) {
                if (element != null) {
                    jsonGenerator.y(element)
                }
            }
            jsonGenerator.f()
        }
        val listArrImage: List<String>? = `object`.lstImage
        if (listArrImage != null) {
            jsonGenerator.h("arr_image")
            jsonGenerator.w()
            for (element in listArrImage) {
                if (element != null) {
                    jsonGenerator.y(element)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.name != null) {
            jsonGenerator.z("name", `object`.name)
        }
        if (`object`.note != null) {
            jsonGenerator.z("note", `object`.note)
        }
        val listPackageDiscounts: List<PackageDiscount>? = `object`.packagePiscount
        if (listPackageDiscounts != null) {
            jsonGenerator.h("package_discount")
            jsonGenerator.w()
            for (element in listPackageDiscounts) {
                if (element != null) {
                    // Each element is written with writeStartAndEnd true, so it becomes its own
                    // object inside the array.
                    packageDiscountMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.productId != null) {
            jsonGenerator.u("product_id", `object`.productId as Int)
        }
        val listProductOptions: List<OrderProductOptions>? = `object`.productOptions
        if (listProductOptions != null) {
            jsonGenerator.h("attribute")
            jsonGenerator.w()
            for (element in listProductOptions) {
                if (element != null) {
                    orderProductOptionsMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.quantityOrdered != null) {
            jsonGenerator.u("quantity", `object`.quantityOrdered as Int)
        }
        if (`object`.ratingID != null) {
            jsonGenerator.z("rating_id", `object`.ratingID)
        }
        if (`object`.reason != null) {
            jsonGenerator.z("reason", `object`.reason)
        }
        if (`object`.star != null) {
            jsonGenerator.t("star", (`object`.star as Float))
        }
        val listSubProducts: List<OrderProduct>? = `object`.subProducts
        if (listSubProducts != null) {
            jsonGenerator.h("sub_products")
            jsonGenerator.w()
            for (element in listSubProducts) {
                if (element != null) {
                    // Sub-products go through this same mapper recursively, each wrapped in its
                    // own object.
                    orderProductMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
