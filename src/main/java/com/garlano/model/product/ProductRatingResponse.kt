/*
 * Rating response that LoganSquare fills from JSON and that travels between Android components as
 * a Parcelable. writeToParcel and createFromParcel must write and read the same sequence of
 * values, or every later field is misread.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.Rating
import java.util.ArrayList

@JsonObject
class ProductRatingResponse(
  @JsonField(name = ["error"])
  var error: Boolean? = false,
  @JsonField(name = ["message"])
  var message: String? = "",
  @JsonField(name = ["data"])
  var ratingList: List<Rating>? = arrayListOf()
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A presence flag comes before the value so that a null error survives the round trip. True is
    // written as the ints 1, 1 and false as 1, 0.
    if (error == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(if (error!!) 1 else 0)
    }
    parcel.writeString(message)
    // The layout is a flag, then the size, then each rating's own parcel data. An empty list
    // writes 1, 0 and a null list writes only 0.
    if (ratingList == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(ratingList!!.size)
      for (rating in ratingList!!) {
        rating.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ProductRatingResponse> {
    override fun createFromParcel(parcel: Parcel): ProductRatingResponse {
      // The flag is read first; the second int is consumed as the value only when the flag is
      // non-zero.
      val error: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
      val message: String? = parcel.readString()
      var data: List<Rating>? = null
      // A zero flag leaves data null, so a null list comes back null rather than empty.
      if (parcel.readInt() != 0) {
        val length = parcel.readInt()
        val list = ArrayList<Rating>(length)
        for (i in 0 until length) {
          list.add(Rating.CREATOR.createFromParcel(parcel))
        }
        data = list
      }
      return ProductRatingResponse(
          error = error,
          message = message,
          ratingList = data
      )
    }

    override fun newArray(size: Int): Array<ProductRatingResponse?> {
      return arrayOfNulls(size)
    }
  }
}
