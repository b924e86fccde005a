/*
 * Holds one optional MetaData, which starts as a new MetaData rather than null, and supports JSON
 * mapping and Android Parcels. The parcel form is an int flag, 0 for null and 1 otherwise. Only in
 * the second case does MetaData's own parcel data follow, which Creator reads back through
 * MetaData.CREATOR.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Result(
        @field:JsonField(name = ["meta_data"])
        var metaData: MetaData? = MetaData()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (metaData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metaData!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Result> = Creator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Result) return false

        if (metaData != other.metaData) return false

        return true
    }

    override fun hashCode(): Int {
        return metaData?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Result(metaData=$metaData)"
    }

    class Creator : Parcelable.Creator<Result> {
        /**
         * A 0 flag restores null instead of the default MetaData, so a null value survives the
         * round trip.
         */
        override fun createFromParcel(parcel: Parcel) = Result(
                if (parcel.readInt() == 0) null else MetaData.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Result?> = arrayOfNulls(size)
    }
}
