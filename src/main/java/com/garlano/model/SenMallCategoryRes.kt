/*
 * Declares the top-level category response: one data list of SenMallCategory, mapped under the
 * JSON key data and passed between Android components as a Parcelable.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SenMallCategoryRes(
  @field:JsonField(name = ["data"])
  var data: MutableList<SenMallCategory>? = null
) : Parcelable {

  constructor(parcel: Parcel) : this() {
    // createTypedArrayList pairs with writeTypedList in writeToParcel and rebuilds each element
    // through SenMallCategory.CREATOR.
    data = parcel.createTypedArrayList(SenMallCategory.CREATOR)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeTypedList(data)
  }

  companion object CREATOR : Parcelable.Creator<SenMallCategoryRes> {
    override fun createFromParcel(parcel: Parcel): SenMallCategoryRes {
      return SenMallCategoryRes(parcel)
    }

    override fun newArray(size: Int): Array<SenMallCategoryRes?> {
      return arrayOfNulls(size)
    }
  }
}
