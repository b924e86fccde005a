/*
 * Holds a promotion response made of an error flag, a message and a list of HomeModelItem entries,
 * with JSON key names for LoganSquare and Android Parcel support. equals and hashCode compare all
 * three properties by value. writeToParcel and CREATOR.createFromParcel must stay in step: both
 * use the order error, message, data, with an int presence marker before the nullable boolean and
 * the list.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.HomeModelItem

/**
 * With no arguments the defaults are false, empty text and an empty list, and the JSON mapper
 * builds instances this way before filling them.
 */
@JsonObject
class PromotionMallResponse(

        @JsonField(name = ["error"])
        var error: Boolean? = false,

        @JsonField(name = ["message"])
        var message: String? = "",

        @JsonField(name = ["data"])
        var data: List<HomeModelItem>? = ArrayList()
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionMallResponse) return false

        // The data lists are compared by content and order through List.equals.
        if (error != other.error) return false
        if (message != other.message) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same properties as equals with a multiplier of 31, so equal objects hash
        // equally; a null property counts as 0.
        var result = error?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromotionMallResponse(error=$error, message=$message, data=$data)"
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {


        // Marker 0 means null; marker 1 is followed by 1 or 0 for the value, so error=false writes
        // 1, then 0.
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (error!!) 1 else 0)
        }
        // writeString records null itself, so message needs no marker.
        parcel.writeString(this.message)
        // A null list writes a single 0; otherwise it writes 1, the size, and then each item in
        // order, so two items give 1, 2, item, item.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data!!.size)
            for (data_Element in data!!) {
                data_Element.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<com.garlano.senmall.model.PromotionMallResponse> = object: Parcelable.Creator<com.garlano.senmall.model.PromotionMallResponse> {
            override fun createFromParcel(parcel: Parcel): com.garlano.senmall.model.PromotionMallResponse {
                val mError: Boolean?
                if (parcel.readInt() != 0) {
                    mError = parcel.readInt() != 0
                } else {
                    mError = null
                }
                val mMessage: String? = parcel.readString()
                val mData: ArrayList<HomeModelItem>?
                if (parcel.readInt() != 0) {
                    // The list is sized to the recorded count before the items are read back one
                    // by one.
                    val size_data: Int = parcel.readInt()
                    mData = ArrayList<HomeModelItem>(size_data)
                    for (i in 0 until size_data) {
                        mData.add(HomeModelItem.CREATOR.createFromParcel(parcel))
                    }
                } else {
                    mData = null
                }
                return PromotionMallResponse(mError, mMessage, mData)
            }

            override fun newArray(size: Int): Array<com.garlano.senmall.model.PromotionMallResponse?> = arrayOfNulls(size)
        }
    }
}
