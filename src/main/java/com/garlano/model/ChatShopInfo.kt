/*
 * Holds a shop's response ratio and response time as nullable strings that both default to "".
 * Parceling writes the two strings in a fixed order with writeString, which also carries null, so
 * no presence flags are needed. Creator reads them back in the same order. equals and hashCode
 * compare both fields.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ChatShopInfo() : Parcelable {
    /**
     * The default "" stays when the JSON key is missing; a JSON null sets null.
     */
    @JsonField(name = ["response_ratio"])
    var resRatio: String? = ""

    @JsonField(name = ["response_time"])
    var resTime: String? = ""

    /**
     * Each argument replaces its default, and null is allowed.
     */
    constructor(resRatio: String?, resTime: String?) : this() {
        this.resRatio = resRatio
        this.resTime = resTime
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatShopInfo) return false
        if (resRatio != other.resRatio) return false
        if (resTime != other.resTime) return false
        return true
    }

    override fun hashCode(): Int {
        // With only resTime set, to a string with hash h, the result is h; with only resRatio set,
        // it is 31*h.
        var result = resRatio?.hashCode() ?: 0
        result = 31 * result + (resTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatShopInfo(resRatio=$resRatio, resTime=$resTime)"
    }

    /**
     * resRatio is written before resTime, and createFromParcel must read them in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.resRatio)
        dest.writeString(this.resTime)
    }

    class Creator : Parcelable.Creator<ChatShopInfo> {
        override fun createFromParcel(source: Parcel): ChatShopInfo {
            val chatShopInfo = ChatShopInfo()
            // readString returns the exact string that was written, including null.
            chatShopInfo.resRatio = source.readString()
            chatShopInfo.resTime = source.readString()
            return chatShopInfo
        }

        override fun newArray(size: Int): Array<ChatShopInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatShopInfo> = Creator()
    }
}
