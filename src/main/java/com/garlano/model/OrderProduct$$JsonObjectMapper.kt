package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.user.model.OrderProductOptions

import java.util.ArrayList

import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `OrderProduct$$JsonObjectMapper` : JsonMapper<OrderProduct>() {
    override fun parse(parser: JsonParser): OrderProduct? {
        // Starts from the constructor defaults, so keys absent from the JSON keep values such as 0
        // or "" instead of null.
        val instance = OrderProduct()
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() !== JsonToken.START_OBJECT) {
            parser.I()
            // Returns null when the current value is not a JSON object, so callers must handle a
            // null result.
            return null
        }
        while (parser.H() !== JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(`object`: OrderProduct, fieldName: String?, parser: JsonParser) {
        // Unknown keys match no branch and are ignored.
        if ("category" == fieldName) {
            `object`.category = parser.B(null)
        } else if ("final_price" == fieldName) {
            // An explicit JSON null stores null rather than keeping the default 0f.
            `object`.finalPrice = if (parser.g() != JsonToken.VALUE_NULL)
                java.lang.Float.valueOf(parser.u())
            else
                null
        } else if ("image" == fieldName) {
            `object`.image = parser.B(null)
        } else if ("img_url" == fieldName) {
            `object`.imgUrl = parser.B(null)
        } else if ("img_url_mob" == fieldName) {
            `object`.imgUrlMob = parser.B(null)
        } else if ("arr_image" == fieldName) {
            // Any value other than an array, including JSON null, sets the list to null rather
            // than to an empty list.
            if (parser.g() == JsonToken.START_ARRAY) {
                val collection = ArrayList<String>()
                while (parser.H() !== JsonToken.END_ARRAY) {
                    // Elements are appended in the order they appear in the document.
                    collection.add(parser.B(null))
                }
                `object`.lstImage = collection
            } else {
                `object`.lstImage = null
            }
        } else if ("name" == fieldName) {
            `object`.name = parser.B(null)
        } else if ("note" == fieldName) {
            `object`.note = parser.B(null)
        } else if ("product_id" == fieldName) {
            `object`.productId = if (parser.g() != JsonToken.VALUE_NULL)
                java.lang.Integer.valueOf(parser.w())
            else
                null
        } else if ("attribute" == fieldName) {
            if (parser.g() == JsonToken.START_ARRAY) {
                val collection = ArrayList<OrderProductOptions>()
                while (parser.H() !== JsonToken.END_ARRAY) {
                    // Each element is parsed by the shared OrderProductOptions mapper declared in
                    // the companion.
                    collection.add(orderProductOptionsMapper.parse(parser))
                }
                `object`.productOptions = collection
            } else {
                `object`.productOptions = null
            }
        } else if ("quantity" == fieldName) {
            `object`.quantityOrdered = if (parser.g() != JsonToken.VALUE_NULL)
                java.lang.Integer.valueOf(parser.w())
            else
                null
        } else if ("rating_id" == fieldName) {
            `object`.ratingID = parser.B(null)
        } else if ("reason" == fieldName) {
            `object`.reason = parser.B(null)
        } else if ("star" == fieldName) {
            `object`.star = if (parser.g() != JsonToken.VALUE_NULL)
                java.lang.Float.valueOf(parser.u())
            else
                null
        }
    }

    override fun serialize(`object`: OrderProduct, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.category != null) {
            jsonGenerator.z("category", `object`.category)
        }
        if (`object`.finalPrice != null) {
            jsonGenerator.t("final_price", `object`.finalPrice!!.toFloat())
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
        // The list is copied into a local so the null check and the loop see the same reference.
        val list = `object`.lstImage
        if (list != null) {
            jsonGenerator.h("arr_image")
            jsonGenerator.w()
            for (stringsElement in list) {
                // Null elements are skipped, so the written array can be shorter than the list.
                if (stringsElement != null) {
                    jsonGenerator.y(stringsElement)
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
        if (`object`.productId != null) {
            jsonGenerator.u("product_id", `object`.productId!!)
        }
        val list1 = `object`.productOptions
        if (list1 != null) {
            jsonGenerator.h("attribute")
            jsonGenerator.w()
            for (orderProductOptionsElement in list1) {
                if (orderProductOptionsElement != null) {
                    // Passes true so each option is written as its own complete JSON object inside
                    // the array.
                    orderProductOptionsMapper.serialize(orderProductOptionsElement, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.quantityOrdered != null) {
            jsonGenerator.u("quantity", `object`.quantityOrdered!!)
        }
        if (`object`.ratingID != null) {
            jsonGenerator.z("rating_id", `object`.ratingID)
        }
        if (`object`.reason != null) {
            jsonGenerator.z("reason", `object`.reason)
        }
        if (`object`.star != null) {
            jsonGenerator.t("star", `object`.star!!.toFloat())
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        /**
         * Looked up once and shared by every parse and serialize call.
         */
        private val orderProductOptionsMapper = LoganSquare.mapperFor(OrderProductOptions::class.java)
    }
}
