/*
 * Pairs a header string with an optional BaseInfoData and can travel through JSON or an Android
 * parcel.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class BaseInfo(
        /**
         * @header: tên thông số
         * @data: Giá trị
         */
        @JsonField(name = ["header"])
        var header: String? = "",

        @JsonField(name = ["data"])
        var data: BaseInfoData? = null


) : Parcelable {
    /**
     * Reads header and then data, matching writeToParcel's order. readParcelable uses
     * BaseInfoData's class loader to find its creator and returns null when null was written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readParcelable(BaseInfoData::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseInfo> {
        override fun createFromParcel(parcel: Parcel): BaseInfo {
            return BaseInfo(parcel)
        }

        override fun newArray(size: Int): Array<BaseInfo?> {
            return arrayOfNulls(size)
        }
    }

}
