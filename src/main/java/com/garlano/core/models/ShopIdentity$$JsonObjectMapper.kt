package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `ShopIdentity$$JsonObjectMapper` : JsonMapper<ShopIdentity>() {

    companion object {
        /**
         * One badge mapper is looked up once and reused for every shop parsed or written.
         */
        private val shopBadgeUrlMapper: JsonMapper<ShopBadgeUrl> =
          LoganSquare.mapperFor<ShopBadgeUrl>(ShopBadgeUrl::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShopIdentity? {
        val instance = ShopIdentity()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(`object`: ShopIdentity, fieldName: String?, jsonParser: JsonParser) {
        if ("badges" == fieldName) {
            // Any non-array value, including JSON null, sets badges to null rather than an empty
            // list.
            if (jsonParser.g() === JsonToken.START_ARRAY) {
                val collection = ArrayList<ShopBadgeUrl>()
                while (jsonParser.H() !== JsonToken.END_ARRAY) {
                        // Each element goes through the badge mapper; a non-object element adds
                        // null to the list.
                        collection.add(shopBadgeUrlMapper.parse(jsonParser))
                }
                `object`.badges = collection
            } else {
                `object`.badges = null
            }
        } else if ("product_count" == fieldName) {
            // An explicit null replaces the default -1, so callers must handle both.
            `object`.productCount = if (jsonParser.g() === JsonToken.VALUE_NULL)
                null
            else
                jsonParser.w()
        } else if ("shop_address" == fieldName) {
            // Reads text with null as the fallback, replacing the empty-string default.
            `object`.shopAddress = jsonParser.B(null)
        } else if ("shop_id" == fieldName) {
            `object`.shopId = if (jsonParser.g() === JsonToken.VALUE_NULL)
                null
            else
                jsonParser.w()
        } else if ("shop_logo" == fieldName) {
            `object`.shopLogo = jsonParser.B(null)
        } else if ("shop_name" == fieldName) {
            `object`.shopName = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ShopIdentity, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        val list = `object`.badges
        if (list != null) {
            jsonGenerator.h("badges")
            // Opens the JSON array; it must be closed after the loop so the object stays well
            // formed.
            jsonGenerator.w()

            for (value in list) {
                // Null badges are skipped, so the written array can be shorter than the list.
                if (value != null) {
                  shopBadgeUrlMapper.serialize(value, jsonGenerator, true)
                }
            }

            jsonGenerator.f()
        }
        if (`object`.productCount != null) {
            // Null numbers are omitted and so come back as the field defaults, null for shopId and
            // -1 for productCount.
            jsonGenerator.u("product_count", `object`.productCount!!)
        }
        if (`object`.shopAddress != null) {
            jsonGenerator.z("shop_address", `object`.shopAddress!!)
        }
        if (`object`.shopId != null) {
            jsonGenerator.u("shop_id", `object`.shopId!!)
        }
        if (`object`.shopLogo != null) {
            jsonGenerator.z("shop_logo", `object`.shopLogo)
        }
        if (`object`.shopName != null) {
            jsonGenerator.z("shop_name", `object`.shopName)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
