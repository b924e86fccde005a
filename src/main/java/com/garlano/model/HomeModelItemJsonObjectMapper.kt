/*
 * Converts between JSON objects and HomeModelItem for LoganSquare, using Jackson's streaming
 * JsonParser and JsonGenerator. parse walks one JSON object token by token and hands each key,
 * with the parser already on its value, to parseField, which matches the key against a fixed chain
 * of names and assigns the matching property. serialize writes the properties back under the same
 * keys, but in its own fixed order and leaving out null properties. Nested objects and arrays of
 * objects go to other mappers that the companion object looks up once and shares across all
 * instances.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.user.model.OrderAttributes
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

/**
 * Holds no fields of its own. Its only shared state is the companion's mappers, so one instance
 * can be reused for any number of parse and serialize calls.
 */
class `HomeModelItem$$JsonObjectMapper` : JsonMapper<HomeModelItem>() {

    /**
     * Returns a new HomeModelItem built from the object at the parser's position, or null when
     * that value is not an object. For input [1,2], the array is skipped, null is returned, and
     * the parser is left on the array's closing bracket.
     */
    override fun parse(parser: JsonParser): HomeModelItem? {
        // The instance is created before the token checks, so it is simply dropped when null is
        // returned.
        val `instance` = HomeModelItem()
        // A fresh parser has read no token yet, so currentToken() is null and one advance moves it
        // onto START_OBJECT. A call made from an enclosing mapper already sits on the value's
        // first token, so that call does not advance.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // A string, number, boolean, JSON null or array all lead here. skipChildren() jumps to the
        // matching close token for an array or object and does nothing for a scalar, so the caller
        // resumes right after this value.
        if (parser.currentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass first advances onto a FIELD_NAME token, and the loop ends at this object's own
        // closing brace. Keys are handled in document order, so when a key is repeated the later
        // value overwrites the earlier one.
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            // Moves from the key onto its value, because parseField reads the current token as the
            // value.
            parser.nextToken()

            parseField(`instance`, fieldName, parser)
            // Consumes the rest of a value that parseField did not read through. For an unknown
            // key such as "extra":{"a":1}, this skips the whole nested object so the loop stays
            // aligned on field names. skipChildren() only acts when the current token is
            // START_OBJECT or START_ARRAY.
            parser.skipChildren()
        }
        return `instance`
    }

