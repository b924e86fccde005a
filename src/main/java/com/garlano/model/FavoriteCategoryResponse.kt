/*
 * Holds a single nullable integer code that LoganSquare maps from the key code. It is parcelable
 * by hand: a presence flag comes first, and the value follows only when code is set.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class FavoriteCategoryResponse(
    @JsonField(name = ["code"])
    var code: Int? = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null code writes only the flag 0. A value writes 1 and then the value, so code 200
        // writes 1, 200.
        if (code == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(code!!)
        }
    }

    class Creator : Parcelable.Creator<FavoriteCategoryResponse> {
        override fun createFromParcel(parcel: Parcel): FavoriteCategoryResponse {
            // Reads the flag first. The value is read only when the flag is not 0, which mirrors
            // the write order.
            return FavoriteCategoryResponse(
                code = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FavoriteCategoryResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteCategoryResponse> = Creator()
    }
}
