/*
 * A shop's identity fields for LoganSquare JSON: id, name, address, logo, product count and a list
 * of badges. The defaults are shopId null, each string "", an empty badge list and productCount
 * -1; the mapper starts from these, so fields missing from the JSON keep them. equals and hashCode
 * cover all six fields, and the badge list is compared element by element through ShopBadgeUrl's
 * own equals.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ShopIdentity(

  @JsonField(name = ["shop_id"])
  var shopId: Int ?= null,

  @JsonField(name = ["shop_name"])
  var shopName: String ?= "",

  @JsonField(name = ["shop_address"])
  var shopAddress: String ?= "",

  @JsonField(name = ["badges"])
  var badges: ArrayList<ShopBadgeUrl> ?= ArrayList(),

  @JsonField(name = ["shop_logo"])
  var shopLogo: String ?= "",

  @JsonField(name = ["product_count"])
  var productCount: Int ?= -1

) {
  override fun equals(other: Any?): Boolean {
    //inspect the reference
    if (this === other) {
      return true
    }
    //inspect the non object type
    if (other !is ShopIdentity) {
      return false
    }
    //inspect the value except reference
    val item = other

    if (shopId != item.shopId) {
      return false
    }
    if (shopName != item.shopName) {
      return false
    }
    if (shopAddress != item.shopAddress) {
      return false
    }
    // List equality needs the same size and equal badges at each index, so the same badges in a
    // different order are not equal.
    if (badges != item.badges) {
      return false
    }
    if (shopLogo != item.shopLogo) {
      return false
    }
    if (productCount != item.productCount) {
      return false
    }
    //True with all the @equals requirements matched
    return true
  }

  override fun hashCode(): Int {
    // Each field is folded in with factor 31 in the same order equals checks them, and a null
    // counts as 0, which keeps the hash consistent with equals.
    var hashCode = shopId?.hashCode() ?: 0
    hashCode = hashCode * 31 + (shopName?.hashCode() ?: 0)
    hashCode = hashCode * 31 + (shopAddress?.hashCode() ?: 0)
    hashCode = hashCode * 31 + (badges?.hashCode() ?: 0)
    hashCode = hashCode * 31 + (shopLogo?.hashCode() ?: 0)
    hashCode = hashCode * 31 + (productCount?.hashCode() ?: 0)
    return hashCode
  }

  override fun toString(): String {
    return "ShopIdentity(shopId=$shopId, shopName=$shopName, shopAddress=$shopAddress, badges=$badges, shopLogo=$shopLogo, productCount=$productCount)"
  }

}
