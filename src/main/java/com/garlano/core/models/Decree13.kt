/*
 * Wraps an optional DataDecree13 under the JSON key "result". It parcels the value by writing a
 * presence flag followed by the nested value's own parcel content. Decree13Creator reads the flag
 * first, so writer and reader must keep that order.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Decree13(
        @JsonField(name = ["result"])
        var data: DataDecree13? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // 0 marks a missing value and 1 a present one. The creator reads this int before deciding
        // whether to unparcel a DataDecree13.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data!!.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Decree13> = Decree13Creator()
    }

    class Decree13Creator : Parcelable.Creator<Decree13> {
        override fun createFromParcel(inParcel: Parcel): Decree13 {
            val model = Decree13(
            )
            // Reads the flag written by writeToParcel, and any nonzero value counts as present.
            model.data = if (inParcel.readInt() == 0) null else DataDecree13.CREATOR.createFromParcel(inParcel)
            return model
        }

        override fun newArray(size: Int): Array<Decree13?> {
            return arrayOfNulls(size)
        }
    }
}
