/*
 * Holds a count and an icon background colour, read from JSON through LoganSquare and written to a
 * Parcel with a presence flag so that a null count survives the round trip.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class TotalButton (
    @JsonField(name = ["total_number"])
    var totalNumber: Int? = 0,

    @JsonField(name = ["icon_backgound_color"])
    var iconBackGroundColor: String? = ""
) : Parcelable {

    class TotalButtonCreator : Parcelable.Creator<TotalButton> {
        /**
         * Kotlin evaluates arguments left to right, so the flag is read before the value. A flag
         * of 1 followed by 5 gives a count of 5, while a lone 0 gives null, and the string follows
         * directly.
         */
        override fun createFromParcel(parcel: Parcel) =  TotalButton(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
        )
        override fun newArray(size: Int): Array<TotalButton?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // presence flag (1 or 0), followed by the value when present
        totalNumber?.run {
            dest.writeInt(1)
            dest.writeInt(this)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(this.iconBackGroundColor)
    }

    companion object
    {
        @Suppress
        @JvmField
        val CREATOR: Parcelable.Creator<TotalButton> = TotalButtonCreator()
    }
}
