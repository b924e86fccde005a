/*
 * Converts ChatDataShortCut to and from JSON objects keyed id, name and avatar. parse feeds each
 * field of an object to parseField, and serialize writes the non-null properties. isSelected has
 * no key here, so it is neither read nor written.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatDataShortCut$$JsonObjectMapper` : JsonMapper<ChatDataShortCut>() {
  override fun parse(jp: JsonParser): ChatDataShortCut? {
    val result = ChatDataShortCut()
    if (jp.currentToken() == null) {
      jp.nextToken()
    }
    // A non-object value is skipped and yields null.
    if (jp.currentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren()
      return null
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jp.currentName()
      jp.nextToken()
      parseField(result, fieldName, jp)
      jp.skipChildren()
    }
    return result
  }

  override fun parseField(instance: ChatDataShortCut?, fieldName: String?, jp: JsonParser) {
    // Absent keys keep the empty-string defaults, and an explicit JSON null stores null.
    when {
      "avatar" == fieldName -> instance!!.avatar = jp.getValueAsString(null)
      "id" == fieldName -> instance!!.id = jp.getValueAsString(null)
      "name" == fieldName -> instance!!.name = jp.getValueAsString(null)
    }
  }

  override fun serialize(
        `object`: ChatDataShortCut,
        jgen: JsonGenerator,
        includeStartAndEndObject: Boolean
  ) {
    // Passing false writes the fields into an object the caller has already opened.
    if (includeStartAndEndObject) {
      jgen.writeStartObject()
    }
    if (`object`.avatar != null) {
      jgen.writeStringField("avatar", `object`.avatar )
    }
    if (`object`.id != null) {
      jgen.writeStringField("id", `object`.id )
    }
    if (`object`.name != null) {
      jgen.writeStringField("name", `object`.name )
    }
    if (includeStartAndEndObject) {
      jgen.writeEndObject()
    }
  }
}
