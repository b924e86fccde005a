/*
 * Reads and writes a ShopInfoRatingDetail as a flat JSON object of nine integer fields. parse
 * walks the object's fields and passes each name and value to parseField, which fills the matching
 * property. serialize writes each non-null property back under the same key. Unknown keys are
 * ignored.
 */
package com.garlano.model.shop_info.info

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ShopInfoRatingDetail$$JsonObjectMapper` : JsonMapper<ShopInfoRatingDetail>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShopInfoRatingDetail? {
        // Starts from the constructor defaults, so a field missing from the JSON stays 0 rather
        // than null.
        val `instance` = ShopInfoRatingDetail()
        // A null current token means the parser has not been advanced yet, so one step moves it
        // onto the value's first token.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        // A value that is not an object, such as JSON null or an array, yields null. skipChildren
        // first moves past an array's contents so the caller's parser stays in step.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val `__fieldName`: String = jsonParser.currentName()
            jsonParser.nextToken()

            parseField(`instance`, `__fieldName`, jsonParser)
            // Skips an object or array that parseField did not read, such as one under an unknown
            // key, so the next nextToken lands on a field name or the closing brace. For scalar
            // values it does nothing.
            jsonParser.skipChildren()
        }

        return `instance`
    }

    @Throws(IOException::class)
    override fun parseField(
        `instance`: ShopInfoRatingDetail,
        shopInfoData: String,
        jsonParser: JsonParser
    ) {
        if ("rate_percent" == shopInfoData) {
            // An explicit JSON null stores null. Otherwise getValueAsInt coerces the value, so 4
            // or "4" gives 4 and a non-numeric value gives 0. The keys below follow the same rule.
            `instance`.ratePercent =
                if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("star_1" == shopInfoData) {
            `instance`.star1 = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("star_2" == shopInfoData) {
            `instance`.star2 = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("star_3" == shopInfoData) {
            `instance`.star3 = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("star_4" == shopInfoData) {
            `instance`.star4 = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("star_5" == shopInfoData) {
            `instance`.star5 = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("total_rate" == shopInfoData) {
            `instance`.totalRate = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("total_score" == shopInfoData) {
            `instance`.totalScore = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("total_star" == shopInfoData) {
            `instance`.totalStar = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: ShopInfoRatingDetail,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Null properties are left out, so {"star_1": null} written back loses the key and then
        // parses as 0.
        if (`object`.ratePercent != null) {
            jsonGenerator.writeNumberField("rate_percent", `object`.ratePercent!!)
        }

        if (`object`.star1 != null) {
            jsonGenerator.writeNumberField("star_1", `object`.star1!!)
        }

        if (`object`.star2 != null) {
            jsonGenerator.writeNumberField("star_2", `object`.star2!!)
        }

        if (`object`.star3 != null) {
            jsonGenerator.writeNumberField("star_3", `object`.star3!!)
        }

        if (`object`.star4 != null) {
            jsonGenerator.writeNumberField("star_4", `object`.star4!!)
        }

        if (`object`.star5 != null) {
            jsonGenerator.writeNumberField("star_5", `object`.star5!!)
        }

        if (`object`.totalRate != null) {
            jsonGenerator.writeNumberField("total_rate", `object`.totalRate!!)
        }

        if (`object`.totalScore != null) {
            jsonGenerator.writeNumberField("total_score", `object`.totalScore!!)
        }

        if (`object`.totalStar != null) {
            jsonGenerator.writeNumberField("total_star", `object`.totalStar!!)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
