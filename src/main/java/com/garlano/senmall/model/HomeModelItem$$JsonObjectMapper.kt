/*
 * Converts HomeModelItem objects to and from JSON by streaming tokens through Jackson's JsonParser
 * and JsonGenerator instead of using reflection. parse opens an object, moves the parser onto each
 * key's value, and hands it to parseField. parseField matches the key against a chain of string
 * comparisons and stores the converted value, passing nested objects and object arrays to the
 * mappers held in the companion object. serialize walks the properties in a fixed order, writes
 * only the non-null ones, and recurses into the same companion mappers, while the parse loop
 * depends on parseField leaving the parser on the last token of whatever value it read.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Looked up by LoganSquare through its "$$JsonObjectMapper" class name.
class `HomeModelItem$$JsonObjectMapper` : JsonMapper<HomeModelItem>() {
    /**
     * Returns null instead of throwing when the input does not start with an object, such as a
     * top-level array or a bare number. Keys with no branch in parseField are ignored, and the
     * loop then skips over their values.
     */
    override fun parse(jsonParser: JsonParser): HomeModelItem? {
        // The instance is created before any token check, so any field missing from the input
        // keeps whatever value HomeModelItem's constructor gives it.
        val instance = HomeModelItem()
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one. A parser already positioned by an enclosing mapper, as when this class reads
        // a nested value, is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // skipChildren consumes a whole array or object when the parser sits on its start token,
        // so a top-level array is passed over entirely. On a scalar token it does nothing.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each iteration starts on a FIELD_NAME token. The loop stops at the END_OBJECT matching
        // the opening brace only because every nested value is fully consumed before the next
        // nextToken call.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            // Moves from the key onto its value, so parseField always sees the value's first
            // token, such as VALUE_NUMBER_INT or START_ARRAY.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After a handled array or nested object, the parser is on its closing token and this
            // call does nothing. After an unhandled key whose value is an object or array, it
            // skips that whole value, so the inner keys are not mistaken for fields of this item.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Precondition: the parser is on the first token of fieldName's value. Each branch either
     * reads a scalar in place or consumes an entire array or nested object, leaving the parser on
     * its last token. A key with no branch changes nothing, and because each test is written as
     * literal == fieldName, a null field name matches no branch.
     */
    override fun parseField(
        homeModelItem: HomeModelItem,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // Integer fields check for VALUE_NULL first, so JSON null becomes a Kotlin null;
        // getValueAsInt on its own would return 0. Other tokens are converted: "admin_id": "12"
        // gives 12, while "admin_id": "abc" gives 0.
        if ("admin_id" == fieldName) {
            homeModelItem.adminId = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("app_dis_count_percent" == fieldName) {
            homeModelItem.appDisCountPercent =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("attribute" == fieldName) {
            // Any value other than an array, including JSON null or a single object, sets the list
            // to null instead of failing.
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val arrayList = ArrayList<Attributes?>()
                // nextToken puts the parser on each element's first token, and the element mapper
                // must consume the whole element so the next call lands on the following element
                // or on END_ARRAY. For [{...},{...}] the loop runs twice and adds two entries.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    // Each element is added exactly as the mapper returns it, which is why the
                    // list is typed to accept null entries.
                    arrayList.add(COM_SENDO_SENMALL_MODEL_ATTRIBUTES__JSONOBJECTMAPPER.parse(jsonParser))
                }
                homeModelItem.setAttributeList(arrayList)
            } else {
                homeModelItem.setAttributeList(null)
            }
        } else if ("attributes" == fieldName) {
            // The plural key "attributes" holds a single nested object mapped to orderAttributes,
            // separate from the "attribute" array handled above.
            homeModelItem.orderAttributes =
                COM_SENDO_SENMALL_MODEL_ORDERATTRIBUTES__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("background_color" == fieldName) {
            // String fields use getValueAsString(null): JSON null, an object or an array yields
            // null, and a number or boolean is turned into its text, so "background_color": 5
            // stores "5".
            homeModelItem.backgroundColor = jsonParser.getValueAsString(null)
        } else if ("banner_url" == fieldName) {
            homeModelItem.bannerUrl = jsonParser.getValueAsString(null)
        } else if ("brand_id" == fieldName) {
            homeModelItem.brandId = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("cabinet_id" == fieldName) {
            homeModelItem.cabinetId = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("campaign_id" == fieldName) {
            homeModelItem.campaignId = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("cat_path" == fieldName) {
            homeModelItem.catPath = jsonParser.getValueAsString(null)
        } else if ("cate" == fieldName) {
            homeModelItem.cate = jsonParser.getValueAsString(null)
        } else if ("categories" == fieldName) {
            homeModelItem.categories = COM_SENDO_SENMALL_MODEL_CATEGORYRECOMMENDINFO__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("category_id" == fieldName) {
            homeModelItem.categoryId = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("category_name" == fieldName) {
            homeModelItem.categoryName = jsonParser.getValueAsString(null)
        } else if ("child_object" == fieldName) {
            // child_object is read by the NewsFeedHomeItem mapper, and whatever that mapper
            // returns is stored as is.
            homeModelItem.childObject =
                COM_SENDO_SENMALL_MODEL_NEWSFEEDHOMEITEM__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("counter_like" == fieldName) {
            homeModelItem.counterLike = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("counter_view" == fieldName) {
            homeModelItem.counterView = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("cover" == fieldName) {
            homeModelItem.cover = jsonParser.getValueAsString(null)
        } else if ("cover_url" == fieldName) {
            homeModelItem.coverUrl = jsonParser.getValueAsString(null)
        } else if ("created_date" == fieldName) {
            // Dates are read as Long, so epoch-style values beyond Int range, such as
            // 1500000000000, are kept whole, and a JSON null stays null.
            homeModelItem.createdDate = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("deal_id" == fieldName) {
            homeModelItem.dealId = jsonParser.getValueAsString(null)
        } else if ("deeplink" == fieldName) {
            homeModelItem.deeplink = jsonParser.getValueAsString(null)
        } else if ("deposit_amount" == fieldName) {
            homeModelItem.depositAmount = jsonParser.getValueAsString(null)
        } else if ("final_price" == fieldName) {
            // getFloatValue needs a numeric token; unlike the getValueAs calls it does not convert
            // strings, so "final_price": "10.5" raises a JsonParseException instead of giving
            // 10.5. An integer token such as 10 is read as 10.0.
            homeModelItem.finalPrice =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getFloatValue().toFloat() else null
        } else if ("final_promotion_percent" == fieldName) {
            homeModelItem.finalPromotionPercent =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getFloatValue().toFloat() else null
        } else if ("free_shipping" == fieldName) {
            homeModelItem.freeShipping = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("has_video" == fieldName) {
            // getValueAsBoolean converts non-boolean tokens as well: 1 gives true, 0 gives false,
            // the string "true" gives true, and other values give false.
            homeModelItem.hasVideo =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("id" == fieldName) {
            homeModelItem.id =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("image" == fieldName) {
            homeModelItem.image = jsonParser.getValueAsString(null)
        } else if ("img_url_mob" == fieldName) {
            homeModelItem.imgUrlMob = jsonParser.getValueAsString(null)
        } else if ("image_url" == fieldName) {
            homeModelItem.imageUrl = jsonParser.getValueAsString(null)
        } else if ("images" == fieldName) {
            // Elements are read with getValueAsString(null), so a null element is stored as null
            // and a numeric element such as 3 becomes "3". A value that is not an array sets the
            // list to null.
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val arrayList2 = ArrayList<String?>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    arrayList2.add(jsonParser.getValueAsString(null))
                }
                homeModelItem.setImages(arrayList2)
            } else {
                homeModelItem.setImages(null)
            }
        } else if ("img_url" == fieldName) {
            homeModelItem.imgUrl = jsonParser.getValueAsString(null)
        } else if ("increment_id" == fieldName) {
            homeModelItem.incrementId = jsonParser.getValueAsString(null)
        } else if ("is_ads" == fieldName) {
            // The is_ flags are stored as Int rather than Boolean, so a JSON true is read by
            // getValueAsInt as 1 and false as 0.
            homeModelItem.isAds =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("is_certified" == fieldName) {
            homeModelItem.isCertified =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("is_product_installment" == fieldName) {
            homeModelItem.isProductInstallment = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("is_promotion" == fieldName) {
            homeModelItem.isPromotion =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("is_return_exchange_free" == fieldName) {
            homeModelItem.isReturnExchangeFree = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("is_second_hand" == fieldName) {
            homeModelItem.isSecondHand = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("is_senmall" == fieldName) {
            homeModelItem.isSenmall =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("is_event" == fieldName) {
            homeModelItem.isEvent =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("item_type" == fieldName) {
            homeModelItem.itemType = jsonParser.getValueAsString(null)
        } else if ("loyalty_price" == fieldName) {
            homeModelItem.loyaltyPrice = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("name" == fieldName) {
            homeModelItem.name = jsonParser.getValueAsString(null)
        } else if ("order_count_dd_1000_cod" == fieldName) {
            homeModelItem.orderCountDd1000Cod = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("order_id" == fieldName) {
            homeModelItem.orderId = jsonParser.getValueAsString(null)
        } else if ("payment_condition" == fieldName) {
            homeModelItem.paymentCondition = jsonParser.getValueAsString(null)
        } else if ("payment_method" == fieldName) {
            homeModelItem.paymentMethod = jsonParser.getValueAsString(null)
        } else if ("payment_method_label" == fieldName) {
            homeModelItem.paymentMethodLabel = jsonParser.getValueAsString(null)
        } else if ("percent_star" == fieldName) {
            // percent_star follows the float rule: JSON null stays null and an integer token such
            // as 4 becomes 4.0.
            homeModelItem.percentStar =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getFloatValue().toFloat() else null
        } else if ("price" == fieldName) {
            homeModelItem.price =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getFloatValue().toFloat() else null
        } else if ("product_detail" == fieldName) {
            homeModelItem.productDetail =
                COM_SENDO_SENMALL_MODEL_PRODUCTDETAIL__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("product_id" == fieldName) {
            homeModelItem.productId = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("name" == fieldName) {
            homeModelItem.productName = jsonParser.getValueAsString(null)
        } else if ("product_url" == fieldName) {
            homeModelItem.productUrl = jsonParser.getValueAsString(null)
        } else if ("product_list" == fieldName) {
            // This branch uses the same array pattern as "attribute": each element goes through
            // the Product mapper, and a value that is not an array sets productList to null.
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val arrayList3: ArrayList<Product> = ArrayList<Product>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    arrayList3.add(COM_SENDO_SENMALL_MODEL_PRODUCT__JSONOBJECTMAPPER.parse(jsonParser))
                }
                homeModelItem.productList = arrayList3
            } else {
                homeModelItem.productList = null
            }
        } else if ("products" == fieldName) {
            // Order products go through their own mapper, separate from the Product elements of
            // "product_list".
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val arrayList4 = ArrayList<OrderProduct>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    arrayList4.add(COM_SENDO_SENMALL_MODEL_ORDERPRODUCT__JSONOBJECTMAPPER.parse(jsonParser))
                }
                homeModelItem.products = arrayList4
            } else {
                homeModelItem.products = null
            }
        } else if ("promotion_percent" == fieldName) {
            // Unlike the other numeric fields, this one has no null branch. getValueAsDouble uses
            // the value already on the instance as its fallback, so "promotion_percent": "7.5"
            // gives 7.5, while a string that is not a number, such as "n/a", leaves the field
            // unchanged.
            homeModelItem.promotionPercent = jsonParser.getValueAsDouble(homeModelItem.promotionPercent.toDouble()).toFloat()
        } else if ("quantity" == fieldName) {
            homeModelItem.quantity = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("rating_count" == fieldName) {
            homeModelItem.ratingCount = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("rating_remain" == fieldName) {
            homeModelItem.ratingRemain = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("ratio_image" == fieldName) {
            // ratio_image keeps getFloatValue's result without the toFloat call used for the other
            // float fields, and it is widened to Double when written back.
            homeModelItem.ratioImage =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getFloatValue() else null
        } else if ("root_category_id" == fieldName) {
            homeModelItem.rootCategoryId = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("sale_stock_number" == fieldName) {
            homeModelItem.saleStockNumber = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("shipping_supported" == fieldName) {
            homeModelItem.shippingSupported = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("shop_id" == fieldName) {
            homeModelItem.shopId =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("shop_logo" == fieldName) {
            homeModelItem.shopLogo = jsonParser.getValueAsString(null)
        } else if ("shop_name" == fieldName) {
            homeModelItem.shopName = jsonParser.getValueAsString(null)
        } else if ("shop_name" == fieldName) {
            homeModelItem.secondShopName = jsonParser.getValueAsString(null)
        } else if ("special_price" == fieldName) {
            homeModelItem.specialPrice = jsonParser.getValueAsString(null)
        } else if ("star_shop_rating" == fieldName) {
            homeModelItem.starShopRating =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getFloatValue().toFloat() else null
        } else if ("status" == fieldName) {
            homeModelItem.status = jsonParser.getValueAsString(null)
        } else if ("status_label" == fieldName) {
            homeModelItem.statusLabel = jsonParser.getValueAsString(null)
        } else if ("status_note" == fieldName) {
            homeModelItem.statusNote = jsonParser.getValueAsString(null)
        } else if ("stock_description" == fieldName) {
            homeModelItem.stockDescription = jsonParser.getValueAsString(null)
        } else if ("stock_number" == fieldName) {
            // stock_number and stock_status follow the integer rule: JSON null stays null, a
            // numeric string is converted, and anything else becomes 0.
            homeModelItem.stockNumber = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("stock_status" == fieldName) {
            homeModelItem.stockStatus = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("time_left_claim" == fieldName) {
            homeModelItem.timeLeftClaim = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            homeModelItem.title = jsonParser.getValueAsString(null)
        } else if ("total_count" == fieldName) {
            homeModelItem.totalCount = jsonParser.getValueAsString(null)
        } else if ("total_product" == fieldName) {
            // total_product is read as a Long, while total_count just above is kept as text.
            homeModelItem.totalProduct =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("track_info" == fieldName) {
            homeModelItem.trackInfo = jsonParser.getValueAsString(null)
        } else if ("tracking" == fieldName) {
            // tracking is a single nested object, handed whole to the Tracking mapper.
            homeModelItem.tracking = COM_SENDO_SENMALL_MODEL_TRACKING__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("updated_date" == fieldName) {
            homeModelItem.updatedDate = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("url" == fieldName) {
            homeModelItem.url = jsonParser.getValueAsString(null)
        } else if ("url_icon_event" == fieldName) {
            homeModelItem.urlIconEvent = jsonParser.getValueAsString(null)
        } else if ("url_key" == fieldName) {
            homeModelItem.urlKey = jsonParser.getValueAsString(null)
        } else if ("url_logo" == fieldName) {
            homeModelItem.urlLogo = jsonParser.getValueAsString(null)
        } else if ("url_path" == fieldName) {
            homeModelItem.urlPath = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Writes fields in a fixed order and leaves out null properties instead of writing JSON null,
     * so parsing the output gives null for them again. When z is false, no braces are written and
     * the fields go into whatever object the caller has already opened. Every nested call below
     * passes true, so each nested value becomes an object of its own.
     */
    override fun serialize(
        homeModelItem: HomeModelItem,
        jsonGenerator: JsonGenerator,
        z: Boolean
    ) {
        if (z) {
            jsonGenerator.writeStartObject()
        }
        if (homeModelItem.adminId != null) {
            // The !! only runs after the null check on the line above, and toInt selects the int
            // overload of writeNumberField.
            jsonGenerator.writeNumberField("admin_id", homeModelItem.adminId!!.toInt())
        }
        if (homeModelItem.appDisCountPercent != null) {
            jsonGenerator.writeNumberField(
                "app_dis_count_percent",
                homeModelItem.appDisCountPercent!!.toInt()
            )
        }
        // Read into a local so Kotlin can smart-cast the list to non-null for the loop.
        val attributeList = homeModelItem.attributeList
        if (attributeList != null) {
            jsonGenerator.writeFieldName("attribute")
            jsonGenerator.writeStartArray()
            for (attribute in attributeList) {
                // Null elements are skipped, so a list like [a, null, b] is written as a
                // two-element array and loses its null on a round trip.
                if (attribute != null) {
                    COM_SENDO_SENMALL_MODEL_ATTRIBUTES__JSONOBJECTMAPPER.serialize(
                        attribute,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (homeModelItem.orderAttributes != null) {
            // The key is written first, and the nested mapper then writes the value object,
            // supplying its own braces because it is passed true.
            jsonGenerator.writeFieldName("attributes")
            COM_SENDO_SENMALL_MODEL_ORDERATTRIBUTES__JSONOBJECTMAPPER.serialize(
                homeModelItem.orderAttributes!!, jsonGenerator, true
            )
        }
        if (homeModelItem.backgroundColor != null) {
            jsonGenerator.writeStringField("background_color", homeModelItem.backgroundColor)
        }
        if (homeModelItem.bannerUrl != null) {
            jsonGenerator.writeStringField("banner_url", homeModelItem.bannerUrl)
        }
        if (homeModelItem.brandId != null) {
            jsonGenerator.writeNumberField("brand_id", homeModelItem.brandId!!.toInt())
        }
        if (homeModelItem.cabinetId != null) {
            jsonGenerator.writeNumberField("cabinet_id", homeModelItem.cabinetId!!.toInt())
        }
        if (homeModelItem.campaignId != null) {
            jsonGenerator.writeNumberField("campaign_id", homeModelItem.campaignId!!.toInt())
        }
        if (homeModelItem.catPath != null) {
            jsonGenerator.writeStringField("cat_path", homeModelItem.catPath)
        }
        if (homeModelItem.cate != null) {
            jsonGenerator.writeStringField("cate", homeModelItem.cate)
        }
        if (homeModelItem.categories != null) {
            jsonGenerator.writeFieldName("categories")
            COM_SENDO_SENMALL_MODEL_CATEGORYRECOMMENDINFO__JSONOBJECTMAPPER.serialize(
                homeModelItem.categories!!, jsonGenerator, true
            )
        }
        if (homeModelItem.categoryId != null) {
            jsonGenerator.writeNumberField("category_id", homeModelItem.categoryId!!.toInt())
        }
        if (homeModelItem.categoryName != null) {
            jsonGenerator.writeStringField("category_name", homeModelItem.categoryName)
        }
        if (homeModelItem.childObject != null) {
            jsonGenerator.writeFieldName("child_object")
            COM_SENDO_SENMALL_MODEL_NEWSFEEDHOMEITEM__JSONOBJECTMAPPER.serialize(
                homeModelItem.childObject!!, jsonGenerator, true
            )
        }
        if (homeModelItem.counterLike != null) {
            jsonGenerator.writeNumberField("counter_like", homeModelItem.counterLike!!.toInt())
        }
        if (homeModelItem.counterView != null) {
            jsonGenerator.writeNumberField("counter_view", homeModelItem.counterView!!.toInt())
        }
        if (homeModelItem.cover != null) {
            jsonGenerator.writeStringField("cover", homeModelItem.cover)
        }
        if (homeModelItem.coverUrl != null) {
            jsonGenerator.writeStringField("cover_url", homeModelItem.coverUrl)
        }
        if (homeModelItem.createdDate != null) {
            // Uses the long overload, so a value above Int range, such as 1500000000000, is
            // written without truncation.
            jsonGenerator.writeNumberField(
                "created_date",
                homeModelItem.createdDate!!.toLong()
            )
        }
        if (homeModelItem.dealId != null) {
            jsonGenerator.writeStringField("deal_id", homeModelItem.dealId)
        }
        if (homeModelItem.deeplink != null) {
            jsonGenerator.writeStringField("deeplink", homeModelItem.deeplink)
        }
        if (homeModelItem.depositAmount != null) {
            jsonGenerator.writeStringField(
                "deposit_amount",
                homeModelItem.depositAmount
            )
        }
        if (homeModelItem.finalPrice != null) {
            jsonGenerator.writeNumberField("final_price", homeModelItem.finalPrice!!.toFloat())
        }
        if (homeModelItem.finalPromotionPercent != null) {
            jsonGenerator.writeNumberField(
                "final_promotion_percent",
                homeModelItem.finalPromotionPercent!!.toFloat()
            )
        }
        if (homeModelItem.freeShipping != null) {
            jsonGenerator.writeNumberField("free_shipping", homeModelItem.freeShipping!!.toInt())
        }
        if (homeModelItem.hasVideo != null) {
            // Written as a JSON boolean, which the getValueAsBoolean branch in parseField reads
            // back as the same value.
            jsonGenerator.writeBooleanField("has_video", homeModelItem.hasVideo!!)
        }
        if (homeModelItem.id != null) {
            jsonGenerator.writeNumberField("id", homeModelItem.id!!.toInt())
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
        // Null strings in the list are dropped, so ["a", null] is written as ["a"].
        val images = homeModelItem.images
        if (images != null) {
            jsonGenerator.writeFieldName("images")
            jsonGenerator.writeStartArray()
            for (str in images) {
                if (str != null) {
                    jsonGenerator.writeString(str)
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
            // The flags go out as numbers, so a JSON true read in by parseField is written back as
            // 1.
            jsonGenerator.writeNumberField("is_ads", homeModelItem.isAds!!.toInt())
        }
        if (homeModelItem.isCertified != null) {
            jsonGenerator.writeNumberField("is_certified", homeModelItem.isCertified!!.toInt())
        }
        if (homeModelItem.isProductInstallment != null) {
            jsonGenerator.writeNumberField(
                "is_product_installment",
                homeModelItem.isProductInstallment!!.toInt()
            )
        }
        if (homeModelItem.isPromotion != null) {
            jsonGenerator.writeNumberField("is_promotion", homeModelItem.isPromotion!!.toInt())
        }
        if (homeModelItem.isReturnExchangeFree != null) {
            jsonGenerator.writeNumberField(
                "is_return_exchange_free",
                homeModelItem.isReturnExchangeFree!!.toInt()
            )
        }
        if (homeModelItem.isSecondHand != null) {
            jsonGenerator.writeNumberField(
                "is_second_hand",
                homeModelItem.isSecondHand!!.toInt()
            )
        }
        if (homeModelItem.isSenmall != null) {
            jsonGenerator.writeNumberField("is_senmall", homeModelItem.isSenmall!!.toInt())
        }
        if (homeModelItem.isEvent != null) {
            jsonGenerator.writeNumberField("is_event", homeModelItem.isEvent!!.toInt())
        }
        if (homeModelItem.itemType != null) {
            jsonGenerator.writeStringField("item_type", homeModelItem.itemType)
        }
        if (homeModelItem.loyaltyPrice != null) {
            jsonGenerator.writeNumberField(
                "loyalty_price",
                homeModelItem.loyaltyPrice!!.toInt()
            )
        }
        if (homeModelItem.name != null) {
            jsonGenerator.writeStringField("name", homeModelItem.name)
        }
        if (homeModelItem.orderCountDd1000Cod != null) {
            jsonGenerator.writeNumberField(
                "order_count_dd_1000_cod",
                homeModelItem.orderCountDd1000Cod!!.toInt()
            )
        }
        if (homeModelItem.orderId != null) {
            jsonGenerator.writeStringField("order_id", homeModelItem.orderId)
        }
        if (homeModelItem.paymentCondition != null) {
            jsonGenerator.writeStringField(
                "payment_condition",
                homeModelItem.paymentCondition
            )
        }
        if (homeModelItem.paymentMethod != null) {
            jsonGenerator.writeStringField(
                "payment_method",
                homeModelItem.paymentMethod
            )
        }
        if (homeModelItem.paymentMethodLabel != null) {
            jsonGenerator.writeStringField(
                "payment_method_label",
                homeModelItem.paymentMethodLabel
            )
        }
        if (homeModelItem.percentStar != null) {
            jsonGenerator.writeNumberField(
                "percent_star",
                homeModelItem.percentStar!!.toFloat()
            )
        }
        if (homeModelItem.price != null) {
            jsonGenerator.writeNumberField("price", homeModelItem.price!!.toFloat())
        }
        if (homeModelItem.productDetail != null) {
            jsonGenerator.writeFieldName("product_detail")
            COM_SENDO_SENMALL_MODEL_PRODUCTDETAIL__JSONOBJECTMAPPER.serialize(
                homeModelItem.productDetail!!, jsonGenerator, true
            )
        }
        if (homeModelItem.productId != null) {
            jsonGenerator.writeNumberField("product_id", homeModelItem.productId!!.toInt())
        }
        if (homeModelItem.productName != null && homeModelItem.name == null) {
            jsonGenerator.writeStringField("name", homeModelItem.productName)
        }
        if (homeModelItem.productUrl != null) {
            jsonGenerator.writeStringField("product_url", homeModelItem.productUrl)
        }
        // Read into a local for the null check like the other lists, and each Product entry is
        // written as an object with its own braces.
        val productList = homeModelItem.productList
        if (productList != null) {
            jsonGenerator.writeFieldName("product_list")
            jsonGenerator.writeStartArray()
            for (product in productList) {
                if (product != null) {
                    COM_SENDO_SENMALL_MODEL_PRODUCT__JSONOBJECTMAPPER.serialize(
                        product,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        val products = homeModelItem.products
        if (products != null) {
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()
            for (orderProduct in products) {
                if (orderProduct != null) {
                    COM_SENDO_SENMALL_MODEL_ORDERPRODUCT__JSONOBJECTMAPPER.serialize(
                        orderProduct,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        // Written without a null check, so every serialized item carries promotion_percent,
        // matching the parse branch that never sets this field to null.
        jsonGenerator.writeNumberField("promotion_percent", homeModelItem.promotionPercent)
        if (homeModelItem.quantity != null) {
            jsonGenerator.writeNumberField("quantity", homeModelItem.quantity!!.toInt())
        }
        if (homeModelItem.ratingCount != null) {
            jsonGenerator.writeNumberField(
                "rating_count",
                homeModelItem.ratingCount!!.toInt()
            )
        }
        if (homeModelItem.ratingRemain != null) {
            jsonGenerator.writeNumberField(
                "rating_remain",
                homeModelItem.ratingRemain!!.toInt()
            )
        }
        // ratio_image is written through the double overload and read back in parseField with
        // getFloatValue.
        if (homeModelItem.ratioImage != null) {
            jsonGenerator.writeNumberField(
                "ratio_image",
                homeModelItem.ratioImage!!.toDouble()
            )
        }
        if (homeModelItem.rootCategoryId != null) {
            jsonGenerator.writeNumberField(
                "root_category_id",
                homeModelItem.rootCategoryId!!.toInt()
            )
        }
        if (homeModelItem.saleStockNumber != null) {
            jsonGenerator.writeNumberField(
                "sale_stock_number",
                homeModelItem.saleStockNumber!!.toInt()
            )
        }
        if (homeModelItem.shippingSupported != null) {
            jsonGenerator.writeNumberField(
                "shipping_supported",
                homeModelItem.shippingSupported!!.toInt()
            )
        }
        if (homeModelItem.shopId != null) {
            jsonGenerator.writeNumberField("shop_id", homeModelItem.shopId!!.toInt())
        }
        if (homeModelItem.shopLogo != null) {
            jsonGenerator.writeStringField("shop_logo", homeModelItem.shopLogo)
        }
        if (homeModelItem.shopName != null) {
            jsonGenerator.writeStringField("shop_name", homeModelItem.shopName)
        }
        if (homeModelItem.secondShopName != null) {
            jsonGenerator.writeStringField("shop_name", homeModelItem.secondShopName)
        }
        if (homeModelItem.specialPrice != null) {
            jsonGenerator.writeStringField("special_price", homeModelItem.specialPrice)
        }
        if (homeModelItem.starShopRating != null) {
            jsonGenerator.writeNumberField(
                "star_shop_rating",
                homeModelItem.starShopRating!!.toFloat()
            )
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
            jsonGenerator.writeStringField(
                "stock_description",
                homeModelItem.stockDescription
            )
        }
        if (homeModelItem.stockNumber != null) {
            jsonGenerator.writeNumberField("stock_number", homeModelItem.stockNumber!!.toInt())
        }
        if (homeModelItem.stockStatus != null) {
            jsonGenerator.writeNumberField("stock_status", homeModelItem.stockStatus!!.toInt())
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
        // Uses the long overload, matching the getValueAsLong read in parseField.
        if (homeModelItem.totalProduct != null) {
            jsonGenerator.writeNumberField(
                "total_product",
                homeModelItem.totalProduct!!.toLong()
            )
        }
        if (homeModelItem.trackInfo != null) {
            jsonGenerator.writeStringField("track_info", homeModelItem.trackInfo)
        }
        if (homeModelItem.tracking != null) {
            jsonGenerator.writeFieldName("tracking")
            COM_SENDO_SENMALL_MODEL_TRACKING__JSONOBJECTMAPPER.serialize(
                homeModelItem.tracking!!, jsonGenerator, true
            )
        }
        if (homeModelItem.updatedDate != null) {
            jsonGenerator.writeNumberField(
                "updated_date",
                homeModelItem.updatedDate!!.toLong()
            )
        }
        if (homeModelItem.url != null) {
            jsonGenerator.writeStringField("url", homeModelItem.url)
        }
        if (homeModelItem.urlIconEvent != null) {
            jsonGenerator.writeStringField("url_icon_event", homeModelItem.urlIconEvent)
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
        // Closes the object only when this call opened it, so the start and end writes stay
        // paired.
        if (z) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * The mappers for nested types are fetched from LoganSquare once, when the companion is
     * initialized, and reused by every parse and serialize call of this class.
     */
    companion object {
        /**
         * Reads and writes each element of the "attribute" array.
         */
        private val COM_SENDO_SENMALL_MODEL_ATTRIBUTES__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(Attributes::class.java)

        private val COM_SENDO_SENMALL_MODEL_ORDERATTRIBUTES__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(OrderAttributes::class.java)

        private val COM_SENDO_SENMALL_MODEL_CATEGORYRECOMMENDINFO__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(CategoryRecommendInfo::class.java)

        private val COM_SENDO_SENMALL_MODEL_NEWSFEEDHOMEITEM__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(NewsFeedHomeItem::class.java)

        private val COM_SENDO_SENMALL_MODEL_PRODUCTDETAIL__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(ProductDetail::class.java)

        /**
         * Reads and writes the elements of "product_list".
         */
        private val COM_SENDO_SENMALL_MODEL_PRODUCT__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(Product::class.java)

        private val COM_SENDO_SENMALL_MODEL_ORDERPRODUCT__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(OrderProduct::class.java)

        /**
         * Reads and writes the single nested "tracking" object.
         */
        private val COM_SENDO_SENMALL_MODEL_TRACKING__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(Tracking::class.java)
    }
}
