/*
 * Holds content and keyword strings, with LoganSquare annotations for JSON and Parcelable support
 * so it can travel inside SupportOrder's typed parcel list.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SupportOrderDetail(
    @JsonField(name = ["content"])
    var content: String? = "",
    @JsonField(name = ["keyword"])
    var keyWord: String? = "") : Parcelable {

    /**
     * Reads content then keyWord, the order writeToParcel writes them, which SupportOrder relies
     * on when it unpacks its list through CREATOR.
     */
    constructor(source: Parcel) : this(source.readString(), source.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(content)
        writeString(keyWord)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportOrderDetail> = object : Parcelable.Creator<SupportOrderDetail> {
            override fun createFromParcel(source: Parcel): SupportOrderDetail = SupportOrderDetail(source)
            override fun newArray(size: Int): Array<SupportOrderDetail?> = arrayOfNulls(size)
        }
    }
}
