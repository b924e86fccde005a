/*
 * Wraps a response status and a list of orders that may contain nulls, usable as a LoganSquare
 * JSON object and as a Parcelable. Parceling nests the ResponseStatus and ChatOrder parcel formats
 * inside its own. The layout therefore depends on those classes writing and reading symmetrically.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The defaults, a fresh ResponseStatus and an empty list, are what JSON parsing starts from before
 * it overwrites fields.
 */
@JsonObject
data class ChatOrderListResponse(
    @JsonField(name = ["status"]) var statusResponse: ResponseStatus? = ResponseStatus(),

    @JsonField(name = ["result"]) var data: List<ChatOrder?>? = arrayListOf()

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatOrderListResponse> = ChatOrderListResponse.Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            if (statusResponse == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Delegates to ResponseStatus, whose CREATOR must consume exactly what this
                // writes.
                statusResponse!!.writeToParcel(this, flags)
            }
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(data!!.size)
                data!!.forEach { item ->
                    if (item == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        item.writeToParcel(this, flags)
                    }
                }
            }

        }
    }

    class Creator : android.os.Parcelable.Creator<ChatOrderListResponse> {
        override fun createFromParcel(parcel: Parcel): ChatOrderListResponse {
            with(parcel) {
                val record = ChatOrderListResponse(
                    if (readInt() == 0) null else ResponseStatus.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else {
                        // Reads the count, then for each slot reads a flag and, when the flag is
                        // 1, a full ChatOrder, mirroring the write loop.
                        arrayListOf<ChatOrder?>().let { chatorders ->
                            (1..readInt()).forEach { index ->
                                chatorders.add(if(readInt() == 0) null else ChatOrder.CREATOR.createFromParcel(this))
                            }
                            chatorders
                        }
                    }
                )
                return record
            }

        }

        override fun newArray(size: Int): Array<ChatOrderListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
