package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps PostResponseV2 by delegating result to the CommentV2 mapper.
 */
class `PostResponseV2$$JsonObjectMapper` : JsonMapper<PostResponseV2>() {
  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): PostResponseV2? {
    // A missing result key keeps a fresh CommentV2 rather than null.
    val postResponseV2 = PostResponseV2()
    if (jsonParser.g() == null) {
		jsonParser.H()
	}
    if (jsonParser.g() != JsonToken.START_OBJECT) {
      jsonParser.I()
      return null
    }
    while (jsonParser.H() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.f()
      jsonParser.H()
      parseField(postResponseV2, fieldName, jsonParser)
      jsonParser.I()
    }
    return postResponseV2
  }

  @Throws(IOException::class)
  override fun parseField(postResponseV2: PostResponseV2, fieldName: String?, jsonParser: JsonParser) {
    // result is parsed by the nested mapper, which returns null for a non-object value, so a JSON
    // null sets comment to null.
    if ("result" == fieldName) {
		postResponseV2.comment = commentV2Mapper.parse(jsonParser)
	}
  }

  @Throws(IOException::class)
  override fun serialize(postResponseV2: PostResponseV2, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
		jsonGenerator.x()
	}
    // The key is written first and the nested mapper then writes its own braces, hence true.
    if (postResponseV2.comment != null) {
      jsonGenerator.h("result")
      commentV2Mapper.serialize(postResponseV2.comment!!, jsonGenerator, true)
    }
    if (writeStartAndEnd) {
		jsonGenerator.g()
	}
  }

  /**
   * The nested mapper is looked up once and shared by every instance of this mapper.
   */
  companion object {
    private val commentV2Mapper: JsonMapper<CommentV2> =
        LoganSquare.mapperFor(CommentV2::class.java)
  }
}
