/*
 * Converts HomeModelItemV2 objects to and from JSON using the LoganSquare mapper contract over a
 * Jackson streaming parser and generator. parse walks one JSON object and hands each key, with the
 * parser on that key's value token, to parseField. parseField's if-else chain maps snake_case keys
 * onto typed properties, turns JSON null into Kotlin null, and passes nested objects and arrays of
 * objects to mappers kept in the companion object. serialize writes the properties back under the
 * same keys and skips null ones. It can leave out the surrounding braces so a caller can add these
 * fields to an object it has already opened. The keys "name" and "shop_name" each fill two
 * properties on input but produce only one key on output.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.user.model.OrderAttributes
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Instances hold no state of their own. Every parse, parseField and serialize call works only on
 * its arguments and on the shared companion mappers.
 */
class `HomeModelItemV2$$JsonObjectMapper` : JsonMapper<HomeModelItemV2>() {
    companion object {
        /**
         * Each mapper is looked up once, when the companion is initialised, and reused by every
         * call. Each one handles one nested type: single objects under attributes, categories,
         * child_object, product_detail and tracking, or the elements of the attribute,
         * product_list and products arrays.
         */
        private val orderAttributesMapper = LoganSquare.mapperFor(OrderAttributes::class.java)
        private val productMapper = LoganSquare.mapperFor(Product::class.java)
        private val newsFeedHomeItemMapper = LoganSquare.mapperFor(NewsFeedHomeItem::class.java)
        private val trackingMapper = LoganSquare.mapperFor(Tracking::class.java)
        private val productDetailMapper = LoganSquare.mapperFor(ProductDetail::class.java)
        private val attributesMapper = LoganSquare.mapperFor(Attributes::class.java)
        private val categoryRecommendInfoMapper = LoganSquare.mapperFor(CategoryRecommendInfo::class.java)
        private val orderProductMapper = LoganSquare.mapperFor(OrderProduct::class.java)
    }

