/*
 * Maps SubAttribute to and from JSON through Jackson's streaming parser and generator. parse walks
 * the tokens of one object and hands each value to parseField, which matches the JSON name to a
 * property; afterwards it skips any nested content, and names it does not know are ignored. The
 * private value and background are reached only through their accessors. serialize writes the
 * properties under the same JSON names used for reading.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SubAttribute$$JsonObjectMapper` : JsonMapper<SubAttribute>() {
    override fun parse(jp: JsonParser): SubAttribute? {
      var instance = SubAttribute()
      if (jp.getCurrentToken() == null) {
        jp.nextToken()
      }
      // Anything other than an object is skipped whole and yields null.
      if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
        jp.skipChildren()
        return null
      }
      while (jp.nextToken() !== JsonToken.END_OBJECT) {
        var fieldName = jp.getCurrentName()
        jp.nextToken()
        parseField(instance, fieldName, jp)
        jp.skipChildren()
      }
      return instance
    }

    override fun parseField(instance: SubAttribute, fieldName : String, jp: JsonParser) {
     if ("background".equals(fieldName)) {
        // Goes through setBackground because the property is private. A null from getValueAsString
        // leaves the current value in place.
        jp.getValueAsString(null)?.let { instance.setBackground(it) }
      }
      else if ("name".equals(fieldName)) {
        // The JSON key "name" fills colorName.
        instance.colorName = jp.getValueAsString(null)
      }
      else if ("color_hex_rgb".equals(fieldName)) {
        instance.color_hex_rgb = jp.getValueAsString(null)
      }
      else if ("color_id".equals(fieldName)) {
        // JSON null becomes null, while a value Jackson cannot read as an int, such as the string
        // "abc", becomes 0, the default of getValueAsInt.
        instance.color_id = if ((jp.getCurrentToken() === JsonToken.VALUE_NULL)) null else jp.getValueAsInt()
      }
      else if ("image".equals(fieldName)) {
        instance.image = jp.getValueAsString(null)
      }
      else if ("image_50x50".equals(fieldName)) {
        // image_50x50 goes to image50 and image_500x500 to image500.
        instance.image50 = jp.getValueAsString(null)
      }
      else if ("image_500x500".equals(fieldName)) {
        instance.image500 = jp.getValueAsString(null)
      }
      else if ("is_select_edit".equals(fieldName)) {
        // Same null handling for booleans: a number such as 1 reads as true, and a value Jackson
        // cannot convert reads as false.
        instance.isEditSelect = if ((jp.getCurrentToken() === JsonToken.VALUE_NULL)) null else jp.getValueAsBoolean()
      }
      else if ("selected".equals(fieldName)) {
        instance.isSelect = if ((jp.getCurrentToken() === JsonToken.VALUE_NULL)) null else jp.getValueAsBoolean()
      }
      else if ("option_id".equals(fieldName)) {
        instance.option_id = jp.getValueAsString(null)
      }
      else if ("product_option_id".equals(fieldName)) {
        instance.product_option_id = jp.getValueAsString(null)
      }
      else if ("value".equals(fieldName)) {
        // As with background, a JSON null leaves value at its current content, which is the empty
        // string default on a fresh instance, instead of clearing it.
        jp.getValueAsString(null)?.let { instance.setValue(it) }
      }
    }

    override fun serialize(instance: SubAttribute, jgen: JsonGenerator, writeStartAndEnd : Boolean) {
      if (writeStartAndEnd) {
        jgen.writeStartObject()
      }
      // getBackground never returns null, so background is always written, as an empty string when
      // unset; the same holds for value below.
      if (instance.getBackground() != null) {
      jgen.writeStringField("background", instance.getBackground())
      }
      if (instance.colorName != null) {
      jgen.writeStringField("name", instance.colorName)
      }
      if (instance.color_hex_rgb != null) {
      jgen.writeStringField("color_hex_rgb", instance.color_hex_rgb)
      }
      if (instance.color_id != null) {
      jgen.writeNumberField("color_id", instance.color_id!!)
      }
      if (instance.image != null) {
      jgen.writeStringField("image", instance.image)
      }
      if (instance.image50 != null) {
      jgen.writeStringField("image_50x50", instance.image50)
      }
      if (instance.image500 != null) {
      jgen.writeStringField("image_500x500", instance.image500)
      }
      if (instance.isEditSelect != null) {
      jgen.writeBooleanField("is_select_edit", instance.isEditSelect!!)
      }
      if (instance.isSelect != null) {
      jgen.writeBooleanField("selected", instance.isSelect!!)
      }
      if (instance.option_id != null) {
      jgen.writeStringField("option_id", instance.option_id)
      }
      if (instance.product_option_id != null) {
      jgen.writeStringField("product_option_id", instance.product_option_id)
      }
      if (instance.getValue() != null) {
      jgen.writeStringField("value", instance.getValue())
      }
      if (writeStartAndEnd) {
        jgen.writeEndObject()
      }
    }
}
