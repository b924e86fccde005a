package com.garlano.module.home.v2.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.PackageDiscount
import com.garlano.model.Product
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * LoganSquare mapper for HomeRecommendItemV2. Field names not handled here fall through to
 * Product's mapper, so base-class JSON fields land on the same instance.
 */
class `HomeRecommendItemV2$$JsonObjectMapper` : JsonMapper<HomeRecommendItemV2>() {
    open override fun parse(jsonParser: JsonParser): HomeRecommendItemV2? {
        // Starts from constructor defaults, so a field missing from the JSON keeps "" or 0. A
        // field present as JSON null is handled per field below.
        val instance: HomeRecommendItemV2 = HomeRecommendItemV2()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // When the current value is not a JSON object, no instance is returned and the result is
        // null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each loop turn handles one name and value pair until the object's END_OBJECT token is
        // reached.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Names are matched exactly and case-sensitively against the JSON keys. Keys that match
     * nothing here are passed to the Product mapper.
     */
    open override fun parseField(instance: HomeRecommendItemV2, fieldName: String, jsonParser: JsonParser) {
        if ("data_source".equals(fieldName)) {
            instance.apiType = jsonParser.getValueAsInt()
        } else if ("bid_id".equals(fieldName)) {
            instance.bidID = jsonParser.getValueAsString(null)
        } else if ("bid_version".equals(fieldName)) {
            instance.bidVersion = jsonParser.getValueAsString(null)
        } else if ("button_text".equals(fieldName)) {
            instance.buttonText = jsonParser.getValueAsString(null)
        } else if ("buy_limit".equals(fieldName)) {
            // For the nullable Int fields, an explicit JSON null sets null instead of leaving the
            // 0 default.
            instance.buyLimit = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("click_tracking_url".equals(fieldName)) {
            instance.clickTrackingOSUrl = jsonParser.getValueAsString(null)
        } else if ("image_url".equals(fieldName)) {
            instance.imgUrl = jsonParser.getValueAsString(null)
        } else if ("impression_tracking_url".equals(fieldName)) {
            instance.impressionTrackingOSUrl = jsonParser.getValueAsString(null)
        } else if ("index".equals(fieldName)) {
            instance.index = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("item_type".equals(fieldName)) {
            instance.itemType = jsonParser.getValueAsString(null)
        } else if ("level".equals(fieldName)) {
            instance.level = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("logo_url".equals(fieldName)) {
            instance.logoUrl = jsonParser.getValueAsString(null)
        } else if ("num_of_views".equals(fieldName)) {
            instance.numOfViews = jsonParser.getValueAsString(null)
        } else if ("original_img_url".equals(fieldName)) {
            instance.originalImgUrl = jsonParser.getValueAsString(null)
        } else if ("original_type".equals(fieldName)) {
            instance.originalType = jsonParser.getValueAsString(null)
        } else if ("parent".equals(fieldName)) {
            // A non-object value for "parent" yields null from the nested mapper, so parent
            // becomes null.
            instance.parent = HOME_PARENT_RECOMMEND__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("parent_id".equals(fieldName)) {
            instance.parentId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("path".equals(fieldName)) {
            instance.path = jsonParser.getValueAsString(null)
        } else if ("price_range".equals(fieldName)) {
            instance.priceRange = jsonParser.getValueAsString(null)
        } else if ("product_count".equals(fieldName)) {
            instance.productCount = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("product_thumbnails".equals(fieldName)) {
            // Any non-array value, including JSON null, replaces the list with null.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection: ArrayList<String> = ArrayList<String>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(jsonParser.getValueAsString(null))
                }
                instance.productThumbnails = collection
            } else {
                instance.productThumbnails = null
            }
        } else if ("promotion_percentage".equals(fieldName)) {
            instance.promotionPercentage = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("promotion_sub_message".equals(fieldName)) {
            instance.promotionSubMessage = PACKAGEDISCOUNT__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("publisher_id".equals(fieldName)) {
            instance.publisherId = jsonParser.getValueAsString(null)
        } else if ("rank".equals(fieldName)) {
            instance.rank = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("ratio".equals(fieldName)) {
            // ratio is a non-null Double and is assigned directly, with no null branch.
            instance.ratio = jsonParser.getValueAsDouble()
        } else if ("rtb_service".equals(fieldName)) {
            instance.rtbService = jsonParser.getValueAsString(null)
        } else if ("shop_logo_url".equals(fieldName)) {
            instance.shopLogoUrl = jsonParser.getValueAsString(null)
        } else if ("slot_id".equals(fieldName)) {
            instance.slotId = jsonParser.getValueAsString(null)
        } else if ("stream_id".equals(fieldName)) {
            instance.streamId = jsonParser.getValueAsString(null)
        } else if ("targeting_id".equals(fieldName)) {
            instance.targetingId = jsonParser.getValueAsString(null)
        } else if ("thumbnail_url".equals(fieldName)) {
            instance.thumbnailUrl = jsonParser.getValueAsString(null)
        } else if ("title".equals(fieldName)) {
            instance.title = jsonParser.getValueAsString(null)
        } else if ("total_count".equals(fieldName)) {
            instance.totalCount = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("track_meta".equals(fieldName)) {
            // A JSON null value is stored as a null map entry under its key. A non-object value
            // for "track_meta" sets the whole map to null.
            if (jsonParser.currentToken() === JsonToken.START_OBJECT) {
                val hashMap: HashMap<String?, String?> = HashMap<String?, String?>()
                while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                    val text: String = jsonParser.getText()
                    jsonParser.nextToken()
                    if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
                        hashMap.put(text, null)
                    } else {
                        hashMap.put(text, jsonParser.getValueAsString(null))
                    }
                }
                instance.trackMeta = hashMap
            } else {
                instance.trackMeta = null
            }
        } else if ("type".equals(fieldName)) {
            instance.type = jsonParser.getValueAsString(null)
        } else if ("uid_piggy".equals(fieldName)) {
            instance.uidPiggy = jsonParser.getValueAsString(null)
        } else if ("url".equals(fieldName)) {
            instance.url = jsonParser.getValueAsString(null)
        } else if ("url_key".equals(fieldName)) {
            instance.urlKey = jsonParser.getValueAsString(null)
        } else if ("url_path".equals(fieldName)) {
            instance.urlPath = jsonParser.getValueAsString(null)
        } else if ("video_url".equals(fieldName)) {
            instance.videoUrl = jsonParser.getValueAsString(null)
        } else {
            // Delegating to the parent mapper lets Product's own fields be parsed inside this same
            // object.
            PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser)
        }
    }

    /**
     * Null properties are omitted rather than written as JSON null. Parsing the output again
     * therefore restores the constructor default: a null title comes back as "".
     */
    open override fun serialize(obj: HomeRecommendItemV2, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        // apiType and ratio are non-null, so they are always written.
        jsonGenerator.writeNumberField("data_source", obj.apiType)
        if (obj.bidID != null) {
            jsonGenerator.writeStringField("bid_id", obj.bidID)
        }
        if (obj.bidVersion != null) {
            jsonGenerator.writeStringField("bid_version", obj.bidVersion)
        }
        if (obj.buttonText != null) {
            jsonGenerator.writeStringField("button_text", obj.buttonText)
        }
        if (obj.buyLimit != null) {
            jsonGenerator.writeNumberField("buy_limit", obj.buyLimit!!)
        }
        if (obj.clickTrackingOSUrl != null) {
            jsonGenerator.writeStringField("click_tracking_url", obj.clickTrackingOSUrl)
        }
        if (obj.imgUrl != null) {
            jsonGenerator.writeStringField("image_url", obj.imgUrl)
        }
        if (obj.impressionTrackingOSUrl != null) {
            jsonGenerator.writeStringField("impression_tracking_url", obj.impressionTrackingOSUrl)
        }
        if (obj.index != null) {
            jsonGenerator.writeNumberField("index", obj.index!!)
        }
        if (obj.itemType != null) {
            jsonGenerator.writeStringField("item_type", obj.itemType)
        }
        if (obj.level != null) {
            jsonGenerator.writeNumberField("level", obj.level!!)
        }
        if (obj.logoUrl != null) {
            jsonGenerator.writeStringField("logo_url", obj.logoUrl)
        }
        if (obj.numOfViews != null) {
            jsonGenerator.writeStringField("num_of_views", obj.numOfViews)
        }
        if (obj.originalImgUrl != null) {
            jsonGenerator.writeStringField("original_img_url", obj.originalImgUrl)
        }
        if (obj.originalType != null) {
            jsonGenerator.writeStringField("original_type", obj.originalType)
        }
        if (obj.parent != null) {
            jsonGenerator.writeFieldName("parent")
            HOME_PARENT_RECOMMEND__JSONOBJECTMAPPER.serialize(obj.parent, jsonGenerator, true)
        }
        if (obj.parentId != null) {
            jsonGenerator.writeNumberField("parent_id", obj.parentId!!)
        }
        if (obj.path != null) {
            jsonGenerator.writeStringField("path", obj.path)
        }
        if (obj.priceRange != null) {
            jsonGenerator.writeStringField("price_range", obj.priceRange)
        }
        if (obj.productCount != null) {
            jsonGenerator.writeNumberField("product_count", obj.productCount!!)
        }
        if (obj.productThumbnails != null) {
            jsonGenerator.writeFieldName("product_thumbnails")
            jsonGenerator.writeStartArray()
            // Null thumbnails are skipped, so [a, null, b] is written as a two-element array and
            // comes back shorter.
            for (next: String? in obj.productThumbnails!!) {
                if (next != null) {
                    jsonGenerator.writeString(next)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj.promotionPercentage != null) {
            jsonGenerator.writeNumberField("promotion_percentage", obj.promotionPercentage!!)
        }
        if (obj.promotionSubMessage != null) {
            jsonGenerator.writeFieldName("promotion_sub_message")
            PACKAGEDISCOUNT__JSONOBJECTMAPPER.serialize(obj.promotionSubMessage, jsonGenerator, true)
        }
        if (obj.publisherId != null) {
            jsonGenerator.writeStringField("publisher_id", obj.publisherId)
        }
        if (obj.rank != null) {
            jsonGenerator.writeNumberField("rank", obj.rank!!)
        }
        jsonGenerator.writeNumberField("ratio", obj.ratio)
        if (obj.rtbService != null) {
            jsonGenerator.writeStringField("rtb_service", obj.rtbService)
        }
        if (obj.shopLogoUrl != null) {
            jsonGenerator.writeStringField("shop_logo_url", obj.shopLogoUrl)
        }
        if (obj.slotId != null) {
            jsonGenerator.writeStringField("slot_id", obj.slotId)
        }
        if (obj.streamId != null) {
            jsonGenerator.writeStringField("stream_id", obj.streamId)
        }
        if (obj.targetingId != null) {
            jsonGenerator.writeStringField("targeting_id", obj.targetingId)
        }
        if (obj.thumbnailUrl != null) {
            jsonGenerator.writeStringField("thumbnail_url", obj.thumbnailUrl)
        }
        if (obj.title != null) {
            jsonGenerator.writeStringField("title", obj.title)
        }
        if (obj.totalCount != null) {
            jsonGenerator.writeNumberField("total_count", obj.totalCount!!)
        }
        if (obj.trackMeta != null) {
            jsonGenerator.writeFieldName("track_meta")
            jsonGenerator.writeStartObject()
            for (entry: Map.Entry<String?, String?> in obj.trackMeta!!.entries) {
                jsonGenerator.writeFieldName(entry.key)
                if (entry.value != null) {
                    jsonGenerator.writeString(entry.value)
                }
            }
            jsonGenerator.writeEndObject()
        }
        if (obj.type != null) {
            jsonGenerator.writeStringField("type", obj.type)
        }
        if (obj.uidPiggy != null) {
            jsonGenerator.writeStringField("uid_piggy", obj.uidPiggy)
        }
        if (obj.url != null) {
            jsonGenerator.writeStringField("url", obj.url)
        }
        if (obj.urlKey != null) {
            jsonGenerator.writeStringField("url_key", obj.urlKey)
        }
        if (obj.urlPath != null) {
            jsonGenerator.writeStringField("url_path", obj.urlPath)
        }
        if (obj.videoUrl != null) {
            jsonGenerator.writeStringField("video_url", obj.videoUrl)
        }
        // Product's fields are appended with writeStartAndEndObject false, so they land inside the
        // object opened above rather than in a nested one.
        PARENT_OBJECT_MAPPER.serialize(obj, jsonGenerator, false)
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * The mappers are looked up once and shared by every parse and serialize call.
         */
        private val PARENT_OBJECT_MAPPER: JsonMapper<Product> = LoganSquare.mapperFor(Product::class.java)
        private val HOME_PARENT_RECOMMEND__JSONOBJECTMAPPER: JsonMapper<HomeRecommendItemV2.HomeParentRecommend> = LoganSquare.mapperFor(HomeRecommendItemV2.HomeParentRecommend::class.java)
        private val PACKAGEDISCOUNT__JSONOBJECTMAPPER: JsonMapper<PackageDiscount> = LoganSquare.mapperFor(PackageDiscount::class.java)
    }
}
