package com.garlano.model.shop_info.info

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

// LoganSquare looks this mapper up by the name "<model>$$JsonObjectMapper"
class `ShopInfoResult$$JsonObjectMapper` : JsonMapper<ShopInfoResult>() {
    private val objectMapper = LoganSquare.mapperFor(Any::class.java)
    private val shopInfoRatingDetailMapper = LoganSquare.mapperFor(ShopInfoRatingDetail::class.java)

    /**
     * Starts from a default-filled instance, so any key missing from the JSON keeps its
     * constructor default rather than becoming null.
     */
    override fun parse(jsonParser: JsonParser): ShopInfoResult? {
        val instance = ShopInfoResult()
        // When the parser has not yet been advanced there is no current token, so it is moved onto
        // the first one before checking for an object start.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object start is skipped as a whole value and the result is null;
        // callers must accept a null result for non-object input.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each loop step reads a field name, moves onto its value, hands it to parseField, then
        // skips any children so the next step lands on the following field name. Unknown keys are
        // thereby ignored without breaking the walk.
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    /**
     * Dispatches on the raw JSON key; a key not listed here is ignored. The order of checks has no
     * effect because each key matches at most one branch.
     */
    override fun parseField(instance: ShopInfoResult?, fieldName: String?, jsonParser: JsonParser?) {
        if ("averaged_prepare_time" == fieldName) {
            instance?.averagedPrepareTime = jsonParser?.B(null)
        } else if ("code" == fieldName) {
            instance?.code = jsonParser?.B(null)
        } else if ("images" == fieldName) {
            // images is typed Any, so its shape is whatever the generic object mapper produces for
            // the value found here.
            instance?.images = objectMapper.parse(jsonParser)
        } else if ("like" == fieldName) {
            // Numeric fields check for an explicit JSON null first so that null is stored as null
            // rather than being read as a number, which would yield zero.
            instance?.like = if ((jsonParser?.g() != JsonToken.VALUE_NULL)) jsonParser?.w() else null
        } else if ("link_video" == fieldName) {
            instance?.linkVideo = jsonParser?.B(null)
        } else if ("merchant_id" == fieldName) {
            instance?.merchantId = if ((jsonParser?.g() != JsonToken.VALUE_NULL)) jsonParser?.w() else null
        } else if ("name" == fieldName) {
            instance?.name = jsonParser?.B(null)
        } else if ("online_status" == fieldName) {
            instance?.onlineStatus = jsonParser?.B(null)
        } else if ("percent_good_review" == fieldName) {
            instance?.percentGoodReview = if ((jsonParser?.g() != JsonToken.VALUE_NULL)) jsonParser?.w() else null
        } else if ("rating" == fieldName) {
            instance?.rating = if ((jsonParser?.g() != JsonToken.VALUE_NULL)) jsonParser?.u() else null
        } else if ("rating_detail" == fieldName) {
            // A JSON null here is passed to the nested mapper, whose parse returns null for any
            // non-object token, so ratingDetail becomes null rather than keeping its default.
            instance?.ratingDetail = shopInfoRatingDetailMapper.parse(jsonParser)
        } else if ("reputation_point" == fieldName) {
            instance?.reputationPoint = if ((jsonParser?.g() != JsonToken.VALUE_NULL)) jsonParser?.w() else null
        } else if ("response_rate" == fieldName) {
            instance?.responseRate = jsonParser?.B(null)
        } else if ("response_time" == fieldName) {
            instance?.responseTime = jsonParser?.B(null)
        } else if ("response_time_short" == fieldName) {
            instance?.responseTimeShort = jsonParser?.B(null)
        } else if ("search_link" == fieldName) {
            instance?.searchLink = jsonParser?.B(null)
        } else if ("seller_admin_id" == fieldName) {
            instance?.sellerAdminId = if ((jsonParser?.g() != JsonToken.VALUE_NULL)) jsonParser?.w() else null
        } else if ("shop_address" == fieldName) {
            instance?.shopAddress = jsonParser?.B(null)
        } else if ("shop_background" == fieldName) {
            instance?.shopBackground = jsonParser?.B(null)
        } else if ("shop_cover" == fieldName) {
            instance?.shopCover = jsonParser?.B(null)
        } else if ("shop_cover_small" == fieldName) {
            instance?.shopCoverSmall = jsonParser?.B(null)
        } else if ("shop_cover_small_height" == fieldName) {
            instance?.shopCoverSmallHeight = if ((jsonParser?.g() != JsonToken.VALUE_NULL)) jsonParser?.w() else null
        } else if ("shop_cover_small_width" == fieldName) {
            instance?.shopCoverSmallWidth = if ((jsonParser?.g() != JsonToken.VALUE_NULL)) jsonParser?.w() else null
        } else if ("shop_description" == fieldName) {
            instance?.shopDescription = jsonParser?.B(null)
        } else if ("shop_email" == fieldName) {
            instance?.shopEmail = jsonParser?.B(null)
        } else if ("shop_fpt_id" == fieldName) {
            instance?.shopFptId = jsonParser?.B(null)
        } else if ("shop_join_from" == fieldName) {
            instance?.shopJoinFrom = jsonParser?.B(null)
        } else if ("shop_level" == fieldName) {
            instance?.shopLevel = if ((jsonParser?.g() != JsonToken.VALUE_NULL)) jsonParser?.w() else null
        } else if ("shop_logo" == fieldName) {
            instance?.shopLogo = jsonParser?.B(null)
        } else if ("shop_phone" == fieldName) {
            instance?.shopPhone = jsonParser?.B(null)
        } else if ("is_shop_plus" == fieldName) {
            instance?.shopPlus = if ((jsonParser?.g() != JsonToken.VALUE_NULL)) jsonParser?.r() else null
        } else if ("shop_slogan" == fieldName) {
            instance?.shopSlogan = jsonParser?.B(null)
        } else if ("shop_type" == fieldName) {
            instance?.shopType = if ((jsonParser?.g() != JsonToken.VALUE_NULL)) jsonParser?.w() else null
        } else if ("shop_url" == fieldName) {
            instance?.shopUrl = jsonParser?.B(null)
        } else if ("shop_warehouse" == fieldName) {
            instance?.shopWarehouse = jsonParser?.B(null)
        } else if ("total_product" == fieldName) {
            instance?.totalProduct = jsonParser?.B(null)
        }
    }

    /**
     * Writes only non-null properties, so a property set to null is omitted from output instead of
     * written as JSON null. The key order here differs from the parse order, which does not matter
     * to a JSON reader.
     */
    override fun serialize(instance: ShopInfoResult?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        // The flag lets a parent mapper write this object inline; only when it is true are the
        // surrounding object braces emitted here.
        if (writeStartAndEnd) {
            jsonGenerator?.x()
        }
        if (instance?.averagedPrepareTime != null) {
            jsonGenerator?.z("averaged_prepare_time", instance?.averagedPrepareTime)
        }
        if (instance?.code != null) {
            jsonGenerator?.z("code", instance?.code)
        }
        // Unlike every other field, no key name is written before images, so the nested value
        // appears without the "images" key; a reader of this output will not map it back to the
        // property.
        if (instance?.images != null) {
            objectMapper.serialize(instance.images, jsonGenerator, true)
        }
        if (instance?.like != null) {
            jsonGenerator?.u("like", instance?.like)
        }
        if (instance?.linkVideo != null) {
            jsonGenerator?.z("link_video", instance?.linkVideo)
        }
        if (instance?.merchantId != null) {
            jsonGenerator?.u("merchant_id", instance?.merchantId)
        }
        if (instance?.name != null) {
            jsonGenerator?.z("name", instance?.name)
        }
        if (instance?.onlineStatus != null) {
            jsonGenerator?.z("online_status", instance?.onlineStatus)
        }
        if (instance?.percentGoodReview != null) {
            jsonGenerator?.u("percent_good_review", instance?.percentGoodReview)
        }
        if (instance?.rating != null) {
            jsonGenerator?.r("rating", instance?.rating)
        }
        // The key is written first, then the nested mapper is asked to write its own braces,
        // producing a proper nested object under "rating_detail".
        if (instance?.ratingDetail != null) {
            jsonGenerator?.h("rating_detail")
            shopInfoRatingDetailMapper.serialize(instance?.ratingDetail, jsonGenerator, true)
        }
        if (instance?.reputationPoint != null) {
            jsonGenerator?.u("reputation_point", instance?.reputationPoint)
        }
        if (instance?.responseRate != null) {
            jsonGenerator?.z("response_rate", instance?.responseRate)
        }
        if (instance?.responseTime != null) {
            jsonGenerator?.z("response_time", instance?.responseTime)
        }
        if (instance?.responseTimeShort != null) {
            jsonGenerator?.z("response_time_short", instance?.responseTimeShort)
        }
        if (instance?.searchLink != null) {
            jsonGenerator?.z("search_link", instance?.searchLink)
        }
        if (instance?.sellerAdminId != null) {
            jsonGenerator?.u("seller_admin_id", instance?.sellerAdminId)
        }
        if (instance?.shopAddress != null) {
            jsonGenerator?.z("shop_address", instance?.shopAddress)
        }
        if (instance?.shopBackground != null) {
            jsonGenerator?.z("shop_background", instance?.shopBackground)
        }
        if (instance?.shopCover != null) {
            jsonGenerator?.z("shop_cover", instance?.shopCover)
        }
        if (instance?.shopCoverSmall != null) {
            jsonGenerator?.z("shop_cover_small", instance?.shopCoverSmall)
        }
        if (instance?.shopCoverSmallHeight != null) {
            jsonGenerator?.u("shop_cover_small_height", instance?.shopCoverSmallHeight)
        }
        if (instance?.shopCoverSmallWidth != null) {
            jsonGenerator?.u("shop_cover_small_width", instance?.shopCoverSmallWidth)
        }
        if (instance?.shopDescription != null) {
            jsonGenerator?.z("shop_description", instance?.shopDescription)
        }
        if (instance?.shopEmail != null) {
            jsonGenerator?.z("shop_email", instance?.shopEmail)
        }
        if (instance?.shopFptId != null) {
            jsonGenerator?.z("shop_fpt_id", instance?.shopFptId)
        }
        if (instance?.shopJoinFrom != null) {
            jsonGenerator?.z("shop_join_from", instance?.shopJoinFrom)
        }
        if (instance?.shopLevel != null) {
            jsonGenerator?.u("shop_level", instance?.shopLevel)
        }
        if (instance?.shopLogo != null) {
            jsonGenerator?.z("shop_logo", instance?.shopLogo)
        }
        if (instance?.shopPhone != null) {
            jsonGenerator?.z("shop_phone", instance?.shopPhone)
        }
        if (instance?.shopPlus != null) {
            jsonGenerator?.e("is_shop_plus", instance?.shopPlus)
        }
        if (instance?.shopSlogan != null) {
            jsonGenerator?.z("shop_slogan", instance?.shopSlogan)
        }
        if (instance?.shopType != null) {
            jsonGenerator?.u("shop_type", instance?.shopType)
        }
        if (instance?.shopUrl != null) {
            jsonGenerator?.z("shop_url", instance?.shopUrl)
        }
        if (instance?.shopWarehouse != null) {
            jsonGenerator?.z("shop_warehouse", instance?.shopWarehouse)
        }
        if (instance?.totalProduct != null) {
            jsonGenerator?.z("total_product", instance?.totalProduct)
        }
        if (writeStartAndEnd) {
            jsonGenerator?.g()
        }
    }
}
