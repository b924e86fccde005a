/*
 * Holds a nullable id and level mapped by LoganSquare. It is parcelable by hand: each value is
 * written with a presence flag in front of it, and Creator reads the flags back in the same order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class FavoriteCategoryItem(
    @JsonField(name = ["id"])
    var id: Int? = 0,
    @JsonField(name = ["level"])
    var level: Int? = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes a flag int per field: 0 for null, or 1 followed by the value. For example, id 7
        // with a null level writes 1, 7, 0.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        if (level == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(level!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FavoriteCategoryItem> {
        override fun createFromParcel(parcel: Parcel): FavoriteCategoryItem {
            // Arguments are evaluated in the order written, so id's flag and value are read before
            // level's, matching the write order.
            return FavoriteCategoryItem(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                level = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FavoriteCategoryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteCategoryItem> = Creator()
    }
}