    /**
     * item must be non-null; every branch dereferences it with !!, which throws
     * NullPointerException otherwise. Keys are compared with exact, case-sensitive equals, and the
     * first matching branch wins. A key that matches no branch, or a null fieldName, assigns
     * nothing.
     */
    override fun parseField(`item`: HomeModelItem?, fieldName: String?, parser: JsonParser): Unit {
        if ("admin_id".equals(fieldName)) {
            // This is the pattern for nullable Int fields. An explicit JSON null stores null, and
            // any other token goes through getValueAsInt(): 12 gives 12, "12" gives 12, 3.9 is
            // truncated to 3, true gives 1, and a string that is not a number gives the default 0.
            `item`!!.adminId = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("app_dis_count_percent".equals(fieldName)) {
            `item`!!.appDisCountPercent = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("attribute".equals(fieldName)) {
            // This is the pattern for array fields. Only a JSON array fills the list. A JSON null,
            // a single object or a scalar all store null rather than a one-element list.
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                // A fresh list is built for every parse. An empty array [] stores an empty list,
                // not null.
                var list = ArrayList<Attributes?>()
                // Each nextToken() lands on the next element's first token, and the loop stops on
                // the array's END_ARRAY. That token is then current when parse calls
                // skipChildren(), which does nothing for it.
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    // Each element is handed to attributesMapper while the parser sits on that
                    // element's first token. Whatever it returns, null included, is appended, and
                    // serialize later skips null entries.
                    list.add(attributesMapper.parse(parser))
                }
                `item`!!.attribute = list
            } else {
                `item`!!.attribute = null
            }
        } else if ("attributes".equals(fieldName)) {
            // A single nested object under "attributes" is delegated whole to
            // orderAttributesMapper. This is a different type from the Attributes list stored
            // under the singular key "attribute".
            `item`!!.attributes = orderAttributesMapper.parse(parser)
        } else if ("background_color".equals(fieldName)) {
            // This is the pattern for String fields. getValueAsString(null) returns the text of a
            // string, the textual form of a number or boolean (5 becomes "5"), and null for a JSON
            // null or an object or array start.
            `item`!!.backgroundColor = parser.getValueAsString(null)
        } else if ("badge_image".equals(fieldName)) {
            `item`!!.badgeImage = parser.getValueAsString(null)
        } else if ("banner_url".equals(fieldName)) {
            `item`!!.bannerUrl = parser.getValueAsString(null)
        } else if ("brand_id".equals(fieldName)) {
            `item`!!.brandId = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("cabinet_id".equals(fieldName)) {
            `item`!!.cabinetId = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("campaign_id".equals(fieldName)) {
            `item`!!.campaignId = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("cat_path".equals(fieldName)) {
            `item`!!.catPath = parser.getValueAsString(null)
        } else if ("cate".equals(fieldName)) {
            `item`!!.cate = parser.getValueAsString(null)
        } else if ("categories".equals(fieldName)) {
            // The "categories" object is delegated to categoryRecommendInfoMapper, and that
            // mapper's own rules decide what a non-object value yields.
            `item`!!.categories = categoryRecommendInfoMapper.parse(parser)
        } else if ("category_id".equals(fieldName)) {
            `item`!!.categoryId = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("category_name".equals(fieldName)) {
            `item`!!.categoryName = parser.getValueAsString(null)
        } else if ("child_object".equals(fieldName)) {
            // The nested "child_object" is parsed by newsFeedHomeItemMapper into a
            // NewsFeedHomeItem.
            `item`!!.childObject = newsFeedHomeItemMapper.parse(parser)
        } else if ("counter_like".equals(fieldName)) {
            `item`!!.counterLike = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("counter_view".equals(fieldName)) {
            `item`!!.counterView = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("cover".equals(fieldName)) {
            `item`!!.cover = parser.getValueAsString(null)
        } else if ("cover_url".equals(fieldName)) {
            `item`!!.coverUrl = parser.getValueAsString(null)
        } else if ("created_date".equals(fieldName)) {
            // This date is read through getValueAsLong() and written back through writeNumberField() after toLong(). The round
            // trip keeps the whole number, for example 1700000000 in and 1700000000 out.
            `item`!!.createdDate = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsLong() else null
        } else if ("deal_id".equals(fieldName)) {
            // deal_id is kept as a String, so a numeric 123 is stored as "123" and written back
            // quoted.
            `item`!!.dealId = parser.getValueAsString(null)
        } else if ("deep_link".equals(fieldName)) {
            // "deep_link" and "deeplink" are separate keys feeding separate properties. Both are
            // kept and both are written back, each under its own key.
            `item`!!.deepLink = parser.getValueAsString(null)
        } else if ("deeplink".equals(fieldName)) {
            `item`!!.deeplink = parser.getValueAsString(null)
        } else if ("deposit_amount".equals(fieldName)) {
            `item`!!.depositAmount = parser.getValueAsString(null)
        } else if ("final_price".equals(fieldName)) {
            // The value is read through getValueAsDouble() and then narrowed with toFloat(), so precision beyond
            // Float is lost. For example, 0.1234567891 is stored as about 0.12345679.
            `item`!!.finalPrice = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsDouble().toFloat() else null
        } else if ("final_promotion_percent".equals(fieldName)) {
            `item`!!.finalPromotionPercent = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsDouble().toFloat() else null
        } else if ("free_shipping".equals(fieldName)) {
            `item`!!.freeShipping = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("has_video".equals(fieldName)) {
            // This flag is read through getValueAsBoolean() and written through writeBooleanField(). The other is_* fields use the
            // integer path getValueAsInt()/writeNumberField(), so they are not interchangeable with this one.
            `item`!!.hasVideo = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
        } else if ("icon_promote".equals(fieldName)) {
            // These are string arrays. Each element goes through getValueAsString(null), so a JSON
            // null element becomes a null entry that serialize later drops: ["a",null,"b"] comes
            // back as ["a","b"].
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                var list = ArrayList<String?>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(parser.getValueAsString(null))
                }
                `item`!!.iconPromote = list
            } else {
                `item`!!.iconPromote = null
            }
        } else if ("id".equals(fieldName)) {
            // id is an Int. Through getValueAsInt(), a quoted "42" is accepted and stored as 42.
            `item`!!.id = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("image".equals(fieldName)) {
            `item`!!.image = parser.getValueAsString(null)
        } else if ("img_url_mob".equals(fieldName)) {
            `item`!!.imgUrlMob = parser.getValueAsString(null)
        } else if ("image_url".equals(fieldName)) {
            `item`!!.imageUrl = parser.getValueAsString(null)
        } else if ("images".equals(fieldName)) {
            // Same string-array handling as icon_promote, stored in images.
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                var list = ArrayList<String?>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(parser.getValueAsString(null))
                }
                `item`!!.images = list
            } else {
                `item`!!.images = null
            }
        } else if ("img_url".equals(fieldName)) {
            `item`!!.imgUrl = parser.getValueAsString(null)
        } else if ("increment_id".equals(fieldName)) {
            `item`!!.incrementId = parser.getValueAsString(null)
        } else if ("is_ads".equals(fieldName)) {
            `item`!!.isAds = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("is_certified".equals(fieldName)) {
            `item`!!.isCertified = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("is_product_installment".equals(fieldName)) {
            `item`!!.isProductInstallment = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("is_promotion".equals(fieldName)) {
            `item`!!.isPromotion = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("is_return_exchange_free".equals(fieldName)) {
            `item`!!.isReturnExchangeFree = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("is_second_hand".equals(fieldName)) {
            `item`!!.isSecondHand = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("is_senmall".equals(fieldName)) {
            `item`!!.isSenmall = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("is_shipping_instant".equals(fieldName)) {
            // Like has_video, this key uses the Boolean path rather than the Int path of the other
            // is_* keys. getValueAsBoolean() gives true for true, for a nonzero integer such as 1,
            // and for the string "true", and false otherwise.
            `item`!!.isShippingInstant = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
        } else if ("is_event".equals(fieldName)) {
            `item`!!.isEvent = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("item_type".equals(fieldName)) {
            `item`!!.itemType = parser.getValueAsString(null)
        } else if ("loyalty_price".equals(fieldName)) {
            `item`!!.loyaltyPrice = parser.getValueAsString(null)
        } else if ("name".equals(fieldName)) {
            // The "name" key fills name. The later "name" branch comes after this one in the
            // chain, and the first match wins.
            `item`!!.name = parser.getValueAsString(null)
        } else if ("order_count_dd_1000_cod".equals(fieldName)) {
            // Stored as a nullable Int through the same null check and getValueAsInt() coercion as
            // the other count keys.
            `item`!!.orderCountDd1000Cod = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("order_id".equals(fieldName)) {
            `item`!!.orderId = parser.getValueAsString(null)
        } else if ("order_type".equals(fieldName)) {
            `item`!!.orderType = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("payment_condition".equals(fieldName)) {
            `item`!!.paymentCondition = parser.getValueAsString(null)
        } else if ("payment_method".equals(fieldName)) {
            `item`!!.paymentMethod = parser.getValueAsString(null)
        } else if ("payment_method_label".equals(fieldName)) {
            `item`!!.paymentMethodLabel = parser.getValueAsString(null)
        } else if ("percent_star".equals(fieldName)) {
            `item`!!.percentStar = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsDouble().toFloat() else null
        } else if ("price".equals(fieldName)) {
            // price is a Float, while special_price, loyalty_price and deposit_amount further down
            // are kept as Strings exactly as getValueAsString() renders them.
            `item`!!.price = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsDouble().toFloat() else null
        } else if ("product_detail".equals(fieldName)) {
            `item`!!.productDetail = productDetailMapper.parse(parser)
        } else if ("product_id".equals(fieldName)) {
            `item`!!.productId = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("name".equals(fieldName)) {
            `item`!!.productName = parser.getValueAsString(null)
        } else if ("product_url".equals(fieldName)) {
            `item`!!.productUrl = parser.getValueAsString(null)
        } else if ("product_list".equals(fieldName)) {
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                // This array holds Product elements parsed by productMapper. The "products" array
                // below holds OrderProduct elements through a different mapper.
                var list = ArrayList<Product?>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(productMapper.parse(parser))
                }
                `item`!!.productList = list
            } else {
                `item`!!.productList = null
            }
        } else if ("products".equals(fieldName)) {
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                // Elements of "products" go to orderProductMapper, and null results are kept in
                // the list.
                var list = ArrayList<OrderProduct?>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(orderProductMapper.parse(parser))
                }
                `item`!!.products = list
            } else {
                `item`!!.products = null
            }
        } else if ("promotion_percent".equals(fieldName)) {
            // This key has no VALUE_NULL check. A JSON null goes through getValueAsDouble(), which
            // yields 0.0, so the property becomes 0.0f, and a non-numeric string does the same.
            `item`!!.promotionPercent = parser.getValueAsDouble().toFloat()
        } else if ("quantity".equals(fieldName)) {
            `item`!!.quantity = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("rating_count".equals(fieldName)) {
            `item`!!.ratingCount = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("rating_deeplink".equals(fieldName)) {
            `item`!!.ratingDeeplink = parser.getValueAsString(null)
        } else if ("rating_remain".equals(fieldName)) {
            `item`!!.ratingRemain = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("ratio_image".equals(fieldName)) {
            // This value stays in the width getValueAsDouble() returns and is not narrowed with toFloat(), unlike
            // the price fields.
            `item`!!.ratioImage = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsDouble() else null
        } else if ("root_category_id".equals(fieldName)) {
            `item`!!.rootCategoryId = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("sale_stock_number".equals(fieldName)) {
            `item`!!.saleStockNumber = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("shipping_supported".equals(fieldName)) {
            `item`!!.shippingSupported = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("shop_id".equals(fieldName)) {
            `item`!!.shopId = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("shop_logo".equals(fieldName)) {
            `item`!!.shopLogo = parser.getValueAsString(null)
        } else if ("shop_name".equals(fieldName)) {
            // Parsing "shop_name" stores the same value in both shopName and shopNameSecondary, so
            // after a parse the two always agree for this key.
            `item`!!.shopName = parser.getValueAsString(null)
            // Because both properties now hold the same value, serialize emits only one
            // "shop_name" pair: its fallback at the second shop_name write needs shopName to be
            // null.
            `item`!!.shopNameSecondary = `item`!!.shopName
        } else if ("shop_name".equals(fieldName)) {
            `item`!!.shopNameSecondary = parser.getValueAsString(null)
        } else if ("special_price".equals(fieldName)) {
            `item`!!.specialPrice = parser.getValueAsString(null)
        } else if ("star_shop_rating".equals(fieldName)) {
            `item`!!.starShopRating = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsDouble().toFloat() else null
        } else if ("status".equals(fieldName)) {
            `item`!!.status = parser.getValueAsString(null)
        } else if ("status_label".equals(fieldName)) {
            `item`!!.statusLabel = parser.getValueAsString(null)
        } else if ("status_note".equals(fieldName)) {
            `item`!!.statusNote = parser.getValueAsString(null)
        } else if ("stock_description".equals(fieldName)) {
            `item`!!.stockDescription = parser.getValueAsString(null)
        } else if ("stock_number".equals(fieldName)) {
            `item`!!.stockNumber = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("stock_status".equals(fieldName)) {
            `item`!!.stockStatus = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("time_left_claim".equals(fieldName)) {
            `item`!!.timeLeftClaim = parser.getValueAsString(null)
        } else if ("title".equals(fieldName)) {
            `item`!!.title = parser.getValueAsString(null)
        } else if ("total_count".equals(fieldName)) {
            // total_count is kept as text, unlike total_product, so a numeric 42 is stored as "42"
            // and written back as the string "42".
            `item`!!.totalCount = parser.getValueAsString(null)
        } else if ("total_product".equals(fieldName)) {
            // Like the date fields, this count is read through getValueAsLong() and written through writeNumberField() after
            // toLong().
            `item`!!.totalProduct = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsLong() else null
        } else if ("track_info".equals(fieldName)) {
            `item`!!.trackInfo = parser.getValueAsString(null)
        } else if ("tracking".equals(fieldName)) {
            // The nested "tracking" object is parsed by trackingMapper.
            `item`!!.tracking = trackingMapper.parse(parser)
        } else if ("tracking_url".equals(fieldName)) {
            `item`!!.trackingUrl = parser.getValueAsString(null)
        } else if ("type".equals(fieldName)) {
            `item`!!.type = parser.getValueAsString(null)
        } else if ("updated_date".equals(fieldName)) {
            // updated_date is a nullable Long with an explicit null check, like created_date.
            `item`!!.updatedDate = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsLong() else null
        } else if ("url".equals(fieldName)) {
            `item`!!.url = parser.getValueAsString(null)
        } else if ("url_icon_event".equals(fieldName)) {
            `item`!!.urlIconEvent = parser.getValueAsString(null)
        } else if ("url_icon_instant".equals(fieldName)) {
            `item`!!.urlIconInstant = parser.getValueAsString(null)
        } else if ("url_key".equals(fieldName)) {
            `item`!!.urlKey = parser.getValueAsString(null)
        } else if ("url_logo".equals(fieldName)) {
            `item`!!.urlLogo = parser.getValueAsString(null)
        } else if ("url_path".equals(fieldName)) {
            // This is the last key in the chain. Every other key falls through with no assignment,
            // and parse's skipChildren() then discards its value.
            `item`!!.urlPath = parser.getValueAsString(null)
        }
    }

    /**
     * Writes item's non-null properties under their JSON keys. writeStartEnd = false lets a caller
     * that has already opened an object write these fields into it. Every nested call here passes
     * true, so each nested value comes out as a complete object. A property that was null, whether
     * from an explicit JSON null or an absent key, produces no key at all.
     */
    override fun serialize(`item`: HomeModelItem?, generator: JsonGenerator, writeStartEnd: Boolean): Unit {
        // The open and close braces are both controlled by writeStartEnd, so the two ends always
        // stay paired.
        if (writeStartEnd) {
            generator.writeStartObject()
        }
        // The !! on this first access throws NullPointerException for a null item. Later accesses
        // rely on that check and drop the !!.
        if (`item`!!.adminId != null) {
            generator.writeNumberField("admin_id", `item`.adminId!!)
        }
        if (`item`.appDisCountPercent != null) {
            generator.writeNumberField("app_dis_count_percent", `item`.appDisCountPercent!!)
        }
        if (`item`.attribute != null) {
            // The field name is written by hand before the array. An array value cannot be written
            // with a single *Field call the way a scalar can.
            generator.writeFieldName("attribute")
            generator.writeStartArray()
            // Null entries are skipped rather than written as JSON null, so a list of size 3 with
            // one null comes out as a two-element array.
            for (element in `item`.attribute!!) {
                if (element != null) {
                    attributesMapper.serialize(element, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (`item`.attributes != null) {
            generator.writeFieldName("attributes")
            // The nested mapper is called with true so that it writes its own braces right after
            // the field name written above.
            orderAttributesMapper.serialize(`item`.attributes, generator, true)
        }
        if (`item`.backgroundColor != null) {
            generator.writeStringField("background_color", `item`.backgroundColor)
        }
        if (`item`.badgeImage != null) {
            generator.writeStringField("badge_image", `item`.badgeImage)
        }
        if (`item`.bannerUrl != null) {
            generator.writeStringField("banner_url", `item`.bannerUrl)
        }
        if (`item`.brandId != null) {
            generator.writeNumberField("brand_id", `item`.brandId!!)
        }
        if (`item`.cabinetId != null) {
            generator.writeNumberField("cabinet_id", `item`.cabinetId!!)
        }
        if (`item`.campaignId != null) {
            generator.writeNumberField("campaign_id", `item`.campaignId!!)
        }
        if (`item`.catPath != null) {
            generator.writeStringField("cat_path", `item`.catPath)
        }
        if (`item`.cate != null) {
            generator.writeStringField("cate", `item`.cate)
        }
        if (`item`.categories != null) {
            generator.writeFieldName("categories")
            // Nested values use the same pattern: a field name, then the delegate writes the whole
            // object.
            categoryRecommendInfoMapper.serialize(`item`.categories, generator, true)
        }
        if (`item`.categoryId != null) {
            generator.writeNumberField("category_id", `item`.categoryId!!)
        }
        if (`item`.categoryName != null) {
            generator.writeStringField("category_name", `item`.categoryName)
        }
        if (`item`.childObject != null) {
            generator.writeFieldName("child_object")
            newsFeedHomeItemMapper.serialize(`item`.childObject, generator, true)
        }
        if (`item`.counterLike != null) {
            generator.writeNumberField("counter_like", `item`.counterLike!!)
        }
        if (`item`.counterView != null) {
            generator.writeNumberField("counter_view", `item`.counterView!!)
        }
        if (`item`.cover != null) {
            generator.writeStringField("cover", `item`.cover)
        }
        if (`item`.coverUrl != null) {
            generator.writeStringField("cover_url", `item`.coverUrl)
        }
        if (`item`.createdDate != null) {
            generator.writeNumberField("created_date", `item`.createdDate!!.toLong())
        }
        if (`item`.dealId != null) {
            generator.writeStringField("deal_id", `item`.dealId)
        }
        if (`item`.deepLink != null) {
            generator.writeStringField("deep_link", `item`.deepLink)
        }
        if (`item`.deeplink != null) {
            generator.writeStringField("deeplink", `item`.deeplink)
        }
        if (`item`.depositAmount != null) {
            generator.writeStringField("deposit_amount", `item`.depositAmount)
        }
        if (`item`.finalPrice != null) {
            // The Float is written through writeNumberField(). Values that were narrowed on parsing are written
            // back in that narrowed form.
            generator.writeNumberField("final_price", `item`.finalPrice!!)
        }
        if (`item`.finalPromotionPercent != null) {
            generator.writeNumberField("final_promotion_percent", `item`.finalPromotionPercent!!)
        }
        if (`item`.freeShipping != null) {
            generator.writeNumberField("free_shipping", `item`.freeShipping!!)
        }
        if (`item`.hasVideo != null) {
            // has_video is written as a JSON boolean, so output carries true or false here, never
            // 1 or 0.
            generator.writeBooleanField("has_video", `item`.hasVideo!!)
        }
        if (`item`.iconPromote != null) {
            generator.writeFieldName("icon_promote")
            generator.writeStartArray()
            for (element in `item`.iconPromote!!) {
                if (element != null) {
                    // Entries are written with writeString(), which fits a list whose non-null
                    // elements are all strings.
                    generator.writeString(element)
                }
            }
            generator.writeEndArray()
        }
        if (`item`.id != null) {
            generator.writeNumberField("id", `item`.id!!)
        }
        if (`item`.image != null) {
            generator.writeStringField("image", `item`.image)
        }
        if (`item`.imgUrlMob != null) {
            generator.writeStringField("img_url_mob", `item`.imgUrlMob)
        }
        if (`item`.imageUrl != null) {
            generator.writeStringField("image_url", `item`.imageUrl)
        }
        if (`item`.images != null) {
            generator.writeFieldName("images")
            generator.writeStartArray()
            for (element in `item`.images!!) {
                if (element != null) {
                    generator.writeString(element)
                }
            }
            generator.writeEndArray()
        }
        if (`item`.imgUrl != null) {
            generator.writeStringField("img_url", `item`.imgUrl)
        }
        if (`item`.incrementId != null) {
            generator.writeStringField("increment_id", `item`.incrementId)
        }
        if (`item`.isAds != null) {
            // The Int-typed flags are written as numbers, so an input of 1 round-trips as 1 and
            // not as true.
            generator.writeNumberField("is_ads", `item`.isAds!!)
        }
        if (`item`.isCertified != null) {
            generator.writeNumberField("is_certified", `item`.isCertified!!)
        }
        if (`item`.isProductInstallment != null) {
            generator.writeNumberField("is_product_installment", `item`.isProductInstallment!!)
        }
        if (`item`.isPromotion != null) {
            generator.writeNumberField("is_promotion", `item`.isPromotion!!)
        }
        if (`item`.isReturnExchangeFree != null) {
            generator.writeNumberField("is_return_exchange_free", `item`.isReturnExchangeFree!!)
        }
        if (`item`.isSecondHand != null) {
            generator.writeNumberField("is_second_hand", `item`.isSecondHand!!)
        }
        if (`item`.isSenmall != null) {
            generator.writeNumberField("is_senmall", `item`.isSenmall!!)
        }
        if (`item`.isShippingInstant != null) {
            // is_shipping_instant is written as a JSON boolean. An input of 1 was read as true and
            // comes back as true.
            generator.writeBooleanField("is_shipping_instant", `item`.isShippingInstant!!)
        }
        if (`item`.isEvent != null) {
            generator.writeNumberField("is_event", `item`.isEvent!!)
        }
        if (`item`.itemType != null) {
            generator.writeStringField("item_type", `item`.itemType)
        }
        if (`item`.loyaltyPrice != null) {
            generator.writeStringField("loyalty_price", `item`.loyaltyPrice)
        }
        if (`item`.name != null) {
            // Written before the productName fallback below, which uses the same key.
            generator.writeStringField("name", `item`.name)
        }
        if (`item`.orderCountDd1000Cod != null) {
            generator.writeNumberField("order_count_dd_1000_cod", `item`.orderCountDd1000Cod!!)
        }
        if (`item`.orderId != null) {
            generator.writeStringField("order_id", `item`.orderId)
        }
        if (`item`.orderType != null) {
            generator.writeNumberField("order_type", `item`.orderType!!)
        }
        if (`item`.paymentCondition != null) {
            generator.writeStringField("payment_condition", `item`.paymentCondition)
        }
        if (`item`.paymentMethod != null) {
            generator.writeStringField("payment_method", `item`.paymentMethod)
        }
        if (`item`.paymentMethodLabel != null) {
            generator.writeStringField("payment_method_label", `item`.paymentMethodLabel)
        }
        if (`item`.percentStar != null) {
            generator.writeNumberField("percent_star", `item`.percentStar!!)
        }
        if (`item`.price != null) {
            generator.writeNumberField("price", `item`.price!!)
        }
        if (`item`.productDetail != null) {
            generator.writeFieldName("product_detail")
            productDetailMapper.serialize(`item`.productDetail, generator, true)
        }
        if (`item`.productId != null) {
            generator.writeNumberField("product_id", `item`.productId!!)
        }
        // productName shares the "name" key and is written only when name is null, so at most one
        // "name" pair appears. With name = "A" and productName = "B", only "name":"A" is written.
        if (`item`.productName != null && `item`.name == null) {
            generator.writeStringField("name", `item`.productName)
        }
        if (`item`.productUrl != null) {
            generator.writeStringField("product_url", `item`.productUrl)
        }
        if (`item`.productList != null) {
            generator.writeFieldName("product_list")
            generator.writeStartArray()
            for (element in `item`.productList!!) {
                if (element != null) {
                    productMapper.serialize(element, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (`item`.products != null) {
            generator.writeFieldName("products")
            generator.writeStartArray()
            for (element in `item`.products!!) {
                if (element != null) {
                    orderProductMapper.serialize(element, generator, true)
                }
            }
            generator.writeEndArray()
        }
        // This key is written with no null check, so every serialized item carries
        // "promotion_percent". A value that came from a JSON null is written as 0.0.
        generator.writeNumberField("promotion_percent", `item`.promotionPercent)
        if (`item`.quantity != null) {
            generator.writeNumberField("quantity", `item`.quantity!!)
        }
        if (`item`.ratingCount != null) {
            generator.writeNumberField("rating_count", `item`.ratingCount!!)
        }
        if (`item`.ratingDeeplink != null) {
            generator.writeStringField("rating_deeplink", `item`.ratingDeeplink)
        }
        if (`item`.ratingRemain != null) {
            generator.writeNumberField("rating_remain", `item`.ratingRemain!!)
        }
        if (`item`.ratioImage != null) {
            // ratio_image is written through the Double overload of writeNumberField(), keeping
            // the width it was read with.
            generator.writeNumberField("ratio_image", `item`.ratioImage!!)
        }
        if (`item`.rootCategoryId != null) {
            generator.writeNumberField("root_category_id", `item`.rootCategoryId!!)
        }
        if (`item`.saleStockNumber != null) {
            generator.writeNumberField("sale_stock_number", `item`.saleStockNumber!!)
        }
        if (`item`.shippingSupported != null) {
            generator.writeNumberField("shipping_supported", `item`.shippingSupported!!)
        }
        if (`item`.shopId != null) {
            generator.writeNumberField("shop_id", `item`.shopId!!)
        }
        if (`item`.shopLogo != null) {
            generator.writeStringField("shop_logo", `item`.shopLogo)
        }
        // shopName takes precedence over shopNameSecondary under the shared "shop_name" key.
        if (`item`.shopName != null) {
            generator.writeStringField("shop_name", `item`.shopName)
        }
        // shopNameSecondary is written only when shopName is null, which keeps the key from
        // appearing twice in the same object.
        if (`item`.shopNameSecondary != null && `item`.shopName == null) {
            generator.writeStringField("shop_name", `item`.shopNameSecondary)
        }
        if (`item`.specialPrice != null) {
            generator.writeStringField("special_price", `item`.specialPrice)
        }
        if (`item`.starShopRating != null) {
            generator.writeNumberField("star_shop_rating", `item`.starShopRating!!)
        }
        if (`item`.status != null) {
            generator.writeStringField("status", `item`.status)
        }
        if (`item`.statusLabel != null) {
            generator.writeStringField("status_label", `item`.statusLabel)
        }
        if (`item`.statusNote != null) {
            generator.writeStringField("status_note", `item`.statusNote)
        }
        if (`item`.stockDescription != null) {
            generator.writeStringField("stock_description", `item`.stockDescription)
        }
        if (`item`.stockNumber != null) {
            generator.writeNumberField("stock_number", `item`.stockNumber!!)
        }
        if (`item`.stockStatus != null) {
            generator.writeNumberField("stock_status", `item`.stockStatus!!)
        }
        if (`item`.timeLeftClaim != null) {
            generator.writeStringField("time_left_claim", `item`.timeLeftClaim)
        }
        if (`item`.title != null) {
            generator.writeStringField("title", `item`.title)
        }
        if (`item`.totalCount != null) {
            // total_count goes out through writeStringField(), so it stays a quoted string even
            // when its text is numeric.
            generator.writeStringField("total_count", `item`.totalCount)
        }
        if (`item`.totalProduct != null) {
            generator.writeNumberField("total_product", `item`.totalProduct!!.toLong())
        }
        if (`item`.trackInfo != null) {
            generator.writeStringField("track_info", `item`.trackInfo)
        }
        if (`item`.tracking != null) {
            generator.writeFieldName("tracking")
            // trackingMapper writes the nested object with its own braces because true is passed.
            trackingMapper.serialize(`item`.tracking, generator, true)
        }
        if (`item`.trackingUrl != null) {
            generator.writeStringField("tracking_url", `item`.trackingUrl)
        }
        if (`item`.type != null) {
            generator.writeStringField("type", `item`.type)
        }
        if (`item`.updatedDate != null) {
            // updated_date is written as a JSON number, the same way as created_date.
            generator.writeNumberField("updated_date", `item`.updatedDate!!.toLong())
        }
        if (`item`.url != null) {
            generator.writeStringField("url", `item`.url)
        }
        if (`item`.urlIconEvent != null) {
            generator.writeStringField("url_icon_event", `item`.urlIconEvent)
        }
        if (`item`.urlIconInstant != null) {
            generator.writeStringField("url_icon_instant", `item`.urlIconInstant)
        }
        if (`item`.urlKey != null) {
            generator.writeStringField("url_key", `item`.urlKey)
        }
        if (`item`.urlLogo != null) {
            generator.writeStringField("url_logo", `item`.urlLogo)
        }
        if (`item`.urlPath != null) {
            // This is the last field. Fields come out in this fixed sequence whatever order the
            // input JSON used.
            generator.writeStringField("url_path", `item`.urlPath)
        }

        // Closes the object only when this call opened it. A caller passing false must close the
        // object itself.
        if (writeStartEnd) {
            generator.writeEndObject()
        }
    }

    /**
     * The lookups below run once, when the companion is initialized. Each is then shared by every
     * instance of this mapper and used by both parse and serialize.
     */
    companion object {
        /**
         * Used for the elements of the "product_list" array.
         */
        private val productMapper = LoganSquare.mapperFor(Product::class.java)

        /**
         * Used for the single nested object under "attributes".
         */
        private val orderAttributesMapper = LoganSquare.mapperFor(OrderAttributes::class.java)

        /**
         * Used for the elements of the "attribute" array.
         */
        private val attributesMapper = LoganSquare.mapperFor(Attributes::class.java)

        /**
         * Used for the nested "tracking" object.
         */
        private val trackingMapper = LoganSquare.mapperFor(Tracking::class.java)

        /**
         * Used for the elements of the "products" array.
         */
        private val orderProductMapper = LoganSquare.mapperFor(OrderProduct::class.java)

        /**
         * Used for the nested "categories" object.
         */
        private val categoryRecommendInfoMapper = LoganSquare.mapperFor(CategoryRecommendInfo::class.java)

        /**
         * Used for the nested "product_detail" object.
         */
        private val productDetailMapper = LoganSquare.mapperFor(ProductDetail::class.java)


        /**
         * Used for the nested "child_object" value.
         */
        private val newsFeedHomeItemMapper = LoganSquare.mapperFor(NewsFeedHomeItem::class.java)

    }
}
