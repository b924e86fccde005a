/*
 * Holds a response status and a shop detail result, read from JSON through LoganSquare annotations
 * and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same sequence: a presence flag and then the nested object
 * for status, then the same for result.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Both properties default to new empty objects rather than null; the JSON mapper relies on this
 * for keys that are absent.
 */
@JsonObject
data class ChatShopDetail(
    @JsonField(name = ["status"])
    var status: ResponseStatus? = ResponseStatus(),

    @JsonField(name = ["result"])
    var result: ChatShopDetailResult? = ChatShopDetailResult()

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable nested object is preceded by an int flag, 0 for null and 1 for present,
        // because the nested writer has no way to encode a missing object.
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its own fields inline into this parcel, so its layout
            // becomes part of this one's.
            status?.writeToParcel(out, flags)
        }
        if (result == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            result?.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatShopDetail> = object : Parcelable.Creator<ChatShopDetail> {

            override fun createFromParcel(parcel: Parcel): ChatShopDetail {
                // Reads in the same order as writeToParcel. A flag of 0 gives null; any other
                // value reads a ResponseStatus from the bytes that follow.
                val status: ResponseStatus?
                status = (
                    if (parcel.readInt() == 0)
                        null else {
                            ResponseStatus.CREATOR
                                .createFromParcel(parcel)
                        }
                    )
                val result: ChatShopDetailResult?
                result = (
                    if (parcel.readInt() == 0)
                        null else {
                            ChatShopDetailResult.CREATOR
                                .createFromParcel(parcel)
                        }
                    )
                return ChatShopDetail(
                    status,
                    result
                )
            }

            override fun newArray(size: Int): Array<ChatShopDetail?> {
                // Parcelable.Creator uses this to build typed arrays; every slot starts as null.
                return arrayOfNulls<ChatShopDetail?>(size)
            }
        }
    }
}
