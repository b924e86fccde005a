/*
 * Maps PostResponseV2 to and from JSON, where the only recognized key, result, holds a nested
 * CommentV2 object. Parsing and writing that nested object are handed to a CommentV2 mapper that
 * is looked up once from LoganSquare and shared through the companion object.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PostResponseV2$$JsonObjectMapper` : JsonMapper<PostResponseV2>() {
  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): PostResponseV2? {
    val postResponseV2 = PostResponseV2()
    if (jsonParser.currentToken() == null) {
		jsonParser.nextToken()
	}
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName()
      jsonParser.nextToken()
      parseField(postResponseV2, fieldName, jsonParser)
      jsonParser.skipChildren()
    }
    return postResponseV2
  }

  @Throws(IOException::class)
  override fun parseField(postResponseV2: PostResponseV2, fieldName: String?, jsonParser: JsonParser) {
    if ("result" == fieldName) {
		// The nested mapper receives the parser already positioned on the value of result.
		// Whatever it returns, including null, replaces the default comment.
		postResponseV2.comment = commentV2Mapper.parse(jsonParser)
	}
  }

  @Throws(IOException::class)
  override fun serialize(postResponseV2: PostResponseV2, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
		jsonGenerator.writeStartObject()
	}
    if (postResponseV2.comment != null) {
      jsonGenerator.writeFieldName("result")
      // true makes the nested mapper write its own braces, because only the field name has been
      // written here.
      commentV2Mapper.serialize(postResponseV2.comment!!, jsonGenerator, true)
    }
    if (writeStartAndEnd) {
		jsonGenerator.writeEndObject()
	}
  }

  companion object {
    /**
     * Resolved once, when the companion object is first initialized.
     */
    private val commentV2Mapper: JsonMapper<CommentV2> =
        LoganSquare.mapperFor(CommentV2::class.java)
  }
}
