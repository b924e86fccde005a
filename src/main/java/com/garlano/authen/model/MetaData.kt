/*
 * Single-field JSON model whose token defaults to an empty string, not null.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class MetaData (
  @field:JsonField(name = ["token"])
  var token: String? = ""
)
