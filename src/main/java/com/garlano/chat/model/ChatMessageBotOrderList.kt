/*
 * Holds one bot order-list message, reads it from JSON by key name, and passes it between Android
 * components as a Parcelable. A Parcel carries no field names, so writeToParcel and
 * ParcelCreator.createFromParcel must visit the fields in the same order and with the same
 * markers. The nested progress and button values are written through their own writeToParcel and
 * read back through their CREATOR.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * String fields default to an empty string, and the lists and progress default to null. A JSON
 * object that lacks a string key therefore yields "" for that field, not null.
 */
@JsonObject
data class ChatMessageBotOrderList(

    @SerializedName("order_id")
    @JsonField(name = ["order_id"])
    var orderId: String? = "",

    @SerializedName("description")
    @JsonField(name = ["description"])
    var description: String? = "",

    @SerializedName("order_progress")
    @JsonField(name = ["order_progress"])
    var orderProgress: ChatMessageBotOrderListProgress? = null,

    @SerializedName("buttons")
    @JsonField(name = ["buttons"])
    var buttons: ArrayList<ChatMessageBotOrderListButton>? = null,

    @SerializedName("images")
    @JsonField(name = ["images"])
    var images: ArrayList<String>? = null,

    @SerializedName("content")
    @JsonField(name = ["content"])
    var content: String? = ""

) : Parcelable {

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageBotOrderList> = ParcelCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.orderId)
        out.writeString(this.description)
        // a leading 0/1 flag marks whether the nullable value follows
        if (this.orderProgress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.orderProgress!!.writeToParcel(out, flags)
        }
        if (this.buttons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes before the items so the reader can allocate the list and loop. For
            // example, two buttons write 1, then 2, then each button's six strings and one int.
            out.writeInt(this.buttons!!.size)
            for (button in this.buttons!!) {
                button.writeToParcel(out, flags)
            }
        }
        // A null list is written as length -1, which createStringArrayList reads back as null, so
        // no separate flag is needed.
        out.writeStringList(this.images)
        out.writeString(this.content)
    }

    class ParcelCreator : Parcelable.Creator<ChatMessageBotOrderList> {
        override fun createFromParcel(parcel: Parcel): ChatMessageBotOrderList {
            val orderId = parcel.readString()
            val description = parcel.readString()
            val orderProgress: ChatMessageBotOrderListProgress? = if (parcel.readInt() == 0) null
            else ChatMessageBotOrderListProgress.CREATOR.createFromParcel(parcel)
            var buttons: ArrayList<ChatMessageBotOrderListButton>? = null
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                val list = ArrayList<ChatMessageBotOrderListButton>(count)
                for (i in 0 until count) {
                    list.add(ChatMessageBotOrderListButton.CREATOR.createFromParcel(parcel))
                }
                buttons = list
            }
            val images = parcel.createStringArrayList()
            val content = parcel.readString()
            return ChatMessageBotOrderList(orderId, description, orderProgress, buttons, images, content)
        }

        /**
         * Returns an array of nulls for the runtime to fill.
         */
        override fun newArray(size: Int): Array<ChatMessageBotOrderList?> =
            Array<ChatMessageBotOrderList?>(size) { null }
    }

}
