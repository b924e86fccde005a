/*
 * Parcelable JSON model whose only field is the category list. The Parcel constructor and
 * writeToParcel carry that list as a typed list, so a null list that is written comes back as
 * null.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SenMallCategoryRes(
    @JsonField(name = ["data"])
    var data: List<SenMallCategory>? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(SenMallCategory)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This must stay the only write, to match the single read in the Parcel constructor.
        parcel.writeTypedList(data)
    }

    override fun describeContents(): Int {
        return 0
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
