/*
 * Maps PostResponse to and from JSON. The nested data and suggest_follow_info objects are handed
 * to LoganSquare mappers that the companion looks up once. Parsing fills a PostResponse built with
 * its constructor defaults, so keys missing from the input keep values such as 0, "" and empty
 * nested instances, while keys that are present overwrite them. Serializing writes every non-null
 * property, and nested ones become full sub-objects.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PostResponse$$JsonObjectMapper` : JsonMapper<PostResponse>() {
  public override fun parse(jsonParser: JsonParser): PostResponse? {
    val postResponse = PostResponse()
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      // A top-level value that is not an object gives null instead of a default-filled response.
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(postResponse, fieldName, jsonParser)
      // Skips nested values of unknown keys so the next token read is a key or the closing brace.
      jsonParser.skipChildren()
    }
    return postResponse
  }

  public override fun parseField(
    postResponse: PostResponse,
    fieldName: String,
    jsonParser: JsonParser
  ) {
    // An explicit null for code or err_code replaces the default 0 with null. The JSON key data
    // fills the comment property, and its sub-object is read by the nested mapper.
    when {
        "code" == fieldName -> postResponse.code = if (jsonParser.getCurrentToken() !=
        JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        "data" == fieldName -> postResponse.comment = commentMapper.parse(jsonParser)
        "err_code" == fieldName -> postResponse.error_code = if (jsonParser.getCurrentToken() !=
        JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        "message" == fieldName -> postResponse.message = jsonParser.getValueAsString(null)
        "suggest_follow_info" == fieldName -> postResponse.suggestFollowInfo = suggestFollowInfoMapper.parse(jsonParser)
    }
  }

  public override fun serialize(
    postResponse: PostResponse,
    jsonGenerator: JsonGenerator,
    writeStartAnEndObject: Boolean
  ) {
    if (writeStartAnEndObject) {
      jsonGenerator.writeStartObject()
    }
    if (postResponse.code != null) {
      jsonGenerator.writeNumberField("code", postResponse.code!!)
    }
    if (postResponse.comment != null) {
      // Only the field name is written here, so the nested mapper is called with true to open and
      // close its own braces.
      jsonGenerator.writeFieldName("data")
      commentMapper.serialize(postResponse.comment, jsonGenerator, true)
    }
    if (postResponse.error_code != null) {
      jsonGenerator.writeNumberField("err_code", postResponse.error_code!!)
    }
    if (postResponse.message != null) {
      jsonGenerator.writeStringField("message", postResponse.message!!)
    }
    if (postResponse.suggestFollowInfo != null) {
      jsonGenerator.writeFieldName("suggest_follow_info")
      suggestFollowInfoMapper.serialize(postResponse.suggestFollowInfo, jsonGenerator, true)
    }
    if (writeStartAnEndObject) {
      jsonGenerator.writeEndObject()
    }
  }

  /**
   * Fetched once when the companion is initialised and shared by every parse and serialize call of
   * this mapper.
   */
  private companion object {
    val commentMapper: JsonMapper<Comment> =
        LoganSquare.mapperFor(Comment::class.java)

    val suggestFollowInfoMapper: JsonMapper<SuggestFollowInfo> =
            LoganSquare.mapperFor(SuggestFollowInfo::class.java)
  }
}
