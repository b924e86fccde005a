/*
 * Converts between JSON objects and ShopInfoResult instances for LoganSquare, using Jackson's
 * streaming parser and generator. parse walks the keys of one JSON object and hands each value to
 * parseField, which matches the exact key string and sets the matching property. The nested
 * "images" and "rating_detail" values are delegated to the two mappers held in fields. serialize
 * writes back only the properties that are non-null, with the same key names. Keys in the JSON
 * that parseField does not match are skipped. Properties whose keys are missing keep the
 * constructor defaults of ShopInfoResult.
 */
package com.garlano.model.shop_info.info

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare looks this mapper up by the name "<model>$$JsonObjectMapper"
class `ShopInfoResult$$JsonObjectMapper` : JsonMapper<ShopInfoResult>() {
    /**
     * Looked up once, when this mapper is constructed, and reused for every parse and serialize
     * call. The "images" property is typed Any?, so its value is read and written through whatever
     * mapper LoganSquare returns for Any rather than through a model-specific one.
     */
    private val objectMapper = LoganSquare.mapperFor(Any::class.java)
    /**
     * Also resolved at construction, so a mapper for ShopInfoRatingDetail must be available to
     * LoganSquare before this mapper is created. It handles the whole nested "rating_detail"
     * object in both directions.
     */
    private val shopInfoRatingDetailMapper = LoganSquare.mapperFor(ShopInfoRatingDetail::class.java)

