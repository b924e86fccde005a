/*
 * Holds a chat partner's status entry: partnerId, status and three response strings, plus shopType
 * as an Int? and lastAccessTime as a Long?. Most fields default to non-null values (strings to "",
 * shopType to 1, lastAccessTime to 0L), but responseTimeShort defaults to null. writeToParcel puts
 * the two leading strings first, then a flag and value for each number, then the three response
 * strings, and Creator reads the same sequence back. equals and hashCode cover all seven fields.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ChatStatusOnOff() : Parcelable {

    /**
     * This property is filled from the JSON key "user_id".
     */
    @JsonField(name = ["user_id"])
    var partnerId: String? = ""

    /**
     * The status is free text; STATUS_AVAILABLE and STATUS_UNAVAILABLE are provided for
     * comparison, but assignment is not limited to them.
     */
    @JsonField(name = ["status"])
    var status: String? = ""

    @JsonField(name = ["shop_type"])
    var shopType: Int? = 1

    /**
     * 0L is the default when JSON has no last_access_time; a JSON null sets null.
     */
    @JsonField(name = ["last_access_time"])
    var lastAccessTime: Long? = 0L

    @JsonField(name = ["response_rate"])
    var responseRate: String? = ""
    @JsonField(name = ["response_time"])
    var responseTime: String? = ""
    /**
     * Because this default is null, a default instance serialises without "response_time_short",
     * while the other string fields are written as "".
     */
    @JsonField(name = ["response_time_short"])
    var responseTimeShort: String? = null

    /**
     * All seven properties are replaced, and each one accepts null.
     */
    constructor(
        partnerId: String?,
        status: String?,
        shopType: Int?,
        lastAccessTime: Long?,
        responseRate: String?,
        responseTime: String?,
        responseTimeShort: String?
    ) : this() {
        this.partnerId = partnerId
        this.status = status
        this.shopType = shopType
        this.lastAccessTime = lastAccessTime
        this.responseRate = responseRate
        this.responseTime = responseTime
        this.responseTimeShort = responseTimeShort
    }

    companion object {
        /**
         * "available" and "unavailable" are the two status values the class defines as constants.
         */
        const val STATUS_AVAILABLE = "available"
        const val STATUS_UNAVAILABLE = "unavailable"


        @JvmField
        val CREATOR: Parcelable.Creator<ChatStatusOnOff> = Creator()
    }

    class Creator : Parcelable.Creator<ChatStatusOnOff> {
        /**
         * The read order is partnerId, status, shopType flag and value, lastAccessTime flag and
         * value, responseRate, responseTime, responseTimeShort; it must match writeToParcel.
         */
        override fun createFromParcel(source: Parcel): ChatStatusOnOff {
            val chatStatusOnOff = ChatStatusOnOff()
            chatStatusOnOff.partnerId = source.readString()
            chatStatusOnOff.status = source.readString()
            // A flag of 0 means null; otherwise the next int is the shop type.
            if (source.readInt() == 0) {
                chatStatusOnOff.shopType = null
            } else {
                chatStatusOnOff.shopType = source.readInt()
            }
            // The flag is read with readInt but the value with readLong, matching the writeInt
            // then writeLong pair on the write side.
            if (source.readInt() == 0) {
                chatStatusOnOff.lastAccessTime = null
            } else {
                chatStatusOnOff.lastAccessTime = source.readLong()
            }
            chatStatusOnOff.responseRate = source.readString()
            chatStatusOnOff.responseTime = source.readString()
            // responseTimeShort is read from the parcel even though it defaults to null, so it
            // keeps whatever value was sent.
            chatStatusOnOff.responseTimeShort = source.readString()
            return chatStatusOnOff
        }

        override fun newArray(size: Int): Array<ChatStatusOnOff?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatStatusOnOff) return false
        if (partnerId != other.partnerId) return false
        if (status != other.status) return false
        if (shopType != other.shopType) return false
        // Long? values compare by value, and null equals only null.
        if (lastAccessTime != other.lastAccessTime) return false
        if (responseRate != other.responseRate) return false
        if (responseTime != other.responseTime) return false
        if (responseTimeShort != other.responseTimeShort) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded with multiplier 31 in declaration order; if every field is null except
        // responseTimeShort with hash h, the result is h.
        var result = partnerId?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (shopType?.hashCode() ?: 0)
        result = 31 * result + (lastAccessTime?.hashCode() ?: 0)
        result = 31 * result + (responseRate?.hashCode() ?: 0)
        result = 31 * result + (responseTime?.hashCode() ?: 0)
        result = 31 * result + (responseTimeShort?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatStatusOnOff(partnerId=$partnerId, status=$status, shopType=$shopType, lastAccessTime=$lastAccessTime, responseRate=$responseRate, responseTime=$responseTime, responseTimeShort=$responseTimeShort)"
    }

    /**
     * Every field is written in the order Creator reads it, and adding a field means changing both
     * methods in the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.partnerId)
        dest.writeString(this.status)
        if (shopType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // shopType is a mutable property, so Kotlin will not smart-cast it after the null test
            // and !! is needed to unwrap it.
            dest.writeInt(shopType!!)
        }
        if (lastAccessTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The value is written as a full 64-bit long after a 32-bit flag.
            dest.writeLong(lastAccessTime!!)
        }
        dest.writeString(this.responseRate)
        dest.writeString(this.responseTime)
        dest.writeString(this.responseTimeShort)
    }

}
