/*
 * Holds a chat partner's status, shop type, last access time, response figures and badge icons. It
 * is filled from JSON through its mapper and passed between Android components as a Parcelable.
 * writeToParcel and ChatStatusOnOffCreator must keep the same field order. The nullable numbers
 * and the badge list are each preceded by a 0/1 presence flag.
 */
package com.garlano.chat.model

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ChatStatusOnOff(
        @JsonField(name = ["user_id"])
        var partnerId: String? = "",
        @JsonField(name = ["status"])
        var status: String? = "",
        @JsonField(name = ["shop_type"])
        var shopType: Int? = 1,
        @JsonField(name = ["last_access_time"])
        var lastAccessTime: Long? = 0,
        @JsonField(name = ["response_rate"])
        var responseRate: String? = "",
        @JsonField(name = ["response_time"])
        var responseTime: String? = "",
        @JsonField(name = ["response_time_short"])
        var responseTimeShort: String? = null,
        @JsonField(name = ["badge_icons"])
        var listBadge: List<BadgeIcon>? = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(partnerId)
        parcel.writeString(status)
        // With shopType 3 this writes 1 and then 3, while null writes only 0, so the reader never
        // mistakes a missing value for 0.
        if (shopType == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(shopType!!.toInt()) }
        if (lastAccessTime == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(lastAccessTime!!.toLong()) }
        parcel.writeString(responseRate)
        parcel.writeString(responseTime)
        parcel.writeString(responseTimeShort)
        // A list of two badges writes 1, then 2, then each badge's own payload in turn.
        if (listBadge == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(listBadge!!.size); listBadge!!.forEach { it.writeToParcel(parcel, flags) } }
    }

    override fun describeContents() = 0

    class ChatStatusOnOffCreator : Parcelable.Creator<ChatStatusOnOff> {
        /**
         * Reads the values in exactly the order writeToParcel wrote them. Any mismatch would shift
         * every later field.
         */
        override fun createFromParcel(parcel: android.os.Parcel) 
                = ChatStatusOnOff(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        // presence flag, then item count, then each badge icon
                        if (parcel.readInt() == 0) null else parcel.readInt().let { count -> count.let { size -> val start: Int = 0; (start until size).map { BadgeIcon.CREATOR.createFromParcel(parcel) }}.let { badges -> ArrayList<BadgeIcon>().apply { addAll(badges) }} }
                )
        override fun newArray(size: Int): Array<ChatStatusOnOff?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatStatusOnOff> = ChatStatusOnOffCreator()

        /**
         * Parsing stores status as any string and does not check it against these two values.
         */
        val STATUS_AVAILABLE = "available"
        const val STATUS_UNAVAILABLE = "unavailable"
    }
}
