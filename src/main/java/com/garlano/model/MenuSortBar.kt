/*
 * Models a sort-bar entry that is parsed from JSON and can be passed through an Android Parcel.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: title, key,
 * then the flag. Any change to one side needs the same change on the other.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class MenuSortBar @JvmOverloads constructor(

    // title
    @JsonField(name = ["title"])
    var title: String? = "",

    // key
    @JsonField(name = ["key"])
    var key: String? = "",

    @JsonField(name = ["enable_block_sendo_suggest"])
    var isBlockSendoSuggest: Boolean? = false


) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(key)
        // The flag is written as a presence int, 0 for null or 1 for set, followed by a second int
        // for its value only when set. So false writes 1 then 0, and null writes 0 alone.
        if (isBlockSendoSuggest == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isBlockSendoSuggest!!) 1 else 0)
        }

    }

    class Creator : Parcelable.Creator<MenuSortBar> {

        override fun createFromParcel(parcel: Parcel): MenuSortBar {
            // Reads in the order writeToParcel uses. A first int of 0 yields null without reading
            // a second int, so a missing flag does not shift later reads.
            return MenuSortBar(
                title = parcel.readString(),
                key = parcel.readString(),
                isBlockSendoSuggest = if (parcel.readInt() == 0) null
                else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MenuSortBar?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuSortBar> = Creator()
    }
}
