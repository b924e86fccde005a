/*
 * Maps StatusLabels to and from JSON through Jackson's streaming parser and generator. parse walks
 * the tokens of one object and passes each value to parseField, which sets the three known fields
 * and ignores other names. serialize writes only the fields that are non-null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `StatusLabels$$JsonObjectMapper` : JsonMapper<StatusLabels>() {
    override fun parse(jp: JsonParser): StatusLabels? {
      var instance = StatusLabels()
      if (jp.getCurrentToken() == null) {
        jp.nextToken()
      }
      // Input that is not an object, such as an array or a bare value, is skipped whole and yields
      // null.
      if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
        jp.skipChildren()
        return null
      }
      while (jp.nextToken() !== JsonToken.END_OBJECT) {
        var fieldName = jp.getCurrentName()
        jp.nextToken()
        parseField(instance, fieldName, jp)
        // After parseField, this skips any nested object or array left under the current value, so
        // an unknown field holding one does not derail the loop.
        jp.skipChildren()
      }
      return instance
    }

    override fun parseField(instance: StatusLabels, fieldName : String, jp: JsonParser) {
     if ("label_color".equals(fieldName)) {
        instance.label_color = jp.getValueAsString(null)
      }
      else if ("label_status_code".equals(fieldName)) {
        instance.label_status_code = if ((jp.getCurrentToken() === JsonToken.VALUE_NULL)) null else jp.getValueAsInt()
      }
      else if ("label_text".equals(fieldName)) {
        instance.label_text = jp.getValueAsString(null)
      }
    }

    override fun serialize(instance: StatusLabels, jgen: JsonGenerator, writeStartAndEnd : Boolean) {
      if (writeStartAndEnd) {
        jgen.writeStartObject()
      }
      if (instance.label_color != null) {
      jgen.writeStringField("label_color", instance.label_color)
      }
      if (instance.label_status_code != null) {
      jgen.writeNumberField("label_status_code", instance.label_status_code!!)
      }
      if (instance.label_text != null) {
      jgen.writeStringField("label_text", instance.label_text)
      }
      if (writeStartAndEnd) {
        jgen.writeEndObject()
      }
    }
}
