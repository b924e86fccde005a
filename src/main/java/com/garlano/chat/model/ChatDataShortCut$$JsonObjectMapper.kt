package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `ChatDataShortCut$$JsonObjectMapper` : JsonMapper<ChatDataShortCut>() {
  override fun parse(jp: JsonParser): ChatDataShortCut? {
    // isSelected stays false after parsing because no JSON key maps to it.
    val result = ChatDataShortCut()
    if (jp.g() == null) {
      jp.H()
    }
    // Non-object input is skipped; the result is null.
    if (jp.g() != JsonToken.START_OBJECT) {
      jp.I()
      return null
    }
    while (jp.H() != JsonToken.END_OBJECT) {
      val fieldName = jp.f()
      jp.H()
      parseField(result, fieldName, jp)
      jp.I()
    }
    return result
  }

  /**
   * Only avatar, id and name are read; other keys, including any selection flag, are ignored.
   */
  override fun parseField(instance: ChatDataShortCut?, fieldName: String?, jp: JsonParser) {
    when {
      "avatar" == fieldName -> instance!!.avatar = jp.B(null)
      "id" == fieldName -> instance!!.id = jp.B(null)
      "name" == fieldName -> instance!!.name = jp.B(null)
    }
  }

  override fun serialize(
        `object`: ChatDataShortCut,
        jgen: JsonGenerator,
        includeStartAndEndObject: Boolean
  ) {
    if (includeStartAndEndObject) {
      jgen.x()
    }
    // Null strings are omitted; isSelected is never serialized.
    if (`object`.avatar != null) {
      jgen.z("avatar", `object`.avatar )
    }
    if (`object`.id != null) {
      jgen.z("id", `object`.id )
    }
    if (`object`.name != null) {
      jgen.z("name", `object`.name )
    }
    if (includeStartAndEndObject) {
      jgen.g()
    }
  }
}
