package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * brands is written to the parcel and read back in the Parcel constructor, so it survives
 * unparcelling.
 */
@JsonObject
data class SenMallCategory(
  @field:JsonField(name = ["id"])
  var id: String? = null,

  @field:JsonField(name = ["title"])
  var title: String? = null,

  @field:JsonField(name = ["banners"])
  var banners: MutableList<Banner>? = null,

  @field:JsonField(name = ["brand_activities"])
  var brands: MutableList<BrandSenMall>? = null
) : Parcelable {

  /**
   * Reads must follow the exact order writeToParcel writes: id, title, banners, then brands.
   */
  constructor(parcel: Parcel) : this() {
    id = parcel.readString()
    title = parcel.readString()
    banners = parcel.createTypedArrayList(Banner.CREATOR)
    brands = parcel.createTypedArrayList(BrandSenMall.CREATOR)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(title)
    parcel.writeTypedList(banners)
    parcel.writeTypedList(brands)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SenMallCategory> {
    override fun createFromParcel(parcel: Parcel): SenMallCategory {
      return SenMallCategory(parcel)
    }

    override fun newArray(size: Int): Array<SenMallCategory?> {
      return arrayOfNulls(size)
    }
  }
}
