/*
 * Reads and writes CategoryRecommendInfo as JSON for LoganSquare, using the same token walk as the
 * other mappers here. parse starts from a default-constructed instance, so any key absent from the
 * input keeps the class default rather than becoming null. parseField maps each known key to its
 * property and ignores the rest. serialize writes only non-null properties and nests popup_info
 * through a PopupInfo mapper kept in the companion.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" class name suffix.
class `CategoryRecommendInfo$$JsonObjectMapper` : JsonMapper<CategoryRecommendInfo>() {
    companion object {
        /**
         * Looked up once and shared by every parse and serialize call of this mapper.
         */
        private val POPUPINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(PopupInfo::class.java)
    }

    override fun parse(jsonParser: JsonParser): CategoryRecommendInfo? {
        var instance: CategoryRecommendInfo? = CategoryRecommendInfo()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            // A value that is not an object, including JSON null, produces null for the whole
            // object.
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser!!)
            // A nested value that was already consumed, such as popup_info, leaves the parser on
            // END_OBJECT, where skipChildren does nothing; only unread objects or arrays are
            // skipped.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CategoryRecommendInfo, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "category_level1_path" -> {
                // getValueAsString(null) returns null for a JSON null or for a nested object or
                // array, and returns the text form of a number or boolean, so 5 becomes "5".
                instance.categoryLevel1Path = jsonParser.getValueAsString(null)
            }
            "category_level2_path" -> {
                instance.categoryLevel2Path = jsonParser.getValueAsString(null)
            }
            "category_level3_path" -> {
                instance.categoryLevel3Path = jsonParser.getValueAsString(null)
            }
            "category_level1_id" -> {
                // An explicit JSON null clears the id. getIntValue is called only for other
                // tokens, and it throws for a non-numeric token such as a string.
                instance.categoryLevel1Id = (if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getIntValue())
            }
            "category_level1_name" -> {
                instance.categoryLevel1Name = jsonParser.getValueAsString(null)
            }
            "category_level2_id" -> {
                instance.categoryLevel2Id = (if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getIntValue())
            }
            "category_level2_name" -> {
                instance.categoryLevel2Name = jsonParser.getValueAsString(null)
            }
            "category_level3_id" -> {
                instance.categoryLevel3Id = (if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getIntValue())
            }
            "category_level3_name" -> {
                instance.categoryLevel3Name = jsonParser.getValueAsString(null)
            }
            "is_show_top_sd_click" -> {
                // Same null handling as the id fields.
                instance.isShowTopSdClick = (if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getIntValue())
            }
            "origin_url_path" -> {
                instance.originUrlPath = jsonParser.getValueAsString(null)
            }
            "popup_info" -> {
                // Delegates the nested object; afterwards the parser sits on that object's
                // END_OBJECT.
                instance.popupInfo = POPUPINFO__JSONOBJECTMAPPER.parse(jsonParser)
            }
            "request_id" -> {
                instance.requestId = jsonParser.getValueAsString(null)
            }
        }
    }

    /**
     * Null properties are left out, so they do not survive a round trip. A null categoryLevel1Id
     * is not written and comes back as 0 from the constructor default, and a null popupInfo comes
     * back as an empty PopupInfo().
     */
    override fun serialize(`object`: CategoryRecommendInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.categoryLevel1Path != null) {
            jsonGenerator.writeStringField("category_level1_path", `object`.categoryLevel1Path)
        }
        if (`object`.categoryLevel2Path != null) {
            jsonGenerator.writeStringField("category_level2_path", `object`.categoryLevel2Path)
        }
        if (`object`.categoryLevel3Path != null) {
            jsonGenerator.writeStringField("category_level3_path", `object`.categoryLevel3Path)
        }
        if (`object`.categoryLevel1Id != null) {
            jsonGenerator.writeNumberField("category_level1_id", `object`.categoryLevel1Id!!)
        }
        if (`object`.categoryLevel1Name != null) {
            jsonGenerator.writeStringField("category_level1_name", `object`.categoryLevel1Name)
        }
        if (`object`.categoryLevel2Id != null) {
            jsonGenerator.writeNumberField("category_level2_id", `object`.categoryLevel2Id!!)
        }
        if (`object`.categoryLevel2Name != null) {
            jsonGenerator.writeStringField("category_level2_name", `object`.categoryLevel2Name)
        }
        if (`object`.categoryLevel3Id != null) {
            jsonGenerator.writeNumberField("category_level3_id", `object`.categoryLevel3Id!!)
        }
        if (`object`.categoryLevel3Name != null) {
            jsonGenerator.writeStringField("category_level3_name", `object`.categoryLevel3Name)
        }
        if (`object`.isShowTopSdClick != null) {
            jsonGenerator.writeNumberField("is_show_top_sd_click", `object`.isShowTopSdClick!!)
        }
        if (`object`.originUrlPath != null) {
            jsonGenerator.writeStringField("origin_url_path", `object`.originUrlPath)
        }
        if (`object`.popupInfo != null) {
            jsonGenerator.writeFieldName("popup_info")
            // Passing true makes the nested mapper write its own braces after the field name.
            POPUPINFO__JSONOBJECTMAPPER.serialize(`object`.popupInfo!!, jsonGenerator, true)
        }
        if (`object`.requestId != null) {
            jsonGenerator.writeStringField("request_id", `object`.requestId)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
