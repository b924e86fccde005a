/*
 * Response model for a cart update, with its error, message and data fields bound to JSON keys
 * through LoganSquare annotations.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CartUpdateResponse(
    @JsonField(name = ["error"])
    var error: Int? = 0,
    @JsonField(name = ["message"])
    var message: String? = "",
    @JsonField(name = ["data"])
    var productUpdateCarts: MutableList<ProductUpdateCart?>? = mutableListOf()

) {

  /**
   * Returns the JSON form of the object, or an empty string if serialization throws.
   */
  override fun toString(): String {
    return try {
      LoganSquare.serialize(this)
    } catch (e: Exception) {
      ""
    }
  }

}
