package com.garlano.dc2bannersdk.model.banner_cate

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `CateBannerData$$JsonObjectMapper` : JsonMapper<CateBannerData>() {

    companion object {
        /**
         * Resolved once for the class and reused for every banner element in both directions.
         */
        private val cateBannerMapper = LoganSquare.mapperFor(CateBanner::class.java)
    }

    override fun parse(jsonParser: JsonParser): CateBannerData? {
        val instance = CateBannerData()
        // Moves a parser that has not been positioned on any token yet onto its first token.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object value, such as JSON null, is skipped, and the caller then stores null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips nested values that parseField left unread. After a consumed array the parser
            // is already on END_ARRAY, so this does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: CateBannerData,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("banner_list" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<CateBanner>()
                // Each nextToken lands on an element's START_OBJECT, and the CateBanner mapper
                // reads it up to its END_OBJECT. For [{...},{...}] the list gets two entries, and
                // [] leaves an empty list.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val entry = cateBannerMapper.parse(jsonParser)
                    collection.add(entry)
                }
                instance.bannerList = collection
            } else {
                // bannerList is non-null, so a non-array value is rejected
                throw NullPointerException("bannerList")
            }
        } else if ("end_date" == fieldName) {
            // getValueAsLong yields 0 when the value cannot be read as a number, which applies to
            // all three date fields.
            instance.endDate = jsonParser.getValueAsLong()
        } else if ("data" == fieldName) {
            // The current value is passed as the default, so a JSON null leaves the field
            // unchanged.
            instance.icon = jsonParser.getValueAsString(instance.icon)
        }else if ("icon_active" == fieldName) {
            instance.iconActive= jsonParser.getValueAsString(instance.iconActive)
        } else if ("promotion_type" == fieldName) {
            instance.promotionType = jsonParser.getValueAsString(instance.promotionType)
        } else if ("start_date" == fieldName) {
            instance.startDate = jsonParser.getValueAsLong()
        } else if ("title" == fieldName) {
            instance.title = jsonParser.getValueAsString(instance.title)
        } else if ("updated_at" == fieldName) {
            instance.updatedAt = jsonParser.getValueAsLong()
        }
    }

    override fun serialize(
        `object`: CateBannerData,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lslist = `object`.bannerList
        if (lslist != null) {
            // The array is always written, as [] when the list is empty, and each banner inside it
            // is written as a complete object.
            jsonGenerator.writeFieldName("banner_list")
            jsonGenerator.writeStartArray()
            for (lslistItem in lslist) {
                if (lslistItem != null) {
                    cateBannerMapper.serialize(lslistItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        jsonGenerator.writeNumberField("end_date", `object`.endDate)
        if (`object`.icon != null) {
            jsonGenerator.writeStringField("data", `object`.icon)
        }
        if (`object`.iconActive != null) {
            jsonGenerator.writeStringField("icon_active", `object`.iconActive)
        }
        if (`object`.promotionType != null) {
            jsonGenerator.writeStringField("promotion_type", `object`.promotionType)
        }
        jsonGenerator.writeNumberField("start_date", `object`.startDate)
        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }
        jsonGenerator.writeNumberField("updated_at", `object`.updatedAt)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
