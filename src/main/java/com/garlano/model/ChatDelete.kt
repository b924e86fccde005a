/*
 * Wraps a chat deletion status for JSON through LoganSquare and for Android Parcels, with equality
 * defined by the status alone.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ChatDelete (@JsonField(name = ["status"]) var status: ChatDeleteStatus? = ChatDeleteStatus()) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ( other !is ChatDelete) return false

        if(status != other.status) return false

        return true
    }

    /**
     * Matches equals: a null status hashes to 0, so two instances with a null status are equal and
     * hash alike.
     */
    override fun hashCode(): Int {
        return status?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ChatDelete(status=$status)"
    }

    /**
     * A 0 flag marks null; otherwise a 1 precedes the status's own parcel data, which
     * createFromParcel reads in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(status == null)
        {
         out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            status!!.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatDelete> {
        override fun createFromParcel(parcel: Parcel): ChatDelete {
            return ChatDelete(if(parcel.readInt() == 0) null else ChatDeleteStatus.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ChatDelete?> {
            return arrayOfNulls(size)
        }
    }
}
