/*
 * Upload response whose payload holds a single url; Gson deserializes it, and it is made
 * Parcelable by hand. The outer object writes a presence flag and then lets the nested Data write
 * itself, and UploadImageResCreator reverses that by delegating to Data's creator.
 */
package com.garlano.livestreambuyer.data.entity.response

import android.os.Parcel
import android.os.Parcelable
import unnamed.BaseResponse
import com.google.gson.annotations.SerializedName

data class UploadImageRes(
        @SerializedName("data") val data: Data? = Data()
) : BaseResponse(), Parcelable {

  override fun describeContents() = 0

  /**
   * A 1 flag means the Data bytes follow; on read, a 0 flag yields a null data without consuming
   * anything further.
   */
  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    if (data == null) writeInt(0) else {
      writeInt(1)
      data.writeToParcel(this, flags)
    }
    Unit
  }

  data class Data(
          @SerializedName("url") val url: String? = ""
  ): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
      writeString(url)
      Unit
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Data> = DataCreator()
    }

    /**
     * Reads the single url string written by Data.writeToParcel.
     */
    class DataCreator : Parcelable.Creator<Data> {
      override fun createFromParcel(parcel: Parcel) = with(parcel) {
        Data(
          readString()
        )
      }

      override fun newArray(size: Int) = arrayOfNulls<Data>(size)
    }
  }
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UploadImageRes> = UploadImageResCreator()
  }

  class UploadImageResCreator : Parcelable.Creator<UploadImageRes> {
    override fun createFromParcel(parcel: Parcel) = with(parcel) {
      UploadImageRes(
        if (readInt() == 0) null else UploadImageRes.Data.CREATOR.createFromParcel(this)) // data
    }

    override fun newArray(size: Int) = arrayOfNulls<UploadImageRes>(size)
  }
}
