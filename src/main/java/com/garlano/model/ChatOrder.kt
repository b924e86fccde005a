/*
 * Holds an order record made of a nullable id, status text, two timestamps and a list of items. It
 * can travel as JSON through the LoganSquare annotations and between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order. Each nullable number or list is preceded by an int flag: 0 for null, 1 for present.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every parameter has a default, which gives the no-argument constructor that the JSON mapper
 * calls before filling fields. A key missing from the JSON keeps its default.
 */
@JsonObject
data class ChatOrder(
    @JsonField(name = ["Increment_id"]) var incrementId: Long? = 0,

    @JsonField(name = ["Status"]) var status: String? = "",

    @JsonField(name = ["Status_label"]) var statusLabel: String? = "",

    @JsonField(name = ["Created_at"]) var createdAt: Long? = 0,

    @JsonField(name = ["Updated_at"]) var updatedAt: Long? = 0,

    @JsonField(name = ["Item"]) var items: List<ChatOrderItem>? = null

) : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatOrder> = ChatOrder.Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            if (incrementId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(incrementId!!)
            }
            // Strings carry no flag because writeString records null itself and readString returns
            // it.
            writeString(status)
            writeString(statusLabel)
            if (createdAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(createdAt!!)
            }
            if (updatedAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(updatedAt!!)
            }

            if (items == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count comes before the items so the reader knows how many to rebuild. Items
                // carry no per-item null flag, which matches the non-null element type.
                writeInt(items!!.size)
                items!!.forEach { item ->
                    item.writeToParcel(this, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<ChatOrder> {
        override fun createFromParcel(parcel: Parcel): ChatOrder {
            with(parcel) {
                // Constructor arguments are evaluated left to right, which matches the write
                // order: incrementId, status, statusLabel, createdAt, updatedAt, items.
                val record = ChatOrder(
                    if (readInt() == 0) null else readLong(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else {
                        // (1..n) is empty when n is 0, so an empty list comes back as an empty,
                        // non-null list. A count of 2 reads two items.
                        arrayListOf<ChatOrderItem>().let { chatOrderItems ->
                            (1..readInt()).forEach { index ->
                                chatOrderItems.add(ChatOrderItem.CREATOR.createFromParcel(this))
                            }
                            chatOrderItems
                        }
                    }
                )
                return record
            }

        }

        override fun newArray(size: Int): Array<ChatOrder?> {
            return arrayOfNulls(size)
        }
    }
}
