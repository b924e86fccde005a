/*
 * Converts OrderProduct to and from JSON through the Jackson streaming parser and generator,
 * following LoganSquare's JsonMapper contract. parse walks the key/value pairs of one object and
 * hands each pair to parseField. parseField matches the key against a fixed list of names and sets
 * the matching property. Array keys delegate their elements to element mappers held in the
 * companion, and sub_products goes back through an OrderProduct mapper, so nesting can go to any
 * depth. serialize writes the same keys back, leaves out null properties and null list elements,
 * and writes the enclosing braces only on request.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.PackageDiscount
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderProduct$$JsonObjectMapper` : JsonMapper<OrderProduct>() {

    companion object {
        /**
         * Used for each sub_products element, so nested products are parsed and written under
         * these same rules.
         */
        private val orderProductMapper: JsonMapper<OrderProduct> = LoganSquare.mapperFor(OrderProduct::class.java)
        /**
         * The element mappers for package_discount and attribute are created once for the class
         * and shared by every parse and serialize call.
         */
        private val packageDiscountMapper: JsonMapper<PackageDiscount> = LoganSquare.mapperFor(PackageDiscount::class.java)
        private val orderProductOptionsMapper: JsonMapper<OrderProductOptions> = LoganSquare.mapperFor(OrderProductOptions::class.java)
    }

    override fun parse(jsonParser: JsonParser): OrderProduct? {
        val instance = OrderProduct()
        // A fresh parser has no current token yet, so it is advanced once. A parser that a caller
        // has already placed on a token, such as an array element, is used where it stands.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object gives null: a string, a number, an array or JSON null.
        // skipChildren steps over an array so the caller's parser is left past it.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // Moves from the field name onto its value, which is where parseField expects the
            // parser to be.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // An object or array value that parseField did not handle is still open here, and this
            // jumps to its end. For a scalar, or an array that parseField has already read up to
            // END_ARRAY, it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: OrderProduct, fieldName: String, jsonParser: JsonParser) {
        // Unknown keys fall through without effect. Numeric keys turn JSON null into a null
        // property and convert other values with getValueAs, so "category_id": "12" gives 12 and a
        // non-numeric string gives 0. String keys use getValueAsString(null), which gives null for
        // JSON null, objects and arrays.
        when {
            "category" == fieldName -> instance.category = jsonParser.getValueAsString(null)
            "category_id" == fieldName -> instance.categoryId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "combo_parent_product_id" == fieldName -> instance.comboParentProductId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "comment_rating" == fieldName -> instance.commentRating = jsonParser.getValueAsString(null)
            "deep_link" == fieldName -> instance.deeplink = jsonParser.getValueAsString(null)
            "final_price" == fieldName -> instance.finalPrice = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "image" == fieldName -> instance.image = jsonParser.getValueAsString(null)
            "img_url" == fieldName -> instance.imgUrl = jsonParser.getValueAsString(null)
            "img_url_mob" == fieldName -> instance.imgUrlMob = jsonParser.getValueAsString(null)
            "reason_texts" == fieldName -> if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                // Each element is read as text, so a number element is added as its string, e.g.
                // [1,"a"] gives ["1","a"].
                val arraylistReasonTexts = ArrayList<String>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val item = jsonParser.getValueAsString(null)
                    arraylistReasonTexts.add(item)
                }
                instance.listReasonText = arraylistReasonTexts
            } else instance.listReasonText = arrayListOf() // listReasonText is non-null, so a non-array value gives an empty list
            "arr_image" == fieldName -> if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                // Unlike reason_texts, a value that is not an array, JSON null included, sets
                // lstImage to null rather than to an empty list.
                val arraylistArrImage = ArrayList<String>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val item = jsonParser.getValueAsString(null)
                    arraylistArrImage.add(item)
                }
                instance.lstImage = arraylistArrImage
            } else instance.lstImage = null
            "name" == fieldName -> instance.name = jsonParser.getValueAsString(null)
            "note" == fieldName -> instance.note = jsonParser.getValueAsString(null)
            "package_discount" == fieldName -> if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arraylistPackageDiscounts = ArrayList<PackageDiscount>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    // Each element is handed to the element mapper while the parser sits on that
                    // element's first token.
                    val item = packageDiscountMapper.parse(jsonParser)
                    arraylistPackageDiscounts.add(item)
                }
                instance.packagePiscount = arraylistPackageDiscounts
            } else instance.packagePiscount = null
            "product_id" == fieldName -> instance.productId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "attribute" == fieldName -> if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arraylistProductOptions = ArrayList<OrderProductOptions>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val item = orderProductOptionsMapper.parse(jsonParser)
                    arraylistProductOptions.add(item)
                }
                instance.productOptions = arraylistProductOptions
            } else instance.productOptions = null
            "quantity" == fieldName -> instance.quantityOrdered = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "rating_id" == fieldName -> instance.ratingID = jsonParser.getValueAsString(null)
            "reason" == fieldName -> instance.reason = jsonParser.getValueAsString(null)
            "star" == fieldName -> instance.star = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
            "sub_products" == fieldName -> if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arraylistSubProducts = ArrayList<OrderProduct>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    // A sub-product parsed here can itself carry sub_products, and those are read
                    // by this same path.
                    val item = orderProductMapper.parse(jsonParser)
                    arraylistSubProducts.add(item)
                }
                instance.subProducts = arraylistSubProducts
            } else instance.subProducts = null
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, for a caller that has already
     * opened the object. Null properties are left out rather than written as JSON null, so parsing
     * the output leaves them at the constructor defaults: a null name, for example, reads back as
     * an empty string.
     */
    override fun serialize(`object`: OrderProduct, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.category != null) {
            jsonGenerator.writeStringField("category", `object`.category)
        }
        if (`object`.categoryId != null) {
            // The explicit cast is needed because a mutable property of another object does not
            // smart-cast after the null check.
            jsonGenerator.writeNumberField("category_id", `object`.categoryId as Int)
        }
        if (`object`.comboParentProductId != null) {
            jsonGenerator.writeNumberField("combo_parent_product_id", `object`.comboParentProductId as Int)
        }
        if (`object`.commentRating != null) {
            jsonGenerator.writeStringField("comment_rating", `object`.commentRating)
        }
        if (`object`.deeplink != null) {
            jsonGenerator.writeStringField("deep_link", `object`.deeplink)
        }
        if (`object`.finalPrice != null) {
            jsonGenerator.writeNumberField("final_price", (`object`.finalPrice as Long))
        }
        if (`object`.image != null) {
            jsonGenerator.writeStringField("image", `object`.image)
        }
        if (`object`.imgUrl != null) {
            jsonGenerator.writeStringField("img_url", `object`.imgUrl)
        }
        if (`object`.imgUrlMob != null) {
            jsonGenerator.writeStringField("img_url_mob", `object`.imgUrlMob)
        }
        // The list is copied to a local so the null check and the loop see the same reference. An
        // empty list still writes "reason_texts": [], while a null list leaves the key out.
        val listReasonTexts: List<String>? = `object`.listReasonText
        if (listReasonTexts != null) {
            jsonGenerator.writeFieldName("reason_texts")
            jsonGenerator.writeStartArray()
            for (element in listReasonTexts) {
                // Null elements are dropped, so ["a", null] is written as ["a"] and comes back one
                // element shorter.
                if (element != null) {
                    jsonGenerator.writeString(element)
                }
            }
            jsonGenerator.writeEndArray()
        }
        val listArrImage: List<String>? = `object`.lstImage
        if (listArrImage != null) {
            jsonGenerator.writeFieldName("arr_image")
            jsonGenerator.writeStartArray()
            for (element in listArrImage) {
                if (element != null) {
                    jsonGenerator.writeString(element)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name)
        }
        if (`object`.note != null) {
            jsonGenerator.writeStringField("note", `object`.note)
        }
        val listPackageDiscounts: List<PackageDiscount>? = `object`.packagePiscount
        if (listPackageDiscounts != null) {
            jsonGenerator.writeFieldName("package_discount")
            jsonGenerator.writeStartArray()
            for (element in listPackageDiscounts) {
                if (element != null) {
                    // Passing true makes the element mapper wrap each discount in its own braces.
                    packageDiscountMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.productId != null) {
            jsonGenerator.writeNumberField("product_id", `object`.productId as Int)
        }
        val listProductOptions: List<OrderProductOptions>? = `object`.productOptions
        if (listProductOptions != null) {
            jsonGenerator.writeFieldName("attribute")
            jsonGenerator.writeStartArray()
            for (element in listProductOptions) {
                if (element != null) {
                    orderProductOptionsMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.quantityOrdered != null) {
            jsonGenerator.writeNumberField("quantity", `object`.quantityOrdered as Int)
        }
        if (`object`.ratingID != null) {
            jsonGenerator.writeStringField("rating_id", `object`.ratingID)
        }
        if (`object`.reason != null) {
            jsonGenerator.writeStringField("reason", `object`.reason)
        }
        if (`object`.star != null) {
            jsonGenerator.writeNumberField("star", (`object`.star as Float))
        }
        val listSubProducts: List<OrderProduct>? = `object`.subProducts
        if (listSubProducts != null) {
            jsonGenerator.writeFieldName("sub_products")
            jsonGenerator.writeStartArray()
            for (element in listSubProducts) {
                if (element != null) {
                    orderProductMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // Mirrors the writeStartObject above; the same flag controls both braces.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
