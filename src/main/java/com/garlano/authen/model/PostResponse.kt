/*
 * Response envelope with a message, codes and two nested objects. Every field has a non-null
 * default, so unfilled fields still serialize.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import java.io.IOException

@JsonObject
open class PostResponse(
    @JsonField(name = ["message"]) var message: String? = "",
    @JsonField(name = ["err_code"]) var error_code: Int? = 0,
    @JsonField(name = ["data"]) var comment: Comment? = Comment(),
    @JsonField(name = ["suggest_follow_info"]) var suggestFollowInfo: SuggestFollowInfo? = SuggestFollowInfo(),
    @JsonField(name = ["code"])
    var code: Int? = 0
) {
  /**
   * Renders the object as its JSON text. If writing fails with an IOException, it returns an empty
   * string.
   */
  override fun toString(): String {
    return try {
      LoganSquare.serialize(this)
    } catch (e: IOException) {
      ""
    }
  }

  companion object {
  }
}
