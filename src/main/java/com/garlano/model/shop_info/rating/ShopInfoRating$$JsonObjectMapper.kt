/*
 * Converts between JSON objects and ShopInfoRating using a streaming Jackson parser and generator.
 * parse checks that the parser sits on an object, then walks its keys. It passes each value to
 * parseField, which matches the key against a fixed set of names and stores a converted value;
 * parse skips any key it does not know. serialize writes the same keys back, leaving out null
 * properties and null list elements. Nested "media" entries go through the ShopInfoRatingMedia
 * mapper in both directions.
 */
package com.garlano.model.shop_info.rating

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShopInfoRating$$JsonObjectMapper` : JsonMapper<ShopInfoRating>() {
    companion object {
        /**
         * Fetched once and shared by all instances of this mapper, for both reading and writing
         * "media" elements.
         */
        private val mediaMapper = LoganSquare.mapperFor(ShopInfoRatingMedia::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShopInfoRating? {
        val instance = ShopInfoRating()
        // A parser not yet read from has no current token, so it is advanced once; a parser
        // already on a value, such as an array element, stays where it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object value is skipped, jumping past a whole array or object, and null is
        // returned; for example, a top-level [1, 2] yields null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass moves to a key, then to its value, and dispatches it; a repeated key is stored
        // again, so the later value wins.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            var fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips a nested object or array that parseField did not consume, such as "extra":
            // {"a": 1}, so the next nextToken lands on the following key; after a list the parser
            // sits on END_ARRAY and this does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: ShopInfoRating?,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // Absent keys keep the constructor defaults, while JSON null stores null; getValueAsString
        // also turns a number into text, so "address": 5 becomes "5".
        if ("address" == fieldName) {
            instance!!.address = jsonParser.getValueAsString(null)
        } else if ("arr_image" == fieldName) {
            // Anything but an array, JSON null included, sets the list to null instead of the
            // default empty list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = ArrayList<String>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(jsonParser.getValueAsString(null))
                }
                instance!!.arrImage = arrayList
            } else {
                instance!!.arrImage = null
            }
        } else if ("comment" == fieldName) {
            instance!!.comment = jsonParser.getValueAsString(null)
        } else if ("customer_id" == fieldName) {
            // JSON null stays null; otherwise getValueAsInt converts the value, so "12" becomes 12
            // and non-numeric text becomes 0.
            instance!!.customerId =
                if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("customer_logo" == fieldName) {
            instance!!.customerLogo = jsonParser.getValueAsString(null)
        } else if ("image" == fieldName) {
            instance!!.image = jsonParser.getValueAsString(null)
        } else if ("mob_update_time" == fieldName) {
            instance!!.mobUpdateTime =
                if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("price" == fieldName) {
            instance!!.price =
                if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("product_name" == fieldName) {
            instance!!.productName = jsonParser.getValueAsString(null)
        } else if ("product_path" == fieldName) {
            instance!!.productPath = jsonParser.getValueAsString(null)
        } else if ("rating_id" == fieldName) {
            instance!!.ratingId =
                if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("media" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList2 = ArrayList<ShopInfoRatingMedia>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList2.add(mediaMapper.parse(jsonParser))
                }
                instance!!.shopInfoRatingMedia = arrayList2
            } else {
                instance!!.shopInfoRatingMedia = null
            }
        } else if ("star" == fieldName) {
            instance!!.star = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("status" == fieldName) {
            instance!!.status = jsonParser.getValueAsString(null)
        } else if ("update_time" == fieldName) {
            instance!!.updateTime = jsonParser.getValueAsString(null)
        } else if ("user_name" == fieldName) {
            instance!!.userName = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: ShopInfoRating,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // With false only the fields are written, for a caller that has already opened the object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are omitted, so parsing the output back restores the default; for
        // example, a null price comes back as 0.
        if (`object`.address != null) {
            jsonGenerator.writeStringField("address", `object`.address)
        }

        // Null entries are dropped: ["a", null, "b"] is written as ["a", "b"].
        val images = `object`.arrImage
        if (images != null) {
            jsonGenerator.writeFieldName("arr_image")
            jsonGenerator.writeStartArray()
            for (image in images) {
                if (image != null) {
                    jsonGenerator.writeString(image)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (`object`.comment != null) {
            jsonGenerator.writeStringField("comment", `object`.comment)
        }

        if (`object`.customerId != null) {
            jsonGenerator.writeNumberField("customer_id", `object`.customerId!!)
        }

        if (`object`.customerLogo != null) {
            jsonGenerator.writeStringField("customer_logo", `object`.customerLogo)
        }

        if (`object`.image != null) {
            jsonGenerator.writeStringField("image", `object`.image)
        }

        if (`object`.mobUpdateTime != null) {
            jsonGenerator.writeNumberField("mob_update_time", `object`.mobUpdateTime!!)
        }

        if (`object`.price != null) {
            jsonGenerator.writeNumberField("price", `object`.price!!)
        }

        if (`object`.productName != null) {
            jsonGenerator.writeStringField("product_name", `object`.productName)
        }

        if (`object`.productPath != null) {
            jsonGenerator.writeStringField("product_path", `object`.productPath)
        }

        if (`object`.ratingId != null) {
            jsonGenerator.writeNumberField("rating_id", `object`.ratingId!!)
        }

        val mediaList = `object`.shopInfoRatingMedia
        if (mediaList != null) {
            jsonGenerator.writeFieldName("media")
            jsonGenerator.writeStartArray()
            for (media in mediaList) {
                if (media != null) {
                    // Passing true makes each element wrap its fields in braces of its own.
                    mediaMapper.serialize(media, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (`object`.star != null) {
            jsonGenerator.writeNumberField("star", `object`.star!!)
        }

        if (`object`.status != null) {
            jsonGenerator.writeStringField("status", `object`.status)
        }

        if (`object`.updateTime != null) {
            jsonGenerator.writeStringField("update_time", `object`.updateTime)
        }

        if (`object`.userName != null) {
            jsonGenerator.writeStringField("user_name", `object`.userName)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
