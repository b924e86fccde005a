/*
 * A shop badge made of three optional strings, each defaulting to "". It has value equality and a
 * matching hash, so ShopIdentity's badge lists compare element by element.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ShopBadgeUrl(

    @JsonField(name = ["type"])
    var type: String? = "",

    @JsonField(name = ["icon"])
    var icon: String? = "",

    @JsonField(name = ["icon_url"])
    var iconUrl: String? = ""

){
  override fun equals(other: Any?): Boolean {
    //inspect the reference
    if (this === other) {
      return true
    }
    //inspect the non object type
    if (other !is ShopBadgeUrl) {
      return false
    }
    //inspect the value except reference
    val item = other

    // Kotlin's != on nullable strings compares contents and treats two nulls as equal.
    if (type != item.type) {
      return false
    }
    if (icon != item.icon) {
      return false
    }
    if (iconUrl != item.iconUrl) {
      return false
    }
    //True with all the @equals requirements matched
    return true
  }

  override fun hashCode(): Int {
    // Fields are mixed with factor 31 and a null counts as 0, so objects equal under equals always
    // share this hash.
    var hashCode = type?.hashCode() ?: 0
    hashCode = hashCode * 31 + (icon?.hashCode() ?: 0)
    hashCode = hashCode * 31 + (iconUrl?.hashCode() ?: 0)
    return hashCode
  }

  override fun toString(): String {
    return "ShopBadgeUrl(type=$type, icon=$icon, iconUrl=$iconUrl)"
  }

}
