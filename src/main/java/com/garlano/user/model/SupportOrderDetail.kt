/*
 * Holds one support order entry, a content string and a keyword, with JSON key names and Parcel
 * support so it can travel inside SupportOrder's parcelled list.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class SupportOrderDetail(
    @JsonField(name = ["content"])
    var content: String? = "",

    @JsonField(name = ["keyword"])
    var keyWord: String? = "") : Parcelable {

    /**
     * Reads content and then keyword, the order in which writeToParcel writes them. A null that
     * was written is read back as null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(content)
        writeString(keyWord)
    }

    override fun describeContents() = 0

    /**
     * Two entries are equal when both strings match, with null matching null, which keeps equals
     * consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportOrderDetail) return false
        if (content != other.content) return false
        if (keyWord != other.keyWord) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + (keyWord?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SupportOrderDetail(content=$content, keyWord=$keyWord)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportOrderDetail> = object : Parcelable.Creator<SupportOrderDetail> {
            override fun createFromParcel(source: Parcel): SupportOrderDetail = SupportOrderDetail(source)
            override fun newArray(size: Int): Array<SupportOrderDetail?> = arrayOfNulls(size)
        }
    }
}
