/*
 * Holds one page of chat history with its paging state, shortcuts and chidai profile fields, and
 * maps them to the same JSON keys for both Gson and LoganSquare. The Parcelable part writes every
 * field in a fixed order, putting an int flag before each nullable list, number or boolean. The
 * creator reads them back in that same order, so both sides must change together.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@JsonObject
data class ChatHistoryV6(
    @SerializedName(value = "history") @JsonField(name = ["history"])
    var history: MutableList<ChatHistory>? = ArrayList(),
    @SerializedName(value = "paging") @JsonField(name = ["paging"])
    var paging: Paging = Paging(),
    @SerializedName(value = "chidai_username") @JsonField(name = ["chidai_username"])
    var chidaiId: Int? = -1,
    @SerializedName(value = "chidai_name") @JsonField(name = ["chidai_name"])
    var chidaiName: String? = "",
    @SerializedName(value = "chidai_avatar") @JsonField(name = ["chidai_avatar"])
    var chidaiAvatar: String? = "",
    @SerializedName(value = "shortcuts") @JsonField(name = ["shortcuts"])
    var shortcuts: ArrayList<ChatDataShortCut>? = ArrayList(),
    @SerializedName(value = "active_chat_cold_db") @JsonField(name = ["active_chat_cold_db"])
    var flagActiveDBWC: Boolean? = false,
    @SerializedName(value = "chidai_suggestion") @JsonField(name = ["chidai_suggestion"])
    var chidaiSuggestion: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A list goes out as a flag of 1, then its size, then each element's own parcel form, while a
     * null list is only the flag 0. For example, two history items write 1, 2, then both items.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.history == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.history?.size ?: 0)
            history?.forEach { it.writeToParcel(out, flags) }
        }
        // paging is never null, so it has no flag and the creator reads it without one.
        paging.writeToParcel(out, flags)
        chidaiId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(chidaiName)
        out.writeString(chidaiAvatar)
        if (this.shortcuts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.shortcuts?.size ?: 0)
            shortcuts?.forEach { it.writeToParcel(out, flags) }
        }
        // The boolean becomes two ints, 1 then 1 or 0, or a single 0 for null. The creator turns a
        // nonzero second int back into true.
        flagActiveDBWC?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        out.writeString(chidaiSuggestion)
    }

    class ChatHistoryV6Creator : Creator<ChatHistoryV6> {
        override fun createFromParcel(`in`: Parcel): ChatHistoryV6 {
            // Constructor arguments are evaluated left to right, which lines the reads up with the
            // write order above. Each list is sized ahead of time from the size written before its
            // elements.
            return ChatHistoryV6(
                if (`in`.readInt() == 0) null else
                    `in`.readInt().let { size ->
                        (0 until size).mapTo(ArrayList<ChatHistory>(size)) { ChatHistory.CREATOR.createFromParcel(`in`) }
                    },
                Paging.CREATOR.createFromParcel(`in`),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else
                    `in`.readInt().let { size ->
                        (0 until size).mapTo(ArrayList<ChatDataShortCut>(size)) { ChatDataShortCut.CREATOR.createFromParcel(`in`) }
                    },
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<ChatHistoryV6?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatHistoryV6> = ChatHistoryV6Creator()
    }
}
