/*
 * Product detail response holding a status, ProductDetailData entries and tracking data.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.ResStatus
import unnamed.StringUtils2

@JsonObject
data class ProductDetailV2(
  @JsonField(name = ["status"])
  var resStatus: ResStatus? = null,
  @JsonField(name = ["data"])
  var data: ArrayList<ProductDetailData>? = arrayListOf(),
  @JsonField(name = ["tracking_data"])
  var trackingData: TrackingData? = null
) {
  /**
   * True only when there is a status whose code StringUtils2.isNullOrEmpty rejects and which is
   * not "200". A code of "200" or a missing status gives false.
   */
  fun hasErrorStatus(): Boolean {
    return resStatus != null && StringUtils2.isNullOrEmpty(resStatus?.code).not() && "200" != resStatus?.code
  }
}
