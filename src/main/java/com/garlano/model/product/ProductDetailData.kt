/*
 * Holds one product detail entry mapped by LoganSquare. Keys missing from the JSON keep the
 * defaults, so {"title":"A"} yields an empty type and link, isLoadData true and a fresh
 * ProductDetail.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.ProductDetail

@JsonObject
data class ProductDetailData(
  @JsonField(name = ["type"])
  var type: String? = "",
  @JsonField(name = ["data"])
  var data: ProductDetail? = ProductDetail(),
  @JsonField(name = ["link"])
  var link: String? = "",
  @JsonField(name = ["title"])
  var title: String? = "",
  @JsonField(name = ["is_load_data"])
  var isLoadData: Boolean? = true
)
