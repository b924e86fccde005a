/*
 * Reads and writes HomeRecommendItemV2 as JSON through the Jackson streaming API for LoganSquare.
 * parse checks that the value is an object, then walks it key by key and hands each value to
 * parseField. parseField sets the matching property; for any key it does not know, it passes the
 * call to the Product mapper, so inherited fields fill the same instance. serialize writes this
 * class's non-null properties and nests the parent and promotion_sub_message objects through their
 * own mappers. It then lets the Product mapper append its fields inside the same braces before
 * closing them. The three helper mappers are fetched once in the companion object and shared by
 * every call.
 */
package com.garlano.module.home.v2.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.PackageDiscount
import com.garlano.model.Product
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `HomeRecommendItemV2$$JsonObjectMapper` : JsonMapper<HomeRecommendItemV2>() {
    /**
     * Returns a new instance filled from the object at the parser's position, or null when that
     * value is not an object. On success the parser is left on the object's closing brace, so a
     * caller reading a list or an enclosing object can go on with nextToken.
     */
    open override fun parse(jsonParser: JsonParser): HomeRecommendItemV2? {
        // The instance starts with every constructor default before any key is read. A key missing
        // from the JSON therefore keeps its default: "" for most strings, 0 for most numbers, and
        // an empty map for trackMeta.
        val instance: HomeRecommendItemV2 = HomeRecommendItemV2()
        // A parser fresh from a factory has no current token yet, so stepping once puts it on the
        // first token. A parser already sitting on a value, as when an enclosing mapper calls
        // this, is left where it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any other value, such as JSON null, a number or an array, yields null. skipChildren
        // steps past an array's contents so that the caller's next token follows it.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each turn handles one key, and the loop ends on the object's END_OBJECT. Keys may arrive
        // in any order.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.currentName()
            // Moves from the FIELD_NAME token onto its value, which is where every branch of
            // parseField expects the parser to be.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If the value was an object or array that parseField did not consume, such as an
            // unknown key with a nested value, this jumps to its end. After scalars, and after the
            // arrays and maps that parseField reads fully, it does nothing. Either way the next
            // nextToken lands on the next key or on the closing brace.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Sets one property from the current value token, picked by exact, case-sensitive key. The
     * chain is tried from top to bottom, so a key matched here never reaches the Product mapper,
     * even if Product uses the same name.
     */
    open override fun parseField(instance: HomeRecommendItemV2, fieldName: String, jsonParser: JsonParser) {
        if ("data_source".equals(fieldName)) {
            // data_source has no null check. getValueAsInt gives 0 for JSON null or for text that
            // is not a number, and a numeric string such as "3" is read as 3.
            instance.apiType = jsonParser.getValueAsInt()
        } else if ("bid_id".equals(fieldName)) {
            // String keys use getValueAsString(null). A JSON string is taken as is, numbers and
            // booleans become their text (42 becomes "42"), and JSON null or an object or array
            // value becomes null.
            instance.bidID = jsonParser.getValueAsString(null)
        } else if ("bid_version".equals(fieldName)) {
            instance.bidVersion = jsonParser.getValueAsString(null)
        } else if ("button_text".equals(fieldName)) {
            instance.buttonText = jsonParser.getValueAsString(null)
        } else if ("buy_limit".equals(fieldName)) {
            // Nullable integers test for VALUE_NULL first, so JSON null becomes null rather than
            // the 0 that getValueAsInt would return. A fractional number such as 2.9 is cut to 2.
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
            // The nested parent object is read by its own mapper. That mapper returns null for
            // anything but an object and leaves the parser on the object's closing brace, so the
            // skipChildren in parse has nothing left to skip.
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
            // Only a JSON array is read into a list; JSON null or any other value sets
            // productThumbnails to null. Each element goes through getValueAsString, so a JSON
            // null element is kept as a null entry and the list keeps the input's length: ["a",
            // null, "b"] gives three entries.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection: ArrayList<String> = ArrayList<String>()
                // The loop ends on END_ARRAY, which leaves the parser where skipChildren in parse
                // has nothing more to do.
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
            // promotion_sub_message is handed to the PackageDiscount mapper held in the companion
            // object.
            instance.promotionSubMessage = PACKAGEDISCOUNT__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("publisher_id".equals(fieldName)) {
            instance.publisherId = jsonParser.getValueAsString(null)
        } else if ("rank".equals(fieldName)) {
            instance.rank = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("ratio".equals(fieldName)) {
            // ratio is a non-null Double, so JSON null and non-numeric text both read as 0.0.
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
            // track_meta becomes a map only when its value is a JSON object. Each value is kept as
            // text, an explicit JSON null is stored as a null value, and a repeated key keeps its
            // last value: {"a":"1","a":"2"} gives a=2.
            if (jsonParser.currentToken() === JsonToken.START_OBJECT) {
                val hashMap: HashMap<String?, String?> = HashMap<String?, String?>()
                while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                    // At this point in the loop the parser sits on a FIELD_NAME token, and its
                    // text is the map key.
                    val text: String = jsonParser.getText()
                    jsonParser.nextToken()
                    if (jsonParser.currentToken() === JsonToken.VALUE_NULL) {
                        hashMap.put(text, null)
                    } else {
                        hashMap.put(text, jsonParser.getValueAsString(null))
                    }
                }
                // The finished map replaces the empty map that the constructor gives trackMeta by
                // default.
                instance.trackMeta = hashMap
            } else {
                // A JSON null or non-object value leaves trackMeta null rather than the empty
                // default map.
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
        } else if ("recommend_type".equals(fieldName)) {
            // From here on, the feed row's own keys (the slot's type, tracking, links, images and
            // stock), as its class declares them.
            instance.recommendType = jsonParser.getValueAsString(null)
        } else if ("source_type".equals(fieldName)) {
            instance.sourceType = jsonParser.getValueAsString(null)
        } else if ("ad_type".equals(fieldName)) {
            instance.adType = jsonParser.getValueAsString(null)
        } else if ("source_info".equals(fieldName)) {
            instance.sourceInfo = jsonParser.getValueAsString(null)
        } else if ("tracking_id".equals(fieldName)) {
            // The tracking and campaign ids are all kept as strings even when the JSON sends
            // numbers, so 123 becomes "123".
            instance.trackingId = jsonParser.getValueAsString(null)
        } else if ("tracking_version".equals(fieldName)) {
            instance.trackingVersion = jsonParser.getValueAsString(null)
        } else if ("tracking_info".equals(fieldName)) {
            instance.trackingInfo = jsonParser.getValueAsString(null)
        } else if ("display_info".equals(fieldName)) {
            instance.displayInfo = jsonParser.getValueAsString(null)
        } else if ("campaign_id".equals(fieldName)) {
            instance.campaignId = jsonParser.getValueAsString(null)
        } else if ("campaign_name".equals(fieldName)) {
            instance.campaignName = jsonParser.getValueAsString(null)
        } else if ("ads_flag".equals(fieldName)) {
            instance.adsFlag = jsonParser.getValueAsString(null)
        } else if ("ads_id".equals(fieldName)) {
            instance.adsId = jsonParser.getValueAsString(null)
        } else if ("page_id".equals(fieldName)) {
            instance.pageId = jsonParser.getValueAsString(null)
        } else if ("ad_token".equals(fieldName)) {
            instance.adToken = jsonParser.getValueAsString(null)
        } else if ("click_url".equals(fieldName)) {
            instance.clickUrl = jsonParser.getValueAsString(null)
        } else if ("redirect_url".equals(fieldName)) {
            instance.redirectUrl = jsonParser.getValueAsString(null)
        } else if ("landing_page_url".equals(fieldName)) {
            instance.landingPageUrl = jsonParser.getValueAsString(null)
        } else if ("landing_url".equals(fieldName)) {
            instance.landingUrl = jsonParser.getValueAsString(null)
        } else if ("category_url".equals(fieldName)) {
            instance.categoryUrl = jsonParser.getValueAsString(null)
        } else if ("portal_url".equals(fieldName)) {
            instance.portalUrl = jsonParser.getValueAsString(null)
        } else if ("flash_sale_deep_link".equals(fieldName)) {
            instance.flashSaleDeepLink = jsonParser.getValueAsString(null)
        } else if ("banner_deep_link".equals(fieldName)) {
            instance.bannerDeepLink = jsonParser.getValueAsString(null)
        } else if ("daily_deal_url".equals(fieldName)) {
            instance.dailyDealUrl = jsonParser.getValueAsString(null)
        } else if ("display_image".equals(fieldName)) {
            instance.displayImage = jsonParser.getValueAsString(null)
        } else if ("banner_image".equals(fieldName)) {
            instance.bannerImage = jsonParser.getValueAsString(null)
        } else if ("category_image".equals(fieldName)) {
            instance.categoryImage = jsonParser.getValueAsString(null)
        } else if ("deal_image".equals(fieldName)) {
            instance.dealImage = jsonParser.getValueAsString(null)
        } else if ("feed_image_url".equals(fieldName)) {
            instance.feedImageUrl = jsonParser.getValueAsString(null)
        } else if ("feed_shop_type".equals(fieldName)) {
            instance.feedShopType = jsonParser.getValueAsString(null)
        } else if ("product_name".equals(fieldName)) {
            instance.productName = jsonParser.getValueAsString(null)
        } else if ("item_title".equals(fieldName)) {
            instance.itemTitle = jsonParser.getValueAsString(null)
        } else if ("item_id".equals(fieldName)) {
            // item_id is read as an Int, unlike sku_id and the other id keys around it, which stay
            // strings.
            instance.itemId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("sku".equals(fieldName)) {
            instance.sku = jsonParser.getValueAsString(null)
        } else if ("sku_id".equals(fieldName)) {
            instance.skuId = jsonParser.getValueAsString(null)
        } else if ("sku_url".equals(fieldName)) {
            instance.skuUrl = jsonParser.getValueAsString(null)
        } else if ("store_id".equals(fieldName)) {
            instance.storeId = jsonParser.getValueAsString(null)
        } else if ("uid".equals(fieldName)) {
            instance.uid = jsonParser.getValueAsString(null)
        } else if ("entity_id".equals(fieldName)) {
            instance.entityId = jsonParser.getValueAsString(null)
        } else if ("root_category_id".equals(fieldName)) {
            instance.rootCategoryId = jsonParser.getValueAsString(null)
        } else if ("category_path".equals(fieldName)) {
            instance.categoryPath = jsonParser.getValueAsString(null)
        } else if ("suggest_category_id".equals(fieldName)) {
            instance.suggestCategoryId = jsonParser.getValueAsString(null)
        } else if ("algorithm".equals(fieldName)) {
            instance.algorithm = jsonParser.getValueAsString(null)
        } else if ("algorithm_version".equals(fieldName)) {
            instance.algorithmVersion = jsonParser.getValueAsString(null)
        } else if ("live_id".equals(fieldName)) {
            instance.liveId = jsonParser.getValueAsString(null)
        } else if ("livestream_id".equals(fieldName)) {
            // livestream_id fills the Int property livestreamId. The key live_stream_id just below
            // fills the separate String property liveStreamId.
            instance.livestreamId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("live_stream_id".equals(fieldName)) {
            instance.liveStreamId = jsonParser.getValueAsString(null)
        } else if ("live_stream_title".equals(fieldName)) {
            instance.liveStreamTitle = jsonParser.getValueAsString(null)
        } else if ("sen_mall".equals(fieldName)) {
            instance.senMall = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("sold_count".equals(fieldName)) {
            instance.soldCount = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("order_count_label".equals(fieldName)) {
            instance.orderCountLabel = jsonParser.getValueAsString(null)
        } else if ("search_count".equals(fieldName)) {
            instance.searchCount = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("rating_total".equals(fieldName)) {
            instance.ratingTotal = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("price_final".equals(fieldName)) {
            // Prices use getValueAsLong, so an amount above Int's range, such as 3000000000, still
            // fits. JSON null gives null.
            instance.priceFinal = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("promotion_percent_final".equals(fieldName)) {
            instance.promotionPercentFinal = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("discount_percent".equals(fieldName)) {
            // discount_percent keeps fractions, so 12.5 stays 12.5 instead of being cut to an
            // integer.
            instance.discountPercent = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsDouble() else null
        } else if ("available_quantity".equals(fieldName)) {
            instance.availableQuantity = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("has_promotion".equals(fieldName)) {
            // getValueAsBoolean reads true and false, treats a non-zero integer as true, and gives
            // false for values it cannot read as a boolean. The VALUE_NULL test first keeps JSON
            // null as null.
            instance.hasPromotion = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("product_image".equals(fieldName)) {
            instance.productImage = jsonParser.getValueAsString(null)
        } else if ("product_price".equals(fieldName)) {
            instance.productPrice = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("product_url".equals(fieldName)) {
            instance.productUrl = jsonParser.getValueAsString(null)
        } else {
            // Keys not matched above go to Product's mapper with this same instance, so inherited
            // fields are set on this object. What happens to keys that mapper does not know either
            // is decided there.
            PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser)
        }
    }

    /**
     * Writes obj's fields in a fixed key order; parse accepts any order. When
     * writeStartAndEndObject is false, the caller owns the surrounding braces, so the fields are
     * added to an object opened elsewhere.
     */
    open override fun serialize(obj: HomeRecommendItemV2, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        // data_source, and ratio further down, are always written because they cannot be null.
        // Every other property is left out when null, and parsing that output gives a fresh
        // instance whose property holds the constructor default. A null index, for example, comes
        // back as 0.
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
            // The !! is needed because Kotlin cannot smart-cast a mutable property of another
            // object after the null check, even though it was just tested.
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
        // The nested objects are written with their own braces (true), unlike the Product call at
        // the end, which shares this object's braces.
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
            // Null entries are dropped, so ["a", null, "b"] is written as ["a", "b"]. Read back,
            // "b" sits at index 1, which changes the slide assignSlideImages puts it in.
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
            // Null map values are written as JSON null, which parseField stores back as null, so
            // track_meta keeps them across a round trip. HashMap iteration decides the key order
            // in the output.
            for (entry: Map.Entry<String?, String?> in obj.trackMeta!!.entries) {
                jsonGenerator.writeFieldName(entry.key)
                if (entry.value != null) {
                    jsonGenerator.writeString(entry.value)
                } else {
                    jsonGenerator.writeNull()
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
        // The feed row's own keys, as its class declares them.
        obj.recommendType?.let { jsonGenerator.writeStringField("recommend_type", it) }
        // Each ?.let writes its key only when the property is non-null, the same effect as the if
        // blocks above. The value is captured once, so no !! is needed.
        obj.sourceType?.let { jsonGenerator.writeStringField("source_type", it) }
        obj.adType?.let { jsonGenerator.writeStringField("ad_type", it) }
        obj.sourceInfo?.let { jsonGenerator.writeStringField("source_info", it) }
        obj.trackingId?.let { jsonGenerator.writeStringField("tracking_id", it) }
        obj.trackingVersion?.let { jsonGenerator.writeStringField("tracking_version", it) }
        obj.trackingInfo?.let { jsonGenerator.writeStringField("tracking_info", it) }
        obj.displayInfo?.let { jsonGenerator.writeStringField("display_info", it) }
        obj.campaignId?.let { jsonGenerator.writeStringField("campaign_id", it) }
        obj.campaignName?.let { jsonGenerator.writeStringField("campaign_name", it) }
        obj.adsFlag?.let { jsonGenerator.writeStringField("ads_flag", it) }
        obj.adsId?.let { jsonGenerator.writeStringField("ads_id", it) }
        obj.pageId?.let { jsonGenerator.writeStringField("page_id", it) }
        obj.adToken?.let { jsonGenerator.writeStringField("ad_token", it) }
        obj.clickUrl?.let { jsonGenerator.writeStringField("click_url", it) }
        obj.redirectUrl?.let { jsonGenerator.writeStringField("redirect_url", it) }
        obj.landingPageUrl?.let { jsonGenerator.writeStringField("landing_page_url", it) }
        obj.landingUrl?.let { jsonGenerator.writeStringField("landing_url", it) }
        obj.categoryUrl?.let { jsonGenerator.writeStringField("category_url", it) }
        obj.portalUrl?.let { jsonGenerator.writeStringField("portal_url", it) }
        obj.flashSaleDeepLink?.let { jsonGenerator.writeStringField("flash_sale_deep_link", it) }
        obj.bannerDeepLink?.let { jsonGenerator.writeStringField("banner_deep_link", it) }
        obj.dailyDealUrl?.let { jsonGenerator.writeStringField("daily_deal_url", it) }
        obj.displayImage?.let { jsonGenerator.writeStringField("display_image", it) }
        obj.bannerImage?.let { jsonGenerator.writeStringField("banner_image", it) }
        obj.categoryImage?.let { jsonGenerator.writeStringField("category_image", it) }
        obj.dealImage?.let { jsonGenerator.writeStringField("deal_image", it) }
        obj.feedImageUrl?.let { jsonGenerator.writeStringField("feed_image_url", it) }
        obj.feedShopType?.let { jsonGenerator.writeStringField("feed_shop_type", it) }
        obj.productName?.let { jsonGenerator.writeStringField("product_name", it) }
        obj.itemTitle?.let { jsonGenerator.writeStringField("item_title", it) }
        // item_id and the other counts use the Int form of writeNumberField. price_final and
        // product_price use the Long form, and discount_percent the Double form, matching how
        // parseField reads them.
        obj.itemId?.let { jsonGenerator.writeNumberField("item_id", it) }
        obj.sku?.let { jsonGenerator.writeStringField("sku", it) }
        obj.skuId?.let { jsonGenerator.writeStringField("sku_id", it) }
        obj.skuUrl?.let { jsonGenerator.writeStringField("sku_url", it) }
        obj.storeId?.let { jsonGenerator.writeStringField("store_id", it) }
        obj.uid?.let { jsonGenerator.writeStringField("uid", it) }
        obj.entityId?.let { jsonGenerator.writeStringField("entity_id", it) }
        obj.rootCategoryId?.let { jsonGenerator.writeStringField("root_category_id", it) }
        obj.categoryPath?.let { jsonGenerator.writeStringField("category_path", it) }
        obj.suggestCategoryId?.let { jsonGenerator.writeStringField("suggest_category_id", it) }
        obj.algorithm?.let { jsonGenerator.writeStringField("algorithm", it) }
        obj.algorithmVersion?.let { jsonGenerator.writeStringField("algorithm_version", it) }
        obj.liveId?.let { jsonGenerator.writeStringField("live_id", it) }
        obj.livestreamId?.let { jsonGenerator.writeNumberField("livestream_id", it) }
        obj.liveStreamId?.let { jsonGenerator.writeStringField("live_stream_id", it) }
        obj.liveStreamTitle?.let { jsonGenerator.writeStringField("live_stream_title", it) }
        obj.senMall?.let { jsonGenerator.writeNumberField("sen_mall", it) }
        obj.soldCount?.let { jsonGenerator.writeNumberField("sold_count", it) }
        obj.orderCountLabel?.let { jsonGenerator.writeStringField("order_count_label", it) }
        obj.searchCount?.let { jsonGenerator.writeNumberField("search_count", it) }
        obj.ratingTotal?.let { jsonGenerator.writeNumberField("rating_total", it) }
        obj.priceFinal?.let { jsonGenerator.writeNumberField("price_final", it) }
        obj.promotionPercentFinal?.let { jsonGenerator.writeNumberField("promotion_percent_final", it) }
        obj.discountPercent?.let { jsonGenerator.writeNumberField("discount_percent", it) }
        obj.availableQuantity?.let { jsonGenerator.writeNumberField("available_quantity", it) }
        // has_promotion is written as a JSON boolean, which parseField reads back with
        // getValueAsBoolean.
        obj.hasPromotion?.let { jsonGenerator.writeBooleanField("has_promotion", it) }
        obj.productImage?.let { jsonGenerator.writeStringField("product_image", it) }
        obj.productPrice?.let { jsonGenerator.writeNumberField("product_price", it) }
        obj.productUrl?.let { jsonGenerator.writeStringField("product_url", it) }
        // Product's fields follow inside the same object. Passing false stops the Product mapper
        // from opening or closing braces, so this call must come before the closing writeEndObject
        // below.
        PARENT_OBJECT_MAPPER.serialize(obj, jsonGenerator, false)
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * The mappers are resolved once through LoganSquare.mapperFor and then reused by every parse
     * and serialize call on this mapper.
     */
    companion object {
        /**
         * Receives the keys that parseField does not match, and writes Product's fields at the end
         * of serialize.
         */
        private val PARENT_OBJECT_MAPPER: JsonMapper<Product> = LoganSquare.mapperFor(Product::class.java)
        private val HOME_PARENT_RECOMMEND__JSONOBJECTMAPPER: JsonMapper<HomeRecommendItemV2.HomeParentRecommend> = LoganSquare.mapperFor(HomeRecommendItemV2.HomeParentRecommend::class.java)
        private val PACKAGEDISCOUNT__JSONOBJECTMAPPER: JsonMapper<PackageDiscount> = LoganSquare.mapperFor(PackageDiscount::class.java)
    }
}