    /**
     * Starts from a freshly constructed ShopInfoResult, so any key missing from the JSON leaves
     * that property at its constructor default rather than null. For example, parsing {"name":"A"}
     * gives name "A", code "" and like 0. The result is null only when the input is not an object.
     */
    override fun parse(jsonParser: JsonParser): ShopInfoResult? {
        val instance = ShopInfoResult()
        // A parser that has not been read yet has no current token, so it is advanced once. This
        // lets callers pass either a fresh parser or one already positioned on the opening brace.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, such as an array, a scalar or JSON null, is skipped as a
        // whole, so the parser ends after that value, and null is returned instead of a
        // half-filled instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads one key, moves onto its value and dispatches it. The loop ends at the
        // matching closing brace, so duplicate keys are applied in order and the last one wins.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // For an unmatched key whose value is an object or array, this skips the nested
            // content so the next nextToken lands on the following key. After a scalar, or after a
            // nested mapper has already consumed its object, it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * A chain of exact, case-sensitive key comparisons. A key that matches no branch changes
     * nothing, and a null instance makes every assignment a no-op. String properties use
     * getValueAsString(null), so a JSON null stores null. The key "is_shop_plus" is the only one
     * whose property name (shopPlus) is not the camel-case form of the key.
     */
    override fun parseField(instance: ShopInfoResult?, fieldName: String?, jsonParser: JsonParser?) {
        if ("averaged_prepare_time" == fieldName) {
            instance?.averagedPrepareTime = jsonParser?.getValueAsString(null)
        } else if ("code" == fieldName) {
            instance?.code = jsonParser?.getValueAsString(null)
        } else if ("images" == fieldName) {
            instance?.images = objectMapper.parse(jsonParser)
        } else if ("like" == fieldName) {
            // Integer properties check for an explicit JSON null first, so {"like":null} stores
            // null instead of the default 0. Otherwise Jackson's getValueAsInt coerces the token.
            // For example, 5 or "5" both give 5, and text that is not numeric gives 0.
            instance?.like = if ((jsonParser?.currentToken() != JsonToken.VALUE_NULL)) jsonParser?.getValueAsInt() else null
        } else if ("link_video" == fieldName) {
            instance?.linkVideo = jsonParser?.getValueAsString(null)
        } else if ("merchant_id" == fieldName) {
            instance?.merchantId = if ((jsonParser?.currentToken() != JsonToken.VALUE_NULL)) jsonParser?.getValueAsInt() else null
        } else if ("name" == fieldName) {
            instance?.name = jsonParser?.getValueAsString(null)
        } else if ("online_status" == fieldName) {
            instance?.onlineStatus = jsonParser?.getValueAsString(null)
        } else if ("percent_good_review" == fieldName) {
            instance?.percentGoodReview = if ((jsonParser?.currentToken() != JsonToken.VALUE_NULL)) jsonParser?.getValueAsInt() else null
        } else if ("rating" == fieldName) {
            // rating uses the same null check but reads the value as a Double, so 4.5 is kept as
            // 4.5 rather than truncated.
            instance?.rating = if ((jsonParser?.currentToken() != JsonToken.VALUE_NULL)) jsonParser?.getValueAsDouble() else null
        } else if ("rating_detail" == fieldName) {
            // The nested mapper consumes the whole "rating_detail" object, up to its closing
            // brace. It yields null when the value is not an object.
            instance?.ratingDetail = shopInfoRatingDetailMapper.parse(jsonParser)
        } else if ("reputation_point" == fieldName) {
            instance?.reputationPoint = if ((jsonParser?.currentToken() != JsonToken.VALUE_NULL)) jsonParser?.getValueAsInt() else null
        } else if ("response_rate" == fieldName) {
            instance?.responseRate = jsonParser?.getValueAsString(null)
        } else if ("response_time" == fieldName) {
            instance?.responseTime = jsonParser?.getValueAsString(null)
        } else if ("response_time_short" == fieldName) {
            instance?.responseTimeShort = jsonParser?.getValueAsString(null)
        } else if ("search_link" == fieldName) {
            instance?.searchLink = jsonParser?.getValueAsString(null)
        } else if ("seller_admin_id" == fieldName) {
            instance?.sellerAdminId = if ((jsonParser?.currentToken() != JsonToken.VALUE_NULL)) jsonParser?.getValueAsInt() else null
        } else if ("shop_address" == fieldName) {
            instance?.shopAddress = jsonParser?.getValueAsString(null)
        } else if ("shop_background" == fieldName) {
            instance?.shopBackground = jsonParser?.getValueAsString(null)
        } else if ("shop_cover" == fieldName) {
            instance?.shopCover = jsonParser?.getValueAsString(null)
        } else if ("shop_cover_small" == fieldName) {
            instance?.shopCoverSmall = jsonParser?.getValueAsString(null)
        } else if ("shop_cover_small_height" == fieldName) {
            instance?.shopCoverSmallHeight = if ((jsonParser?.currentToken() != JsonToken.VALUE_NULL)) jsonParser?.getValueAsInt() else null
        } else if ("shop_cover_small_width" == fieldName) {
            instance?.shopCoverSmallWidth = if ((jsonParser?.currentToken() != JsonToken.VALUE_NULL)) jsonParser?.getValueAsInt() else null
        } else if ("shop_description" == fieldName) {
            instance?.shopDescription = jsonParser?.getValueAsString(null)
        } else if ("shop_email" == fieldName) {
            instance?.shopEmail = jsonParser?.getValueAsString(null)
        } else if ("shop_fpt_id" == fieldName) {
            instance?.shopFptId = jsonParser?.getValueAsString(null)
        } else if ("shop_join_from" == fieldName) {
            instance?.shopJoinFrom = jsonParser?.getValueAsString(null)
        } else if ("shop_level" == fieldName) {
            instance?.shopLevel = if ((jsonParser?.currentToken() != JsonToken.VALUE_NULL)) jsonParser?.getValueAsInt() else null
        } else if ("shop_logo" == fieldName) {
            instance?.shopLogo = jsonParser?.getValueAsString(null)
        } else if ("shop_phone" == fieldName) {
            instance?.shopPhone = jsonParser?.getValueAsString(null)
        } else if ("is_shop_plus" == fieldName) {
            // Same null check as the integer fields, but the value is read with getValueAsBoolean.
            instance?.shopPlus = if ((jsonParser?.currentToken() != JsonToken.VALUE_NULL)) jsonParser?.getValueAsBoolean() else null
        } else if ("shop_slogan" == fieldName) {
            instance?.shopSlogan = jsonParser?.getValueAsString(null)
        } else if ("shop_type" == fieldName) {
            instance?.shopType = if ((jsonParser?.currentToken() != JsonToken.VALUE_NULL)) jsonParser?.getValueAsInt() else null
        } else if ("shop_url" == fieldName) {
            instance?.shopUrl = jsonParser?.getValueAsString(null)
        } else if ("shop_warehouse" == fieldName) {
            instance?.shopWarehouse = jsonParser?.getValueAsString(null)
        } else if ("total_product" == fieldName) {
            instance?.totalProduct = jsonParser?.getValueAsString(null)
        }
    }

    /**
     * writeStartAndEnd decides whether this call writes the enclosing braces. The nested mappers
     * below are called with true because only the key has been written for them. A property is
     * written only when non-null, so constructor defaults such as "" or 0 do appear in the output.
     * Parsing {} and serializing the result therefore gives "code":"" and "like":0 among many
     * others. Keys come out in the order of the statements below, not in the order the class
     * declares its properties.
     */
    override fun serialize(instance: ShopInfoResult?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator?.writeStartObject()
        }
        if (instance?.averagedPrepareTime != null) {
            jsonGenerator?.writeStringField("averaged_prepare_time", instance?.averagedPrepareTime)
        }
        if (instance?.code != null) {
            jsonGenerator?.writeStringField("code", instance?.code)
        }
        // The key is written first, then the generic object mapper writes the nested value under
        // "images".
        if (instance?.images != null) {
            jsonGenerator?.writeFieldName("images")
            objectMapper.serialize(instance.images, jsonGenerator, true)
        }
        if (instance?.like != null) {
            // The properties are mutable, so Kotlin cannot smart-cast them after the null check,
            // and the value is unwrapped with !! for writeNumberField.
            jsonGenerator?.writeNumberField("like", instance?.like!!)
        }
        if (instance?.linkVideo != null) {
            jsonGenerator?.writeStringField("link_video", instance?.linkVideo)
        }
        if (instance?.merchantId != null) {
            jsonGenerator?.writeNumberField("merchant_id", instance?.merchantId!!)
        }
        if (instance?.name != null) {
            jsonGenerator?.writeStringField("name", instance?.name)
        }
        if (instance?.onlineStatus != null) {
            jsonGenerator?.writeStringField("online_status", instance?.onlineStatus)
        }
        if (instance?.percentGoodReview != null) {
            jsonGenerator?.writeNumberField("percent_good_review", instance?.percentGoodReview!!)
        }
        if (instance?.rating != null) {
            jsonGenerator?.writeNumberField("rating", instance?.rating!!)
        }
        if (instance?.ratingDetail != null) {
            jsonGenerator?.writeFieldName("rating_detail")
            // Passing true makes the nested mapper write its own braces around the rating detail
            // fields, following the key just written.
            shopInfoRatingDetailMapper.serialize(instance?.ratingDetail, jsonGenerator, true)
        }
        if (instance?.reputationPoint != null) {
            jsonGenerator?.writeNumberField("reputation_point", instance?.reputationPoint!!)
        }
        if (instance?.responseRate != null) {
            jsonGenerator?.writeStringField("response_rate", instance?.responseRate)
        }
        if (instance?.responseTime != null) {
            jsonGenerator?.writeStringField("response_time", instance?.responseTime)
        }
        if (instance?.responseTimeShort != null) {
            jsonGenerator?.writeStringField("response_time_short", instance?.responseTimeShort)
        }
        if (instance?.searchLink != null) {
            jsonGenerator?.writeStringField("search_link", instance?.searchLink)
        }
        if (instance?.sellerAdminId != null) {
            jsonGenerator?.writeNumberField("seller_admin_id", instance?.sellerAdminId!!)
        }
        if (instance?.shopAddress != null) {
            jsonGenerator?.writeStringField("shop_address", instance?.shopAddress)
        }
        if (instance?.shopBackground != null) {
            jsonGenerator?.writeStringField("shop_background", instance?.shopBackground)
        }
        if (instance?.shopCover != null) {
            jsonGenerator?.writeStringField("shop_cover", instance?.shopCover)
        }
        if (instance?.shopCoverSmall != null) {
            jsonGenerator?.writeStringField("shop_cover_small", instance?.shopCoverSmall)
        }
        if (instance?.shopCoverSmallHeight != null) {
            jsonGenerator?.writeNumberField("shop_cover_small_height", instance?.shopCoverSmallHeight!!)
        }
        if (instance?.shopCoverSmallWidth != null) {
            jsonGenerator?.writeNumberField("shop_cover_small_width", instance?.shopCoverSmallWidth!!)
        }
        if (instance?.shopDescription != null) {
            jsonGenerator?.writeStringField("shop_description", instance?.shopDescription)
        }
        if (instance?.shopEmail != null) {
            jsonGenerator?.writeStringField("shop_email", instance?.shopEmail)
        }
        if (instance?.shopFptId != null) {
            jsonGenerator?.writeStringField("shop_fpt_id", instance?.shopFptId)
        }
        if (instance?.shopJoinFrom != null) {
            jsonGenerator?.writeStringField("shop_join_from", instance?.shopJoinFrom)
        }
        if (instance?.shopLevel != null) {
            jsonGenerator?.writeNumberField("shop_level", instance?.shopLevel!!)
        }
        if (instance?.shopLogo != null) {
            jsonGenerator?.writeStringField("shop_logo", instance?.shopLogo)
        }
        if (instance?.shopPhone != null) {
            jsonGenerator?.writeStringField("shop_phone", instance?.shopPhone)
        }
        // The property is shopPlus, but it is written under "is_shop_plus", which is the same key
        // parseField reads.
        if (instance?.shopPlus != null) {
            jsonGenerator?.writeBooleanField("is_shop_plus", instance?.shopPlus!!)
        }
        if (instance?.shopSlogan != null) {
            jsonGenerator?.writeStringField("shop_slogan", instance?.shopSlogan)
        }
        if (instance?.shopType != null) {
            jsonGenerator?.writeNumberField("shop_type", instance?.shopType!!)
        }
        if (instance?.shopUrl != null) {
            jsonGenerator?.writeStringField("shop_url", instance?.shopUrl)
        }
        if (instance?.shopWarehouse != null) {
            jsonGenerator?.writeStringField("shop_warehouse", instance?.shopWarehouse)
        }
        if (instance?.totalProduct != null) {
            jsonGenerator?.writeStringField("total_product", instance?.totalProduct)
        }
        // Closes the object only when this call opened it, so the braces stay balanced for either
        // value of writeStartAndEnd.
        if (writeStartAndEnd) {
            jsonGenerator?.writeEndObject()
        }
    }
}