    /**
     * Returns a new item filled from the object at the parser's position, or null when that
     * position is not an object. After a non-null result the parser rests on the object's closing
     * END_OBJECT, so a caller reading a list or a parent object can call nextToken to move on.
     */
    override fun parse(parser: JsonParser): HomeModelItemV2? {
        val homeModelItem = HomeModelItemV2()
        // A fresh parser has no current token yet, so it is advanced once. A parser passed in by a
        // parent mapper already sits on the value token and is left where it is.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // For input such as [1,2] or 42, the whole value is skipped and null is returned instead
        // of a half-filled item. skipChildren jumps past a whole array or object and does nothing
        // on a scalar.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each turn reads one FIELD_NAME. The loop ends at the END_OBJECT that closes this object,
        // because any nested value is fully consumed inside parseField or by skipChildren before
        // the next turn. An empty object {} returns an item whose properties all keep their
        // defaults.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            // Moves from the key onto its value, which is where every branch of parseField expects
            // the parser to be.
            parser.nextToken()
            parseField(homeModelItem, fieldName, parser)
            // Skips an object or array value that parseField did not read, such as one under an
            // unknown key, so the next nextToken lands on the following key. After a handled array
            // the parser is already on END_ARRAY, so this call does nothing.
            parser.skipChildren()
        }
        return homeModelItem
    }

    /**
     * Sets the property that matches fieldName from the value token the parser is on, and leaves
     * the item untouched for unknown names. The target must be non-null, because each branch
     * dereferences it with !!. The chain is tested top to bottom and only the first matching
     * branch runs. Array branches leave the parser on END_ARRAY, and object branches hand it to a
     * nested mapper.
     */
    override fun parseField(homeModelItem: HomeModelItemV2?, fieldName: String?, parser: JsonParser) {
        if ("admin_id".equals(fieldName)) {
            // Integer properties map JSON null to null. Any other token goes through
            // getValueAsInt, which turns "12" into 12, true into 1 and false into 0, and yields 0
            // when the value cannot be converted.
            homeModelItem!!.adminId = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("app_dis_count_percent".equals(fieldName)) {
            homeModelItem!!.appDisCountPercent = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("attribute".equals(fieldName)) {
            // Anything other than an array, including a single object or JSON null, sets the list
            // to null rather than wrapping the value. An empty [] gives an empty list.
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<Attributes>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element is passed to the shared mapper with the parser on its first
                    // token, and whatever that mapper returns is added, null included. Element
                    // order follows the JSON array.
                    list.add(attributesMapper.parse(parser))
                }
                homeModelItem!!.attributeList = list
            } else {
                homeModelItem!!.attributeList = null
            }
        } else if ("attributes".equals(fieldName)) {
            // The shared mapper parses the nested value starting at the current token. Its result,
            // which may be null, replaces any earlier value.
            homeModelItem!!.orderAttributes = (orderAttributesMapper.parse(parser))
        } else if ("background_color".equals(fieldName)) {
            // getValueAsString(null) returns the text of a string. For other scalars it returns
            // their text, so 7 becomes "7" and true becomes "true". It returns null for JSON null,
            // objects and arrays.
            homeModelItem!!.backgroundColor = (parser.getValueAsString(null))
        } else if ("banner_url".equals(fieldName)) {
            homeModelItem!!.bannerUrl = (parser.getValueAsString(null))
        } else if ("brand_id".equals(fieldName)) {
            homeModelItem!!.brandId = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("cabinet_id".equals(fieldName)) {
            homeModelItem!!.cabinetId = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("campaign_id".equals(fieldName)) {
            homeModelItem!!.campaignId = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("cat_path".equals(fieldName)) {
            homeModelItem!!.catPath = (parser.getValueAsString(null))
        } else if ("cate".equals(fieldName)) {
            homeModelItem!!.cate = (parser.getValueAsString(null))
        } else if ("categories".equals(fieldName)) {
            // categories holds a single nested object parsed by one mapper call, not an array,
            // even though the key is plural.
            homeModelItem!!.categories = (categoryRecommendInfoMapper.parse(parser))
        } else if ("category_id".equals(fieldName)) {
            homeModelItem!!.categoryId = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("category_name".equals(fieldName)) {
            homeModelItem!!.categoryName = (parser.getValueAsString(null))
        } else if ("child_object".equals(fieldName)) {
            // child_object follows the same single-object path as attributes, so a non-object
            // value here yields whatever the nested mapper returns for it.
            homeModelItem!!.childObject = (newsFeedHomeItemMapper.parse(parser))
        } else if ("counter_like".equals(fieldName)) {
            homeModelItem!!.counterLike = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("counter_view".equals(fieldName)) {
            homeModelItem!!.counterView = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("cover".equals(fieldName)) {
            homeModelItem!!.cover = (parser.getValueAsString(null))
        } else if ("cover_url".equals(fieldName)) {
            homeModelItem!!.coverUrl = (parser.getValueAsString(null))
        } else if ("created_date".equals(fieldName)) {
            // Timestamps are read with getValueAsLong so values beyond the Int range still fit:
            // 3000000000 is stored intact, while the Int maximum is 2147483647.
            homeModelItem!!.createdDate = (if (parser.currentToken == JsonToken.VALUE_NULL) null else java.lang.Long.valueOf(parser.getValueAsLong()))
        } else if ("deal_id".equals(fieldName)) {
            homeModelItem!!.dealId = (parser.getValueAsString(null))
        } else if ("deep_link".equals(fieldName)) {
            homeModelItem!!.deepLink = (parser.getValueAsString(null))
        } else if ("deeplink".equals(fieldName)) {
            homeModelItem!!.deeplink = (parser.getValueAsString(null))
        } else if ("deposit_amount".equals(fieldName)) {
            // deposit_amount is kept as text. A JSON number such as 150000 becomes "150000" and is
            // written back as a string, so its JSON type changes from number to string on a round
            // trip.
            homeModelItem!!.depositAmount = (parser.getValueAsString(null))
        } else if ("final_price".equals(fieldName)) {
            // The number is read as a double and narrowed to Float, so precision past about seven
            // significant digits is lost: 16777217 is stored as 16777216.0.
            homeModelItem!!.finalPrice = (if (parser.currentToken == JsonToken.VALUE_NULL) null else java.lang.Float.valueOf(parser.getValueAsDouble().toFloat()))
        } else if ("final_promotion_percent".equals(fieldName)) {
            homeModelItem!!.finalPromotionPercent = (if (parser.currentToken == JsonToken.VALUE_NULL) null else java.lang.Float.valueOf(parser.getValueAsDouble().toFloat()))
        } else if ("free_shipping".equals(fieldName)) {
            homeModelItem!!.freeShipping = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("has_video".equals(fieldName)) {
            // getValueAsBoolean maps true and false directly, a nonzero integer to true, 0 to
            // false, and the string "true" to true. JSON null stays null.
            homeModelItem!!.hasVideo = (if (parser.currentToken == JsonToken.VALUE_NULL) null else java.lang.Boolean.valueOf(parser.getValueAsBoolean()))
        } else if ("icon_promote".equals(fieldName)) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<String>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Elements follow the same string rules as scalar fields. A JSON null element
                    // is stored as a null entry, and 3 is stored as "3".
                    list.add(parser.getValueAsString(null))
                }
                homeModelItem!!.iconPromote = (list)
            } else {
                homeModelItem!!.iconPromote = (null)
            }
        } else if ("id".equals(fieldName)) {
            homeModelItem!!.id = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("image".equals(fieldName)) {
            homeModelItem!!.image = (parser.getValueAsString(null))
        } else if ("img_url_mob".equals(fieldName)) {
            homeModelItem!!.imgUrlMob = (parser.getValueAsString(null))
        } else if ("image_url".equals(fieldName)) {
            homeModelItem!!.imageUrl = (parser.getValueAsString(null))
        } else if ("images".equals(fieldName)) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<String>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(parser.getValueAsString(null))
                }
                homeModelItem!!.images = (list)
            } else {
                homeModelItem!!.images = (null)
            }
        } else if ("img_url".equals(fieldName)) {
            homeModelItem!!.imgUrl = (parser.getValueAsString(null))
        } else if ("increment_id".equals(fieldName)) {
            homeModelItem!!.incrementId = (parser.getValueAsString(null))
        } else if ("is_ads".equals(fieldName)) {
            homeModelItem!!.isAds = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("is_certified".equals(fieldName)) {
            homeModelItem!!.isCertified = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("is_product_installment".equals(fieldName)) {
            homeModelItem!!.isProductInstallment = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("is_promotion".equals(fieldName)) {
            homeModelItem!!.isPromotion = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("is_return_exchange_free".equals(fieldName)) {
            homeModelItem!!.isReturnExchangeFree = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("is_second_hand".equals(fieldName)) {
            homeModelItem!!.isSecondHand = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("is_senmall".equals(fieldName)) {
            homeModelItem!!.isSenmall = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("is_shipping_instant".equals(fieldName)) {
            homeModelItem!!.isShippingInstant = (if (parser.currentToken == JsonToken.VALUE_NULL) null else java.lang.Boolean.valueOf(parser.getValueAsBoolean()))
        } else if ("is_event".equals(fieldName)) {
            homeModelItem!!.isEvent = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("item_type".equals(fieldName)) {
            homeModelItem!!.itemType = (parser.getValueAsString(null))
        } else if ("loyalty_price".equals(fieldName)) {
            // loyalty_price is a String even though price and final_price are Floats, so a numeric
            // value here is kept as its text, for example 99.5 becomes "99.5".
            homeModelItem!!.loyaltyPrice = (parser.getValueAsString(null))
        } else if ("name".equals(fieldName)) {
            homeModelItem!!.name = (parser.getValueAsString(null))
            // productName is copied from name right after name is set, so after parsing both hold
            // the same string, or both are null when the value is JSON null.
            homeModelItem!!.productName = homeModelItem!!.name
        } else if ("order_count_dd_1000_cod".equals(fieldName)) {
            homeModelItem!!.orderCountDd1000Cod = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("order_id".equals(fieldName)) {
            homeModelItem!!.orderId = (parser.getValueAsString(null))
        } else if ("payment_condition".equals(fieldName)) {
            homeModelItem!!.paymentCondition = (parser.getValueAsString(null))
        } else if ("payment_method".equals(fieldName)) {
            homeModelItem!!.paymentMethod = (parser.getValueAsString(null))
        } else if ("payment_method_label".equals(fieldName)) {
            homeModelItem!!.paymentMethodLabel = (parser.getValueAsString(null))
        } else if ("percent_star".equals(fieldName)) {
            homeModelItem!!.percentStar = (if (parser.currentToken == JsonToken.VALUE_NULL) null else java.lang.Float.valueOf(parser.getValueAsDouble().toFloat()))
        } else if ("price".equals(fieldName)) {
            // Same double-to-Float narrowing as final_price. A missing key leaves price untouched,
            // while an explicit JSON null clears it.
            homeModelItem!!.price = (if (parser.currentToken == JsonToken.VALUE_NULL) null else java.lang.Float.valueOf(parser.getValueAsDouble().toFloat()))
        } else if ("product_detail".equals(fieldName)) {
            homeModelItem!!.productDetail = (productDetailMapper.parse(parser))
        } else if ("product_id".equals(fieldName)) {
            homeModelItem!!.productId = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("name".equals(fieldName)) {
            // Never reached: "name" is already matched above
            homeModelItem!!.productName = (parser.getValueAsString(null))
        } else if ("product_url".equals(fieldName)) {
            homeModelItem!!.productUrl = (parser.getValueAsString(null))
        } else if ("product_list".equals(fieldName)) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<Product>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(productMapper.parse(parser))
                }
                homeModelItem!!.productList = (list)
            } else {
                homeModelItem!!.productList = (null)
            }
        } else if ("products".equals(fieldName)) {
            // Elements of "products" are parsed as OrderProduct, while "product_list" uses
            // Product. A non-array value sets the list to null, just as in the other array
            // branches.
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<OrderProduct>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(orderProductMapper.parse(parser))
                }
                homeModelItem!!.products = (list)
            } else {
                homeModelItem!!.products = (null)
            }
        } else if ("promotion_percent".equals(fieldName)) {
            // This branch has no VALUE_NULL check. getValueAsDouble returns its 0.0 default for
            // JSON null, so an explicit null sets promotionPercent to 0.0, while a missing key
            // leaves it as it was.
            homeModelItem!!.promotionPercent = parser.getValueAsDouble().toFloat()
        } else if ("quantity".equals(fieldName)) {
            homeModelItem!!.quantity = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("rating_count".equals(fieldName)) {
            homeModelItem!!.ratingCount = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("rating_remain".equals(fieldName)) {
            homeModelItem!!.ratingRemain = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("ratio_image".equals(fieldName)) {
            // ratio_image stays a Double with no narrowing, unlike the Float price and rating
            // fields.
            homeModelItem!!.ratioImage = (if (parser.currentToken == JsonToken.VALUE_NULL) null else java.lang.Double.valueOf(parser.getValueAsDouble()))
        } else if ("root_category_id".equals(fieldName)) {
            homeModelItem!!.rootCategoryId = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("sale_stock_number".equals(fieldName)) {
            homeModelItem!!.saleStockNumber = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("shipping_supported".equals(fieldName)) {
            homeModelItem!!.shippingSupported = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("shop_id".equals(fieldName)) {
            homeModelItem!!.shopId = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("shop_logo".equals(fieldName)) {
            homeModelItem!!.shopLogo = (parser.getValueAsString(null))
        } else if ("shop_name".equals(fieldName)) {
            homeModelItem!!.shopName = (parser.getValueAsString(null))
            // This is the same copying as for name: after a "shop_name" key, shopName and
            // shopNameAlt hold the same value.
            homeModelItem!!.shopNameAlt = homeModelItem!!.shopName
        } else if ("shop_name".equals(fieldName)) {
            // Never reached: "shop_name" is already matched above
            homeModelItem!!.shopNameAlt = (parser.getValueAsString(null))
        } else if ("special_price".equals(fieldName)) {
            homeModelItem!!.specialPrice = (parser.getValueAsString(null))
        } else if ("star_shop_rating".equals(fieldName)) {
            homeModelItem!!.starShopRating = (if (parser.currentToken == JsonToken.VALUE_NULL) null else java.lang.Float.valueOf(parser.getValueAsDouble().toFloat()))
        } else if ("status".equals(fieldName)) {
            homeModelItem!!.status = (parser.getValueAsString(null))
        } else if ("status_label".equals(fieldName)) {
            homeModelItem!!.statusLabel = (parser.getValueAsString(null))
        } else if ("status_note".equals(fieldName)) {
            homeModelItem!!.statusNote = (parser.getValueAsString(null))
        } else if ("stock_description".equals(fieldName)) {
            homeModelItem!!.stockDescription = (parser.getValueAsString(null))
        } else if ("stock_number".equals(fieldName)) {
            homeModelItem!!.stockNumber = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("stock_status".equals(fieldName)) {
            homeModelItem!!.stockStatus = (if (parser.currentToken == JsonToken.VALUE_NULL) null else Integer.valueOf(parser.getValueAsInt()))
        } else if ("time_left_claim".equals(fieldName)) {
            homeModelItem!!.timeLeftClaim = (parser.getValueAsString(null))
        } else if ("title".equals(fieldName)) {
            homeModelItem!!.title = (parser.getValueAsString(null))
        } else if ("total_count".equals(fieldName)) {
            // total_count is a String, unlike total_product, which is a Long. A JSON 12 is stored
            // as "12" and written back as the string "12".
            homeModelItem!!.totalCount = (parser.getValueAsString(null))
        } else if ("total_product".equals(fieldName)) {
            // Read as a Long like the date fields, so counts above the Int maximum are kept.
            homeModelItem!!.totalProduct = (if (parser.currentToken == JsonToken.VALUE_NULL) null else java.lang.Long.valueOf(parser.getValueAsLong()))
        } else if ("track_info".equals(fieldName)) {
            homeModelItem!!.trackInfo = (parser.getValueAsString(null))
        } else if ("tracking".equals(fieldName)) {
            homeModelItem!!.tracking = (trackingMapper.parse(parser))
        } else if ("tracking_url".equals(fieldName)) {
            homeModelItem!!.trackingUrl = (parser.getValueAsString(null))
        } else if ("updated_date".equals(fieldName)) {
            homeModelItem!!.updatedDate = (if (parser.currentToken == JsonToken.VALUE_NULL) null else java.lang.Long.valueOf(parser.getValueAsLong()))
        } else if ("url".equals(fieldName)) {
            homeModelItem!!.url = (parser.getValueAsString(null))
        } else if ("url_icon_event".equals(fieldName)) {
            homeModelItem!!.urlIconEvent = (parser.getValueAsString(null))
        } else if ("url_icon_instant".equals(fieldName)) {
            homeModelItem!!.urlIconInstant = (parser.getValueAsString(null))
        } else if ("url_key".equals(fieldName)) {
            homeModelItem!!.urlKey = (parser.getValueAsString(null))
        } else if ("url_logo".equals(fieldName)) {
            homeModelItem!!.urlLogo = (parser.getValueAsString(null))
        } else if ("url_path".equals(fieldName)) {
            homeModelItem!!.urlPath = (parser.getValueAsString(null))
        }
    }

    /**
     * Writes every non-null property, plus promotion_percent, in the fixed order of the branches
     * below. Output key order does not depend on the order in which keys were read. Nested objects
     * and lists go through the same companion mappers used for parsing.
     */
    override fun serialize(homeModelItem: HomeModelItemV2, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, only the fields are written, so the caller must already
        // have opened an object and must close it. The nested calls below always pass true, so
        // each nested value gets its own braces.
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        if (homeModelItem.adminId != null) {
            // The property is read again with !! because Kotlin cannot smart-cast a mutable
            // property of another object after a null check. String fields need no !! because
            // writeStringField takes a platform String.
            jsonGenerator.writeNumberField("admin_id", homeModelItem.adminId!!)
        }
        if (homeModelItem.appDisCountPercent != null) {
            jsonGenerator.writeNumberField("app_dis_count_percent", homeModelItem.appDisCountPercent!!)
        }
        if (homeModelItem.attributeList != null) {
            // The elvis default only gives the loop a non-null type; the surrounding null check
            // has already decided whether the key is written.
            val lists = homeModelItem.attributeList?: arrayListOf()
            jsonGenerator.writeFieldName("attribute")
            jsonGenerator.writeStartArray()
            for (value in lists) {
                // Null entries are dropped, so a list holding [a, null, b] is written as two
                // objects. An empty list still writes the key with [].
                if (value != null) {
                    attributesMapper.serialize(value, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (homeModelItem.orderAttributes != null) {
            // The key is written here, and the nested mapper, called with true, writes the whole
            // object value including its braces.
            jsonGenerator.writeFieldName("attributes")
            orderAttributesMapper.serialize(homeModelItem.orderAttributes, jsonGenerator, true)
        }
        if (homeModelItem.backgroundColor != null) {
            // Skipping null strings keeps the key out of the output entirely, so reading the
            // output back leaves such a property at its default rather than setting it to null.
            jsonGenerator.writeStringField("background_color", homeModelItem.backgroundColor)
        }
        if (homeModelItem.bannerUrl != null) {
            jsonGenerator.writeStringField("banner_url", homeModelItem.bannerUrl)
        }
        if (homeModelItem.brandId != null) {
            jsonGenerator.writeNumberField("brand_id", homeModelItem.brandId!!)
        }
        if (homeModelItem.cabinetId != null) {
            jsonGenerator.writeNumberField("cabinet_id", homeModelItem.cabinetId!!)
        }
        if (homeModelItem.campaignId != null) {
            jsonGenerator.writeNumberField("campaign_id", homeModelItem.campaignId!!)
        }
        if (homeModelItem.catPath != null) {
            jsonGenerator.writeStringField("cat_path", homeModelItem.catPath)
        }
        if (homeModelItem.cate != null) {
            jsonGenerator.writeStringField("cate", homeModelItem.cate)
        }
        if (homeModelItem.categories != null) {
            jsonGenerator.writeFieldName("categories")
            categoryRecommendInfoMapper.serialize(homeModelItem.categories, jsonGenerator, true)
        }
        if (homeModelItem.categoryId != null) {
            jsonGenerator.writeNumberField("category_id", homeModelItem.categoryId!!)
        }
        if (homeModelItem.categoryName != null) {
            jsonGenerator.writeStringField("category_name", homeModelItem.categoryName)
        }
        if (homeModelItem.childObject != null) {
            jsonGenerator.writeFieldName("child_object")
            newsFeedHomeItemMapper.serialize(homeModelItem.childObject, jsonGenerator, true)
        }
        if (homeModelItem.counterLike != null) {
            jsonGenerator.writeNumberField("counter_like", homeModelItem.counterLike!!)
        }
        if (homeModelItem.counterView != null) {
            jsonGenerator.writeNumberField("counter_view", homeModelItem.counterView!!)
        }
        if (homeModelItem.cover != null) {
            jsonGenerator.writeStringField("cover", homeModelItem.cover)
        }
        if (homeModelItem.coverUrl != null) {
            jsonGenerator.writeStringField("cover_url", homeModelItem.coverUrl)
        }
        if (homeModelItem.createdDate != null) {
            // Written as a JSON integer through the long overload, so large timestamps are not
            // truncated.
            jsonGenerator.writeNumberField("created_date", homeModelItem.createdDate!!)
        }
        if (homeModelItem.dealId != null) {
            jsonGenerator.writeStringField("deal_id", homeModelItem.dealId)
        }
        if (homeModelItem.deepLink != null) {
            jsonGenerator.writeStringField("deep_link", homeModelItem.deepLink)
        }
        if (homeModelItem.deeplink != null) {
            jsonGenerator.writeStringField("deeplink", homeModelItem.deeplink)
        }
        if (homeModelItem.depositAmount != null) {
            jsonGenerator.writeStringField("deposit_amount", homeModelItem.depositAmount)
        }
        if (homeModelItem.finalPrice != null) {
            // A Float narrowed during parsing is written in its narrowed form, so an input of
            // 16777217 comes out as 16777216 rather than the original value.
            jsonGenerator.writeNumberField("final_price", homeModelItem.finalPrice!!)
        }
        if (homeModelItem.finalPromotionPercent != null) {
            jsonGenerator.writeNumberField("final_promotion_percent", homeModelItem.finalPromotionPercent!!)
        }
        if (homeModelItem.freeShipping != null) {
            jsonGenerator.writeNumberField("free_shipping", homeModelItem.freeShipping!!)
        }
        if (homeModelItem.hasVideo != null) {
            // has_video and is_shipping_instant are the only Boolean properties and are written as
            // true or false. The other is_* flags are Integers and are written as numbers.
            jsonGenerator.writeBooleanField("has_video", homeModelItem.hasVideo!!)
        }
        if (homeModelItem.iconPromote != null) {
            // String lists use the same pattern as object lists, but each element is written
            // directly with writeString instead of through a mapper.
            val lists = homeModelItem.iconPromote?: arrayListOf()
            jsonGenerator.writeFieldName("icon_promote")
            jsonGenerator.writeStartArray()
            for (value in lists) {
                if (value != null) {
                    jsonGenerator.writeString(value)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (homeModelItem.id != null) {
            jsonGenerator.writeNumberField("id", homeModelItem.id!!)
        }
        if (homeModelItem.image != null) {
            jsonGenerator.writeStringField("image", homeModelItem.image)
        }
        if (homeModelItem.imgUrlMob != null) {
            jsonGenerator.writeStringField("img_url_mob", homeModelItem.imgUrlMob)
        }
        if (homeModelItem.imageUrl != null) {
            jsonGenerator.writeStringField("image_url", homeModelItem.imageUrl)
        }
        if (homeModelItem.images != null) {
            val lists = homeModelItem.images?: arrayListOf()
            jsonGenerator.writeFieldName("images")
            jsonGenerator.writeStartArray()
            for (value in lists) {
                if (value != null) {
                    jsonGenerator.writeString(value)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (homeModelItem.imgUrl != null) {
            jsonGenerator.writeStringField("img_url", homeModelItem.imgUrl)
        }
        if (homeModelItem.incrementId != null) {
            jsonGenerator.writeStringField("increment_id", homeModelItem.incrementId)
        }
        if (homeModelItem.isAds != null) {
            jsonGenerator.writeNumberField("is_ads", homeModelItem.isAds!!)
        }
        if (homeModelItem.isCertified != null) {
            jsonGenerator.writeNumberField("is_certified", homeModelItem.isCertified!!)
        }
        if (homeModelItem.isProductInstallment != null) {
            jsonGenerator.writeNumberField("is_product_installment", homeModelItem.isProductInstallment!!)
        }
        if (homeModelItem.isPromotion != null) {
            jsonGenerator.writeNumberField("is_promotion", homeModelItem.isPromotion!!)
        }
        if (homeModelItem.isReturnExchangeFree != null) {
            jsonGenerator.writeNumberField("is_return_exchange_free", homeModelItem.isReturnExchangeFree!!)
        }
        if (homeModelItem.isSecondHand != null) {
            jsonGenerator.writeNumberField("is_second_hand", homeModelItem.isSecondHand!!)
        }
        if (homeModelItem.isSenmall != null) {
            jsonGenerator.writeNumberField("is_senmall", homeModelItem.isSenmall!!)
        }
        if (homeModelItem.isShippingInstant != null) {
            jsonGenerator.writeBooleanField("is_shipping_instant", homeModelItem.isShippingInstant!!)
        }
        if (homeModelItem.isEvent != null) {
            jsonGenerator.writeNumberField("is_event", homeModelItem.isEvent!!)
        }
        if (homeModelItem.itemType != null) {
            jsonGenerator.writeStringField("item_type", homeModelItem.itemType)
        }
        if (homeModelItem.loyaltyPrice != null) {
            jsonGenerator.writeStringField("loyalty_price", homeModelItem.loyaltyPrice)
        }
        // name takes precedence for the shared "name" key. With name = "A" and productName = "B",
        // only "A" is written, and parsing that output sets both properties to "A".
        if (homeModelItem.name != null) {
            jsonGenerator.writeStringField("name", homeModelItem.name)
        }
        if (homeModelItem.orderCountDd1000Cod != null) {
            jsonGenerator.writeNumberField("order_count_dd_1000_cod", homeModelItem.orderCountDd1000Cod!!)
        }
        if (homeModelItem.orderId != null) {
            jsonGenerator.writeStringField("order_id", homeModelItem.orderId)
        }
        if (homeModelItem.paymentCondition != null) {
            jsonGenerator.writeStringField("payment_condition", homeModelItem.paymentCondition)
        }
        if (homeModelItem.paymentMethod != null) {
            jsonGenerator.writeStringField("payment_method", homeModelItem.paymentMethod)
        }
        if (homeModelItem.paymentMethodLabel != null) {
            jsonGenerator.writeStringField("payment_method_label", homeModelItem.paymentMethodLabel)
        }
        if (homeModelItem.percentStar != null) {
            jsonGenerator.writeNumberField("percent_star", homeModelItem.percentStar!!)
        }
        if (homeModelItem.price != null) {
            jsonGenerator.writeNumberField("price", homeModelItem.price!!)
        }
        if (homeModelItem.productDetail != null) {
            jsonGenerator.writeFieldName("product_detail")
            productDetailMapper.serialize(homeModelItem.productDetail, jsonGenerator, true)
        }
        if (homeModelItem.productId != null) {
            jsonGenerator.writeNumberField("product_id", homeModelItem.productId!!)
        }
        if (homeModelItem.productName != null && homeModelItem.name == null) {
            // productName is written under the same "name" key as name, so it is written only
            // when name is not.
            jsonGenerator.writeStringField("name", homeModelItem.productName)
        }
        if (homeModelItem.productUrl != null) {
            jsonGenerator.writeStringField("product_url", homeModelItem.productUrl)
        }
        if (homeModelItem.productList != null) {
            val lists = homeModelItem.productList?: arrayListOf()
            jsonGenerator.writeFieldName("product_list")
            jsonGenerator.writeStartArray()
            for (value in lists) {
                if (value != null) {
                    productMapper.serialize(value, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (homeModelItem.products != null) {
            val lists = homeModelItem.products?: arrayListOf()
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()
            for (value in lists) {
                if (value != null) {
                    orderProductMapper.serialize(value, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray()
        }
        // Written without a null check because promotionPercent is passed as a plain float. The
        // key therefore appears in every output, whatever value the property holds.
        jsonGenerator.writeNumberField("promotion_percent", homeModelItem.promotionPercent)
        if (homeModelItem.quantity != null) {
            jsonGenerator.writeNumberField("quantity", homeModelItem.quantity!!)
        }
        if (homeModelItem.ratingCount != null) {
            jsonGenerator.writeNumberField("rating_count", homeModelItem.ratingCount!!)
        }
        if (homeModelItem.ratingRemain != null) {
            jsonGenerator.writeNumberField("rating_remain", homeModelItem.ratingRemain!!)
        }
        if (homeModelItem.ratioImage != null) {
            // Written as a double, keeping the precision that parsing preserved for this field.
            jsonGenerator.writeNumberField("ratio_image", homeModelItem.ratioImage!!)
        }
        if (homeModelItem.rootCategoryId != null) {
            jsonGenerator.writeNumberField("root_category_id", homeModelItem.rootCategoryId!!)
        }
        if (homeModelItem.saleStockNumber != null) {
            jsonGenerator.writeNumberField("sale_stock_number", homeModelItem.saleStockNumber!!)
        }
        if (homeModelItem.shippingSupported != null) {
            jsonGenerator.writeNumberField("shipping_supported", homeModelItem.shippingSupported!!)
        }
        if (homeModelItem.shopId != null) {
            jsonGenerator.writeNumberField("shop_id", homeModelItem.shopId!!)
        }
        if (homeModelItem.shopLogo != null) {
            jsonGenerator.writeStringField("shop_logo", homeModelItem.shopLogo)
        }
        // If only shopNameAlt is set, say to "S", the output still carries "shop_name":"S", and
        // parsing that back fills both shopName and shopNameAlt with "S".
        if (homeModelItem.shopName != null) {
            jsonGenerator.writeStringField("shop_name", homeModelItem.shopName)
        }
        if (homeModelItem.shopNameAlt != null && homeModelItem.shopName == null) {
            // shopNameAlt is written under the same "shop_name" key as shopName, so it is written
            // only when shopName is not.
            jsonGenerator.writeStringField("shop_name", homeModelItem.shopNameAlt)
        }
        if (homeModelItem.specialPrice != null) {
            jsonGenerator.writeStringField("special_price", homeModelItem.specialPrice)
        }
        if (homeModelItem.starShopRating != null) {
            jsonGenerator.writeNumberField("star_shop_rating", homeModelItem.starShopRating!!)
        }
        if (homeModelItem.status != null) {
            jsonGenerator.writeStringField("status", homeModelItem.status)
        }
        if (homeModelItem.statusLabel != null) {
            jsonGenerator.writeStringField("status_label", homeModelItem.statusLabel)
        }
        if (homeModelItem.statusNote != null) {
            jsonGenerator.writeStringField("status_note", homeModelItem.statusNote)
        }
        if (homeModelItem.stockDescription != null) {
            jsonGenerator.writeStringField("stock_description", homeModelItem.stockDescription)
        }
        if (homeModelItem.stockNumber != null) {
            jsonGenerator.writeNumberField("stock_number", homeModelItem.stockNumber!!)
        }
        if (homeModelItem.stockStatus != null) {
            jsonGenerator.writeNumberField("stock_status", homeModelItem.stockStatus!!)
        }
        if (homeModelItem.timeLeftClaim != null) {
            jsonGenerator.writeStringField("time_left_claim", homeModelItem.timeLeftClaim)
        }
        if (homeModelItem.title != null) {
            jsonGenerator.writeStringField("title", homeModelItem.title)
        }
        if (homeModelItem.totalCount != null) {
            jsonGenerator.writeStringField("total_count", homeModelItem.totalCount)
        }
        if (homeModelItem.totalProduct != null) {
            jsonGenerator.writeNumberField("total_product", homeModelItem.totalProduct!!)
        }
        if (homeModelItem.trackInfo != null) {
            jsonGenerator.writeStringField("track_info", homeModelItem.trackInfo)
        }
        if (homeModelItem.tracking != null) {
            jsonGenerator.writeFieldName("tracking")
            // As with the other nested objects, tracking is written by its shared mapper after the
            // key, and omitted entirely when null.
            trackingMapper.serialize(homeModelItem.tracking, jsonGenerator, true)
        }
        if (homeModelItem.trackingUrl != null) {
            jsonGenerator.writeStringField("tracking_url", homeModelItem.trackingUrl)
        }
        if (homeModelItem.updatedDate != null) {
            jsonGenerator.writeNumberField("updated_date", homeModelItem.updatedDate!!)
        }
        if (homeModelItem.url != null) {
            jsonGenerator.writeStringField("url", homeModelItem.url)
        }
        if (homeModelItem.urlIconEvent != null) {
            jsonGenerator.writeStringField("url_icon_event", homeModelItem.urlIconEvent)
        }
        if (homeModelItem.urlIconInstant != null) {
            jsonGenerator.writeStringField("url_icon_instant", homeModelItem.urlIconInstant)
        }
        if (homeModelItem.urlKey != null) {
            jsonGenerator.writeStringField("url_key", homeModelItem.urlKey)
        }
        if (homeModelItem.urlLogo != null) {
            jsonGenerator.writeStringField("url_logo", homeModelItem.urlLogo)
        }
        if (homeModelItem.urlPath != null) {
            jsonGenerator.writeStringField("url_path", homeModelItem.urlPath)
        }
        // Closes the object only when this call opened it, so the braces stay balanced for both
        // values of writeStartAndEnd.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
