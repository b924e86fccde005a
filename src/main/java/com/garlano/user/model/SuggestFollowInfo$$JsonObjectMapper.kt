/*
 * Maps the single is_follow_shop integer of SuggestFollowInfo to and from JSON through Jackson's
 * streaming parser and generator. It skips input that is not an object, ignores other field names
 * and leaves the field out of the output when it is null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SuggestFollowInfo$$JsonObjectMapper` : JsonMapper<SuggestFollowInfo>() {
    override fun parse(jp: JsonParser): SuggestFollowInfo? {
      var instance = SuggestFollowInfo()
      if (jp.getCurrentToken() == null) {
        jp.nextToken()
      }
      if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
        jp.skipChildren()
        return null
      }
      // Each pass reads a field name, steps to its value and parses it. It then skips any nested
      // object or array, so the loop resumes at the next name.
      while (jp.nextToken() !== JsonToken.END_OBJECT) {
        var fieldName = jp.getCurrentName()
        jp.nextToken()
        parseField(instance, fieldName, jp)
        jp.skipChildren()
      }
      return instance
    }

    override fun parseField(instance: SuggestFollowInfo, fieldName : String, jp: JsonParser) {
     if ("is_follow_shop".equals(fieldName)) {
        // A JSON null stores null, and an absent key keeps the default 0.
        instance.isFollowShop = if ((jp.getCurrentToken() === JsonToken.VALUE_NULL)) null else jp.getValueAsInt()
      }
    }

    override fun serialize(instance: SuggestFollowInfo, jgen: JsonGenerator, writeStartAndEnd : Boolean) {
      if (writeStartAndEnd) {
        jgen.writeStartObject()
      }
      if (instance.isFollowShop != null) {
      jgen.writeNumberField("is_follow_shop", instance.isFollowShop!!)
      }
      if (writeStartAndEnd) {
        jgen.writeEndObject()
      }
    }
}
