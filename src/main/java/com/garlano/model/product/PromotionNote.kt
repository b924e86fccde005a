/*
 * Promotion label with icon, text, display name and tooltip, read from JSON through LoganSquare
 * and passed between Android components as a Parcelable.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class PromotionNote(
  @JsonField(name = ["icon_url"])
  var iconUrl: String? = "",
  @JsonField(name = ["text"])
  var text: String? = "",
  @JsonField(name = ["display_name"])
  var display_name: String? = "",
  @JsonField(name = ["tooltip"])
  var tooltip: String? = ""

) : Parcelable {
  /**
   * Reads the four strings in the same order writeToParcel writes them. Since all four are
   * strings, a reordering would not fail but would put values in the wrong properties.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(iconUrl)
    parcel.writeString(text)
    parcel.writeString(display_name)
    parcel.writeString(tooltip)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PromotionNote> {
    override fun createFromParcel(parcel: Parcel): PromotionNote {
      return PromotionNote(parcel)
    }

    override fun newArray(size: Int): Array<PromotionNote?> {
      return arrayOfNulls(size)
    }
  }

}
