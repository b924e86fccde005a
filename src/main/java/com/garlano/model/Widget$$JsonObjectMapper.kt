/*
 * Reads and writes Widget objects as JSON through Jackson's streaming parser and generator. parse
 * walks one object's fields and hands each value to parseField. parseField routes each value by
 * key, passing the nested data and header_info objects to the HomeModelData and HeaderInfo mappers
 * held in the companion. serialize does the reverse and writes only non-null properties.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Widget$$JsonObjectMapper` : JsonMapper<Widget>() {
  companion object {
    /**
     * Looked up once when the companion is initialized and reused for every nested header_info and
     * data value.
     */
    private val HEADERINFO_MAPPER = LoganSquare.mapperFor(HeaderInfo::class.java)
    private val HOMEMODELDATA_MAPPER = LoganSquare.mapperFor(HomeModelData::class.java)
  }
  override fun parse(jsonParser: JsonParser): Widget? {
    // Starts from a default Widget, so keys missing from the JSON keep constructor defaults such
    // as empty strings and fresh nested objects; constructing it also refills Widget.typeIds.
    var instance = Widget()
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken()
    }
    // A stream that is not at an object, such as a JSON array or null, yields null after its whole
    // value is skipped.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName()
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // Skips any object or array value that parseField did not consume, such as one under an
      // unknown key; after a nested mapper has read up to its END_OBJECT this does nothing.
      jsonParser.skipChildren()
    }
    return instance
  }

  override fun parseField(
    instance: Widget,
    fieldName: String?,
    jsonParser: JsonParser,
  ) {
    // Keys not listed here are ignored. getValueAsString(null) gives null for a JSON null or a
    // non-scalar value.
    if ("background_color".equals(fieldName)) {
      instance.backgroundColor = jsonParser.getValueAsString(null)
    } else if ("data".equals(fieldName)) {
      instance.data = HOMEMODELDATA_MAPPER.parse(jsonParser)
    } else if ("header_info".equals(fieldName)) {
      instance.headerInfo = HEADERINFO_MAPPER.parse(jsonParser)
    } else if ("is_cate_tab_display".equals(fieldName)) {
      // An explicit JSON null sets the property to null rather than false; other tokens go through
      // Jackson's boolean coercion.
      instance.showCateTabDisplay = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
    } else if ("text_color".equals(fieldName)) {
      instance.textColor = jsonParser.getValueAsString(null)
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null)
    }
  }

  override fun serialize(
    `object`: Widget,
    jsonGenerator: JsonGenerator,
    writeStartAndEnd: Boolean,
  ) {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    // Null properties are omitted rather than written as JSON null.
    if (`object`.backgroundColor != null) {
      jsonGenerator.writeStringField("background_color", `object`.backgroundColor)
    }
    if (`object`.data != null) {
      jsonGenerator.writeFieldName("data")
      HOMEMODELDATA_MAPPER.serialize(`object`.data, jsonGenerator, true)
    }
    if (`object`.headerInfo != null) {
      jsonGenerator.writeFieldName("header_info")
      HEADERINFO_MAPPER.serialize(`object`.headerInfo, jsonGenerator, true)
    }
    if (`object`.showCateTabDisplay != null) {
      jsonGenerator.writeBooleanField("is_cate_tab_display", `object`.showCateTabDisplay!!)
    }
    if (`object`.textColor != null) {
      jsonGenerator.writeStringField("text_color", `object`.textColor)
    }
    if (`object`.type != null) {
      jsonGenerator.writeStringField("type", `object`.type)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
