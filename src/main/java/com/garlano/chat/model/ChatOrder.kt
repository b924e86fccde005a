/*
 * Models an order record with an id, a status, a status label, two timestamps and an item list,
 * mapped to JSON by LoganSquare and written to Android Parcels by hand. writeToParcel and
 * createFromParcel must handle the fields in the same order with the same markers, because a
 * Parcel stores no field names.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.ChatOrderItem

@JsonObject
data class ChatOrder(
    @JsonField(name = ["Increment_id"])
    var incrementId: Long? = 0,
    @JsonField(name = ["Status"])
    var status: String? = "",
    @JsonField(name = ["Status_label"])
    var statusLabel: String? = "",
    @JsonField(name = ["Created_at"])
    var createdAt: Long? = 0,
    @JsonField(name = ["Updated_at"])
    var updatedAt: Long? = 0,
    @JsonField(name = ["Item"])
    var items: List<ChatOrderItem>? = null
) :Parcelable{
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // nullable values are preceded by a 0 (absent) or 1 (present) marker
            if (incrementId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(incrementId!!)
            }
            // Strings need no marker, since writeString stores null itself and readString gives it
            // back.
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
                // The count comes before the items so the reader knows how many to rebuild; a list
                // of two writes 1, 2, then the two item records, and an empty list writes 1, 0.
                writeInt(items!!.size)
                items!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatOrder> {
        override fun createFromParcel(parcel: Parcel): ChatOrder {
            with(parcel) {
                // Named arguments are evaluated in the order written here, so each readInt marker
                // is consumed just before the value it guards; reordering them would misread the
                // stream.
                return ChatOrder(
                    incrementId = if (readInt() == 0) null else readLong(),
                    status = readString(),
                    statusLabel = readString(),
                    createdAt = if (readInt() == 0) null else readLong(),
                    updatedAt = if (readInt() == 0) null else readLong(),
                    items = if (readInt() == 0) null else {
                        val size = readInt()
                        // The list is presized to the count, and each item is rebuilt by
                        // ChatOrderItem's own creator reading from the current parcel position.
                        val list = ArrayList<ChatOrderItem>(size)
                        repeat(size) {
                            list.add(ChatOrderItem.CREATOR.createFromParcel(parcel))
                        }
                        list
                    })
            }
        }

        override fun newArray(size: Int): Array<ChatOrder?> = arrayOfNulls(size)
    }
}
