/*
 * Carries one carousel item's id, title, message, image URL, deeplink and cached media path
 * through a Parcel. writeToParcel and the Parcel constructor handle the fields in one fixed order,
 * and CREATOR rebuilds items through that constructor.
 */
package com.pritanor.android.notification.models

import android.os.Parcel
import android.os.Parcelable

data class SMTCarouselItemData(var id: Int, var imgTitle: String?, var imgMsg: String?,
                               var imgUrl: String?, var imgDeeplink: String?, var mMediaLocalPath: String?) : Parcelable {

    /**
     * It is declared outside the primary constructor, so equals, hashCode, copy and componentN
     * ignore it, and copy() resets it to 0.
     */
    var position: Int = 0

    /**
     * Reads must follow writeToParcel exactly: id, five strings, then position. Swapping two
     * strings would silently move values between fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
        position = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imgTitle)
        parcel.writeString(imgMsg)
        parcel.writeString(imgUrl)
        parcel.writeString(imgDeeplink)
        parcel.writeString(mMediaLocalPath)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    override fun toString(): String {
        return "SMTCarouselItemData(id=$id, imgTitle=$imgTitle, imgMsg=$imgMsg," +
                " imgUrl=$imgUrl, imgDeeplink=$imgDeeplink, mMediaLocalPath=$mMediaLocalPath)"
    }

    /**
     * The companion must be named CREATOR for Parcelable to find it when rebuilding items.
     */
    companion object CREATOR : Parcelable.Creator<SMTCarouselItemData> {
        override fun createFromParcel(parcel: Parcel): SMTCarouselItemData {
            return SMTCarouselItemData(parcel)
        }

        override fun newArray(size: Int): Array<SMTCarouselItemData?> {
            return arrayOfNulls(size)
        }
    }
}
