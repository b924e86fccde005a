package com.garlano.model.shop_info.info

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ShopInfoRatingDetail$$JsonObjectMapper` : JsonMapper<ShopInfoRatingDetail>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): ShopInfoRatingDetail? {
        val `instance` = ShopInfoRatingDetail()
        // A fresh parser has no current token yet, so advance once before checking for the opening
        // brace.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }

        // Anything other than an object, including a JSON null, is skipped whole and yields null
        // rather than a half-filled instance.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }

        while (jsonParser.H() != g04.END_OBJECT) {
            // After the name is read the parser is moved onto the value, so parseField always
            // starts positioned on it.
            val `__fieldName`: String = jsonParser.f()
            jsonParser.H()

            parseField(`instance`, `__fieldName`, jsonParser)
            // Skipping children here steps over nested objects or arrays of unknown keys, keeping
            // the loop aligned on the next field name.
            jsonParser.I()
        }

        return `instance`
    }

    @Throws(IOException::class)
    override fun parseField(
        `instance`: ShopInfoRatingDetail,
        shopInfoData: String,
        jsonParser: oz3
    ) {
        // Unknown keys fall through every branch and are ignored; the value is consumed by the
        // skip in parse.
        if ("rate_percent" == shopInfoData) {
            // A JSON null is kept as null instead of being read as a number.
            `instance`.ratePercent =
                if (jsonParser.g() == g04.VALUE_NULL) null else jsonParser.w()
        } else if ("star_1" == shopInfoData) {
            `instance`.star1 = if (jsonParser.g() == g04.VALUE_NULL) null else jsonParser.w()
        } else if ("star_2" == shopInfoData) {
            `instance`.star2 = if (jsonParser.g() == g04.VALUE_NULL) null else jsonParser.w()
        } else if ("star_3" == shopInfoData) {
            `instance`.star3 = if (jsonParser.g() == g04.VALUE_NULL) null else jsonParser.w()
        } else if ("star_4" == shopInfoData) {
            `instance`.star4 = if (jsonParser.g() == g04.VALUE_NULL) null else jsonParser.w()
        } else if ("star_5" == shopInfoData) {
            `instance`.star5 = if (jsonParser.g() == g04.VALUE_NULL) null else jsonParser.w()
        } else if ("total_rate" == shopInfoData) {
            `instance`.totalRate = if (jsonParser.g() == g04.VALUE_NULL) null else jsonParser.w()
        } else if ("total_score" == shopInfoData) {
            `instance`.totalScore = if (jsonParser.g() == g04.VALUE_NULL) null else jsonParser.w()
        } else if ("total_star" == shopInfoData) {
            `instance`.totalStar = if (jsonParser.g() == g04.VALUE_NULL) null else jsonParser.w()
        }
    }

    /**
     * Null fields are omitted, not written as JSON null, so a round trip turns an explicit null
     * into an absent key, which parses back as 0.
     */
    @Throws(IOException::class)
    override fun serialize(
        `object`: ShopInfoRatingDetail,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        // Pass false when this object is embedded in an enclosing object already being written.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        if (`object`.ratePercent != null) {
            jsonGenerator.u("rate_percent", `object`.ratePercent!!)
        }

        if (`object`.star1 != null) {
            jsonGenerator.u("star_1", `object`.star1!!)
        }

        if (`object`.star2 != null) {
            jsonGenerator.u("star_2", `object`.star2!!)
        }

        if (`object`.star3 != null) {
            jsonGenerator.u("star_3", `object`.star3!!)
        }

        if (`object`.star4 != null) {
            jsonGenerator.u("star_4", `object`.star4!!)
        }

        if (`object`.star5 != null) {
            jsonGenerator.u("star_5", `object`.star5!!)
        }

        if (`object`.totalRate != null) {
            jsonGenerator.u("total_rate", `object`.totalRate!!)
        }

        if (`object`.totalScore != null) {
            jsonGenerator.u("total_score", `object`.totalScore!!)
        }

        if (`object`.totalStar != null) {
            jsonGenerator.u("total_star", `object`.totalStar!!)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
