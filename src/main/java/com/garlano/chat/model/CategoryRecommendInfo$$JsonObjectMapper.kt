/*
 * Converts CategoryRecommendInfo to and from JSON holding three category levels, each with an
 * integer id and a name, plus origin_url_path. parse checks for an opening object and feeds each
 * field value to parseField. serialize writes only the non-null properties, with ids written as
 * JSON numbers.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CategoryRecommendInfo$$JsonObjectMapper` : JsonMapper<CategoryRecommendInfo>() {
  override fun parse(jp: JsonParser): CategoryRecommendInfo? {
    val result = CategoryRecommendInfo()
    if (jp.currentToken() == null) {
      jp.nextToken()
    }
    // Anything other than an object, including JSON null, is skipped and produces null.
    if (jp.currentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren()
      return null
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jp.currentName()
      jp.nextToken()
      parseField(result, fieldName, jp)
      // Moves past any nested value left by an unknown key, so the loop stays aligned on field
      // names.
      jp.skipChildren()
    }
    return result
  }

  override fun parseField(instance: CategoryRecommendInfo?, fieldName: String?, jp: JsonParser) {
    // For ids, an explicit JSON null stores null. Any other token goes through getValueAsInt,
    // which returns the number, the parsed value of a numeric string ("12" gives 12), or 0 when
    // conversion fails. An absent key keeps the constructor default of 0.
    when {
      "category_level1_id" == fieldName -> instance!!.categoryLevel1Id = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt() else null
      "category_level1_name" == fieldName -> instance!!.categoryLevel1Name = jp.getValueAsString(null)
      "category_level2_id" == fieldName -> instance!!.categoryLevel2Id = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt() else null
      "category_level2_name" == fieldName -> instance!!.categoryLevel2Name = jp.getValueAsString(null)
      "category_level3_id" == fieldName -> instance!!.categoryLevel3Id = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt() else null
      "category_level3_name" == fieldName -> instance!!.categoryLevel3Name = jp.getValueAsString(null)
      "origin_url_path" == fieldName -> instance!!.originUrlPath = jp.getValueAsString(null)
    }
  }

  override fun serialize(
        `object`: CategoryRecommendInfo,
        jgen: JsonGenerator,
        includeStartAndEndObject: Boolean
  ) {
    if (includeStartAndEndObject) {
      jgen.writeStartObject()
    }
    if (`object`.categoryLevel1Id != null) {
      // The !! is needed because a var property cannot be smart-cast after the null check, and the
      // check itself keeps null ids out of the output.
      jgen.writeNumberField("category_level1_id", `object`.categoryLevel1Id!! )
    }
    if (`object`.categoryLevel1Name != null) {
      jgen.writeStringField("category_level1_name", `object`.categoryLevel1Name )
    }
    if (`object`.categoryLevel2Id != null) {
      jgen.writeNumberField("category_level2_id", `object`.categoryLevel2Id!! )
    }
    if (`object`.categoryLevel2Name != null) {
      jgen.writeStringField("category_level2_name", `object`.categoryLevel2Name )
    }
    if (`object`.categoryLevel3Id != null) {
      jgen.writeNumberField("category_level3_id", `object`.categoryLevel3Id!! )
    }
    if (`object`.categoryLevel3Name != null) {
      jgen.writeStringField("category_level3_name", `object`.categoryLevel3Name )
    }
    if (`object`.originUrlPath != null) {
      jgen.writeStringField("origin_url_path", `object`.originUrlPath )
    }
    if (includeStartAndEndObject) {
      jgen.writeEndObject()
    }
  }
}
