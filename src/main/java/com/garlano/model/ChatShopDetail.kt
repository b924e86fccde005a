/*
 * Pairs a ResponseStatus with a ChatShopDetailResult, and both start as fresh default instances.
 * The class is Parcelable: each field is written as an int presence flag, followed by that
 * object's own parcel data when the flag is 1. Creator reads the same sequence back, so the write
 * order and the read order must stay in step. equals and hashCode depend on both fields, which in
 * turn rely on the nested types' own value comparison.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ChatShopDetail():Parcelable{
    @JsonField(name = ["status"])
    var status: ResponseStatus? = ResponseStatus()

    /**
     * Non-null defaults mean that JSON without "result" or "status" still produces objects, while
     * an explicit JSON null sets null.
     */
    @JsonField(name = ["result"])
    var result: ChatShopDetailResult? = ChatShopDetailResult()

    /**
     * Either argument may be null; the defaults are overwritten in every case.
     */
    constructor(status: ResponseStatus?, result: ChatShopDetailResult?) : this() {
        this.status = status
        this.result = result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatShopDetail) return false
        if (status != other.status) return false
        if (result != other.result) return false
        return true
    }

    override fun hashCode(): Int {
        // If both fields are null the hash is 0; if only status is set with hash h, the result is
        // 31*h.
        var result1 = status?.hashCode() ?: 0
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "ChatShopDetail(status=$status, result=$result)"
    }

    /**
     * The layout is a flag (0 or 1) for status, then its data, then a flag for result, then its
     * data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Calling the nested writeToParcel directly writes no class name, so the reader must
            // already know which type comes next.
            status?.writeToParcel(dest, flags)
        }
        if (result == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            result?.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<ChatShopDetail> {
        override fun createFromParcel(source: Parcel): ChatShopDetail {
            // The instance starts from its defaults, and each flag of 0 replaces a default with
            // null, so null survives a parcel round trip.
            val chatShopDetail = ChatShopDetail()
            if (source.readInt() == 0) {
                chatShopDetail.status = null
            } else {
                chatShopDetail.status = ResponseStatus.CREATOR.createFromParcel(source)
            }
            if (source.readInt() == 0) {
                chatShopDetail.result = null
            } else {
                chatShopDetail.result = ChatShopDetailResult.CREATOR.createFromParcel(source)
            }
            return chatShopDetail
        }

        override fun newArray(size: Int): Array<ChatShopDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatShopDetail> = Creator()
    }
}
