/*
 * Holds one detail line of a support order, made of a content string and a keyword, filled from
 * JSON by LoganSquare and passed between Android components as a Parcelable. SupportOrder stores a
 * list of these and uses CREATOR to rebuild them from a typed list in a Parcel. equals and
 * hashCode compare both strings.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SupportOrderDetail(
    @field:JsonField(name = ["content"])
    var content: String? = "",

    @field:JsonField(name = ["keyword"])
    var keyWord: String? = "") : Parcelable {

    /**
     * Reads content then keyWord, matching the order writeToParcel writes them, because Parcel
     * values carry no names.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(content)
        writeString(keyWord)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportOrderDetail) return false

        if (content != other.content) return false
        if (keyWord != other.keyWord) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        // Null strings count as 0, so with content and keyWord both null the hash is 31*0+0 = 0.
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
