/*
 * Wraps a single Result under the "result" JSON key. It carries the Result in a Parcel as a
 * presence int, followed by the Result's own parcel layout when present. The property defaults to
 * a new Result, but unparcelling a 0 flag sets it to null.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class KeyWordSearchInfo(
    /**
     * result
     */
    @JsonField(name = ["result"])
    var result: Result? = Result()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writing 0 for null and 1 otherwise lets createFromParcel tell an absent result from one
     * whose fields come next.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<KeyWordSearchInfo> {

        override fun newArray(size: Int): Array<KeyWordSearchInfo?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): KeyWordSearchInfo {
            val result: Result?
            val nullValue1 = parcel.readInt()
            if (nullValue1 == 0) {
                result = null
            } else {
                // Result.CREATOR must read exactly what Result.writeToParcel wrote, or any later
                // reads from this parcel would shift.
                result = Result.CREATOR.createFromParcel(parcel)
            }

            return KeyWordSearchInfo(
                result
            )
        }
    }

}
