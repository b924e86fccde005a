package com.garlano.model.shop_info.rating

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps ShopInfoRating to and from JSON by hand, one branch per key, using the single-letter
 * streaming calls of JsonParser and JsonGenerator.
 */
class `ShopInfoRating$$JsonObjectMapper` : JsonMapper<ShopInfoRating>() {
    companion object {
        /**
         * Built once and shared, so each element of "media" is parsed and written through the
         * ShopInfoRatingMedia mapper.
         */
        private val mediaMapper = LoganSquare.mapperFor(ShopInfoRatingMedia::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShopInfoRating? {
        val instance = ShopInfoRating()
        // With no current token the parser has not started yet, so it is advanced once before the
        // START_OBJECT check.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object is skipped as a whole and gives null rather than an
        // exception.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            // The key is read while the parser still sits on the field name; only after that is it
            // moved onto the value.
            var fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // After parseField the parser is moved past the value, so an unknown key or a nested
            // value that was only partly read does not break the loop.
            jsonParser.I()
        }
        return instance
    }

    /**
     * Unknown keys fall through every branch untouched. An instance is always passed in here,
     * which is why it is force-unwrapped.
     */
    @Throws(IOException::class)
    override fun parseField(
        instance: ShopInfoRating?,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("address" == fieldName) {
            instance!!.address = jsonParser.B(null)
        } else if ("arr_image" == fieldName) {
            // A non-array value, JSON null included, sets arrImage to null instead of keeping the
            // empty default.
            if (jsonParser.g() == JsonToken.START_ARRAY) {
                val arrayList = ArrayList<String>()
                while (jsonParser.H() != JsonToken.END_ARRAY) {
                    // Each element is read as text with null as the fallback, so a null element is
                    // added to the list as null.
                    arrayList.add(jsonParser.B(null))
                }
                instance!!.arrImage = arrayList
            } else {
                instance!!.arrImage = null
            }
        } else if ("comment" == fieldName) {
            instance!!.comment = jsonParser.B(null)
        } else if ("customer_id" == fieldName) {
            // A JSON null is kept as null; any other value is read as a number.
            instance!!.customerId =
                if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("customer_logo" == fieldName) {
            instance!!.customerLogo = jsonParser.B(null)
        } else if ("image" == fieldName) {
            instance!!.image = jsonParser.B(null)
        } else if ("mob_update_time" == fieldName) {
            instance!!.mobUpdateTime =
                if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.y() else null
        } else if ("price" == fieldName) {
            instance!!.price =
                if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("product_name" == fieldName) {
            instance!!.productName = jsonParser.B(null)
        } else if ("product_path" == fieldName) {
            instance!!.productPath = jsonParser.B(null)
        } else if ("rating_id" == fieldName) {
            instance!!.ratingId =
                if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.y() else null
        } else if ("media" == fieldName) {
            if (jsonParser.g() == JsonToken.START_ARRAY) {
                val arrayList2 = ArrayList<ShopInfoRatingMedia>()
                while (jsonParser.H() != JsonToken.END_ARRAY) {
                    // An element that is not an object comes back as null from the nested mapper
                    // and is still added to the list.
                    arrayList2.add(mediaMapper.parse(jsonParser))
                }
                instance!!.shopInfoRatingMedia = arrayList2
            } else {
                instance!!.shopInfoRatingMedia = null
            }
        } else if ("star" == fieldName) {
            instance!!.star = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("status" == fieldName) {
            instance!!.status = jsonParser.B(null)
        } else if ("update_time" == fieldName) {
            instance!!.updateTime = jsonParser.B(null)
        } else if ("user_name" == fieldName) {
            instance!!.userName = jsonParser.B(null)
        }
    }

    /**
     * Writes only the properties that are not null, so a null property is left out of the output
     * rather than written as JSON null.
     */
    @Throws(IOException::class)
    override fun serialize(
        `object`: ShopInfoRating,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // When false, the caller has already opened the enclosing object and will close it.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.address != null) {
            jsonGenerator.z("address", `object`.address)
        }

        val list = `object`.arrImage
        if (list != null) {
            jsonGenerator.h("arr_image")
            jsonGenerator.w()
            // Null elements are dropped, so a list such as ["a", null] is written as ["a"] and
            // does not round-trip exactly.
            for (str in list) {
                if (str != null) {
                    jsonGenerator.y(str)
                }
            }
            jsonGenerator.f()
        }

        if (`object`.comment != null) {
            jsonGenerator.z("comment", `object`.comment)
        }

        if (`object`.customerId != null) {
            jsonGenerator.u("customer_id", `object`.customerId!!)
        }

        if (`object`.customerLogo != null) {
            jsonGenerator.z("customer_logo", `object`.customerLogo)
        }

        if (`object`.image != null) {
            jsonGenerator.z("image", `object`.image)
        }

        if (`object`.mobUpdateTime != null) {
            jsonGenerator.v("mob_update_time", `object`.mobUpdateTime!!)
        }

        if (`object`.price != null) {
            jsonGenerator.u("price", `object`.price!!)
        }

        if (`object`.productName != null) {
            jsonGenerator.z("product_name", `object`.productName)
        }

        if (`object`.productPath != null) {
            jsonGenerator.z("product_path", `object`.productPath)
        }

        if (`object`.ratingId != null) {
            jsonGenerator.v("rating_id", `object`.ratingId!!)
        }

        val list1 = `object`.shopInfoRatingMedia
        if (list1 != null) {
            jsonGenerator.h("media")
            jsonGenerator.w()
            for (media in list1) {
                if (media != null) {
                    // Each element is written as a complete object, braces included.
                    mediaMapper.serialize(media, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }

        if (`object`.star != null) {
            jsonGenerator.u("star", `object`.star!!)
        }

        if (`object`.status != null) {
            jsonGenerator.z("status", `object`.status)
        }

        if (`object`.updateTime != null) {
            jsonGenerator.z("update_time", `object`.updateTime)
        }

        if (`object`.userName != null) {
            jsonGenerator.z("user_name", `object`.userName)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
