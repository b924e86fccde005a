/*
 * Holds an error code, a message and a liked flag, read from JSON and passed through a Parcel. The
 * parcel holds a presence int and the error code, then the message string, then a presence int and
 * 1 or 0 for the flag. createFromParcel reads in exactly that order, so the two methods must
 * change together.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class LikeNewsFeed(
    /** err_code
     */
    @JsonField(name = ["err_code"])
    var errCode: Int? = 0,
    /** message
     */
    @JsonField(name = ["message"])
    var message: String? = "",
    /** has_liked
     */
    @JsonField(name = ["has_liked"])
    var hasLiked: Boolean? = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For errCode 3, message "ok" and hasLiked true the parcel holds 1, 3, "ok", 1, 1. If both
     * errCode and hasLiked are null it holds 0, "ok", 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (errCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errCode!!)
        }

        parcel.writeString(message)

        if (hasLiked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasLiked!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LikeNewsFeed> {

        override fun newArray(size: Int): Array<LikeNewsFeed?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): LikeNewsFeed {
            val errCode: Int?
            val nullValue1 = parcel.readInt()
            if (nullValue1 == 0) {
                errCode = null
            } else {
                errCode = parcel.readInt()
            }

            // The message needs no presence flag because Parcel's string methods record null
            // themselves.
            val message = parcel.readString()

            val hasLiked: Boolean?
            val nullValue3 = parcel.readInt()
            if (nullValue3 == 0) {
                hasLiked = null
            } else {
                // Any non-zero value reads as true, which matches the 1 written for true.
                hasLiked = parcel.readInt() != 0
            }

            return LikeNewsFeed(
                errCode, message, hasLiked
            )
        }
    }

}
